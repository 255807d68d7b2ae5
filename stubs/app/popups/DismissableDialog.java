// Short name that the code uses for a dialog that a click closes (AppCompat's Dialog).
package app.popups;

public interface DismissableDialog {
    void dismiss();
}
