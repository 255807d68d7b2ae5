// Short name that the code uses for AppCompat's AlertController.AlertParams (private to
// AlertDialog.Builder): the context, title and message that a dialog builder collects.
package alert;

import android.content.Context;

/**
 * Holds only the context, title and message, unlike AppCompat's AlertParams, which also holds the
 * icon, buttons and items.
 */
public class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;

    public AlertParams(Context context) {
        this.context = context;
    }
}
