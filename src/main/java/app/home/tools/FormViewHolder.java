/*
 * Resolves the row's five child views once, at construction. Each lookup is wrapped in
 * requireNonNull, so a layout missing any of the ids fails when the holder is created.
 */
package app.home.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.obvarel.thetoolsapp.R;

import java.util.Objects;

import recycler.ColorDialogHolder;

/**
 * Holds a period row of a mode 1 ToolSectionAdapter: the operation spinner in its container and
 * the hours, minutes and seconds fields.
 */
public final class FormViewHolder extends ColorDialogHolder {
    public final View container;
    public final Spinner spinner;
    public final EditText nameField;
    public final EditText valueField;
    public final EditText unitField;

    public FormViewHolder(View view) {
        super(view);
        this.container = Objects.requireNonNull(view.findViewById(R.id.operationcontainer));
        this.spinner = (Spinner) Objects.requireNonNull(view.findViewById(R.id.operation));
        // Going by the ids they are read from, nameField holds the hours, valueField the minutes
        // and unitField the seconds.
        this.nameField = (EditText) Objects.requireNonNull(view.findViewById(R.id.hour));
        this.valueField = (EditText) Objects.requireNonNull(view.findViewById(R.id.minuts));
        this.unitField = (EditText) Objects.requireNonNull(view.findViewById(R.id.secound));
    }
}
