/*
 * Resolves a tool number to a Segment: each call to a builds a FavoriteToolsManager over w, looks
 * the tool up, and copies five of its fields.
 */
package com.bumptech.glide.manager;

import android.content.Context;

import app.data.Segment;

import com.obvarel.thetoolsapp.Componnents.ToolStructure;
import com.obvarel.thetoolsapp.Utils.FavoriteToolsManager;

/**
 * The favorites' tool lookup over a context (w). a gives the text tool (section 0) with the given
 * number as a Segment, from FavoriteToolsManager's table, or null for a number that names none.
 */
public final class n_2 {
    public final Context w;

    public n_2(Context context) {
        this.w = context;
    }

    public final Segment a(int toolId) {
        // A fresh manager is built on every call; n_2 keeps nothing between lookups.
        ToolStructure tool = new FavoriteToolsManager(w).getTextToolsById(toolId);
        // The short Segment form: tool number, label, icon, header flag, section.
        return tool == null ? null : new Segment(tool.getId(), tool.getTitle(), tool.getIcon(), tool.isTitleBar(), tool.getSection());
    }
}
