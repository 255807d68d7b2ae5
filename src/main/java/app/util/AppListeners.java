/*
 * Bundles several single-method callbacks into one class whose int variant changes only the
 * window-insets handler. That handler pads the given view from two inset sets read off the
 * snapshot and hands back the same insets object. The other callbacks log a consent-form error,
 * return an executor, set up crash-report mailing, or ignore their input. The static throw helpers
 * each build and throw one exception, and some pass checked exceptions through the generic rethrow
 * so they escape methods that declare none.
 */
package app.util;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.play_billing.y1;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.obvarel.thetoolsapp.ContactActivity;
import com.obvarel.thetoolsapp.FavoritesActivity;
import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.MyApplication;
import com.obvarel.thetoolsapp.SectionsActivity;
import com.obvarel.thetoolsapp.SettingsActivity;
import com.obvarel.thetoolsapp.ToolsContainerActivity;

import consent.ConsentFormError;

import androidx.core.graphics.Insets;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ScheduledExecutorService;

import viewcompat.InsetsCompat;
import viewcompat.InsetsSnapshot;

import org.acra.config.MailSenderConfigurationBuilder;

public final class AppListeners
        implements viewcompat.InsetsListener,
                forms.FormEventListener,
                callbacks.ClickCallback,
                results.ResultListener,
                executors.ExecutorProvider {

    /**
     * Set once at construction and read only by applyWindowInsets. There, 12 selects padding taken
     * wholly from one inset set, while 7, 8, 13, 14 and every other value share the mixed layout.
     */
    public final int variant;

    public AppListeners(int variant) {
        this.variant = variant;
    }

    @Override
    public void onFormEvent(forms.FormEvent event) {

        int i = MainActivity.FLAG_NONE;

        // Nothing else happens with the event; this call only throws NullPointerException when
        // event is null.
        event.getClass();

    }

    public static void logConsentError(ConsentFormError consentError) {

        int i = MainActivity.FLAG_NONE;

        // The code and message are joined by a colon, e.g. code 2 and message "timeout" give "2:
        // timeout".
        String output = consentError.code + ": " + consentError.message;

        Log.w("ConsentForm", output);

    }

    @Override
    public Object createExecutor(services.ServiceHolder serviceHolder) {

        // The cast throws ClassCastException if the registrar's holder yields any other type.
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();

    }

    /**
     * The response is dropped, so an ignored event leaves no trace or log.
     */
    @Override
    public void onEventIgnored(results.ResultValue errorResponse) {}

    /**
     * Pads v from the snapshot and returns the argument itself, so the caller gets the same insets
     * object back.
     */
    @Override
    public InsetsCompat applyWindowInsets(View v, InsetsCompat insetsCompat) {
        switch (variant) {

            case 7: {

                int i = ContactActivity.INITIAL_INDEX;

                // Throws NullPointerException on a null view before any inset is read.
                v.getClass();

                InsetsSnapshot insetsSnapshot = insetsCompat.platform;
                Insets systemBars = insetsSnapshot.getInsets(7);

                int left = systemBars.left;
                int top = systemBars.top;
                int right = systemBars.right;

                Insets barsAndIme = insetsSnapshot.getInsets(15);

                // Left, top and right come from the type-7 set and the bottom from the type-15
                // set, so e.g. bottoms of 40 and 300 give a bottom padding of 300.
                v.setPadding(left, top, right, barsAndIme.bottom);

                return insetsCompat;

            }

            case 8: {

                int i = FavoritesActivity.defaultIndex;

                v.getClass();

                InsetsSnapshot snapshot = insetsCompat.platform;
                Insets systemBars = snapshot.getInsets(7);

                int left = systemBars.left;
                int top = systemBars.top;
                int right = systemBars.right;

                Insets barsAndIme = snapshot.getInsets(15);

                v.setPadding(left, top, right, barsAndIme.bottom);

                return insetsCompat;

            }

            // Unlike every other case, all four sides come from the type-7 set, so the type-15
            // bottom is ignored.
            case 12: {

                v.getClass();

                Insets systemBars = insetsCompat.platform.getInsets(7);

                int left = systemBars.left;
                int top = systemBars.top;
                int right = systemBars.right;
                int bottom = systemBars.bottom;

                v.setPadding(left, top, right, bottom);

                return insetsCompat;

            }

            case 13: {

                int i = SectionsActivity.DEFAULT_SECTION;

                v.getClass();

                InsetsSnapshot snapshot = insetsCompat.platform;
                Insets systemBars = snapshot.getInsets(7);
                Insets barsAndIme = snapshot.getInsets(15);

                v.setPadding(systemBars.left, systemBars.top, systemBars.right, barsAndIme.bottom);

                return insetsCompat;

            }

            case 14: {

                int i = SettingsActivity.INITIAL_MODE;

                v.getClass();

                InsetsSnapshot snapshot = insetsCompat.platform;
                Insets systemBars = snapshot.getInsets(7);

                int left = systemBars.left;
                int top = systemBars.top;
                int right = systemBars.right;

                Insets barsAndIme = snapshot.getInsets(15);

                v.setPadding(left, top, right, barsAndIme.bottom);

                return insetsCompat;

            }

            // Any variant other than 7, 8, 12, 13 and 14 lands here and gets the same mixed
            // padding as case 7.
            default: {

                int i = ToolsContainerActivity.DEFAULT_ID;

                v.getClass();

                InsetsSnapshot snapshot = insetsCompat.platform;
                Insets systemBars = snapshot.getInsets(7);
                Insets barsAndIme = snapshot.getInsets(15);

                v.setPadding(systemBars.left, systemBars.top, systemBars.right, barsAndIme.bottom);

                return insetsCompat;

            }
        }
    }

    /**
     * Configures crash-report mailing on the builder it is given; the cast throws
     * ClassCastException for any other argument type.
     */
    @Override
    public Object invoke(Object config) {

        MailSenderConfigurationBuilder mailSenderConfigurationBuilder = (MailSenderConfigurationBuilder) config;

        int i = MyApplication.CONFIG_FLAG;

        mailSenderConfigurationBuilder.getClass();

        // Reports go to a fixed recipient as a file named Crash.txt. The shared UnitResult
        // instance is then returned as the callback's value.
        mailSenderConfigurationBuilder.setMailTo("crash-reports@mail.example");
        mailSenderConfigurationBuilder.setReportAsFile(true);
        mailSenderConfigurationBuilder.setReportFileName("Crash.txt");

        return common.UnitResult.INSTANCE;

    }

    /**
     * The int is printed as a character, e.g. (65, 3) gives "Failed writing A at index 3".
     */
    public static void throwWriteFailure(int i, int i2) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    /** Throws the given throwable without declaring it as checked. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwArgumentValue(String str, Object obj) {
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)));
    }

    /**
     * GeneralSecurityException is checked; catching it at once and passing it to rethrow lets it
     * leave a method with no throws clause. The throw before rethrow only satisfies the compiler,
     * since rethrow itself always throws.
     */
    public static void throwSecurityFailure(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwRuntimeWithThrowable(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * The value goes through String.valueOf, so a null obj reads as "null" rather than failing.
     */
    public static void throwStateMessage(String str, Object obj) {
        throw new IllegalStateException(str.concat(String.valueOf(obj)));
    }

    public static void throwStateWithThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str.concat(String.valueOf(obj)).concat(String.valueOf(obj2)).concat(String.valueOf(obj3)));
    }

    public static void throwStateValue(String str, Object obj) {
        throw new IllegalStateException(str.concat(String.valueOf(obj)));
    }

    /**
     * The same catch-and-rethrow pattern lets the y1 instance propagate as built, without a throws
     * clause.
     */
    public static void throwCodecFailure(String str) {
        try {
            throw new y1(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unlike the concat helpers, obj.toString() here raises NullPointerException when obj is null,
     * before the IllegalStateException is built.
     */
    public static void throwNullSubfield(int i, Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append("Source subfield ");
        sb.append(i);
        sb.append(" is present but null: ");
        sb.append(obj.toString());
        throw new IllegalStateException(sb.toString());
    }

    /**
     * RemoteException is checked too and escapes undeclared through rethrow.
     */
    public static void throwRemoteFailure() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwStateWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(str.concat(String.valueOf(obj)).concat(String.valueOf(obj2)).concat(String.valueOf(obj3)).concat(String.valueOf(obj4)));
    }

    /**
     * i is appended to the caller's builder, so sb is changed in place; e.g. "bad code " and 5
     * give an IOException with message "bad code 5".
     */
    public static void throwIoFromBuilder(int i, StringBuilder sb) {
        try {
            sb.append(i);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwFragmentFailure(Object obj, Object obj2, String str) {
        throw new androidx.fragment.app.f0_2(str.concat(String.valueOf(obj)).concat(String.valueOf(obj2)));
    }

    /**
     * th is kept as the cause, so its stack trace stays attached to the new exception.
     */
    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(str.concat(String.valueOf(obj)), th);
    }

    /**
     * objArr is applied to the pattern by String.format. A pattern that does not match throws from
     * format before this IllegalArgumentException is built.
     */
    public static void throwFormatted(String str, Object[] objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    /**
     * The parts are joined as first, second, expected, the literal text, then found, e.g. ("f", 2,
     * "g", 3) gives "fg2 parameters found 3".
     */
    public static void throwParameterCountMismatch(Object first, int expected, Object second, int found) {
        StringBuilder message = new StringBuilder();
        message.append(first);
        message.append(second);
        message.append(expected);
        message.append(" parameters found ");
        message.append(found);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The checked IOException escapes undeclared through rethrow; a null obj reads as "null".
     */
    public static void throwIoWithMessage(String str, Object obj) {
        try {
            throw new IOException(str.concat(String.valueOf(obj)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
