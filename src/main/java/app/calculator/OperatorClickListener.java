/*
 * Routes a click on one of the calculator's operator or clear keys to SimpleCalculatorFragment,
 * choosing the action from the index fixed at construction. Indexes 0, 1, 2 and 4 insert subtract,
 * multiply, divide and percent tokens through addToken, which also re-evaluates the expression.
 * Index 3 empties both the input and the result view. Every other index inserts an opening
 * parenthesis.
 */
package app.calculator;

import android.view.View;
import android.widget.TextView;

import df.NullChecks;
import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalculatorArgument;

public final class OperatorClickListener implements View.OnClickListener {
    public final SimpleCalculatorFragment calculator;
    public final int index;

    public OperatorClickListener(SimpleCalculatorFragment simpleCalculatorFragment, int i) {
        this.index = i;
        this.calculator = simpleCalculatorFragment;

    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                calculator.addToken(CalculatorArgument.Subtract);
                return;
            case 1:
                calculator.addToken(CalculatorArgument.Multiply);
                return;
            case 2:
                calculator.addToken(CalculatorArgument.Divide);
                return;
            // Index 3 does not call addToken, so no evaluation runs. The result view is emptied
            // directly and must already be bound by onCreateView, or NullChecks throws.
            case 3:
                SimpleCalculatorFragment simpleCalculatorFragment = calculator;
                simpleCalculatorFragment.getInput().setText("");
                TextView textView = simpleCalculatorFragment.resultView;
                if (textView == null) {
                    NullChecks.throwUninitialized("result");
                    throw null;
                }
                textView.setText("");
                return;
            case 4:
                calculator.addToken(CalculatorArgument.Percent);
                return;
            // Any index outside 0 to 4 lands here; in the fragment's wiring that is index 5.
            default:
                calculator.addToken(CalculatorArgument.ParOpen);
                return;
        }
    }
}
