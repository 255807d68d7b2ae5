/*
 * Inflates the C++ beautify layout and connects its beautify button to CodeBeautifyListener,
 * passing the input and output code views through ViewRef holders with mode 0; JsBeautifyFragment
 * builds the same wiring with mode 1.
 */
package app.devtools.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import refs.ViewRef;

public final class CppBeautifyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The holders are filled after inflation and before the listener is built, so the listener
        // receives references that already point at the views.
        ViewRef ref1 = new ViewRef();
        ViewRef ref2 = new ViewRef();

        View inflate = layoutInflater.inflate(R.layout.fragment_development_tools_beautify_cpp, viewGroup, false);
        ref1.value = inflate.findViewById(R.id.in_code);
        ref2.value = inflate.findViewById(R.id.out_code);
        TextView textView = inflate.findViewById(R.id.beautifycode);
        textView.setOnClickListener(new CodeBeautifyListener(ref1, ref2, 0));
        return inflate;
    }
}
