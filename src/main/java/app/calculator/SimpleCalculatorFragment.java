/*
 * Builds a keypad calculator screen. onCreateView inflates the layout, stores the input field,
 * result view and panel views in fields, and attaches a click listener to every key, each listener
 * carrying an index that selects its action. Operator keys use OperatorClickListener, one button
 * uses ClickHandler with the shared ViewRef, and the rest use KeypadClickListener. addToken is the
 * shared path for inserting text: it splices a token in at the cursor, moves the cursor past it
 * and re-evaluates the whole field with CalicalKt.getResult. The fields are set only in
 * onCreateView, so getInput and addToken throw through NullChecks when called before it.
 */
package app.calculator;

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

import app.clicks.ClickHandler;

import com.obvarel.thetoolsapp.R;

import df.NullChecks;
import app.util.ViewRef;
import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalculatorArgument;
import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalicalKt;

import java.util.Arrays;

import np.NPFog;

public final class SimpleCalculatorFragment extends Fragment {
    /**
     * ArrowDropDown gets KeypadClickListener index 3 in onCreateView. The three panels are only
     * bound here, and because they are public, listeners that hold this fragment can reach them.
     */
    public ImageView ArrowDropDown;
    public LinearLayout expandPanel;
    /**
     * Holds the expression text. addToken reads and rewrites it, and OperatorClickListener index 3
     * clears it.
     */
    public EditText input;
    public LinearLayout leftPanel;
    public LinearLayout rightPanel;
    /**
     * Shows the latest evaluation that did not return "NAN"; OperatorClickListener index 3 empties
     * it.
     */
    public TextView resultView;


    /**
     * Returns the bound input field. If onCreateView has not set it yet, NullChecks is called and
     * the throw null after it makes the method end in a throw either way.
     */
    public final EditText getInput() {
        EditText editText = this.input;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("input");
        throw null;
    }

