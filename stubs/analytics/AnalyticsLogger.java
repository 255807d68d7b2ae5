// Stand-in for Firebase Analytics' logger (analytics is not rebuilt here): one channel per level,
// the warning and error levels split by whether the event's parameters are sensitive or checked.
package analytics;

import android.util.Log;

import com.google.android.gms.internal.ads.kn;

public class AnalyticsLogger {
    public final kn verbose = new kn(Log.VERBOSE);
    public final kn debug = new kn(Log.DEBUG);
    public final kn info = new kn(Log.INFO);
    public final kn warningSensitive = new kn(Log.WARN);
    public final kn warningChecked = new kn(Log.WARN);
    public final kn warningUnchecked = new kn(Log.WARN);
    public final kn errorSensitive = new kn(Log.ERROR);
    public final kn errorChecked = new kn(Log.ERROR);
    public final kn errorUnchecked = new kn(Log.ERROR);
}
