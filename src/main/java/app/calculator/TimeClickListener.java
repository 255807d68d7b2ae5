/*
 * Handles taps from the time-difference screen, with one instance per control and a fixed action
 * code. Codes 0 and 1 open a 12-hour time picker preset to the fragment's current start or end
 * time, and its TimeSetListener writes the picked time back into the fragment. Code 2 passes the
 * stored start and end hours and minutes to TimeDifferenceFragment.computeDifference and shows the
 * returned text. Code 3 copies the result field's text, and any other code shares it.
 */
package app.calculator;

import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

final public class TimeClickListener implements View.OnClickListener {
    // 0 = pick start time, 1 = pick end time, 2 = calculate, 3 = copy result, otherwise share result
    public final int action;
    public final TimeDifferenceFragment fragment;
    public TimeClickListener(TimeDifferenceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            // Picking a start time uses TimeSetListener action 1 and picking an end time uses
            // action 0, because that listener numbers start and end the other way round.
            case 0: {
                TimePickerDialog dialog = new TimePickerDialog(
                        this.fragment.getActivity(),
                        new TimeSetListener(this.fragment, 1),
                        this.fragment.startHour, this.fragment.startMinute, false);
                dialog.show();
                return;
            }
            case 1: {
                TimePickerDialog dialog = new TimePickerDialog(
                        this.fragment.getActivity(),
                        new TimeSetListener(this.fragment, 0),
                        this.fragment.endHour, this.fragment.endMinute, false);
                dialog.show();
                return;
            }
            case 2: {
                // Keyboard hiding is best effort: a null current focus or a detached fragment
                // throws, and the exception is ignored.
                try{
                    InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(fragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                }catch(Exception ignored){}
                try {
                    TextView rs = fragment.getResultField();
                    // Reads the fragment's stored values rather than any view text, so the result
                    // reflects the last picked times or the fields' starting values.
                    int a = fragment.startHour;
                    int b = fragment.startMinute;
                    int c = fragment.endHour;
                    int d = fragment.endMinute;

                    String text = TimeDifferenceFragment.computeDifference(a, b, c, d);
                    rs.setText(text);

                } catch (Exception e) {
                    // Shows the exception's message in the result field instead of the difference.
                    final var result = fragment.getResultField();
                    result.setText("Error : " + e.getMessage());
                }
                return;
            }
            case 3: {
                ClipboardManager clipboard = null;
                Context context = this.fragment.getContext();
                if (context != null) {
                    clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                }
                // Copies whatever the result field shows, including an error message.
                ClipData clip = ClipData.newPlainText("content", this.fragment.getResultField().getText().toString());

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(this.fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Shares the result field's text as plain text through the system chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                String txt = this.fragment.getResultField().getText().toString();
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "content");
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
                this.fragment.startActivity(Intent.createChooser(sendIntent, "Share Text"));
                return;
            }
        }
    }
}
