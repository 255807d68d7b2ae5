/*
 * Sets up the JSON beautify screen: the SyntaxView gets JSON highlighting and a sample array
 * passed through l_2.j with 5. The inflated root is kept in a ViewRef so the format button's
 * ActionClickListener (code 9) receives both the SyntaxView and that root; copy and back use
 * action code 10 and dismiss code 20.
 */
package app.devtools.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;
import com.obvarel.thetoolsapp.R;

import actions.ActionClickListener;
import navigation.DismissListener;
import bg.l_2;

import refs.ViewRef;

public final class JsonBeautifyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The holder named inflate wraps the root view; every lookup and the return value go
        // through its value field.
        ViewRef inflate = new ViewRef();
        inflate.value = layoutInflater.inflate(R.layout.fragment_development_tools_beautify_json, viewGroup, false);
        SyntaxView jsonview = ((View) inflate.value).findViewById(R.id.syn);
        TextView formatcode = ((View) inflate.value).findViewById(R.id.format_code);
        ImageButton copycode = ((View) inflate.value).findViewById(R.id.copy_code);
        ImageButton goback = ((View) inflate.value).findViewById(R.id.go_back);

        jsonview.setLanguage("JSON");
        jsonview.setCode(l_2.j("[{text: \"test 1\",value: \"#f00\"},{text: \"test 2\",value: \"#0f0\"}]", 5));

        formatcode.setOnClickListener(new ActionClickListener(jsonview, 9, inflate));
        copycode.setOnClickListener(new ActionClickListener(this, 10, jsonview));
        goback.setOnClickListener(new DismissListener(this, 20));

        return (View) inflate.value;
    }
}
