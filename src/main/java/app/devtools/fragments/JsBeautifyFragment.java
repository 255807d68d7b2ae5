/*
 * Inflates the JavaScript beautify layout and connects its beautify button to CodeBeautifyListener
 * with mode 1, passing the input and output code views in ViewRef holders; CppBeautifyFragment
 * wires the same listener with mode 0.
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

public final class JsBeautifyFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewRef ref1 = new ViewRef();
        ViewRef ref2 = new ViewRef();
        View inflate = layoutInflater.inflate(R.layout.fragment_development_tools_beautify_js, viewGroup, false);
        ref1.value = inflate.findViewById(R.id.in_code);
        ref2.value = inflate.findViewById(R.id.out_code);
        TextView textView = inflate.findViewById(R.id.beautifycode);
        // Mode 1 is the only difference from the C++ screen's wiring.
        textView.setOnClickListener(new CodeBeautifyListener(ref1, ref2 , 1));
        return inflate;
    }
}
