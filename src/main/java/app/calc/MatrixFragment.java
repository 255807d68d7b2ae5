/*
 * Lays out two 3x3 integer matrices as eighteen input fields and multiplies such matrices into
 * text. onCreateView binds the fields, the result field and the calculate button, sets example
 * hints, and attaches a DismissListener with code 15 to the button. multiplyMatrices is static,
 * takes each matrix as nine row-ordered values, and returns the product as text.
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

import listeners.DismissListener;

public final class MatrixFragment extends Fragment {
    public EditText firstMatrixInput1;
    public EditText firstMatrixInput2;
    public EditText firstMatrixInput3;
    public EditText firstMatrixInput4;
    public EditText firstMatrixInput5;
    public EditText firstMatrixInput6;
    public EditText firstMatrixInput7;
    public EditText firstMatrixInput8;
    public EditText firstMatrixInput9;
    public EditText secondMatrixInput1;
    public EditText secondMatrixInput2;
    public EditText secondMatrixInput3;
    public EditText secondMatrixInput4;
    public EditText secondMatrixInput5;
    public EditText secondMatrixInput6;
    public EditText secondMatrixInput7;
    public EditText secondMatrixInput8;
    public EditText secondMatrixInput9;

    public TextView calculateButton;
    public EditText resultInput;

    // Multiplies two 3x3 matrices given row by row and formats the product as text rows.
    public static String multiplyMatrices(int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9,
                                   int re1, int re2, int re3, int re4, int re5, int re6, int re7, int re8, int re9) {
        int[][] matrix1 = { { a1, a2, a3 }, { a4, a5, a6 }, { a7, a8, a9 } };
        int[][] matrix2 = { { re1, re2, re3 }, { re4, re5, re6 }, { re7, re8, re9 } };
        // The inputs are copied into the working arrays first and second, which the product loop
        // reads; result starts as all zeros.
        int[][] first = new int[3][3];
        int[][] second = new int[3][3];
        int[][] result = new int[3][3];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                first[row][col] = matrix1[row][col];
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                second[row][col] = matrix2[row][col];
            }
        }

        // Each cell is the dot product of a row of the first matrix with a column of the second,
        // so swapping the matrices generally changes the product; with the hint values, cell
        // [0][0] is 5·50+70·70+11·82 = 250+4900+902 = 6052. Sums use int arithmetic, so very large
        // entries wrap around silently.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int sum = 0;
                for (int k = 0; k < 3; k++) {
                    sum += first[row][k] * second[k][col];
                }
                result[row][col] = sum;
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Every value is followed by seven spaces and every row by a newline, so each line ends in
        // trailing spaces and the text ends with a newline; a zero matrix gives three lines of "0"
        // each repeated with its spacing.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                stringBuilder.append(result[row][col]).append("       ");
            }
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculation_tools_matrix, container, false);
        // The first matrix fields use ids id1 to id9 and the second e1 to e9, each stored in the
        // field with the matching number.
        firstMatrixInput1 = view.findViewById(R.id.id1);
        firstMatrixInput2 = view.findViewById(R.id.id2);
        firstMatrixInput3 = view.findViewById(R.id.id3);
        firstMatrixInput4 = view.findViewById(R.id.id4);
        firstMatrixInput5 = view.findViewById(R.id.id5);
        firstMatrixInput6 = view.findViewById(R.id.id6);
        firstMatrixInput7 = view.findViewById(R.id.id7);
        firstMatrixInput8 = view.findViewById(R.id.id8);
        firstMatrixInput9 = view.findViewById(R.id.id9);
        secondMatrixInput1 = view.findViewById(R.id.e1);
        secondMatrixInput2 = view.findViewById(R.id.e2);
        secondMatrixInput3 = view.findViewById(R.id.e3);
        secondMatrixInput4 = view.findViewById(R.id.e4);
        secondMatrixInput5 = view.findViewById(R.id.e5);
        secondMatrixInput6 = view.findViewById(R.id.e6);
        secondMatrixInput7 = view.findViewById(R.id.e7);
        secondMatrixInput8 = view.findViewById(R.id.e8);
        secondMatrixInput9 = view.findViewById(R.id.e9);
        calculateButton = view.findViewById(R.id.culc);
        resultInput = view.findViewById(R.id.resu);
        // Hints are placeholder text shown only while a field is empty; they are not values the
        // calculation can read.
        firstMatrixInput1.setHint("5");
        firstMatrixInput2.setHint("70");
        firstMatrixInput3.setHint("11");
        firstMatrixInput4.setHint("87");
        firstMatrixInput5.setHint("44");
        firstMatrixInput6.setHint("19");
        firstMatrixInput7.setHint("150");
        firstMatrixInput8.setHint("99");
        firstMatrixInput9.setHint("32");
        secondMatrixInput1.setHint("50");
        secondMatrixInput2.setHint("62");
        secondMatrixInput3.setHint("4");
        secondMatrixInput4.setHint("70");
        secondMatrixInput5.setHint("56");
        secondMatrixInput6.setHint("88");
        secondMatrixInput7.setHint("82");
        secondMatrixInput8.setHint("32");
        secondMatrixInput9.setHint("10");
        resultInput.setHint(getString(R.string.text_result));
        // The button's only link to any calculation is this listener and its code 15; no other
        // click handler is attached here.
        calculateButton.setOnClickListener(new DismissListener(this, 15));
        return view;
    }
}
