/*
 * Reacts to banner ad events in two ways, chosen by kind. Kinds 0, 1 and 2 serve a banner in
 * MainActivity, SectionsActivity or ToolsContainerActivity. On failure they log, clear the host
 * frame and load a fresh default-size banner into it; on load they make the frame and a companion
 * view visible. Kind 3 wraps an ad holder: on load or failure it first pushes remote info from the
 * holder into its QR generator. It then forwards each event to the delegate listener, if set,
 * while holding a lock on a private object.
 */
package app.dispatch;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.t8_2;
import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.SectionsActivity;
import com.obvarel.thetoolsapp.ToolsContainerActivity;

import androidx.appcompat.app.AppCompatActivity;
import adkit.AdEventListener;
import adkit.AdRequestSpec;
import adkit.AdViewBase;
import adkit.BannerSize;
import adkit.BannerView;
import adkit.LoadFailure;
import adlog.AdLogger;
import app.util2.QrGenerator;
import app.library.WrappedHandler;

import np.NPFog;

import services.OperationModel;
import services.RemoteInfo;

public final class AdLoadListener extends AdEventListener {
    public final int kind;
    /**
     * For kinds 0-2 this is the banner's host FrameLayout. For kind 3 it is a fresh object used
     * only as the lock around reads of delegate.
     */
    public final Object container;
    /**
     * Not final. For kinds 0-2 it holds the host activity; for kind 3 it is the listener that
     * events are forwarded to. The kind-3 constructor leaves it null, and nothing is forwarded
     * while it stays null.
     */
    public Object delegate;
    /**
     * For kinds 0-2 this is the view revealed alongside the banner. For kind 3 it is the ad holder
     * read on load and failure.
     */
    public final Object payload;

    /**
     * Stores the kind as given. Kinds 0-2 pass their activity here; kind 3 uses the holder
     * constructor below.
     */
    public AdLoadListener(FrameLayout frameLayout, AppCompatActivity compatActivity, View view, int i5) {
        this.kind = i5;
        this.container = frameLayout;
        this.delegate = compatActivity;
        this.payload = view;
    }

    /**
     * Fixes kind at 3 and creates the lock object; delegate starts out null.
     */
    public AdLoadListener(t8_2 adHolder) {
        this.kind = 3;
        this.payload = adHolder;
        this.container = new Object();
    }

    private void stubLoad() {}
    private void stubReset() {}
    private void stubRefresh() {}
    private void stubRelease() {}


