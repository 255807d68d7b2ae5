/*
 * Runs a button-driven calculator screen. onCreateView inflates the layout, keeps the input,
 * result, arrow and three toggle layouts as fields, and gives every key its own listener holding
 * this fragment and an integer code. insertText splices a key's text into the input at the cursor
 * and refreshes the live result from ExpressionEvaluator. The system keyboard is turned off for
 * the input, so text normally changes through these listeners.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import actions.ActionClickListener;
import evaluator.ExpressionEvaluator;
import keys.CalcKey;
import runtime.ObjectRef;

public final class SimpleCalculatorFragment extends Fragment {
    public EditText input;
    public TextView result;
    public ImageView arrow;
    public LinearLayout calcToggleLayout;
    public LinearLayout trigonometricLayout;
    public LinearLayout trigonometricInvertedLayout;

    /**
     * Splits the text at the cursor, inserts key.text between the halves and puts the cursor right
     * after it; for "12+3" with the cursor at 2 and key text "5" the input becomes "125+3" with
     * the cursor at 3. The cursor position must lie within the text, since substring throws for a
     * negative or too large index.
     */
    public void insertText(CalcKey key) {
        String current = getInput().getText().toString();
        int cursorPos = getInput().getSelectionStart();
        String left = current.substring(0, cursorPos);
        String right = current.substring(cursorPos);
        getInput().setText(String.format("%s%s%s", left, key.text, right));
        getInput().setSelection(cursorPos + key.text.length());
        // The whole expression is re-evaluated after each insert; when it returns "NAN" the result
        // view keeps its previous value rather than being cleared.
        String r = ExpressionEvaluator.evaluate(getInput().getText().toString());
        if (!r.equals("NAN")) {
            result.setText(r);
        }
    }

    public EditText getInput() {
        return input;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is held in an ObjectRef so the same reference can be handed to the equals
        // button's ActionClickListener along with this fragment.
        final ObjectRef rootRef = new ObjectRef();
        rootRef.element = inflater.inflate(R.layout.fragment_calculation_tools_simple_calculator, container, false);
        input = ((View) rootRef.element).findViewById(R.id.input);
        result = ((View) rootRef.element).findViewById(R.id.result);
        arrow = ((View) rootRef.element).findViewById(R.id.arrow);
        // These layouts and the arrow are stored as fields, while the buttons stay local and are
        // only looked up to attach listeners.
        calcToggleLayout = ((View) rootRef.element).findViewById(R.id.calcToggle);
        trigonometricLayout = ((View) rootRef.element).findViewById(R.id.trigonometric);
        trigonometricInvertedLayout = ((View) rootRef.element).findViewById(R.id.trigonometricInverted);
        Button zeroBTN = ((View) rootRef.element).findViewById(R.id.zeroBTN);
        Button oneBTN = ((View) rootRef.element).findViewById(R.id.oneBTN);
        Button twoBTN = ((View) rootRef.element).findViewById(R.id.twoBTN);
        Button threeBTN = ((View) rootRef.element).findViewById(R.id.threeBTN);
        Button fourBTN = ((View) rootRef.element).findViewById(R.id.fourBTN);
        Button fiveBTN = ((View) rootRef.element).findViewById(R.id.fiveBTN);
        Button sixBTN = ((View) rootRef.element).findViewById(R.id.sixBTN);
        Button sevenBTN = ((View) rootRef.element).findViewById(R.id.sevenBTN);
        Button eightBTN = ((View) rootRef.element).findViewById(R.id.eightBTN);
        Button nineBTN = ((View) rootRef.element).findViewById(R.id.nineBTN);
        Button pointBTN = ((View) rootRef.element).findViewById(R.id.pointBTN);
        Button equalsBTN = ((View) rootRef.element).findViewById(R.id.equalsBTN);
        Button addBTN = ((View) rootRef.element).findViewById(R.id.addBTN);
        Button subtractBTN = ((View) rootRef.element).findViewById(R.id.subtractBTN);
        Button multiplyBTN = ((View) rootRef.element).findViewById(R.id.multiplyBTN);
        Button divideBTN = ((View) rootRef.element).findViewById(R.id.divideBTN);
        Button clearBTN = ((View) rootRef.element).findViewById(R.id.clearBTN);
        Button percentBTN = ((View) rootRef.element).findViewById(R.id.percentBTN);
        Button parOpenBTN = ((View) rootRef.element).findViewById(R.id.parOpenBTN);
        Button parClosedBTN = ((View) rootRef.element).findViewById(R.id.parClosedBTN);
        TextView squareRootBTN = ((View) rootRef.element).findViewById(R.id.squareRootBTN);
        TextView piBTN = ((View) rootRef.element).findViewById(R.id.piBTN);
        TextView exponentBTN = ((View) rootRef.element).findViewById(R.id.exponentBTN);
        TextView facultyBTN = ((View) rootRef.element).findViewById(R.id.facultyBTN);
        TextView invBTN = ((View) rootRef.element).findViewById(R.id.invBTN);
        TextView sinBTN = ((View) rootRef.element).findViewById(R.id.sinBTN);
        TextView cosBTN = ((View) rootRef.element).findViewById(R.id.cosBTN);
        TextView tanBTN = ((View) rootRef.element).findViewById(R.id.tanBTN);
        TextView invInvertedBTN = ((View) rootRef.element).findViewById(R.id.invInvertedBTN);
        TextView arcSinBTN = ((View) rootRef.element).findViewById(R.id.arcSinBTN);
        TextView arcCosBTN = ((View) rootRef.element).findViewById(R.id.arcCosBTN);
        TextView arcTanBTN = ((View) rootRef.element).findViewById(R.id.arcTanBTN);
        TextView absBTN = ((View) rootRef.element).findViewById(R.id.absBTN);
        TextView eBTN = ((View) rootRef.element).findViewById(R.id.eBTN);
        TextView lnBTN = ((View) rootRef.element).findViewById(R.id.lnBTN);
        TextView modBTN = ((View) rootRef.element).findViewById(R.id.modBTN);
        /*------------- number interface ---------------*/
        zeroBTN.setOnClickListener(new CalcButtonListener(this, 0));
        oneBTN.setOnClickListener(new CalcButtonListener(this, 2));
        twoBTN.setOnClickListener(new CalcButtonListener(this, 14));
        threeBTN.setOnClickListener(new CalcButtonListener(this, 22));
        fourBTN.setOnClickListener(new CalcButtonListener(this, 23));
        fiveBTN.setOnClickListener(new CalcButtonListener(this, 24));
        sixBTN.setOnClickListener(new CalcButtonListener(this, 25));
        sevenBTN.setOnClickListener(new CalcButtonListener(this, 26));
        eightBTN.setOnClickListener(new CalcButtonListener(this, 27));
        nineBTN.setOnClickListener(new CalcButtonListener(this, 28));
        pointBTN.setOnClickListener(new CalcButtonListener(this, 11));
        // Equals is the only key given the root view, through rootRef, with ActionClickListener
        // code 6.
        equalsBTN.setOnClickListener(new ActionClickListener(this, 6, rootRef));
        addBTN.setOnClickListener(new CalcButtonListener(this, 29));
        // OperatorButtonListener takes separate codes 0 to 5, so code 0 here is unrelated to
        // CalcButtonListener's code 0 on the zero key.
        subtractBTN.setOnClickListener(new OperatorButtonListener(this, 0));
        multiplyBTN.setOnClickListener(new OperatorButtonListener(this, 1));
        divideBTN.setOnClickListener(new OperatorButtonListener(this, 2));
        clearBTN.setOnClickListener(new OperatorButtonListener(this, 3));
        percentBTN.setOnClickListener(new OperatorButtonListener(this, 4));
        parOpenBTN.setOnClickListener(new OperatorButtonListener(this, 5));
        parClosedBTN.setOnClickListener(new CalcButtonListener(this, 1));

        // The arrow image is wired like a key, with CalcButtonListener code 3.
        arrow.setOnClickListener(new CalcButtonListener(this, 3));

        /*------------- other options/controls ---------------*/
        squareRootBTN.setOnClickListener(new CalcButtonListener(this, 4));
        piBTN.setOnClickListener(new CalcButtonListener(this, 5));
        exponentBTN.setOnClickListener(new CalcButtonListener(this, 6));
        facultyBTN.setOnClickListener(new CalcButtonListener(this, 7));
        invBTN.setOnClickListener(new CalcButtonListener(this, 8));
        sinBTN.setOnClickListener(new CalcButtonListener(this, 9));
        cosBTN.setOnClickListener(new CalcButtonListener(this, 10));
        tanBTN.setOnClickListener(new CalcButtonListener(this, 12));
        invInvertedBTN.setOnClickListener(new CalcButtonListener(this, 13));
        arcSinBTN.setOnClickListener(new CalcButtonListener(this, 15));
        arcCosBTN.setOnClickListener(new CalcButtonListener(this, 16));
        arcTanBTN.setOnClickListener(new CalcButtonListener(this, 17));
        absBTN.setOnClickListener(new CalcButtonListener(this, 18));
        eBTN.setOnClickListener(new CalcButtonListener(this, 19));
        lnBTN.setOnClickListener(new CalcButtonListener(this, 20));
        modBTN.setOnClickListener(new CalcButtonListener(this, 21));


        // Only the soft keyboard is suppressed; the field can still take focus and a cursor, whose
        // position insertText reads.
        getInput().setShowSoftInputOnFocus(false);

        // The returned view is the same one stored in rootRef, so ActionClickListener refers to
        // this inflated layout.
        return (View) rootRef.element;
    }
}
