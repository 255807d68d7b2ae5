/*
 * A fragment that shows one of four panels (upload, input, progress and result), binds its views
 * in onViewCreated and attaches an ExportClickListener with a distinct code to each clickable
 * view. File picking goes through a launcher registered in the constructor. showUploadPanel clears
 * the selection state, while showInputPanel only changes which panel is visible. A static parser
 * turns a block of text into a PageTableData of headers and rows by guessing a column delimiter
 * from the first line, and otherwise falls back to a single "Content" column. Fields are bound
 * only in onViewCreated, so the panel methods must not run before it.
 */
package app.tools3;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import app.dispatch.TaskDispatcher;
import checks.NullChecks;
import collections.CollectionSizes;
import collections.ColorListUtils;
import collections.Lists;
import text.StringSearchKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import np.NPFog;

public final class ConvertFragment extends Fragment {
    public View rootView;
    public LinearLayout uploadPanel;
    public LinearLayout inputPanel;
    public android.widget.LinearLayout progressPanel;
    public LinearLayout resultPanel;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvProgressMsg;
    public TextView btnConvert;
    public TextView btnChangePdf;
    public TextView btnSave;
    public TextView btnShare;
    public TextView btnConvertAnother;

    /**
     * Cleared by showUploadPanel.
     */
    public Uri selectedUri;
    public String sourceType = "document";

    public File selectedFile;

    /**
     * Registered at construction because the activity result API requires registration before the
     * fragment is created.
     */
    public final ActivityResultLauncher pickFileLauncher;

    public ConvertFragment() {
        super();

        c1_2 contract = new c1_2(1);
        ActivityResultLauncher register = registerForActivityResult(contract, new TaskDispatcher(this, 15));

        // getClass() fails fast with NullPointerException if registration returned null.
        register.getClass();
        pickFileLauncher = register;
    }

