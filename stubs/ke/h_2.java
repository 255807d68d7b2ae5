// Short name that the code uses for the simple-dialog library's base dialog (see
// dialogs.BaseDialog): j puts a text argument, i gives the arguments, m shows it over a fragment.
package ke;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface h_2<T> {
    void j(String key, String value);

    Bundle i();

    void m(Fragment host, String tag);
}
