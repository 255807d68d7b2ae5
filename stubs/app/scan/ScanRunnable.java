// Stand-in for the Mobile Ads SDK's internal refresh task (ads are not rebuilt; see
// com.google.android.gms.internal.ads.bh0): the SDK gives its body.
package app.scan;

public abstract class ScanRunnable implements Runnable {
}
