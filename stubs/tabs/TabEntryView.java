// Short name that the code uses for Material's TabLayout.TabView: shows its tab's text and content
// description.
package tabs;

public class TabEntryView {
    public final TabEntry entry;

    public TabEntryView(TabEntry entry) {
        this.entry = entry;
    }

    public void setContentDescription(CharSequence description) {
        entry.description = description;
        entry.tab.setContentDescription(description);
    }

    public void refresh() {
        entry.tab.setText(entry.text);
    }
}
