/*
 * Shows the QR output screen: a text field and three labels for scanning, copying and sharing. The
 * constructor registers scanLauncher. onCreateView binds the views into fields and gives each
 * label an ActionClickListener with mode 0, 1 or 2. Those listeners read outputEdit and
 * scanLauncher back from this fragment when tapped.
 */
package app.ui.units;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import app.dispatch.TaskDispatcher;

import np.NPFog;

import runtime.NullChecks;

public final class QrOutputFragment extends Fragment {
    public EditText outputEdit;
    public final ActivityResultLauncher scanLauncher;
    public TextView scanText;
    public TextView copyText;
    public TextView shareText;

    public QrOutputFragment() {
        // AndroidX requires registerForActivityResult before the fragment reaches the CREATED
        // state, so registering in the constructor keeps it valid; the result goes to a
        // TaskDispatcher in mode 20.
        ActivityResultLauncher launcher = registerForActivityResult(new c1_2(7), new TaskDispatcher(this, 20));
        this.scanLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740844), viewGroup, false);
        // The fields are filled before the listeners are attached because each listener reads
        // outputEdit from this fragment on every click.
        View scanView = inflate.findViewById(NPFog.d(2132283082));
        this.scanText = (TextView) scanView;
        View outputView = inflate.findViewById(NPFog.d(2132282365));
        this.outputEdit = (EditText) outputView;
        View copyView = inflate.findViewById(NPFog.d(2132282138));
        this.copyText = (TextView) copyView;
        View shareView = inflate.findViewById(NPFog.d(2132281777));
        this.shareText = (TextView) shareView;
        TextView textView = this.scanText;
        if (textView == null) {
            NullChecks.throwNotInitialized("textScan");
            throw null;
        }
        textView.setOnClickListener(new ActionClickListener(this, 0));
        TextView textView2 = this.copyText;
        if (textView2 == null) {
            NullChecks.throwNotInitialized("textCopy");
            throw null;
        }
        textView2.setOnClickListener(new ActionClickListener(this, 1));
        TextView textView3 = this.shareText;
        // The share label's check is inverted only to end with the return; a missing view still
        // throws.
        if (textView3 != null) {
            textView3.setOnClickListener(new ActionClickListener(this, 2));
            return inflate;
        }
        NullChecks.throwNotInitialized("textShare");
        throw null;
    }
}
