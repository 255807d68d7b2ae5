// Stand-in for the Mobile Ads SDK's internal refresh state (ads are not rebuilt; see
// app.util2.ToastRunnable kind 3, which nothing in the app starts): x is the flag, w whether
// refreshing runs, A its Handler and B the refresh task (an app.scan.ScanRunnable).
package com.google.android.gms.internal.ads;

public final class bh0 {
    public boolean x;
    public boolean w;
    public Object A;
    public Object B;
}
