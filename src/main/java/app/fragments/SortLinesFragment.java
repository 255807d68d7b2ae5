/*
 * Line-sorting tool. onCreateView fills a spinner with six option labels and binds the action
 * button, the item-selection listener and the copy icon to the same edit field. The static
 * sortLines does the reordering, with the spinner position choosing one of six orderings in the
 * same order as sortOptions. Every ordering except reversal splits the text into lines with a
 * Scanner, reorders the list, and joins the lines back with "\n".
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import app.calculator.MathHelpers;
import app.tools.UnitSelectionListener;
import checks.NullChecks;
import comparators.LengthComparator;
import strings.StringUtils;

import np.NPFog;

public final class SortLinesFragment extends Fragment {
    public Spinner sortSpinner;
    /**
     * The index of each label must match its case in sortLines: 0 alphabetic, 1 reverse
     * alphabetic, 2 and 3 by length, 4 reverse lines, 5 shuffle. Reordering this array without
     * changing the switch changes what each label does.
     */
    public final String[] sortOptions = new String[]{"Sort By Alphabetic", "Sort By Alphabetic Reverse",
            "Sort By Length", "Sort By Length Reverse", "Reverse Lines", "Shuffle Lines"};

    /**
     * Any position outside 0 to 5 returns "". This includes -1, which AdapterView reports when
     * nothing is selected.
     */
    public static String sortLines(String str, int i) {
        String str2;
        str.getClass();
        ArrayList stringList;
        Scanner scanner;
        ArrayList arrayList1;
        switch (i) {
            case 0:
                // The loop tests hasNext(), which looks for a non-blank token, before each
                // nextLine(). Blank lines between text are kept as "", but trailing blank or
                // whitespace-only lines end the loop and are dropped. Input made only of
                // whitespace gives an empty list and therefore "".
                scanner = new Scanner(str);
                stringList = new ArrayList();
                while (scanner.hasNext()) {
                    stringList.add(scanner.nextLine());
                }
                // Strings compare by UTF-16 code unit, so uppercase sorts before lowercase: "b",
                // "B", "a" becomes "B", "a", "b". Empty lines sort first.
                Collections.sort(stringList);
                String startCharacter = "";
                for (int j = 0; j < stringList.size(); j++) {
                    startCharacter = MathHelpers.appendTwoStrings(StringUtils.newBuilder(startCharacter), ((String) stringList.get(j)), "\n");
                }
                str2 = startCharacter;
                break;
            case 1:
                scanner = new Scanner(str);
                arrayList1 = new ArrayList();
                while (scanner.hasNext()) {
                    arrayList1.add(scanner.nextLine());
                }
                // The reversed natural order turns "b", "B", "a" into "b", "a", "B".
                Collections.sort(arrayList1, Collections.reverseOrder());
                str2 = "";
                for (int j = 0; j < arrayList1.size(); j++) {
                    str2 = MathHelpers.appendTwoStrings(StringUtils.newBuilder(str2), ((String) arrayList1.get(j)), "\n");
                }
                break;
            case 2:
                scanner = new Scanner(str);
                arrayList1 = new ArrayList();
                while (scanner.hasNext()) {
                    arrayList1.add(scanner.nextLine());
                }
                // Collections.sort is stable, so lines the comparator treats as equal keep their
                // input order.
                Collections.sort(arrayList1, new LengthComparator(2));
                str2 = "";
                for (int j = 0; j < arrayList1.size(); j++) {
                    str2 = MathHelpers.appendTwoStrings(StringUtils.newBuilder(str2), ((String) arrayList1.get(j)), "\n");
                }
                break;
            case 3:
                scanner = new Scanner(str);
                ArrayList linesList = new ArrayList();
                while (scanner.hasNext()) {
                    linesList.add(scanner.nextLine());
                }
                Collections.sort(linesList, new LengthComparator(3));
                // Because the reverse happens after a stable sort, lines the comparator treats as
                // equal come out in the opposite of their input order.
                Collections.reverse(linesList);
                str2 = "";
                for (int j = 0; j < linesList.size(); j++) {
                    str2 = MathHelpers.appendTwoStrings(StringUtils.newBuilder(str2), ((String) linesList.get(j)), "\n");
                }
                break;
            case 4:
                // Position 4 is delegated to ReverseLines and does not go through the Scanner
                // loop.
                str2 = com.obvarel.thetoolsapp.Utils.Tools.TextTools.SortLines.ReverseLines(str);
                break;
            case 5:
                Scanner scan = new Scanner(str);
                ArrayList list = new ArrayList();
                while (scan.hasNext()) {
                    list.add(scan.nextLine());
                }
                // shuffle uses a default random source on every call, so repeated clicks give
                // different orders.
                Collections.shuffle(list);
                String shuffledLine = "";
                for (int j = 0; j < list.size(); j++) {
                    shuffledLine = MathHelpers.appendTwoStrings(StringUtils.newBuilder(shuffledLine), ((String) list.get(j)), "\n");
                }
                str2 = shuffledLine;
                break;
            default:
                str2 = "";
        }
        return str2.toString();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(NPFog.d(2132740778), container,  false);

        View spinnerView = root.findViewById(NPFog.d(2132282201));
        spinnerView.getClass();
        // Stored in a field because SortLinesClickListener reads the selected position from it at
        // click time.
        this.sortSpinner = (Spinner) spinnerView;

        View editVieW = root.findViewById(NPFog.d(2132282254));
        editVieW.getClass();
        EditText liner = (EditText) editVieW;

        View actionButton = root.findViewById(NPFog.d(2132283059));
        actionButton.getClass();
        TextView actionView = (TextView) actionButton;

        // spinner

        ArrayAdapter spinnerAdapter = new ArrayAdapter(this.requireActivity(), R.layout.spinner_item_chooser, this.sortOptions);

        // sortSpinner was just assigned, so this check does not fail here.
        Spinner option = this.sortSpinner;
        if (option == null) {
            NullChecks.throwUninitialized("sp");
            throw null;
        }
        option.setAdapter(spinnerAdapter);

        // Field first selects sort mode in SortLinesClickListener.
        actionView.setOnClickListener(new SortLinesClickListener(liner, this));

        // item listener
        AdapterView spinnerObj = this.sortSpinner;
        if (spinnerObj == null) {
            NullChecks.throwUninitialized("sp");
            throw null;
        }

        // The selection listener is given the same edit field and the fragment.
        spinnerObj.setOnItemSelectedListener(new UnitSelectionListener(liner, this));

        // copying
        View copyImage = root.findViewById(NPFog.d(2132282114));
        copyImage.getClass();

        ImageView copyBtn = (ImageView) copyImage;
        // Fragment first selects copy mode; this is the same field the sort button rewrites.
        copyBtn.setOnClickListener(new SortLinesClickListener(this, liner));

        return root;
    }

}