    /**
     * Only kind 3 forwards clicks. Every other kind ignores them, and the same holds for closed,
     * impression and opened events.
     */
    @Override
    public void onClicked() {
        switch (kind) {
            case 0:
                return;
            case 3:
                // Holding the container's monitor makes reading delegate and calling it one step,
                // relative to other code that synchronizes on the same object.
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) {
                        listener.onClicked();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onClosed() {
        switch (kind) {
            case 0:
                return;
            case 3:
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) {
                        listener.onClosed();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kinds 0-2 share one recovery. removeAllViews drops the failed banner, so the frame ends up
     * holding only the new one. A new BannerView with the same unit id and the default size is
     * then added and asked to load.
     */
    @Override
    public final void onFailedToLoad(LoadFailure failure) {
        switch (kind) {
            case 0:
                // The log tag differs per kind (AdMobError, AdMobError_sec, AdMobError_tool), with
                // the failure code and message appended.
                String str = (String) failure.message;
                Log.e("AdMobError", "Failed Code: " + failure.code + " | Message: " + str);
                ViewGroup viewGroup = (FrameLayout) container;
                viewGroup.removeAllViews();
                MainActivity main_activity = (MainActivity) delegate;
                AdViewBase adView = new BannerView(main_activity);
                adView.setAdUnitId(main_activity.getString(NPFog.d(2130774534)));
                adView.setAdSize(BannerSize.DEFAULT_SIZE);
                viewGroup.addView(adView);
                WrappedHandler wrappedHandler = new WrappedHandler(29);
                adView.loadAd(new AdRequestSpec(wrappedHandler));
                return;
            case 1:
                String str2 = (String) failure.message;
                Log.e("AdMobError_sec", "Failed Code: " + failure.code + " | Message: " + str2);
                ViewGroup viewGroup2 = (FrameLayout) container;
                viewGroup2.removeAllViews();
                SectionsActivity sectionsActivity = (SectionsActivity) delegate;
                AdViewBase adView2 = new BannerView(sectionsActivity);
                adView2.setAdUnitId(sectionsActivity.getString(NPFog.d(2130774534)));
                adView2.setAdSize(BannerSize.DEFAULT_SIZE);
                viewGroup2.addView(adView2);
                WrappedHandler wrappedHandler2 = new WrappedHandler(29);
                adView2.loadAd(new AdRequestSpec(wrappedHandler2));
                return;
            case 2:
                String str3 = (String) failure.message;
                Log.e("AdMobError_tool", "Failed Code: " + failure.code + " | Message: " + str3);
                ViewGroup viewGroup3 = (FrameLayout) container;
                viewGroup3.removeAllViews();
                ToolsContainerActivity toolsContainerActivity = (ToolsContainerActivity) delegate;
                AdViewBase adView3 = new BannerView(toolsContainerActivity);
                adView3.setAdUnitId(toolsContainerActivity.getString(NPFog.d(2130774534)));
                adView3.setAdSize(BannerSize.DEFAULT_SIZE);
                viewGroup3.addView(adView3);
                WrappedHandler wrappedHandler3 = new WrappedHandler(29);
                adView3.loadAd(new AdRequestSpec(wrappedHandler3));
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here and expects payload to be the ad
                // holder.
                t8_2 adHolder = (t8_2) payload;
                QrGenerator qrGenerator = (QrGenerator) adHolder.c;
                OperationModel operationModel = (OperationModel) adHolder.i;
                // remoteInfo stays null when the holder has no operation model or when the remote
                // call throws. That null is still passed to setRemoteInfo, so the generator is
                // updated on every failure before forwarding.
                RemoteInfo remoteInfo = null;
                if (operationModel != null) {
                    try {
                        // The remote call may throw even though it is not declared
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remoteInfo = operationModel.getRemoteInfo();
                    } catch (RemoteException e2) {
                        AdLogger.logError("#007 Could not call remote method.", e2);
                    }
                }
                qrGenerator.setRemoteInfo(remoteInfo);
                // The failure is forwarded only after the remote-info update.
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) {
                        listener.onFailedToLoad(failure);
                    }
                }
                return;
        }
    }

    @Override
    public void onImpression() {
        switch (kind) {
            case 0:
                return;
            case 3:
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) {
                        listener.onImpression();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 looks the frame up again by id on the activity instead of using container.
     */
    @Override
    public final void onLoaded() {
        switch (kind) {
            case 0:
                View view_app = ((MainActivity) delegate).findViewById(NPFog.d(2132281895));
                // getClass() throws NullPointerException if findViewById returned null, before any
                // cast or visibility change.
                view_app.getClass();
                ((FrameLayout) view_app).setVisibility(0);
                ((View) payload).setVisibility(0);
                return;
            // Kinds 1 and 2 reveal the stored frame and the companion view; a visibility of 0 is
            // View.VISIBLE.
            case 1:
                ((FrameLayout) container).setVisibility(0);
                ((View) payload).setVisibility(0);
                return;
            case 2:
                ((FrameLayout) container).setVisibility(0);
                ((View) payload).setVisibility(0);
                return;
            // Kind 3 and any other kind repeat the failure path's remote-info refresh, then
            // forward onLoaded under the same lock.
            default:
                t8_2 adHolder = (t8_2) payload;
                QrGenerator qrGenerator = (QrGenerator) adHolder.c;
                OperationModel operationModel = (OperationModel) adHolder.i;
                RemoteInfo remoteInfo = null;
                if (operationModel != null) {
                    try {
                        // The remote call may throw even though it is not declared
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remoteInfo = operationModel.getRemoteInfo();
                    } catch (RemoteException e2) {
                        AdLogger.logError("#007 Could not call remote method.", e2);
                    }
                }
                qrGenerator.setRemoteInfo(remoteInfo);
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }
                return;
        }
    }

    @Override
    public void onOpened() {
        switch (kind) {
            case 0:
                return;
            case 3:
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) {
                        listener.onOpened();
                    }
                }
                return;
            default:
                return;
        }
    }
}
