/*
 * Exposes static single-call wrappers over Android platform APIs: process exit records, window
 * insets and their animations, install sources, app-op watching, telephony display info, SDK
 * extension levels and surface frame rates. Each method passes its arguments unchanged to one
 * platform call and returns the result. No method checks the version, caches anything or keeps
 * state. Callers must first confirm the running device offers the API, because these classes and
 * methods are absent from older releases.
 */
package app.dispatch;

import android.app.AppOpsManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.telephony.TelephonyDisplayInfo;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowMetrics;
import android.view.animation.Interpolator;

import app.insets.InsetsAnimationCallback;

import com.google.android.gms.internal.ads.wb_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Thin wrappers around platform APIs from newer Android versions.
 */
public abstract class ApiCompat {
    /**
     * Asks SdkExtensions for the extension level installed for SDK level 30; the next method asks
     * the same for 31.
     */
    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    /**
     * Same query, but with the fixed key 1000000 instead of an SDK level.
     */
    public static int getExtensionVersionDefault() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static float getInterpolatedFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getInterpolatedFraction();
    }

    public static int getSystemBarsType() {
        return WindowInsets.Type.systemBars();
    }

    public static int getImportance(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getImportance();
    }

    /**
     * Resident and proportional set sizes from exit records are given in kilobytes.
     */
    public static long getRss(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getRss();
    }

    public static int getOverrideNetworkType(TelephonyDisplayInfo telephonyDisplayInfo) {
        return telephonyDisplayInfo.getOverrideNetworkType();
    }

    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    public static int getTypeMask(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getTypeMask();
    }

    /**
     * The third argument becomes the animation's duration in milliseconds, the value
     * getDurationMillis later returns.
     */
    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long startTime) {
        return new WindowInsetsAnimation(typeMask, interpolator, startTime);
    }

    /**
     * Wall-clock time of the exit, in milliseconds since the epoch.
     */
    public static long getTimestamp(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getTimestamp();
    }

    public static String getProcessName(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getProcessName();
    }

    /**
     * Returns null when no trace was captured for this exit. A non-null stream must be closed by
     * the caller.
     */
    public static InputStream getTraceInputStream(ApplicationExitInfo applicationExitInfo) throws IOException {
        return applicationExitInfo.getTraceInputStream();
    }

    public static String exitInfoToString(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.toString();
    }

    public static long getPss(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPss();
    }

    /**
     * The first insets are the lower bound and the second are the upper bound, matching the
     * platform constructor's order.
     */
    public static WindowInsetsAnimation.Bounds newAnimationBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static String getInstallingPackageName(InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getInstallingPackageName();
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    /**
     * The ops array names the operations to watch, and the callback runs on the given executor
     * when any of them becomes active or inactive.
     */
    public static void startWatchingActive(AppOpsManager appOpsManager, String[] ops, Executor executor, wb_2 callback) {
        appOpsManager.startWatchingActive(ops, executor, callback);
    }

    public static int getPid(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPid();
    }

    /**
     * The int is an insets type mask, for example the value from getSystemBarsType. The returned
     * insets ignore whether those bars are currently shown.
     */
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int max) {
        return windowInsets.getInsetsIgnoringVisibility(max);
    }

    public static WindowInsets getWindowInsets(WindowMetrics windowMetrics) {
        return windowMetrics.getWindowInsets();
    }

    public static long getDurationMillis(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getDurationMillis();
    }

    public static void setFraction(WindowInsetsAnimation windowInsetsAnimation, float fraction) {
        windowInsetsAnimation.setFraction(fraction);
    }

    /**
     * The compatibility value must be one of the Surface FRAME_RATE_COMPATIBILITY constants, and
     * the rate is only a hint to the system.
     */
    public static void setFrameRate(Surface surface, float frameRate, int compatibility) {
        surface.setFrameRate(frameRate, compatibility);
    }

    public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback insetsAnimationCallback) {
        view.setWindowInsetsAnimationCallback(insetsAnimationCallback);
    }

    public static void requestNoop() {
    }

    public static String getInitiatingPackageName(InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getInitiatingPackageName();
    }

    /**
     * Throws NameNotFoundException when no installed package has that name.
     */
    public static InstallSourceInfo getInstallSourceInfo(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getInstallSourceInfo(packageName);
    }
}
