// Short name that the code uses for Material's TabLayout.TabView, under its other name (see
// TabEntryView).
package tabs;

public final class TabItemView extends TabEntryView {
    public TabItemView(TabEntry entry) {
        super(entry);
    }
}
