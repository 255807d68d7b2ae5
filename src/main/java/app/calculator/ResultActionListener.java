/*
 * Dispatches clicks for the statistics screen by an action code fixed at construction. Code 0
 * hides the soft keyboard and writes the text returned by StatisticsFragment.computeStatistics
 * into the result field. Code 1 copies the result text to the clipboard and shows a toast. Any
 * other code shares that text through a system chooser. Every branch reaches the result field
 * through the fragment's getResult.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import compat.ContextServices;

public final class ResultActionListener implements View.OnClickListener {
    public final int action;
    public final StatisticsFragment fragment;

    public ResultActionListener(StatisticsFragment statisticsFragment, int i) {
        this.action = i;
        this.fragment = statisticsFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                StatisticsFragment statisticsFragment = this.fragment;
                // Hiding the keyboard is best-effort. If there is no focused view or no attached
                // activity, the call throws and the exception is ignored, so the computation still
                // runs.
                try {
                    Object systemService = statisticsFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(statisticsFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception unused) {
                }
                try {
                    // Any exception thrown while computing is caught below, so a bad input does
                    // not end the click handler with an uncaught exception.
                    statisticsFragment.getResult().setText(statisticsFragment.computeStatistics());
                    return;
                } catch (Exception e) {
                    EditText result = statisticsFragment.getResult();
                    g5_2.y("Error : ", e.getMessage(), result);
                    return;
                }
            case 1:
                StatisticsFragment statisticsFragment2 = this.fragment;
                Context context = statisticsFragment2.getContext();
                ClipboardManager clipboardManager = null;
                // getContext returns null once the fragment is detached. In that case the
                // clipboard is not touched, but the toast is still attempted.
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                ClipData newPlainText = ClipData.newPlainText("content", statisticsFragment2.getResult().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast makeText = Toast.makeText(statisticsFragment2.getContext(), "copied !", 0);
                makeText.show();
                return;
            default:
                // Every action code other than 0 and 1 shares. The subject extra is a fixed label,
                // and the body is the result text.
                Intent intent = new Intent("android.intent.action.SEND");
                StatisticsFragment statisticsFragment3 = this.fragment;
                String subject = statisticsFragment3.getResult().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", subject);
                statisticsFragment3.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
