/*
 * Runnable that invokes its stored Action0 callback when run; both switch branches make the same
 * call, so the action code does not change what happens.
 */
package app.bmi;

import functions.Action0;

public final class ActionRunnable implements Runnable {

    public final Action0 callback;
    public final int action;

    public ActionRunnable(
        Action0 callback,
        int i
    ){
        action=i;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                callback.invoke();
                break;

            default:
                callback.invoke();
                 break;
        }
    }
}
