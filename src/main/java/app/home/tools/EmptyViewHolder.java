/*
 * Passes the row view to ColorDialogHolder and keeps no view references of its own.
 */
package app.home.tools;

import android.view.View;

import recycler.ColorDialogHolder;

/**
 * Holds the "add" row at the end of a mode 1 ToolSectionAdapter; only its click is used.
 */
public final class EmptyViewHolder extends ColorDialogHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
