/*
 * Builds one ToolsContainerActivity intent from the tapped row and starts it from the adapter's
 * own context. Both branches send the same three extras but read them from different fields. kind
 * must match the adapter passed in, or the cast throws ClassCastException.
 */
package app.home.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obvarel.thetoolsapp.ToolsContainerActivity;

import app.data.Item;
import app.data.Segment;

/**
 * Click on a tool row: the tool opens in ToolsContainerActivity. Kind 1 is a row of a
 * ToolsAdapter2 and kind 3 a row of a ToolsAdapter (both a Segment), any other kind a row of a
 * ToolListAdapter (an Item).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public ItemClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Intent intent;
        // Kinds 1 and 3 share one branch and differ only in the adapter cast. Every other kind is
        // read as a ToolListAdapter.
        switch (this.kind) {
            case 1:
            case 3: {
                Segment tool;
                if (this.kind == 1) {
                    ToolsAdapter2 toolsAdapter = (ToolsAdapter2) this.adapter;
                    tool = (Segment) toolsAdapter.items.get(this.position);
                    context = toolsAdapter.context;
                } else {
                    ToolsAdapter toolsAdapter = (ToolsAdapter) this.adapter;
                    tool = (Segment) toolsAdapter.items.get(this.position);
                    context = toolsAdapter.context;
                }
                intent = new Intent(context, ToolsContainerActivity.class);
                // For a Segment, offset is sent as section_id and length as tool_id.
                intent.putExtra("section_id", tool.offset);
                intent.putExtra("tool_id", tool.length);
                intent.putExtra("tool_name", tool.label);
                break;
            }
            default: {
                ToolListAdapter listAdapter = (ToolListAdapter) this.adapter;
                // position is looked up in visibleTools, so it must follow that list's order.
                Item tool = (Item) listAdapter.visibleTools.get(this.position);
                context = listAdapter.context;
                intent = new Intent(context, ToolsContainerActivity.class);
                // An Item maps differently: limit becomes section_id and offset becomes tool_id.
                intent.putExtra("section_id", tool.limit);
                intent.putExtra("tool_id", tool.offset);
                intent.putExtra("tool_name", tool.title);
                break;
            }
        }
        // Each branch leaves both context and intent set, so exactly one activity starts per tap.
        context.startActivity(intent);
    }
}
