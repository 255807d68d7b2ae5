// Short name that the code uses for the delayed task of AppCompat's ListPopupWindow (private to
// AppCompat): a long press inside the popup closes it.
package app.tools;

public class PopupDismissRunnable implements Runnable {
    public final DropdownHost host;

    public PopupDismissRunnable(DropdownHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.dismiss();
    }
}
