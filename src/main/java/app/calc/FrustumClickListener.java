package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

/**
 * One listener type serves all three pyramid frustum buttons. Mode 0 computes, mode 1 copies the result, and
 * any other mode shares it.
 */
public final class FrustumClickListener implements View.OnClickListener {
    public final PyramidFrustumFragment fragment;
    public final int mode;

    public FrustumClickListener(PyramidFrustumFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                try {
                    InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(fragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                try {
                    // An empty or non-numeric field throws NumberFormatException, shown as the result.
                    fragment.getResultField().setText(fragment.buildFrustumReport(Float.parseFloat(fragment.firstInput.getText().toString()), Float.parseFloat(fragment.secondInput.getText().toString()), Float.parseFloat(fragment.thirdInput.getText().toString())));
                } catch (Exception e) {
                    fragment.getResultField().setText("Error : " + e.getMessage());
                }
                return;
            case 1: {
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("content", fragment.getResultField().getText().toString()));
                Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, fragment.getResultField().getText().toString());
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_text)));
            }
        }
    }
}
