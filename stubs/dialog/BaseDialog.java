// Short name that the code uses for the dialog type behind its sheets (AppCompat's
// AppCompatDialog): what can be dismissed.
package dialog;

public interface BaseDialog {
    void dismiss();
}
