// Short name that the code uses for Material's MaterialAlertDialogBuilder: x holds its params
// (e.f), l is setPositiveButton, k setNegativeButton, o show.
package w2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class l_2 extends MaterialAlertDialogBuilder {
    public final Object x = new e.f();

    public l_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public l_2 l(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public l_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog o() {
        e.f params = (e.f) x;
        if (params.d != null) {
            setTitle(params.d);
        }
        if (params.f != null) {
            setMessage(params.f);
        }
        return show();
    }
}
