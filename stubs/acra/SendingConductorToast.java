// Stand-in for ACRA's private lambda of SendingConductor.sendReports (ACRA 5.9.7 keeps it
// private): shows the report-sending toast with the conductor's context, through ACRA's ToastSender.
package acra;

import android.content.Context;
import android.widget.Toast;

import org.acra.sender.SendingConductor;
import org.acra.util.ToastSender;

import java.lang.reflect.Field;

public final class SendingConductorToast {
    private SendingConductorToast() {
    }

    public static void showMessage(SendingConductor conductor, String message) {
        try {
            Field field = SendingConductor.class.getDeclaredField("context");
            field.setAccessible(true);
            ToastSender.sendToast((Context) field.get(conductor), message, Toast.LENGTH_LONG);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
