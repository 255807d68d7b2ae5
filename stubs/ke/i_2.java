// Short name that the code uses for the simple-dialog library's progress dialog: the same dialog
// as progress.ProgressDialogFragment, with ke.h_2's short member names.
package ke;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class i_2 extends progress.ProgressDialogFragment<i_2> implements h_2<i_2> {
    @Override
    public void j(String key, String value) {
        putArg(key, value);
    }

    @Override
    public Bundle i() {
        return getArgs();
    }

    @Override
    public void m(Fragment host, String tag) {
        show(host, tag);
    }
}
