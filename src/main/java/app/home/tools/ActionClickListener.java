/*
 * One listener class serves two adapter types, and kind decides how adapter is cast. adapter must
 * therefore be the type that its kind expects, or onClick throws ClassCastException. position is
 * fixed when the listener is built and is not read again from any holder.
 */
package app.home.tools;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvarel.thetoolsapp.SectionsActivity;

import app.callbacks.ActionTarget;
import app.dialogs.UnitsChooserBottomSheet;

import kotlin.jvm.functions.Function1;

/**
 * Click on a list row, chosen by kind. 0: a category of a mode 0 ToolSectionAdapter opens its
 * section page. 4: a unit of a StylishTextAdapter is handed to the unit sheet's listener and the
 * sheet closes. Any other kind: a tool of a mode 2 ToolSectionAdapter goes to its
 * onItemClickListener.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public ActionClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 and 4 falls to default and is treated as a mode 2
        // ToolSectionAdapter.
        switch (this.kind) {
            case 0: {
                ToolSectionAdapter sectionAdapter = (ToolSectionAdapter) this.adapter;
                // The adapter's source must be a FragmentActivity, because it both builds and
                // starts the intent.
                FragmentActivity host = (FragmentActivity) sectionAdapter.source;
                // Row 0 is the header, so the first category opens section 0.
                Intent intent = new Intent(host, SectionsActivity.class);
                intent.putExtra("section", this.position - 1);
                // The name is read at the unshifted position, since items still holds the header
                // row. A tap on position 3 sends section 2 with the name from items.get(3).
                intent.putExtra("section_name", (String) sectionAdapter.items.get(this.position));
                host.startActivity(intent);
                return;
            }
            case 4: {
                ActionTarget listener = ((StylishTextAdapter) this.adapter).listener;
                // The position reaches the sheet's listener before the sheet closes. Without a
                // listener the tap does nothing.
                if (listener != null) {
                    UnitsChooserBottomSheet sheet = (UnitsChooserBottomSheet) listener.target;
                    // The sheet closes even when it has no listener of its own; only the selection
                    // callback is skipped.
                    if (sheet.listener != null) {
                        sheet.listener.onItemSelected(this.position);
                    }
                    sheet.dismiss();
                }
                return;
            }
            default: {
                ToolSectionAdapter sectionAdapter = (ToolSectionAdapter) this.adapter;
                // A null onItemClickListener makes the tap do nothing. Otherwise the listener gets
                // the item object itself, not its position.
                Function1 listener = sectionAdapter.onItemClickListener;
                if (listener != null) {
                    listener.invoke(sectionAdapter.items.get(this.position));
                }
            }
        }
    }
}
