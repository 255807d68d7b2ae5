/*
 * Holds one page's table as a list of headers and a list of rows, compared by value.
 */
package app.tools3;

import java.util.List;

public final class PageTableData {
    public final List headers;
    public final List rows;

    public PageTableData(List headers, List rows) {
        this.headers = headers;
        this.rows = rows;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageTableData)) {
            return false;
        }
        PageTableData pageTableData = (PageTableData) obj;
        // Lists compare element by element in order, so the same rows in a different order are not
        // equal.
        return this.headers.equals(pageTableData.headers) && this.rows.equals(pageTableData.rows);
    }

    public final int hashCode() {
        // Combines the two as headers hash times 31 plus rows hash; for example 2 and 5 give 67.
        return this.rows.hashCode() + (this.headers.hashCode() * 31);
    }

    public final String toString() {
        return "PageTableData(headers=" + this.headers + ", rows=" + this.rows + ")";
    }
}
