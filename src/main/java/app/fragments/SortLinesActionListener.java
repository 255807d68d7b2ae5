/*
 * Handles two click behaviours for HomeFragmentZ. Mode 0 replaces the text in the fragment's text
 * view with its lines reordered by the fragment's sortLines, using the spinner's selected position
 * as the option. Any other mode copies that text to the clipboard and shows a "copied !" toast.
 * sortSpinner must be set before a mode-0 click, or NullChecks throws.
 */
package app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import checks.NullChecks;
import compat.ContextServices;

public final class SortLinesActionListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragmentZ owner;

    public SortLinesActionListener(HomeFragmentZ realObject, int i) {
        this.mode = i;
        this.owner = realObject;
    }

    @Override
    public final void onClick(View view) {
        HomeFragmentZ homeFragment;
        switch (this.mode) {
            case 0:
                homeFragment = this.owner;
                // The same view supplies the input and receives the result, so the sort happens in
                // place.
                TextView inputEditText = homeFragment.getTextView();
                AdapterView spinner = homeFragment.sortSpinner;
                if (spinner == null) {
                    NullChecks.throwUninitialized("sp");
                    throw null;
                }
                // The position is passed to sortLines unchanged, so the spinner's entries must
                // line up with the options sortLines expects.
                int selectedPosition = spinner.getSelectedItemPosition();
                String inputText = homeFragment.getTextView().getText().toString();
                String result = homeFragment.sortLines(inputText, selectedPosition);
                inputEditText.setText(result);
                break;
            default:
                homeFragment = this.owner;
                ClipboardManager clipboard = null;
                Context fragmentContext = homeFragment.getContext();
                // Without a context the clipboard stays null and the copy is skipped. The toast
                // line below still runs.
                if (fragmentContext != null) {
                    clipboard = (ClipboardManager) ContextServices.getSystemService(fragmentContext, ClipboardManager.class);
                }
                String text = homeFragment.getTextView().getText().toString();
                ClipData clip = ClipData.newPlainText("content", text);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(homeFragment.getContext(), "copied !", 0).show();
        }
    }
}
