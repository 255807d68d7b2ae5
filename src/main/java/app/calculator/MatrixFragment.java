/*
 * Multiplies two 3×3 integer matrices and lays out the screen for entering them. onCreateView
 * inflates the layout and stores eighteen numeric inputs (ed1–ed9 and e1–e9), a result field and a
 * calculate view. It gives each input a sample hint and attaches a ClickActionHandler with mode 15
 * that holds this fragment. multiplyMatrices is static and takes its eighteen values row by row,
 * so it can be called without any view. It returns the product as three text rows.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.ClickActionHandler;
import df.NullChecks;
import np.NPFog;

public final class MatrixFragment extends Fragment {
    /**
     * The fields stay null until onCreateView runs. Every later access checks them and throws if
     * they are still unset.
     */
    public EditText ed1;
    public EditText ed2;
    public EditText ed3;
    public EditText ed4;
    public EditText ed5;
    public EditText ed6;
    public EditText ed7;
    public EditText ed8;
    public EditText ed9;

    public EditText e1;
    public EditText e2;
    public EditText e3;
    public EditText e4;
    public EditText e5;
    public EditText e6;
    public EditText e7;
    public EditText e8;
    public EditText e9;
    /**
     * The view whose click handler starts the calculation.
     */
    public TextView calc;
    /**
     * The output field. Its hint comes from a string resource.
     */
    public EditText res;

    // Multiplies two 3x3 matrices given row by row and formats the product as text.
    public static String multiplyMatrices(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18) {
        // The first nine arguments form matrix A row by row, so row 0 is (i1, i2, i3). The last
        // nine form B the same way, starting with (i10, i11, i12).
        int[][] iArr = {new int[]{i1, i2, i3}, new int[]{i4, i5, i6}, new int[]{i7, i8, i9}};
        int[][] iArr2 = {new int[]{i10, i11, i12}, new int[]{i13, i14, i15}, new int[]{i16, i17, i18}};
        // These three loops allocate three 3×3 working arrays. The first two get copies of A and
        // B, and the third gets the product.
        int[][] iArr3 = new int[3][];
        for (int i19 = 0; i19 < 3; i19++) {
            iArr3[i19] = new int[3];
        }
        int[][] iArr4 = new int[3][];
        for (int i20 = 0; i20 < 3; i20++) {
            iArr4[i20] = new int[3];
        }
        int[][] iArr5 = new int[3][];
        for (int i21 = 0; i21 < 3; i21++) {
            iArr5[i21] = new int[3];
        }
        // The inputs are copied element by element into the working arrays, and the product below
        // reads only from these copies.
        for (int i22 = 0; i22 < 3; i22++) {
            for (int i23 = 0; i23 < 3; i23++) {
                iArr3[i22][i23] = iArr[i22][i23];
            }
        }
        for (int i24 = 0; i24 < 3; i24++) {
            for (int i25 = 0; i25 < 3; i25++) {
                iArr4[i24][i25] = iArr2[i24][i25];
            }
        }
        // Standard row-by-column product: cell [r][c] is the sum over k of A[r][k]·B[k][c]. For
        // example, if row 0 of A is (1, 2, 3) and column 0 of B is (4, 5, 6), cell [0][0] is 4 +
        // 10 + 18 = 32.
        for (int i26 = 0; i26 < 3; i26++) {
            for (int i27 = 0; i27 < 3; i27++) {
                int i28 = 0;
                for (int i29 = 0; i29 < 3; i29++) {
                    // The sum uses int arithmetic, so a product or total outside the int range
                    // wraps around silently instead of failing.
                    i28 += iArr3[i26][i29] * iArr4[i29][i27];
                }
                iArr5[i26][i27] = i28;
            }
        }
        // Formatting starts from an empty string and builds the result by repeated concatenation.
        // Nine values make this cheap.
        String str = "";
        for (int i30 = 0; i30 < 3; i30++) {
            for (int i31 = 0; i31 < 3; i31++) {
                // Each value is followed by seven spaces, including the last one in a row, so
                // every row has trailing spaces.
                str = str + iArr5[i30][i31] + "       ";
            }
            // Each row ends with a newline, so the text has three lines and ends with a line
            // break. Multiplying by the identity returns B's values in this layout.
            str = str.concat("\n");
        }
        return str;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the framework attaches the returned
        // view.
        View inflate = inflater.inflate(NPFog.d(2132740666), container, false);
        // These twenty lookups must run before the hint calls below, because those calls read the
        // fields set here. A missing id leaves a field null and triggers the throw in its check.
        View findViewById = inflate.findViewById(NPFog.d(2132281357));
        this.ed1 = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132281356));
        this.ed2 = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132281347));
        this.ed3 = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132281346));
        this.ed4 = (EditText) findViewById4;
        View findViewById5 = inflate.findViewById(NPFog.d(2132281345));
        this.ed5 = (EditText) findViewById5;
        View findViewById6 = inflate.findViewById(NPFog.d(2132281344));
        this.ed6 = (EditText) findViewById6;
        View findViewById7 = inflate.findViewById(NPFog.d(2132281351));
        this.ed7 = (EditText) findViewById7;
        View findViewById8 = inflate.findViewById(NPFog.d(2132281350));
        this.ed8 = (EditText) findViewById8;
        View findViewById9 = inflate.findViewById(NPFog.d(2132281349));
        this.ed9 = (EditText) findViewById9;
        View findViewById10 = inflate.findViewById(NPFog.d(2132282334));
        this.e1 = (EditText) findViewById10;
        View findViewById11 = inflate.findViewById(NPFog.d(2132282333));
        this.e2 = (EditText) findViewById11;
        View findViewById12 = inflate.findViewById(NPFog.d(2132282332));
        this.e3 = (EditText) findViewById12;
        View findViewById13 = inflate.findViewById(NPFog.d(2132282323));
        this.e4 = (EditText) findViewById13;
        View findViewById14 = inflate.findViewById(NPFog.d(2132282322));
        this.e5 = (EditText) findViewById14;
        View findViewById15 = inflate.findViewById(NPFog.d(2132282321));
        this.e6 = (EditText) findViewById15;
        View findViewById16 = inflate.findViewById(NPFog.d(2132282320));
        this.e7 = (EditText) findViewById16;
        View findViewById17 = inflate.findViewById(NPFog.d(2132282327));
        this.e8 = (EditText) findViewById17;
        View findViewById18 = inflate.findViewById(NPFog.d(2132282326));
        this.e9 = (EditText) findViewById18;
        View findViewById19 = inflate.findViewById(NPFog.d(2132282140));
        this.calc = (TextView) findViewById19;
        View findViewById20 = inflate.findViewById(NPFog.d(2132281838));
        this.res = (EditText) findViewById20;
        // Each field is checked again just before use. A null field throws and names the field, so
        // a layout without that id fails at this point.
        EditText editText = this.ed1;
        if (editText == null) {
            NullChecks.throwUninitialized("ed1");
            throw null;
        }
        // The ed group's hints are the sample values 5, 70, 11, 87, 44, 19, 150, 99 and 32, in
        // field order.
        editText.setHint("5");
        EditText editText2 = this.ed2;
        if (editText2 == null) {
            NullChecks.throwUninitialized("ed2");
            throw null;
        }
        editText2.setHint("70");
        EditText editText3 = this.ed3;
        if (editText3 == null) {
            NullChecks.throwUninitialized("ed3");
            throw null;
        }
        editText3.setHint("11");
        EditText editText4 = this.ed4;
        if (editText4 == null) {
            NullChecks.throwUninitialized("ed4");
            throw null;
        }
        editText4.setHint("87");
        EditText editText5 = this.ed5;
        if (editText5 == null) {
            NullChecks.throwUninitialized("ed5");
            throw null;
        }
        editText5.setHint("44");
        EditText editText6 = this.ed6;
        if (editText6 == null) {
            NullChecks.throwUninitialized("ed6");
            throw null;
        }
        editText6.setHint("19");
        EditText editText7 = this.ed7;
        if (editText7 == null) {
            NullChecks.throwUninitialized("ed7");
            throw null;
        }
        editText7.setHint("150");
        EditText editText8 = this.ed8;
        if (editText8 == null) {
            NullChecks.throwUninitialized("ed8");
            throw null;
        }
        editText8.setHint("99");
        EditText editText9 = this.ed9;
        if (editText9 == null) {
            NullChecks.throwUninitialized("ed9");
            throw null;
        }
        editText9.setHint("32");
        EditText editText10 = this.e1;
        if (editText10 == null) {
            NullChecks.throwUninitialized("e1");
            throw null;
        }
        // The e group's hints are the sample values 50, 62, 4, 70, 56, 88, 82, 32 and 10, in field
        // order.
        editText10.setHint("50");
        EditText editText11 = this.e2;
        if (editText11 == null) {
            NullChecks.throwUninitialized("e2");
            throw null;
        }
        editText11.setHint("62");
        EditText editText12 = this.e3;
        if (editText12 == null) {
            NullChecks.throwUninitialized("e3");
            throw null;
        }
        editText12.setHint("4");
        EditText editText13 = this.e4;
        if (editText13 == null) {
            NullChecks.throwUninitialized("e4");
            throw null;
        }
        editText13.setHint("70");
        EditText editText14 = this.e5;
        if (editText14 == null) {
            NullChecks.throwUninitialized("e5");
            throw null;
        }
        editText14.setHint("56");
        EditText editText15 = this.e6;
        if (editText15 == null) {
            NullChecks.throwUninitialized("e6");
            throw null;
        }
        editText15.setHint("88");
        EditText editText16 = this.e7;
        if (editText16 == null) {
            NullChecks.throwUninitialized("e7");
            throw null;
        }
        editText16.setHint("82");
        EditText editText17 = this.e8;
        if (editText17 == null) {
            NullChecks.throwUninitialized("e8");
            throw null;
        }
        editText17.setHint("32");
        EditText editText18 = this.e9;
        if (editText18 == null) {
            NullChecks.throwUninitialized("e9");
            throw null;
        }
        editText18.setHint("10");
        EditText editText19 = this.res;
        if (editText19 == null) {
            NullChecks.throwUninitialized("res");
            throw null;
        }
        // The result hint comes from a string resource. The cone screen uses the same resource id.
        editText19.setHint(getString(NPFog.d(2130774418)));
        TextView textView = this.calc;
        if (textView != null) {
            // The listener is attached before the view is returned. If calc is null, the method
            // throws below and never returns a view.
            textView.setOnClickListener(new ClickActionHandler(this, 15));
            return inflate;
        }
        NullChecks.throwUninitialized("calc");
        throw null;
    }
}
