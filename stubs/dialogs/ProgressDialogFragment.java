// Short name that the code uses for the simple-dialog library's progress dialog: the same class
// as progress.ProgressDialogFragment, under the name that the picking handlers import.
package dialogs;

public class ProgressDialogFragment extends progress.ProgressDialogFragment<ProgressDialogFragment> {
}
