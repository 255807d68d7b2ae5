// Short name that the code uses for Material's SnackbarManager.Callback: shows or dismisses one snackbar.
package h7;

public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
