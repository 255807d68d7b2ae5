/*
 * Pairs a ToolsPagerAdapter with an int index as one immutable value.
 */
package app.home.tools;

public final class IndexedEntry {
    public final int index;
    public final ToolsPagerAdapter entry;

    public IndexedEntry(ToolsPagerAdapter entry, int index){
        this.index = index;
        this.entry = entry;
    }
}
