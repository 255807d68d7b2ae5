/*
 * Handles taps from CalcFragment's buttons, with one instance per button and a fixed action code.
 * Action 0 reads the three number fields, computes 2bc+2ab+2ac, 2ab+2ac and abc, and writes three
 * labelled lines into the fragment's result view. Action 1 copies the result text to the
 * clipboard, and any other code shares it through a chooser. Every branch reads views through the
 * fragment, so it depends on the fragment's onCreateView having bound them.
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

import androidx.core.content.ContextCompat;

final public class CalcClickListener implements View.OnClickListener {
    // 0 = calculate, 1 = copy result, otherwise share result
    public final int action;
    public final CalcFragment fragment;
    public CalcClickListener(CalcFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                try{
                    // Hiding the keyboard is best effort: getCurrentFocus returns null when no
                    // view has focus, and the resulting exception is swallowed so the calculation
                    // below still runs.
                    InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(fragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                }catch(Exception ignored){}
                try {
                    TextView rs = fragment.getResultView();
                    // Float.parseFloat throws on empty or non-numeric text. The hints 10, 7 and 13
                    // are not text, so an untouched field sends control to the catch block.
                    float a = Float.parseFloat(fragment.firstInput.getText().toString());
                    float b = Float.parseFloat(fragment.secondInput.getText().toString());
                    float c = Float.parseFloat(fragment.thirdInput.getText().toString());
                    // With a=10, b=7, c=13: d=20, e=140 and f=260, so the three lines read 582.0,
                    // 400.0 and 910.0.
                    float d = 2*a;
                    float e = d*b;
                    float f = d*c;
                    String text1 = fragment.getString(np.NPFog.d(2130775635));
                    String text2 = fragment.getString(np.NPFog.d(2130774918));
                    String text3 = fragment.getString(np.NPFog.d(2130775670));
                    rs.setText(
                            new StringBuilder()
                                    .append(text1)
                                    .append(" ")
                                    .append(2*b*c
                                                    + e
                                                    + f)
                                    .append("\n")
                                    .append(text2)
                                    .append(" ")
                                    .append( e + f)
                                    .append("\n")
                                    .append(text3)
                                    .append(" ")
                                    .append((double) (a*b*c))
                    );

                } catch (Exception e) {
                    // Shows the exception's message in place of the three labelled lines.
                    final var result = fragment.getResultView();
                    result.setText("Error : " + e.getMessage());
                }
                return;
            }
            case 1: {
                ClipboardManager clipboard = null;
                Context context = this.fragment.getContext();
                if (context != null) {
                    clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                }
                // The clip is built even when no clipboard service was found; it is set only when
                // both the context and the service are present.
                ClipData clip = ClipData.newPlainText("content", this.fragment.getResultView().getText().toString());

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(this.fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Any action code other than 0 and 1 lands here. The text is sent as plain text
                // through the system chooser, so the user picks the target app.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                String txt = this.fragment.getResultView().getText().toString();
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "content");
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
                this.fragment.startActivity(Intent.createChooser(sendIntent, "Share Text"));
                return;
            }
        }
    }
}
