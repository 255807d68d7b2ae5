/*
 * Turns extracted PDF text into a table of headers and rows, and runs a screen of four panels
 * whose controls are wired to PdfToExcelActionListener. parseTable splits the text into trimmed,
 * non-empty lines and guesses a column separator from the first line. It then uses splitLine to
 * cut the header and each body line into cells. When it finds no usable separator or data, it
 * falls back to one row per line under a Content header. The fragment registers its file picker
 * when it is constructed and binds its views in onViewCreated, which must run before
 * showUploadPanel or showInputPanel can switch panels.
 */
package app.converter;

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

import com.obvarel.thetoolsapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import assets.AssetStore;
import callbacks.PickerResultHandler;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.ListConstants;
import kotlin.jvm.internal.Intrinsics;
import text.MiscHelper;

public final class PdfToExcelFragment extends Fragment {

    /**
     * Starts as "document", and showUploadPanel resets it to that value whenever it clears the
     * selection.
     */
    public String selectedFileType;
    public View rootView;
    public LinearLayout uploadPanel;
    public LinearLayout inputPanel;
    public LinearLayout progressPanel;
    public LinearLayout resultPanel;
    public TextView textFileName;
    public TextView textFileSize;
    public TextView textProgressMsg;
    public TextView buttonConvert;
    public TextView buttonChangePdf;
    public TextView buttonSave;
    public TextView buttonShareResult;
    public TextView buttonConvertAnother;
    /**
     * showUploadPanel clears this together with selectedFile, so the two are reset as a pair.
     */
    public Uri selectedUri;
    public File selectedFile;

    public final ActivityResultLauncher pickFileLauncher;

      public PdfToExcelFragment() {
      super();
      selectedFileType = "document";
      // The launcher is registered while the fragment is being constructed because the AndroidX
      // Fragment API expects registerForActivityResult to be called before the fragment is
      // created, and it rejects calls made later in the lifecycle.
      ActivityResultLauncher registerForActivityResult = registerForActivityResult(new c1_2(1), new PickerResultHandler(this,15));
      pickFileLauncher = registerForActivityResult;
    }

