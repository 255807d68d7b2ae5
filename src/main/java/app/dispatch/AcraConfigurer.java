/*
 * Configures the ACRA crash-report library through a function object whose kind picks the builder
 * it receives. Kind 0 takes the core configuration builder, sets the build-config class and JSON
 * report format, and registers a dialog block and a mail-sender block. Any other kind takes the
 * dialog builder and fills in its text, title, button labels and theme from the application's
 * resources. The kind-0 path creates the dialog block itself, as a kind-1 instance sharing the
 * same application.
 */
package app.dispatch;

import com.obvarel.thetoolsapp.BuildConfig;
import com.obvarel.thetoolsapp.MyApplication;
import com.obvarel.thetoolsapp.R;

import core.UnitResult;
import functions.UnaryFunction;

import np.NPFog;

import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.DialogConfigurationBuilder;
import org.acra.config.DialogConfigurationKt;
import org.acra.config.MailSenderConfigurationKt;
import org.acra.data.StringFormat;

public final class AcraConfigurer implements UnaryFunction {
    public final int kind;
    public final MyApplication application;

    public AcraConfigurer(MyApplication application, int i) {
        this.kind = i;
        this.application = application;
    }


    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        MyApplication myApplication = application;
        // The kind decides which builder type obj is cast to, so passing the other builder for a
        // given kind throws ClassCastException.
        switch (kind) {
            case 0: {
                CoreConfigurationBuilder coreConfigurationBuilder = (CoreConfigurationBuilder) obj;
                int i = MyApplication.FLAG_NONE;
                coreConfigurationBuilder.getClass();
                coreConfigurationBuilder.setBuildConfigClass(BuildConfig.class);
                coreConfigurationBuilder.setReportFormat(StringFormat.JSON);
                // Kind 1 falls to the default branch, so this nested instance fills in the dialog
                // builder.
                DialogConfigurationKt.dialog(coreConfigurationBuilder, new AcraConfigurer(myApplication, 1));
                MailSenderConfigurationKt.mailSender(coreConfigurationBuilder, new app.util.AppListeners(11));
                return unit;
            }
            default: {
                DialogConfigurationBuilder dialogConfigurationBuilder = (DialogConfigurationBuilder) obj;
                int i = MyApplication.FLAG_NONE;
                dialogConfigurationBuilder.getClass();
                // The strings are resolved when this block runs, from the application held since
                // construction.
                dialogConfigurationBuilder.setText(myApplication.getString(NPFog.d(2130774657)));
                dialogConfigurationBuilder.setTitle(myApplication.getString(NPFog.d(2130774663)));
                dialogConfigurationBuilder.setPositiveButtonText(myApplication.getString(NPFog.d(2130774656)));
                dialogConfigurationBuilder.setNegativeButtonText(myApplication.getString(NPFog.d(2130774658)));
                dialogConfigurationBuilder.setResTheme(R.style.ReportCrashDialog);
                return unit;
            }
        }
    }

}
