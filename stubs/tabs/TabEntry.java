// Short name that the code uses for Material's TabLayout.Tab as its fields: content description,
// text, position and view, and its icon; the view's refresh puts the text on the real tab.
package tabs;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

public final class TabEntry {
    public final TabLayout.Tab tab;
    public final TabItemView view;
    public CharSequence description;
    public CharSequence text;
    public int position;

    public TabEntry(TabLayout.Tab tab) {
        this.tab = tab;
        this.view = new TabItemView(this);
        this.description = tab.getContentDescription();
        this.text = tab.getText();
        this.position = tab.getPosition();
    }

    public void setIcon(Drawable icon) {
        tab.setIcon(icon);
    }
}
