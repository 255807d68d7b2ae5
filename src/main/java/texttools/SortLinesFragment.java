/*
 * Implements the sort-lines screen: a spinner picks one of six line operations, and a button
 * rewrites the text area with the result of sortLines. sortLines splits the input into lines with
 * a Scanner, reorders them by the chosen rule and joins them back with newlines; mode 4 is instead
 * delegated to a ReverseLines helper. onCreateView keeps the spinner in a field for
 * SortClickListener. It also hands the text area and fragment to a selection listener and a copy
 * listener.
 */
package texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import comparators.LengthComparator;
import kotlin.jvm.internal.Intrinsics;
import app.calc.LineUtils;
import app.listeners.SpinnerSelectionListener;
import strings.StringBuilders;

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

public final class SortLinesFragment extends Fragment {
    public Spinner spinner;
    /**
     * Array positions are the mode numbers sortLines understands: 0 alphabetic, 1 reverse
     * alphabetic, 2 and 3 by length, 4 reverse, 5 shuffle. Reordering the entries changes which
     * branch each label runs.
     */
    public final String[] sortOptions = {"Sort By Alphabetic", "Sort By Alphabetic Reverse", "Sort By Length", "Sort By Length Reverse", "Reverse Lines", "Shuffle Lines"};

    /**
     * Returns an empty string for any mode outside 0 to 5. In the Scanner-based modes it also
     * returns one for input that is empty or only whitespace.
     */
    public static String sortLines(String str, int i) {
        ArrayList arrayList;
        str.getClass();
        String strA = "";
        if (i == 0) {
            Scanner scanner = new Scanner(str);
            ArrayList arrayList2 = new ArrayList();
            // hasNext() looks for another token, so the loop stops once only whitespace remains.
            // Trailing blank lines are dropped, while an empty line between two non-blank lines is
            // still returned by nextLine() as "".
            while (scanner.hasNext()) {
                arrayList = arrayList2;
                arrayList.add(scanner.nextLine());
                arrayList2 = arrayList;
            }
            // Natural String order compares UTF-16 code units and is case-sensitive, so ["b", "B",
            // "a"] becomes ["B", "a", "b"].
            Collections.sort(arrayList2);
            int size = arrayList2.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Each pass copies the accumulated text and appends the next line with a newline
                // separator through LineUtils.appendLine.
                strA = LineUtils.appendLine(StringBuilders.copy(strA), (String) arrayList2.get(i2), "\n");
            }
        } else if (i == 1) {
            Scanner scanner2 = new Scanner(str);
            ArrayList arrayList3 = new ArrayList();
            while (scanner2.hasNext()) {
                arrayList = arrayList3;
                arrayList.add(scanner2.nextLine());
                arrayList3 = arrayList;
            }
            // Exact reverse of the natural order, so ["b", "B", "a"] becomes ["b", "a", "B"], with
            // lowercase ahead of uppercase.
            Collections.sort(arrayList3, Collections.reverseOrder());
            int size2 = arrayList3.size();
            for (int i3 = 0; i3 < size2; i3++) {
                strA = LineUtils.appendLine(StringBuilders.copy(strA), (String) arrayList3.get(i3), "\n");
            }
        } else if (i == 2) {
            Scanner scanner3 = new Scanner(str);
            ArrayList arrayList4 = new ArrayList();
            while (scanner3.hasNext()) {
                arrayList4.add(scanner3.nextLine());
            }
            // The ordering comes entirely from LengthComparator(2). Collections.sort is stable, so
            // lines the comparator treats as equal keep their input order.
            Collections.sort(arrayList4, new LengthComparator(2));
            int size3 = arrayList4.size();
            for (int i4 = 0; i4 < size3; i4++) {
                strA = LineUtils.appendLine(StringBuilders.copy(strA), (String) arrayList4.get(i4), "\n");
            }
        } else if (i == 3) {
            Scanner scanner4 = new Scanner(str);
            ArrayList arrayList5 = new ArrayList();
            while (scanner4.hasNext()) {
                arrayList5.add(scanner4.nextLine());
            }
            // After sorting with LengthComparator(3), the whole list is reversed, so lines the
            // comparator treats as equal also come out in reversed input order.
            Collections.sort(arrayList5, new LengthComparator(3));
            Collections.reverse(arrayList5);
            int size4 = arrayList5.size();
            for (int i5 = 0; i5 < size4; i5++) {
                strA = LineUtils.appendLine(StringBuilders.copy(strA), (String) arrayList5.get(i5), "\n");
            }
        } else if (i == 4) {
            // Mode 4 skips the Scanner split here and passes the whole string to the ReverseLines
            // helper.
            strA = com.obvarel.thetoolsapp.Utils.Tools.TextTools.SortLines.ReverseLines(str);
        } else if (i == 5) {
            Scanner scanner5 = new Scanner(str);
            ArrayList arrayList6 = new ArrayList();
            while (scanner5.hasNext()) {
                arrayList6.add(scanner5.nextLine());
            }
            // Uses the default random source, so each click gives a fresh order that cannot be
            // reproduced.
            Collections.shuffle(arrayList6);
            int size5 = arrayList6.size();
            for (int i6 = 0; i6 < size5; i6++) {
                strA = LineUtils.appendLine(StringBuilders.copy(strA), (String) arrayList6.get(i6), "\n");
            }
        }
        return strA;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_text_tools_sort_lines, viewGroup, false);
        View viewFindViewById = viewInflate.findViewById(R.id.choosing);
        viewFindViewById.getClass();
        // Kept in a field because SortClickListener reads the current selection from it on every
        // click.
        this.spinner = (Spinner) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.edtuppercase);
        viewFindViewById2.getClass();
        EditText editText = (EditText) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.upperbtn);
        viewFindViewById3.getClass();
        TextView textView = (TextView) viewFindViewById3;
        // The spinner rows use spinner_item_chooser and show sortOptions in array order, so row
        // positions equal sortLines modes.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, this.sortOptions);
        Spinner spinner = this.spinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        spinner.setAdapter(arrayAdapter);
        textView.setOnClickListener(new SortClickListener(editText, this));
        Spinner spinner2 = this.spinner;
        if (spinner2 != null) {
            // The selection listener gets the text area and this fragment, the same text area that
            // the sort button above and the copy icon below work on.
            spinner2.setOnItemSelectedListener(new SpinnerSelectionListener(editText, this));
            View viewFindViewById4 = viewInflate.findViewById(R.id.copy_button);
            viewFindViewById4.getClass();
            ((ImageView) viewFindViewById4).setOnClickListener(new SortClickListener(this, editText));
            return viewInflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }
}
