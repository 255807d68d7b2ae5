/*
 * Serves the prism screen's three action views, with the branch chosen by the code given at
 * construction. Code 0 reads length, width and height from the three input fields and writes total
 * area, lateral area and volume into the result field. Code 1 copies the result field to the
 * clipboard, and any other code shares it. Every branch reads the fields of the PrismFragment it
 * holds, so it needs that fragment's onCreateView to have bound them.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PrismClickListener implements View.OnClickListener {
    public final int action;

    public final PrismFragment fragment;

    public PrismClickListener(PrismFragment prismFragment, int i) {
        this.action = i;
        this.fragment = prismFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PrismFragment prism = this.fragment;
                try {
                    Object systemService = prism.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    InputMethodManager manager = (InputMethodManager) systemService;
                    View currentFocus = prism.requireActivity().getCurrentFocus();
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception e) {
                    // nothing focused, keyboard stays as it is
                }
                try {
                    TextView resultView = prism.getResultInput();
                    EditText first = prism.firstInput;
                    if (first == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edt1");
                        throw null;
                    }
                    // Float.valueOf throws NumberFormatException for empty or non-numeric text, so
                    // a blank field ends in the catch below with nothing computed; text such as
                    // "1e3" is accepted as 1000.
                    float length = Float.valueOf(first.getText().toString()).floatValue();
                    EditText second = prism.secondInput;
                    if (second == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edt2");
                        throw null;
                    }
                    float width = Float.valueOf(second.getText().toString()).floatValue();
                    EditText third = prism.thirdInput;
                    if (third == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edt3");
                        throw null;
                    }
                    float height = Float.valueOf(third.getText().toString()).floatValue();
                    // A box with sides l, w, h has faces 2lw, 2lh and 2wh. With 10, 7 and 13:
                    // total 140 + 260 + 182 = 582, lateral 260 + 182 = 442, volume 910.
                    float two = 2;
                    // twiceLength feeds both faces that involve the length, and the total and
                    // lateral sums below share lengthHeightFaces.
                    float twiceLength = two * length;
                    float lengthWidthFaces = twiceLength * width;
                    float lengthHeightFaces = twiceLength * height;
                    String totalAreaLabel = prism.getString(R.string.total_area);
                    String lateralAreaLabel = prism.getString(R.string.lateral_area);
                    String volumeLabel = prism.getString(R.string.volume);
                    // The total adds the two width-by-height faces to both products above. The
                    // label, separator, value and newline go to g5_2.w, whose returned builder the
                    // next calls extend.
                    StringBuilder builder = g5_2.w(totalAreaLabel, " ", two * width * height + lengthWidthFaces + lengthHeightFaces, "\n");
                    // The lateral area leaves out the two l-by-w faces.
                    ResultText.appendValue(builder, lateralAreaLabel, " ", lengthHeightFaces + two * width * height);
                    ResultText.appendParts(builder, "\n", volumeLabel, " ");
                    // The volume is computed in float and only then widened to double, so its
                    // digits follow float precision, e.g. 910.0 for 10, 7 and 13.
                    resultView.setText(builder.append((double) (length * width * height)).toString());
                } catch (Exception e) {
                    // Any exception in the block above lands here, including one from an unbound
                    // input field. Its message goes with an "Error : " prefix to g5_2.y along with
                    // the result field.
                    EditText resultText = prism.getResultInput();
                    g5_2.y("Error : ", e.getMessage(), resultText);
                }
                return;
            }
            case 1: {
                PrismFragment prism = this.fragment;
                Context context = prism.getContext();
                ClipboardManager manager;
                if (context != null) {
                    manager = ContextCompat.getSystemService(context, ClipboardManager.class);
                } else {
                    manager = null;
                }
                // The clip carries the result field's current text, whatever it holds, and the
                // toast below shows even when no clipboard manager was found.
                ClipData data = ClipData.newPlainText("content", prism.getResultInput().getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }
                Toast.makeText(prism.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Reached for code 2 and any other code not matched above.
                Intent intent = new Intent(Intent.ACTION_SEND);
                PrismFragment prism = this.fragment;
                String text = prism.getResultInput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                prism.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
            }
        }
    }
}
