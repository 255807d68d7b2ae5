/*
 * Records which operator a ToolSectionAdapter row's spinner shows, by writing a Boolean into the
 * adapter's extraList at the position fixed when the listener is built.
 */
package app.home.tools;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class OperationSelectListener implements AdapterView.OnItemSelectedListener {
    public final int position;
    public final ToolSectionAdapter owner;

    /**
     * extraList must already hold an entry at this position, since set replaces an entry and
     * throws IndexOutOfBoundsException when there is none.
     */
    public OperationSelectListener(ToolSectionAdapter toolSectionAdapter, int position) {
        this.owner = toolSectionAdapter;
        this.position = position;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // the first entry ("+") stores true, any other entry false
        Boolean previous = (Boolean) ((ArrayList) this.owner.extraList).set(this.position, i == 0 ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Clearing the selection leaves the stored flag as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
