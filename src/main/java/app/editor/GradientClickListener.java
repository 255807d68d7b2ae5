/*
 * Validates the width and height fields of the gradient maker. When they pass, it records the size
 * on GradientMakerFragment and starts generation with the views it was built with. Failures set an
 * error on the offending field instead of generating.
 */
package app.editor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.calculator.MathHelpers;

import com.obvarel.thetoolsapp.Views.GradientMakerView;

public final class GradientClickListener
implements View.OnClickListener {
    public final EditText heightInput;
    public final GradientMakerFragment gradientState;
    public final LinearLayout resultPanel;
    public final ProgressBar progressBar;
    public final GradientMakerView gradientView;
    public final LinearLayout optionsPanel;
    public final ImageButton generateButton;
    public final EditText widthInput;
    public final RecyclerView colorList;

    public GradientClickListener(EditText editText, EditText editText2, GradientMakerFragment gradientMakerFragment, LinearLayout linearLayout, ProgressBar progressBar, GradientMakerView gradientMakerView, LinearLayout linearLayout2, ImageButton imageButton, RecyclerView recyclerView) {
        this.widthInput = editText;
        this.heightInput = editText2;
        this.gradientState = gradientMakerFragment;
        this.resultPanel = linearLayout;
        this.progressBar = progressBar;
        this.gradientView = gradientMakerView;
        this.optionsPanel = linearLayout2;
        this.generateButton = imageButton;
        this.colorList = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.widthInput;
        // Both fields must be non-empty before parsing; text that is not an integer would make
        // parseInt throw, and that is not caught here.
        if (MathHelpers.textLength(editText) > 0 && MathHelpers.textLength(this.heightInput) > 0) {
            // The limit is on the sum, not on each side: 5000 x 3001 sums to 8001 and is rejected,
            // while 4000 x 4000 passes.
            if (Integer.parseInt(editText.getText().toString()) + Integer.parseInt(this.heightInput.getText().toString()) > 8000) {
                this.widthInput.setError("Too Large");
                this.heightInput.setError("Too Large");
                return;
            }
            // Each side must be at least 100; when both are smaller, each field gets its own
            // message.
            if (Integer.parseInt(this.widthInput.getText().toString()) < 100 || Integer.parseInt(this.heightInput.getText().toString()) < 100) {
                if (Integer.parseInt(this.widthInput.getText().toString()) < 100) {
                    this.widthInput.setError("Width Should Be Bigger Than 100px");
                }
                if (Integer.parseInt(this.heightInput.getText().toString()) < 100) {
                    this.heightInput.setError("Height Should Be Bigger Than 100px");
                    return;
                }
            } else {
                int n = Integer.parseInt(this.widthInput.getText().toString());
                GradientMakerFragment gradientMakerFragment = this.gradientState;
                gradientMakerFragment.savedWidth = n;
                // The saved size and the isCreated flag are set before generation, and savedColors
                // is reset to an empty array.
                int n3 = gradientMakerFragment.savedHeight = Integer.parseInt(this.heightInput.getText().toString());
                gradientMakerFragment.isCreated = true;
                gradientMakerFragment.savedColors = new int[0];
                int n2 = gradientMakerFragment.savedWidth;
                // Receives the saved width and height along with the panels, progress bar, view,
                // button and list captured by this listener.
                GradientMakerFragment.startGeneration(gradientMakerFragment, this.resultPanel, this.progressBar, this.gradientView, this.optionsPanel, this.generateButton, this.colorList, n2, n3, null);
            }
        } else {
            // Both checks run, so two empty fields are flagged together.
            if (MathHelpers.textLength(editText) == 0) {
                this.widthInput.setError("Fill The Field");
            }
            if (MathHelpers.textLength(this.heightInput) == 0) {
                this.heightInput.setError("Fill The Field");
            }
        }
    }
}