    public static final TableData parseTable(PdfToExcelFragment fragment, String cleanText) {
      // Lines are trimmed before the emptiness check, so a line of only spaces counts as empty and
      // is dropped along with truly blank lines.
      Iterable rawLines = (Iterable) MiscHelper.split(cleanText, new String[]{"\n"}, 6);
      ArrayList trimmedLines = new ArrayList<>(CollectionSizes.defaultCapacity(rawLines));
      for (String rawLine : (Iterable<String>) rawLines) {
        trimmedLines.add(MiscHelper.trim(rawLine).toString());
      }
      ArrayList lines = new ArrayList<>();
      for (Object line : trimmedLines) {
        if (((String) line).length() > 0) {
          lines.add(line);
        }
      }
      // If no line has any text, the result is a placeholder table that holds a message instead of
      // data; the method never reaches the separator logic in that case.
      if (lines.isEmpty()) {
        return new TableData(com.bumptech.glide.c_2.k("Content"), com.bumptech.glide.c_2.k(com.bumptech.glide.c_2.k("No text content found")));
      }
      String firstLine = (String) CollectionUtils.first(lines);

      // Guess the column separator from the first line
      int semicolonCount = 0;
      // Semicolons and commas are counted only on the first line, so the remaining lines have no
      // say in which separator is chosen.
      for (int position = 0; position < firstLine.length(); position++) {
        if (firstLine.charAt(position) == ';') {
          semicolonCount++;
        }
      }
      int commaCount = 0;
      for (int position = 0; position < firstLine.length(); position++) {
        if (firstLine.charAt(position) == ',') {
          commaCount++;
        }
      }
      // The order of checks is tab, then pipe, then semicolon with at least two, then comma with
      // at least two, then a double space. For example, "Name,Age,City" has two commas and no tab,
      // pipe or semicolon, so "," wins. "Price, Qty" has only one comma and falls through to the
      // double-space check.
      String separator;
      if (MiscHelper.contains(firstLine, "\t", false)) {
        separator = "\t";
      } else if (MiscHelper.contains(firstLine, "|", false)) {
        separator = "|";
      } else if (MiscHelper.contains(firstLine, ";", false) && semicolonCount >= 2) {
        separator = ";";
      } else if (MiscHelper.contains(firstLine, ",", false) && commaCount >= 2) {
        separator = ",";
      } else if (MiscHelper.contains(firstLine, "  ", false)) {
        separator = "  ";
      } else {
        // A null separator skips the table path entirely, so every line becomes its own row.
        separator = null;
      }

      // The table path needs both a separator and at least a header line plus one body line, so
      // single-line input such as "a;b;c" always takes the fallback.
      if (separator != null && lines.size() >= 2) {
        Iterable headerCells = (Iterable) splitLine((String) lines.get(0), separator);
        ArrayList trimmedHeaders = new ArrayList<>(CollectionSizes.defaultCapacity(headerCells));
        for (String cell : (Iterable<String>) headerCells) {
          trimmedHeaders.add(MiscHelper.trim(cell).toString());
        }
        // Empty header cells are dropped here only to check for a usable header. The table keeps
        // every header cell so that header positions match the row cells.
        ArrayList headers = new ArrayList<>();
        for (Object header : trimmedHeaders) {
          if (((String) header).length() > 0) {
            headers.add(header);
          }
        }

        // All lines after the header line
        int remaining = lines.size() - 1;
        List bodyLines;
        if (remaining <= 0) {
          bodyLines = ListConstants.EMPTY;
        } else if (remaining == 1) {
          bodyLines = com.bumptech.glide.c_2.k(CollectionUtils.last(lines));
        } else {
          ArrayList copy = new ArrayList<>(remaining);
          for (int index = 1; index < lines.size(); index++) {
            copy.add(lines.get(index));
          }
          bodyLines = copy;
        }

        // Each body line is split with the separator chosen from the first line. Rows are not
        // padded or cut to the header count, so a row can have more or fewer cells than there are
        // headers.
        ArrayList splitRows = new ArrayList<>(CollectionSizes.defaultCapacity(bodyLines));
        for (String bodyLine : (Iterable<String>) bodyLines) {
          Iterable cells = (Iterable) splitLine(bodyLine, separator);
          ArrayList trimmedCells = new ArrayList<>(CollectionSizes.defaultCapacity(cells));
          for (String cell : (Iterable<String>) cells) {
            trimmedCells.add(MiscHelper.trim(cell).toString());
          }
          splitRows.add(trimmedCells);
        }

        // Keep only rows with at least one non-empty cell
        ArrayList dataRows = new ArrayList<>();
        // A row whose cells are all empty, such as " ; " split on ";", is dropped. A row with any
        // non-empty cell is added once, because the inner loop breaks on the first non-empty cell
        // it finds.
        for (Object row : splitRows) {
          for (String cell : (Iterable<String>) row) {
            if (cell.length() > 0) {
              dataRows.add(row);
              break;
            }
          }
        }
        // A header line like ";;" yields a semicolon separator but no non-empty header cells, so
        // the table path is abandoned and the fallback below is used.
        if (!headers.isEmpty() && !dataRows.isEmpty()) {
          return new TableData(headers.isEmpty() ? com.bumptech.glide.c_2.k("Column 1") : trimmedHeaders, dataRows);
        }
      }

      // The fallback keeps every non-empty trimmed line in its original order as a separate row,
      // including a first line that looked like a header.
      List fallbackHeaders = com.bumptech.glide.c_2.k("Content");
      ArrayList fallbackRows = new ArrayList<>(CollectionSizes.defaultCapacity(lines));
      for (Object line : lines) {
        fallbackRows.add(com.bumptech.glide.c_2.k((String) line));
      }
      return new TableData(fallbackHeaders, fallbackRows);
    }

    /**
     * Cuts one line into cells. For the double-space separator it splits on any run of two or more
     * whitespace characters, so "Name   Age  City" gives Name, Age and City. Every other separator
     * is passed to MiscHelper.split.
     */
    public static List splitLine(String line, String separator) {
      if (separator.equals("  ")) {
        // Columns are separated by runs of two or more whitespace characters
        Pattern pattern = Pattern.compile("\\s{2,}");
        int currentIndex = 0;
        MiscHelper.requireNonNegative(0);
        Matcher m = pattern.matcher(line);
        // With no whitespace run in the line, the whole line comes back as its only cell.
        if (!m.find()) {
          return com.bumptech.glide.c_2.k(line.toString());
        }
        ArrayList result = new ArrayList(10);
        // Each piece runs from the end of the previous run to the start of the next, and the tail
        // after the last run is added after the loop, so n runs give n+1 cells. A run at the start
        // or end would give an empty edge cell, which parseTable avoids by trimming lines first.
        do {
          result.add(line.subSequence(currentIndex, m.start()).toString());
          currentIndex = m.end();
        } while (m.find());
        result.add(line.subSequence(currentIndex, line.length()).toString());
        return (List)result;
      }
      return MiscHelper.split(line, new String[]{separator}, 6);
    }

