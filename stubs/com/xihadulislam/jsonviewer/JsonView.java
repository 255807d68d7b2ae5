// Stand-in for the JsonViewer library's JsonView (served by no Maven registry): the list view in
// which the JSON viewer shows a document. The code only shows and hides it.
package com.xihadulislam.jsonviewer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class JsonView extends RecyclerView {
    public JsonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
