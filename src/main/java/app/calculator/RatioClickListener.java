/*
 * Reduces a width and height typed into an AspectRatioFragment to a ratio of small integers, or
 * copies or shares that ratio text. The type code chosen at construction picks the action: 0
 * computes, 1 copies the text of owner.ratioInput to the clipboard, and any other value sends it
 * through the share chooser. owner.ratioInput is both where the calculation writes and what copy
 * and share read, so those two act on whatever text it currently holds.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import d0.ContextServices;

public final class RatioClickListener implements View.OnClickListener {
    public final int type;
    public final AspectRatioFragment owner;

    public RatioClickListener(AspectRatioFragment owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                try {
                    // Hiding the keyboard is best effort; a null current focus or any other
                    // failure is ignored, and the calculation proceeds.
                    Object systemService = owner.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(owner.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignore) {
                }

                try {
                    TextView resultView = owner.ratioInput;
                    // Integer.parseInt rejects empty, decimal or non-numeric text with
                    // NumberFormatException. That exception lands in the catch, which writes
                    // "Error : " plus its message into ratioInput.
                    int width = Integer.parseInt(owner.widthInput.getText().toString());
                    int height = Integer.parseInt(owner.heightInput.getText().toString());
                    double aspectRatio = (double) width / height;

                    // Find the closest integers numerator and denominator to represent the aspect ratio
                    double minError = Double.MAX_VALUE;
                    int bestNumerator = 0;
                    int bestDenominator = 0;

                    // Tries every numerator and denominator from 0 to 99 and keeps the fraction
                    // closest to width/height. Strict < keeps the first best match, so ties go to
                    // the smallest numerator, then the smallest denominator. Example: 1920 by 1080
                    // gives 1.777..., matched exactly first at 16/9, so 32/18 is never chosen. A
                    // zero denominator gives an infinite or NaN candidate, which never beats a
                    // finite error. A height of 0 makes every error infinite or NaN, so nothing is
                    // picked and the text becomes "0 : 0".
                    for (int numerator = 0; numerator < 100; numerator++) {
                        for (int denominator = 0; denominator < 100; denominator++) {
                            double candidateRatio = (double) numerator / denominator;
                            double error = Math.abs(candidateRatio - aspectRatio);
                            if (error < minError) {
                                minError = error;
                                bestNumerator = numerator;
                                bestDenominator = denominator;
                            }
                        }
                    }

                    String ratioString = bestNumerator + " : " + bestDenominator;

                    resultView.setText(ratioString);

                } catch (Exception e) {
                    owner.ratioInput.setText("Error : " + e.getMessage());
                }
                break;
            case 1:

                Context mContext = owner.getContext();
                // The clipboard is fetched only when a context exists; without one nothing is
                // copied, but the toast is still attempted.
                ClipboardManager clipboard = mContext != null ? (ClipboardManager) ContextServices.getSystemService(mContext, ClipboardManager.class) : null;
                ClipData clip = ClipData.newPlainText("content", owner.ratioInput.getText().toString());

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(owner.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                break;


            default:
                // The ratio text goes out as plain text in EXTRA_TEXT with a fixed subject, and
                // the chooser lets the user pick the target app.
                Intent intent = new Intent(Intent.ACTION_SEND);

                // Set the content to share
                String string = owner.ratioInput.getText().toString();
                intent.setType("text/plain");
                String title = "content";
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, string);
                owner.startActivity(Intent.createChooser(intent, "Share Text"));
                break;

        }
    }
}
