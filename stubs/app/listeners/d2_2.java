// Short name that the code uses for AppCompat's ListPopupWindow as its item-selected listener sees
// it: y is the popup's list, null while the popup is not shown.
package app.listeners;

public class d2_2 {
    public r1_2 y;
}
