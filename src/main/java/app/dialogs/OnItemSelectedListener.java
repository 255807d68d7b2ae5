/*
 * Callback that receives the position of a chosen item, the type of UnitsChooserBottomSheet's
 * listener field.
 */
package app.dialogs;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