    /**
     * Inserts a token at the cursor and re-evaluates. Example: for text "12+3" with the cursor at
     * 2 and a one-character token t, the halves are "12" and "+3", the new text is "12" t "+3",
     * and the cursor moves to 2 + 1 = 3. The next key then lands after t.
     */
    public final void addToken(CalculatorArgument calcToken) {

        String obj = getInput().getText().toString();
        // With a selection, only its start is used: the selected text is kept and the token goes
        // in front of it.
        int selectionStart = getInput().getSelectionStart();
        String substring = obj.substring(0, selectionStart);
        String substring2 = obj.substring(selectionStart);
        getInput().setText(String.format("%s%s%s", Arrays.copyOf(new Object[]{substring, calcToken.getStringValue(), substring2}, 3)));
        getInput().setSelection(calcToken.getStringValue().length() + selectionStart);

        // The whole field is evaluated after each insertion, not just the new token.
        String evaluated = CalicalKt.getResult(getInput().getText().toString());

        // When the evaluator returns "NAN", the result view is left untouched and keeps whatever
        // it last showed.
        if (!evaluated.equals("NAN")) {
            TextView textView = this.resultView;
            if (textView != null) {
                textView.setText(evaluated);

            } else {
                NullChecks.throwUninitialized("result");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is held in a ViewRef so the same holder can be passed to ClickHandler
        // below and read back as the return value.
        ViewRef viewRef = new ViewRef();

        viewRef.view = inflater.inflate(R.layout.fragment_calculation_tools_simple_calculator, container, false);

        // Each id comes from NPFog.d. If an id is not in the layout, findViewById gives null,
        // which the casts let through, so the failure shows only when that view is first used.
        View findViewById = ((View) viewRef.view).findViewById(NPFog.d(2132281376));
        this.input = (EditText) findViewById;
        View findViewById2 = ((View) viewRef.view).findViewById(NPFog.d(2132281836));
        this.resultView = (TextView) findViewById2;
        View findViewById3 = ((View) viewRef.view).findViewById(NPFog.d(2132282051));
        this.ArrowDropDown = (ImageView) findViewById3;
        View findViewById4 = ((View) viewRef.view).findViewById(NPFog.d(2132282042));
        this.expandPanel = (LinearLayout) findViewById4;
        View findViewById5 = ((View) viewRef.view).findViewById(NPFog.d(2132283019));
        this.leftPanel = (LinearLayout) findViewById5;
        View findViewById6 = ((View) viewRef.view).findViewById(NPFog.d(2132283018));
        this.rightPanel = (LinearLayout) findViewById6;
        View findViewById7 = ((View) viewRef.view).findViewById(NPFog.d(2132283245));
        Button button = (Button) findViewById7;
        View findViewById8 = ((View) viewRef.view).findViewById(NPFog.d(2132281725));
        Button button2 = (Button) findViewById8;
        View findViewById9 = ((View) viewRef.view).findViewById(NPFog.d(2132283031));
        Button button3 = (Button) findViewById9;
        View findViewById10 = ((View) viewRef.view).findViewById(NPFog.d(2132283088));
        Button button4 = (Button) findViewById10;
        View findViewById11 = ((View) viewRef.view).findViewById(NPFog.d(2132281421));
        Button button5 = (Button) findViewById11;
        View findViewById12 = ((View) viewRef.view).findViewById(NPFog.d(2132282302));
        Button button6 = (Button) findViewById12;
        View findViewById13 = ((View) viewRef.view).findViewById(NPFog.d(2132281780));
        Button button7 = (Button) findViewById13;
        View findViewById14 = ((View) viewRef.view).findViewById(NPFog.d(2132281765));
        Button button8 = (Button) findViewById14;
        View findViewById15 = ((View) viewRef.view).findViewById(NPFog.d(2132282252));
        Button button9 = (Button) findViewById15;
        View findViewById16 = ((View) viewRef.view).findViewById(NPFog.d(2132281684));
        Button button10 = (Button) findViewById16;
        View findViewById17 = ((View) viewRef.view).findViewById(NPFog.d(2132281663));
        Button button11 = (Button) findViewById17;
        View findViewById18 = ((View) viewRef.view).findViewById(NPFog.d(2132282271));
        Button button12 = (Button) findViewById18;
        View findViewById19 = ((View) viewRef.view).findViewById(NPFog.d(2132281902));
        Button button13 = (Button) findViewById19;
        View findViewById20 = ((View) viewRef.view).findViewById(NPFog.d(2132283004));
        Button button14 = (Button) findViewById20;
        View findViewById21 = ((View) viewRef.view).findViewById(NPFog.d(2132281679));
        Button button15 = (Button) findViewById21;
        View findViewById22 = ((View) viewRef.view).findViewById(NPFog.d(2132282319));
        Button button16 = (Button) findViewById22;
        View findViewById23 = ((View) viewRef.view).findViewById(NPFog.d(2132282204));
        Button button17 = (Button) findViewById23;
        View findViewById24 = ((View) viewRef.view).findViewById(NPFog.d(2132281645));
        Button button18 = (Button) findViewById24;
        View findViewById25 = ((View) viewRef.view).findViewById(NPFog.d(2132281616));
        Button button19 = (Button) findViewById25;
        View findViewById26 = ((View) viewRef.view).findViewById(NPFog.d(2132281617));
        Button button20 = (Button) findViewById26;
        View findViewById27 = ((View) viewRef.view).findViewById(NPFog.d(2132282964));
        TextView textView = (TextView) findViewById27;
        View findViewById28 = ((View) viewRef.view).findViewById(NPFog.d(2132281634));
        TextView textView2 = (TextView) findViewById28;
        View findViewById29 = ((View) viewRef.view).findViewById(NPFog.d(2132282280));
        TextView textView3 = (TextView) findViewById29;
        View findViewById30 = ((View) viewRef.view).findViewById(NPFog.d(2132282287));
        TextView textView4 = (TextView) findViewById30;
        View findViewById31 = ((View) viewRef.view).findViewById(NPFog.d(2132281403));
        TextView textView5 = (TextView) findViewById31;
        View findViewById32 = ((View) viewRef.view).findViewById(NPFog.d(2132281782));
        TextView textView6 = (TextView) findViewById32;
        View findViewById33 = ((View) viewRef.view).findViewById(NPFog.d(2132282119));
        TextView textView7 = (TextView) findViewById33;
        View findViewById34 = ((View) viewRef.view).findViewById(NPFog.d(2132282884));
        TextView textView8 = (TextView) findViewById34;
        View findViewById35 = ((View) viewRef.view).findViewById(NPFog.d(2132281402));
        TextView textView9 = (TextView) findViewById35;
        View findViewById36 = ((View) viewRef.view).findViewById(NPFog.d(2132282061));
        TextView textView10 = (TextView) findViewById36;
        View findViewById37 = ((View) viewRef.view).findViewById(NPFog.d(2132282062));
        TextView textView11 = (TextView) findViewById37;
        View findViewById38 = ((View) viewRef.view).findViewById(NPFog.d(2132282060));
        TextView textView12 = (TextView) findViewById38;
        View findViewById39 = ((View) viewRef.view).findViewById(NPFog.d(2132281964));
        TextView textView13 = (TextView) findViewById39;
        View findViewById40 = ((View) viewRef.view).findViewById(NPFog.d(2132282325));
        TextView textView14 = (TextView) findViewById40;
        View findViewById41 = ((View) viewRef.view).findViewById(NPFog.d(2132281592));
        TextView textView15 = (TextView) findViewById41;
        View findViewById42 = ((View) viewRef.view).findViewById(NPFog.d(2132281514));
        TextView textView16 = (TextView) findViewById42;
        // Each index chooses the action inside its listener class. KeypadClickListener indexes 0
        // to 29 are each used exactly once, spread over the buttons, the arrow image (3) and the
        // text keys.
        button.setOnClickListener(new KeypadClickListener(this, 0));
        button2.setOnClickListener(new KeypadClickListener(this, 2));
        button3.setOnClickListener(new KeypadClickListener(this, 14));
        button4.setOnClickListener(new KeypadClickListener(this, 22));
        button5.setOnClickListener(new KeypadClickListener(this, 23));
        button6.setOnClickListener(new KeypadClickListener(this, 24));
        button7.setOnClickListener(new KeypadClickListener(this, 25));
        button8.setOnClickListener(new KeypadClickListener(this, 26));
        button9.setOnClickListener(new KeypadClickListener(this, 27));
        button10.setOnClickListener(new KeypadClickListener(this, 28));
        button11.setOnClickListener(new KeypadClickListener(this, 11));
        // Unlike the other listeners, ClickHandler gets index 6 together with the ViewRef holding
        // the root view, not just this fragment.
        button12.setOnClickListener(new ClickHandler(this, 6, viewRef));
        button13.setOnClickListener(new KeypadClickListener(this, 29));
        // OperatorClickListener indexes 0 to 5 are each used once; index 5 reaches that class's
        // default branch.
        button14.setOnClickListener(new OperatorClickListener(this, 0));
        button15.setOnClickListener(new OperatorClickListener(this, 1));
        button16.setOnClickListener(new OperatorClickListener(this, 2));
        button17.setOnClickListener(new OperatorClickListener(this, 3));
        button18.setOnClickListener(new OperatorClickListener(this, 4));
        button19.setOnClickListener(new OperatorClickListener(this, 5));
        button20.setOnClickListener(new KeypadClickListener(this, 1));

        // ArrowDropDown is read back through its field, so it needs its own uninitialized check
        // before a listener is attached.
        ImageView imageView = this.ArrowDropDown;
        if (imageView == null) {
            NullChecks.throwUninitialized("ArrowDropDown");
            throw null;
        }
        imageView.setOnClickListener(new KeypadClickListener(this, 3));
        textView.setOnClickListener(new KeypadClickListener(this, 4));
        textView2.setOnClickListener(new KeypadClickListener(this, 5));
        textView3.setOnClickListener(new KeypadClickListener(this, 6));
        textView4.setOnClickListener(new KeypadClickListener(this, 7));
        textView5.setOnClickListener(new KeypadClickListener(this, 8));
        textView6.setOnClickListener(new KeypadClickListener(this, 9));
        textView7.setOnClickListener(new KeypadClickListener(this, 10));
        textView8.setOnClickListener(new KeypadClickListener(this, 12));
        textView9.setOnClickListener(new KeypadClickListener(this, 13));
        textView10.setOnClickListener(new KeypadClickListener(this, 15));
        textView11.setOnClickListener(new KeypadClickListener(this, 16));
        textView12.setOnClickListener(new KeypadClickListener(this, 17));
        textView13.setOnClickListener(new KeypadClickListener(this, 18));
        textView14.setOnClickListener(new KeypadClickListener(this, 19));
        textView15.setOnClickListener(new KeypadClickListener(this, 20));
        textView16.setOnClickListener(new KeypadClickListener(this, 21));

        // The keypad is the only way to enter text. The field still takes focus and keeps a
        // cursor, which addToken inserts at.
        getInput().setShowSoftInputOnFocus(false);

        // Returns the same root view that was stored in the ViewRef and handed to ClickHandler.
        return (View) viewRef.view;
    }

}