    /**
     * Returns the screen to its first state by dropping the chosen Uri and File, resetting the
     * type and showing only the upload panel (0 is View.VISIBLE, 8 is View.GONE). Each panel field
     * must already be set by onViewCreated; otherwise an UninitializedPropertyAccessException
     * naming the field is thrown.
     */
    public final void showUploadPanel() {
        selectedUri = null;
        selectedFile = null;
        selectedFileType = "document";
        LinearLayout linearLayout = uploadPanel;
      if (linearLayout == null) {
        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
        throw null;
      }
      linearLayout.setVisibility(0);

      LinearLayout linearLayout2 = inputPanel;
      if (linearLayout2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("inputPanel");
        throw null;
      }
      linearLayout2.setVisibility(8);

      LinearLayout linearLayout3 = progressPanel;
      if (linearLayout3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("progressPanel");
        throw null;
      }
      linearLayout3.setVisibility(8);
      LinearLayout linearLayout4 = resultPanel;
      if (linearLayout4 != null) {
        linearLayout4.setVisibility(8);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("resultPanel");
        throw null;
      }
    }

    /**
     * Shows only the input panel. Unlike showUploadPanel, it leaves selectedUri, selectedFile and
     * selectedFileType untouched, and it has the same requirement that the panels are already
     * bound.
     */
    public final void showInputPanel() {
      LinearLayout linearLayout = uploadPanel;
      if (linearLayout == null) {
        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
        throw null;
      }
      linearLayout.setVisibility(8);
      LinearLayout linearLayout2 = inputPanel;
      if (linearLayout2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("inputPanel");
        throw null;
      }
      linearLayout2.setVisibility(0);
      LinearLayout linearLayout3 = progressPanel;
      if (linearLayout3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("progressPanel");
        throw null;
      }
      linearLayout3.setVisibility(8);
      LinearLayout linearLayout4 = resultPanel;
      if (linearLayout4 != null) {
        linearLayout4.setVisibility(8);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("resultPanel");
        throw null;
      }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View inflate = inflater.inflate(R.layout.pdf_to_excel_fragment, container, false);
      // rootView holds the inflated view until onDestroyView sets it back to null, so it is null
      // whenever the fragment has no view.
      rootView = inflate;
      return inflate;
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
      rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // Publishes the application's AssetManager through the static AssetStore.assets field, where
      // any code that reads that field shares it.
      AssetStore.assets = requireContext().getApplicationContext().getApplicationContext().getAssets();
      // Views are looked up in the view passed to this method, not in rootView, and these fields
      // must be filled before either panel-switching method is called.
      uploadPanel = (LinearLayout) view.findViewById(R.id.upload_panel);
      inputPanel = (LinearLayout) view.findViewById(R.id.input_panel);
      progressPanel = (LinearLayout) view.findViewById(R.id.progress_panel);
      resultPanel = (LinearLayout) view.findViewById(R.id.result_panel);
      textFileName = (TextView) view.findViewById(R.id.tv_file_name);
      textFileSize = (TextView) view.findViewById(R.id.tv_file_size);
      textProgressMsg = (TextView) view.findViewById(R.id.tv_progress_msg);
      ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
      buttonConvert = (TextView) view.findViewById(R.id.btn_convert);
      buttonChangePdf = (TextView) view.findViewById(R.id.btn_change_pdf);
      buttonSave = (TextView) view.findViewById(R.id.btn_save);
      buttonShareResult = (TextView) view.findViewById(R.id.btn_share_result);
      buttonConvertAnother = (TextView) view.findViewById(R.id.btn_convert_another);
      LinearLayout linearLayout = uploadPanel;
      // Each clickable control gets its own PdfToExcelActionListener with a distinct index, from 0
      // for the upload panel to 5 for the last button. If a control is missing from the layout,
      // findViewById returns null and these nested checks throw at setup, rather than letting the
      // failure surface later.
      if (linearLayout != null) {
        linearLayout.setOnClickListener(new PdfToExcelActionListener(this,0));
        TextView textView2 = buttonConvert;
        if (textView2 != null) {
          textView2.setOnClickListener(new PdfToExcelActionListener(this,1));
          TextView textView3 = buttonChangePdf;
          if (textView3 != null) {
            textView3.setOnClickListener(new PdfToExcelActionListener(this,2));
            TextView textView5 = buttonSave;
            if (textView5 != null) {
              textView5.setOnClickListener(new PdfToExcelActionListener(this,3));
              TextView textView7 = buttonShareResult;
              if (textView7 != null) {
                textView7.setOnClickListener(new PdfToExcelActionListener(this,4));
                TextView textView9 = buttonConvertAnother;
                if (textView9 != null) {
                  textView9.setOnClickListener(new PdfToExcelActionListener(this,5));
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("btnConvertAnother");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnShare");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("btnSave");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnChangePdf");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("btnConvert");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
        throw null;
      }
    }
  }
