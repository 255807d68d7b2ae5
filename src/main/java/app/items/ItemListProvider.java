/*
 * Declares a single method through which an implementer supplies its raw item list.
 */
package app.items;

import java.util.ArrayList;

public interface ItemListProvider {
    ArrayList items();
}
