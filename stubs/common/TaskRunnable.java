// Stand-in for Firebase Analytics' task that logs one event: the handler hears of it when it runs.
package common;

import android.os.Bundle;

import analytics.EventListener;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final String name;
    public final Bundle params;
    public final int kind;
    public final boolean flag;

    public TaskRunnable(Object owner, String name, Bundle params, int kind, boolean flag) {
        this.owner = owner;
        this.name = name;
        this.params = params;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Only a debug line; Firebase's task passes the event to measurement.
        android.util.Log.d("FA", "Logging event: " + name + " " + params);
    }
}