    /**
     * Text is split on "\n", each line is trimmed and blank lines are dropped, so a trailing "\r"
     * from CRLF text is removed too. For example, "id,qty,price\n1,2,3" yields headers [id, qty,
     * price] and one row [1, 2, 3].
     */
    public static PageTableData parseTextTable(ConvertFragment fragment, String textContent) {

        Iterable rawLines = StringSearchKt.split((CharSequence) textContent, new String[]{"\n"}, 6);

        ArrayList trimmedLines = new ArrayList<>(CollectionSizes.sizeOrDefault(rawLines));
        Iterator rawIterator = rawLines.iterator();
        while (rawIterator.hasNext()) {
            String line = (String) rawIterator.next();
            trimmedLines.add(StringSearchKt.trim(line).toString());
        }

        ArrayList nonEmptyLines = new ArrayList();
        Iterator trimmedIterator = trimmedLines.iterator();
        while (trimmedIterator.hasNext()) {
            String line = (String) trimmedIterator.next();
            if (line.length() > 0) {
                nonEmptyLines.add(line);
            }
        }

        // Text with no non-blank line gives a "Content" header and a row holding a fixed "No text
        // content found" message.
        if (nonEmptyLines.isEmpty()) {
            List emptyHeaders = com.bumptech.glide.c_2.k("Content");
            List emptyRows = com.bumptech.glide.c_2.k(com.bumptech.glide.c_2.k("No text content found"));
            return new PageTableData(emptyHeaders, emptyRows);
        }

        String firstLine = (String) ColorListUtils.first(nonEmptyLines);

        // The delimiter is guessed from the first line: tab, pipe, ';' or ',' seen at least twice, then runs of spaces.
        String delimiter = null;
        if (StringSearchKt.contains(firstLine, "\t", false)) {
            delimiter = "\t";
        } else if (StringSearchKt.contains(firstLine, "|", false)) {
            delimiter = "|";
        } else {
            if (StringSearchKt.contains(firstLine, ";", false)) {
                int semicolonCount = 0;
                for (int index = 0; index < firstLine.length(); index++) {
                    if (firstLine.charAt(index) == ';') {
                        ++semicolonCount;
                    }
                }

                // A single ';' or ',' counts as ordinary text. For example, "Hello, world" has one
                // comma, so with no double space it ends in the "Content" fallback.
                if (semicolonCount >= 2) {
                    delimiter = ";";
                }
            }

            if (delimiter == null) {
                if (StringSearchKt.contains(firstLine, ",", false)) {
                    int commaCount = 0;
                    for (int index = 0; index < firstLine.length(); index++) {
                        if (firstLine.charAt(index) == ',') {
                            ++commaCount;
                        }
                    }

                    if (commaCount >= 2) {
                        delimiter = ",";
                    }
                }
            }

            if (delimiter == null) {
                if (StringSearchKt.contains(firstLine, "  ", false)) {
                    // Checked last, so a first line holding both two commas and a double space
                    // splits on commas.
                    delimiter = "  "; // Two or more spaces suggests columnar alignment.
                }
            }
        }

        // A table also needs at least one data line, so a lone header line goes to the fallback
        // even when it has a delimiter.
        if (delimiter != null && nonEmptyLines.size() >= 2) {

            final String finalDelimiter = delimiter;

            List<String> headersList;
            List<List<String>> nonEmptyFilteredRows;

            // 1. Split and trim the header line
            String headerLine = (String) nonEmptyLines.get(0);

            // Delimiters are detected only in the first line, but every line is split with the
            // same delimiter.
            Iterable headerParts = (Iterable) splitLine(headerLine, finalDelimiter);
            ArrayList trimmedHeaders = new ArrayList<>(CollectionSizes.sizeOrDefault(headerParts));

            Iterator headerIterator = headerParts.iterator();

            while (headerIterator.hasNext()) {
                Object header = headerIterator.next();
                trimmedHeaders.add(StringSearchKt.trim((String) header).toString());
            }

            // 2. Find the non-empty headers
            ArrayList filteredHeaders = new ArrayList();

            Iterator trimmedHeaderIterator = trimmedHeaders.iterator();

            while (trimmedHeaderIterator.hasNext()) {
                Object header = trimmedHeaderIterator.next();
                // Empty names are only checked for here; every header is kept so that each cell
                // stays under its own column.
                if (((String) header).length() > 0) {
                    filteredHeaders.add(header);
                }
            }
            // If every header is blank, headersList is empty and the check below sends the text to
            // the fallback. Otherwise the full trimmed list is used, blank names included.
            headersList = filteredHeaders.isEmpty() ? filteredHeaders : trimmedHeaders;

            // 3. Data lines are all lines after the header
            int dataCount = nonEmptyLines.size() - 1;

            List dataLines;
            // Because this branch needs at least two lines, dataCount is at least 1 here. In the
            // single-line case the last line is the same line as index 1.
            if (dataCount <= 0) {
                dataLines = (List) Lists.EMPTY;
            } else if (dataCount == 1) {
                dataLines = com.bumptech.glide.c_2.k(ColorListUtils.last(nonEmptyLines));
            } else {
                ArrayList copiedLines = new ArrayList(dataCount);

                int lineIndex = 1;
                int lineCount = nonEmptyLines.size();

                while (lineIndex < lineCount) {
                    copiedLines.add(nonEmptyLines.get(lineIndex));
                    ++lineIndex;
                }

                dataLines = copiedLines;
            }

            Iterable dataIterable = (Iterable) dataLines;
            ArrayList splitRows = new ArrayList(CollectionSizes.sizeOrDefault(dataIterable));

            Iterator dataIterator = dataIterable.iterator();

            while (dataIterator.hasNext()) {
                String dataLine = (String) dataIterator.next();

                // Rows are not padded or cut to the header count. For example, header "a|b" with
                // row "1|2|3" gives 2 headers and 3 cells.
                Iterable cells = (Iterable) splitLine(dataLine, finalDelimiter);
                ArrayList trimmedCells = new ArrayList(CollectionSizes.sizeOrDefault(cells));

                Iterator cellIterator = cells.iterator();

                while (cellIterator.hasNext()) {
                    Object cell = cellIterator.next();
                    trimmedCells.add(StringSearchKt.trim((String) cell).toString());
                }
                splitRows.add(trimmedCells);
            }

            // 4. Keep rows that have at least one non-empty cell
            ArrayList filteredRows = new ArrayList();

            Iterator rowIterator = splitRows.iterator();

            while (rowIterator.hasNext()) {

                Object row = rowIterator.next();
                Iterable rowCells = (Iterable) (List) row;
                boolean hasContent;

                // A row whose cells are all blank is dropped. For example, ",," splits into three
                // empty cells and is removed.
                if (rowCells instanceof Collection && ((Collection) rowCells).isEmpty()) {
                    hasContent = false;
                } else {
                    Iterator rowCellIterator = rowCells.iterator();

                    do {
                        if (!rowCellIterator.hasNext()) {
                            hasContent = false;
                            break;
                        }

                        String cell = (String) rowCellIterator.next();

                        if (cell.length() > 0) {
                            hasContent = true;
                            break;
                        }
                    } while (true);
                }

                if (hasContent) {
                    filteredRows.add(row);
                }
            }
            nonEmptyFilteredRows = filteredRows;

            // Returns a table only when both headers and at least one row with content survive;
            // otherwise the lines drop through to the fallback.
            if (!headersList.isEmpty() && !nonEmptyFilteredRows.isEmpty()) {

                List headers = (List) headersList;
                List rows = nonEmptyFilteredRows;

                // headers is never empty here, so the "Column 1" fallback is not used.
                return new PageTableData(headers.isEmpty()
                        ? com.bumptech.glide.c_2.k("Column 1")
                        : headers, rows);
            }
        }

        // Fallback: one "Content" column with a row per line
        List contentHeader = com.bumptech.glide.c_2.k("Content");
        // Fallback: each non-blank line becomes a one-cell row under the "Content" header, keeping
        // the original order.
        ArrayList contentRows = new ArrayList(CollectionSizes.sizeOrDefault(nonEmptyLines));

        Iterator lineIterator = nonEmptyLines.iterator();

        while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            contentRows.add(com.bumptech.glide.c_2.k(line));
        }
        return new PageTableData(contentHeader, contentRows);
    }

    /**
     * Splits one line into cells for parseTextTable. The two-space delimiter means a run of two or
     * more whitespace characters, so columns lined up with spaces still split correctly.
     */
    public static List splitLine(String line, String delimiter) {
        // Special handling for 2+ spaces (indicates column separation)
        if (delimiter.equals("  ")) {
            // Pattern \s{2,} matches 2 or more whitespace characters
            Pattern pattern = Pattern.compile("\\s{2,}");

            ArrayList result = new ArrayList(10);
            int lastEnd = 0;
            StringSearchKt.requireNonNegativeLimit(0);
            java.util.regex.Matcher matcher = pattern.matcher(line);

            // A line without any run of two whitespace characters is returned unsplit.
            if (!matcher.find()) {
                return com.bumptech.glide.c_2.k(line.toString());
            } else {
                do {
                    // Text before each match becomes a cell. A line that starts with spaces, such
                    // as "  x  y", gives ["", "x", "y"].
                    String part = line.subSequence(lastEnd, matcher.start()).toString();
                    result.add(part);
                    lastEnd = matcher.end();
                } while (matcher.find());
                // The rest of the line after the last match is always appended, so a line ending
                // in spaces gets an empty last cell.
                result.add(line.subSequence(lastEnd, line.length()).toString());
            }
            return result;
        }

        // Simple split for single-character delimiters.
        return StringSearchKt.split(line, new String[]{delimiter}, 6);
    }

    /**
     * Clears the chosen URI, file and type so that a later convert starts with no selection, then
     * makes only the upload panel visible (0 is VISIBLE and 8 is GONE).
     */
    public final void showUploadPanel() {
        this.selectedUri = null;
        this.selectedFile = null;
        this.sourceType = "document";

        View panel = this.uploadPanel;
        if (panel != null) {
            panel.setVisibility(0);
            panel = this.inputPanel;
            if (panel != null) {
                panel.setVisibility(8);
                panel = this.progressPanel;
                if (panel != null) {
                    panel.setVisibility(8);
                    panel = this.resultPanel;
                    if (panel != null) {
                        panel.setVisibility(8);
                        return;
                    }

                    NullChecks.throwUninitialized("resultPanel");
                    throw null;
                }

                NullChecks.throwUninitialized("progressPanel");
                throw null;
            }

            NullChecks.throwUninitialized("inputPanel");
            throw null;
        }

        NullChecks.throwUninitialized("uploadPanel");
        throw null;
    }

    /**
     * Unlike showUploadPanel, this keeps the current selection and only switches which panel is
     * visible.
     */
    public final void showInputPanel() {
        View panel = this.uploadPanel;
        if (panel != null) {
            panel.setVisibility(8);
            panel = this.inputPanel;
            if (panel != null) {
                panel.setVisibility(0);
                panel = this.progressPanel;
                if (panel != null) {
                    panel.setVisibility(8);
                    panel = this.resultPanel;
                    if (panel != null) {
                        panel.setVisibility(8);
                        return;
                    }

                    NullChecks.throwUninitialized("resultPanel");
                    throw null;
                }

                NullChecks.throwUninitialized("progressPanel");
                throw null;
            }

            NullChecks.throwUninitialized("inputPanel");
            throw null;
        }

        NullChecks.throwUninitialized("uploadPanel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(NPFog.d(2132740985), container, false);
        this.rootView = view;
        view.getClass();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only rootView is cleared here; the panel and button fields keep pointing at the old
        // views until onViewCreated binds them again.
        this.rootView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // PDFBox resources are initialized with the application context each time the view is
        // created, before any button can start PDF work.
        PDFBoxResourceLoader.init(this.requireContext().getApplicationContext().getApplicationContext());

        View found = view.findViewById(NPFog.d(2132283068));
        found.getClass();
        // Each cast checks the view type, so a layout whose view has a different type throws
        // ClassCastException here.
        this.uploadPanel = (LinearLayout) found;

        found = view.findViewById(NPFog.d(2132281382));
        found.getClass();
        this.inputPanel = (LinearLayout) found;

        found = view.findViewById(NPFog.d(2132281804));
        found.getClass();
        this.progressPanel = (LinearLayout) found;

        found = view.findViewById(NPFog.d(2132281826));
        found.getClass();
        this.resultPanel = (LinearLayout) found;

        found = view.findViewById(NPFog.d(2132283034));
        found.getClass();
        this.tvTitle = (TextView) found;

        found = view.findViewById(NPFog.d(2132283033));
        found.getClass();
        this.tvSubtitle = (TextView) found;

        found = view.findViewById(NPFog.d(2132283038));
        found.getClass();
        this.tvProgressMsg = (TextView) found;

        found = view.findViewById(NPFog.d(2132281807));
        found.getClass();
        ProgressBar progressBar = (ProgressBar) found;

        found = view.findViewById(NPFog.d(2132281998));
        found.getClass();
        this.btnConvert = (TextView) found;

        found = view.findViewById(NPFog.d(2132281995));
        found.getClass();
        this.btnChangePdf = (TextView) found;

        found = view.findViewById(NPFog.d(2132282003));
        found.getClass();
        this.btnSave = (TextView) found;

        found = view.findViewById(NPFog.d(2132282001));
        found.getClass();
        this.btnShare = (TextView) found;

        found = view.findViewById(NPFog.d(2132281997));
        found.getClass();
        this.btnConvertAnother = (TextView) found;

        // Each clickable view gets its own code, 0 to 5. An unbound field stops the chain and
        // calls NullChecks with that field's name, so later views get no listener.
        View target = this.uploadPanel;

        if (target != null) {
            target.setOnClickListener(new ExportClickListener(this, 0));
            target = this.btnConvert;
            if (target != null) {
                target.setOnClickListener(new ExportClickListener(this, 1));
                target = this.btnChangePdf;
                if (target != null) {
                    target.setOnClickListener(new ExportClickListener(this, 2));
                    target = this.btnSave;
                    if (target != null) {
                        target.setOnClickListener(new ExportClickListener(this, 3));
                        target = this.btnShare;
                        if (target != null) {
                            target.setOnClickListener(new ExportClickListener(this, 4));
                            target = this.btnConvertAnother;
                            if (target != null) {
                                target.setOnClickListener(new ExportClickListener(this, 5));
                                return;
                            }

                            NullChecks.throwUninitialized("btnConvertAnother");
                            throw null;
                        }

                        NullChecks.throwUninitialized("btnShare");
                        throw null;
                    }

                    NullChecks.throwUninitialized("btnSave");
                    throw null;
                }

                NullChecks.throwUninitialized("btnChangePdf");
                throw null;
            }

            NullChecks.throwUninitialized("btnConvert");
            throw null;
        }

        NullChecks.throwUninitialized("uploadPanel");
        throw null;
    }
}
