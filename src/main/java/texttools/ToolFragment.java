/*
 * Turns typed text into a large picture made of emoji and shows it. onCreateView binds the text
 * field, the emoji spinner and the output view, and gives each button a ShareCopyListener that
 * holds this fragment. That listener works through the public fields and applyResult, which reads
 * the spinner's position and calls the static draw. draw looks each upper-cased character up in
 * GLYPHS, takes the glyph at the same index in ROWS and writes one emoji or blank per cell.
 */
package texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.util.Locale;

/**
 * Text to emoji (0:21): each letter and digit of the input is drawn five cells high with the
 * emoji chosen in the spinner, one character under the other; a space leaves a wider gap and other
 * characters are left out. ShareCopyListener serves its draw (0), copy (1), share (2) and random
 * emoji (3) buttons.
 */
public final class ToolFragment extends Fragment {
    /** The spinner's emoji, in its order. */
    public final String[] options = {"😀", "❤️", "⭐", "🔥", "👍", "🎉", "🌸", "🍀", "⚽", "🐱"};
    /** Five rows of five cells a character, '#' drawn and '.' blank. */
    private static final String GLYPHS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * ROWS[i] is the glyph of GLYPHS.charAt(i), so both must keep the same order and length; every
     * glyph has five rows of five cells.
     */
    private static final String[][] ROWS = {
            {".###.", "#...#", "#####", "#...#", "#...#"}, {"####.", "#...#", "####.", "#...#", "####."},
            {".####", "#....", "#....", "#....", ".####"}, {"####.", "#...#", "#...#", "#...#", "####."},
            {"#####", "#....", "####.", "#....", "#####"}, {"#####", "#....", "####.", "#....", "#...."},
            {".####", "#....", "#..##", "#...#", ".####"}, {"#...#", "#...#", "#####", "#...#", "#...#"},
            {"#####", "..#..", "..#..", "..#..", "#####"}, {"#####", "...#.", "...#.", "#..#.", ".##.."},
            {"#...#", "#..#.", "###..", "#..#.", "#...#"}, {"#....", "#....", "#....", "#....", "#####"},
            {"#...#", "##.##", "#.#.#", "#...#", "#...#"}, {"#...#", "##..#", "#.#.#", "#..##", "#...#"},
            {".###.", "#...#", "#...#", "#...#", ".###."}, {"####.", "#...#", "####.", "#....", "#...."},
            {".###.", "#...#", "#.#.#", "#..#.", ".##.#"}, {"####.", "#...#", "####.", "#..#.", "#...#"},
            {".####", "#....", ".###.", "....#", "####."}, {"#####", "..#..", "..#..", "..#..", "..#.."},
            {"#...#", "#...#", "#...#", "#...#", ".###."}, {"#...#", "#...#", "#...#", ".#.#.", "..#.."},
            {"#...#", "#...#", "#.#.#", "##.##", "#...#"}, {"#...#", ".#.#.", "..#..", ".#.#.", "#...#"},
            {"#...#", ".#.#.", "..#..", "..#..", "..#.."}, {"#####", "...#.", "..#..", ".#...", "#####"},
            {".###.", "#..##", "#.#.#", "##..#", ".###."}, {"..#..", ".##..", "..#..", "..#..", ".###."},
            {".###.", "#...#", "..##.", ".#...", "#####"}, {"####.", "....#", ".###.", "....#", "####."},
            {"#...#", "#...#", "#####", "....#", "....#"}, {"#####", "#....", "####.", "....#", "####."},
            {".###.", "#....", "####.", "#...#", ".###."}, {"#####", "....#", "...#.", "..#..", "..#.."},
            {".###.", "#...#", ".###.", "#...#", ".###."}, {".###.", "#...#", ".####", "....#", ".###."}};
    /** A blank cell, about as wide as an emoji. */
    private static final String BLANK = "\u3000";

    public EditText editText;
    public Spinner spinner;
    public TextView output;

    public final TextView getOutput() {
        return this.output;
    }

    /** Draws text with the chosen emoji into the output. */
    public final void applyResult(String text) {
        // options also fills the spinner's adapter in onCreateView, so the selected position
        // indexes the same emoji here.
        this.output.setText(draw(text, this.options[this.spinner.getSelectedItemPosition()]));
    }

    /** text drawn with emoji: a blank line after each character, two more for a space. */
    public static String draw(String text, String emoji) {
        StringBuilder builder = new StringBuilder();
        // Upper-casing with Locale.ROOT lets lower-case letters find their glyphs whatever the
        // device's language; a character whose upper case is longer, such as ß becoming SS, draws
        // each resulting letter.
        for (char c : text.toUpperCase(Locale.ROOT).toCharArray()) {
            // indexOf gives -1 for anything outside GLYPHS, which skips the glyph branch.
            int glyph = GLYPHS.indexOf(c);
            if (glyph >= 0) {
                for (String row : ROWS[glyph]) {
                    for (char cell : row.toCharArray()) {
                        // Each '#' becomes the emoji and each '.' a blank, so every line has five
                        // entries and every glyph five lines.
                        builder.append(cell == '#' ? emoji : BLANK);
                    }
                    builder.append('\n');
                }
                // This extra newline leaves one empty line under each character: "AB" gives 5
                // lines, an empty line, 5 lines and another empty line.
                builder.append('\n');
            } else if (c == ' ') {
                // A space adds two empty lines to the one already under the previous character, so
                // words stand three lines apart; any other character adds nothing.
                builder.append("\n\n");
            }
        }
        return builder.toString();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_text_tools_text_to_emoji, viewGroup, false);
        this.editText = view.findViewById(R.id.edt_emoji_text);
        this.spinner = view.findViewById(R.id.sp_emoji);
        this.output = view.findViewById(R.id.txt_emoji_result);
        this.spinner.setAdapter(new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, this.options));
        view.findViewById(R.id.btn_emoji_convert).setOnClickListener(new ShareCopyListener(this, 0));
        view.findViewById(R.id.btn_emoji_copy).setOnClickListener(new ShareCopyListener(this, 1));
        view.findViewById(R.id.btn_emoji_share).setOnClickListener(new ShareCopyListener(this, 2));
        view.findViewById(R.id.btn_emoji_random).setOnClickListener(new ShareCopyListener(this, 3));
        return view;
    }
}
