// Stand-in for Play Billing's BillingClient (billing is not rebuilt here): there is no store, so
// billing answers "not paid" - product queries fail as unavailable, and no purchase is ever found.
package billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import app.dialogs.BarcodeDecodeTask;
import app.dispatch.MainCallbacks;
import compat.ToggleListener;

public class StoreBillingClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Runs call on executor; onTimeout runs on handler if it has not finished in time. Null when
     * the executor refuses the call. */
    public static Future runWithTimeout(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler,
                                        ExecutorService executor) {
        Future future;
        try {
            future = executor.submit(call);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    public Handler callbackHandler() {
        return handler;
    }

    public ExecutorService executor() {
        return executor;
    }

    /** What a call gets when the store cannot be reached: billing unavailable (3). */
    public BillingResult connectionStateResult() {
        return new BillingResult(3, "Billing is unavailable");
    }

    public void logFailure(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Billing operation " + operation + " failed (" + reason + "): " + result.debugMessage);
    }

    /** No store to ask: the listener hears that billing is unavailable. */
    public void queryProductDetails(ToggleListener params, MainCallbacks listener) {
        handler.post(() -> listener.onProductsQueried(connectionStateResult(), new BarcodeDecodeTask(params)));
    }

    /** Nothing is ever bought here, so there is nothing to acknowledge; an acknowledge listener
     * hears that billing is unavailable. */
    public void acknowledge(Object params, Object listener) {
        if (listener instanceof AcknowledgeListener) {
            handler.post(() -> ((AcknowledgeListener) listener).showBillingError(connectionStateResult()));
        }
    }
}
