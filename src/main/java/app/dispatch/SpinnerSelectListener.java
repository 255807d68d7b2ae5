/*
 * Both callbacks take their argument and act on none of it: invoke always hands back the shared
 * UnitResult.INSTANCE, and onComplete returns at once. target and kind are stored by the
 * constructor and not read in this class.
 */
package app.dispatch;

import base.UnitResult;
import functions.ClickCallback;
import tasks.CompletionListener;
import tasks.TaskHandle;

/**
 * Callback for a task's outcome on the main screen; kind 4 is the end of the in-app review flow,
 * after which the app goes on as before whatever the outcome.
 */
public final class SpinnerSelectListener implements ClickCallback, CompletionListener {
    public final int kind;
    public final Object target;

    public SpinnerSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        return UnitResult.INSTANCE;
    }

    @Override
    public void onComplete(TaskHandle task) {
    }
}
