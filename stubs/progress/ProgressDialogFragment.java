// Short name that the code uses for the simple-dialog library's progress dialog (see
// dialogs.BaseDialog): a dialog with the title and "please wait" message from its arguments.
package progress;

public class ProgressDialogFragment<T extends ProgressDialogFragment<T>> extends dialogs.BaseDialog<T> {
}
