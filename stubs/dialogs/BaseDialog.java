// Short name that the code uses for the simple-dialog library's base dialog (its
// "SimpleDialog.*" arguments): a DialogFragment whose title, message and cancelable flag come
// from its arguments. That library is not on Maven Central; this hands on to AndroidX's
// DialogFragment and AlertDialog.
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class BaseDialog<T extends BaseDialog<T>> extends DialogFragment {
    public Bundle getArgs() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    public void putArg(String key, String value) {
        getArgs().putString(key, value);
    }

    public void show(Fragment host, String tag) {
        show(host.getParentFragmentManager(), tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(getArgs().getBoolean("SimpleDialog.cancelable", true));
        // Builds only title and message, with no buttons, and sends no result back to a listener
        // as the library's dialogs do.
        return new AlertDialog.Builder(requireContext())
                .setTitle(getArgs().getString("SimpleDialog.title"))
                .setMessage(getArgs().getString("SimpleDialog.message"))
                .create();
    }
}
