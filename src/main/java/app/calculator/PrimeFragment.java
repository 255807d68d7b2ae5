/*
 * Runs a prime-check screen. onCreateView binds one input, a second text field used for output and
 * three buttons, and gives each button a NumberActionListener with code 0, 1 or 2. describePrime
 * builds the text for a number: a verdict from trial division followed by the next prime above it.
 * The listeners reach the views through the public fields and getSecondInput, so those exist only
 * once the view has been created.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import df.NullChecks;

import java.math.BigInteger;

import np.NPFog;

public final class PrimeFragment extends Fragment {
    public EditText firstInput;
    public EditText secondInput;
    public TextView button;

    public final String describePrime(int number) {
        // The BigInteger is used only to ask for the next prime. nextProbablePrime gives the first
        // probable prime strictly above the number, so 7 reports 11.
        BigInteger bigInt = new BigInteger(String.valueOf(number));
        // 0 and 1 are not prime
        if (number < 2) {
            String verdict = getString(NPFog.d(2130775030));
            String nextPrimeLabel = getString(R.string.next_prime);
            return number + verdict + "\n" + nextPrimeLabel + Long.parseLong(bigInt.nextProbablePrime().toString());
        }
        // Trial division runs from 2 up to number / 2. For 9 the half is 4 and the check fails at
        // 3. For 7 the half is 3, so 2 and 3 are tried and the loop reaches the break, making 7
        // prime. For 2 and 3 the half is 1, the loop is skipped and both count as prime.
        int half = number / 2;
        int divisor = 2;
        if (2 <= half) {
            while (true) {
                if (number % divisor == 0) {
                    String verdict = getString(NPFog.d(2130775030));
                    String nextPrimeLabel = getString(R.string.next_prime);
                    return number + verdict + "\n" + nextPrimeLabel + Long.parseLong(bigInt.nextProbablePrime().toString());
                }
                // Stopping at half is enough, because no proper divisor of a number exceeds number
                // / 2.
                if (divisor == half) {
                    break;
                }
                divisor += 1;
            }
        }
        String verdict = getString(NPFog.d(2130775029));
        String nextPrimeLabel = getString(R.string.next_prime);
        return number + verdict + "\n" + nextPrimeLabel + Long.parseLong(bigInt.nextProbablePrime().toString());
    }

    public final EditText getSecondInput() {
        EditText secondInput = this.secondInput;
        if (secondInput == null) {
            NullChecks.throwUninitialized("edt2");
            throw null;
        }
        return secondInput;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2132740645), container, false);
        View firstInputView = view.findViewById(NPFog.d(2132282367));
        this.firstInput = (EditText) firstInputView;
        View resultView = view.findViewById(NPFog.d(2132282365));
        // The field found here is stored as secondInput and receives the result text, as its hint
        // shows.
        secondInput = (EditText) resultView;
        View buttonView = view.findViewById(NPFog.d(2132282140));
        this.button = (TextView) buttonView;
        EditText firstInput = this.firstInput;
        if (firstInput == null) {
            NullChecks.throwUninitialized("edt1");
            throw null;
        }
        firstInput.setHint("120");
        getSecondInput().setHint("120 is not a prime number.");
        TextView button = this.button;
        if (button == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        button.setOnClickListener(new NumberActionListener(this, 0));
        View copyView = view.findViewById(NPFog.d(2132282138));
        TextView copyButton = (TextView) copyView;
        View shareView = view.findViewById(NPFog.d(2132281777));
        TextView shareButton = (TextView) shareView;
        copyButton.setOnClickListener(new NumberActionListener(this, 1));
        shareButton.setOnClickListener(new NumberActionListener(this, 2));
        return view;
    }
}
