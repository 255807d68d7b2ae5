/*
 * Builds the prime number screen and holds the primality check that its listener calls.
 * onCreateView binds one input field and one result field, then wires the calculate, copy and
 * share buttons to PrimeNumberClickListener with modes 0, 1 and 2. checkPrime returns a two-line
 * message: whether the number is prime, then the next prime after it.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.math.BigInteger;

public final class PrimeNumberFragment extends Fragment {

    public TextView btn;
    public EditText edt1;
    public EditText edt2;

    @Override public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        View v = i.inflate(R.layout.fragment_calculation_tools_is_prime_number, c, false);

        edt1 = (EditText) v.findViewById(R.id.edt1);
        // edt2 is bound to the view with id edt3, which serves as the result field.
        edt2 = (EditText) v.findViewById(R.id.edt3);
        btn = (TextView) v.findViewById(R.id.culc);

        edt1.setHint("120");
        getEdt2().setHint("120 is not a prime number.");

        btn.setOnClickListener(new PrimeNumberClickListener(this, 0));

        TextView commonBtn;

        commonBtn = (TextView) v.findViewById(R.id.cpy);
        commonBtn.setOnClickListener(new PrimeNumberClickListener(this, 1));

        commonBtn = (TextView) v.findViewById(R.id.shr);
        commonBtn.setOnClickListener(new PrimeNumberClickListener(this, 2));

        return v;
    }

    /**
     * Uses trial division by every i from 2 to num / 2, and the first divisor found ends the loop
     * with "not prime". For 120, i = 2 divides, so the message reports not prime and then 127, the
     * first probable prime above 120. For num below 4 the loop never runs, so 2 and 3 reach the
     * last line as prime, while 0 and 1 are labelled not prime by the num < 2 test.
     * BigInteger.nextProbablePrime throws ArithmeticException for a negative num.
     */
    public final String checkPrime(int num) {
        BigInteger big = new BigInteger(String.valueOf(num));
        for (int i = 2; i <= num / 2; i++) {
            if (num % (i) == 0) {
                return num + getString(R.string.is_not_prime_number) + "\n" + getString(R.string.next_prime) + (Long.parseLong(big.nextProbablePrime().toString()));
            }
        }
        return num + getString(num < 2 ? R.string.is_not_prime_number : R.string.is_prime_number) + "\n" + getString(R.string.next_prime) + (Long.parseLong(big.nextProbablePrime().toString()));
    }

    public final EditText getEdt2() {
        return edt2;
    }

}
