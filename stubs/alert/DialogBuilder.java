// Short name that the code uses for androidx.appcompat.app.AlertDialog.Builder, with its params
// open to the caller as the shrunk code has them: create() hands the title and message on.
package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public final AlertParams params;

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        params = new AlertParams(getContext());
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        return super.create();
    }
}
