/*
 * Runnable that performs one of several actions chosen by kind, applying the boolean flag to a
 * target cast to the matching type. Kind 0 shows the save-result toast for ImageSaver, and kinds 1
 * and 2 forward the flag to a toggle listener or callback. Kind 3 updates a holder and may
 * reschedule a ScanRunnable, and any other kind updates a MosaicFragment. A target of the wrong
 * type for its kind fails with ClassCastException when run executes.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.bumptech.glide.manager.s_2;
import com.google.android.gms.internal.ads.bh0;

import np.NPFog;

import app.scan.ScanRunnable;
import app.editor.MosaicFragment;
import switches.ToggleHolder;
import toggles.ToggleController;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ToastRunnable(Context context, boolean z) {
        this.kind = 0;
        this.flag = z;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final Context context = (Context) target;
                if (flag) {
                    Toast.makeText(context, "Image saved to Tooly folder", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                final ToggleController toggleController = (ToggleController) target;
                boolean z = flag;
                toggleController.listener.onToggled(z);
                return;
            case 2:
                final ToggleHolder toggleHolder = (ToggleHolder) target;
                boolean z2 = flag;
                toggleHolder.callback.onResult(z2);
                return;
            case 3:
                // The flag is stored in holder.x; only when holder.w is set are all pending
                // messages on holder.A dropped, and a true flag then queues holder.B again after
                // 300000 ms, which is five minutes.
                final bh0 holder = (bh0) ((s_2) target).b;
                holder.x = flag;
                if (holder.w) {
                    final Handler handler = (Handler) holder.A;
                    handler.removeCallbacksAndMessages(null);
                    if (holder.x) {
                        handler.postDelayed((ScanRunnable) holder.B, 300000L);
                    }
                }
                return;
            default:
                // Kind 4 and above, and negative kinds, land here: the loading indicator is
                // hidden, then a long toast shows for success or a short one for failure.
                final MosaicFragment mosaicFragment = (MosaicFragment) target;
                mosaicFragment.setLoadingVisible(false);
                if (flag) {
                    Toast.makeText(mosaicFragment.requireContext(), mosaicFragment.getString(NPFog.d(2130775011)), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mosaicFragment.requireContext(), mosaicFragment.getString(NPFog.d(2130774789)), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    public ToastRunnable(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }
}
