// Short name that the code uses for Play services' Tasks.forResult (n).
package com.google.android.gms.internal.measurement;

import support.TaskCompletionImpl;
import tasks.TaskHandle;

public final class h3_2 {
    private h3_2() {
    }

    /** Play services' Tasks.forResult: a task already completed with result. */
    public static TaskHandle n(Object result) {
        TaskCompletionImpl task = new TaskCompletionImpl();
        task.setResult(result);
        return task;
    }
}
