/*
 * Builds the text tools section as a three-column grid: each time the view is created it inflates
 * the section layout, refills the shared list of Segment entries, and hands that list to a
 * ToolsAdapter inside a RecyclerView. Header rows pass -1 as the first argument and true as the
 * last, and the tool rows that follow each header carry their own numeric id and false. The list
 * is a public field of the fragment rather than a local, so it lives longer than any one view and
 * is emptied before every refill. The span size lookup is installed on the grid before the grid is
 * attached, and the adapter is set last.
 */
package app.tools2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Segment;
import app.home.tools.ToolsAdapter;
import app.widget.ToolItemViewType;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Objects;

import np.NPFog;

public final class TextToolsFragment extends Fragment {

    /**
     * Holds the entries in the order they are added below; a finished build leaves 26 of them, 5
     * headers and 21 tools.
     */
    public final ArrayList<Segment> items = new ArrayList<>();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @NonNull View view = inflater.inflate(R.layout.fragment_section_text_tools, container, false);
        // requireNonNull makes a layout that lacks the target view fail here with a
        // NullPointerException instead of later, when the grid or adapter is attached.
        @NonNull RecyclerView rv = Objects.requireNonNull(view.findViewById(NPFog.d(2132283078)));

        // Three columns per row; how many of them each position fills is decided by the lookup set
        // further down.
        @NonNull GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        // A fragment can create its view again while the same instance, and so this field,
        // survives (for example on returning from the back stack); without this clear every
        // rebuild would append another copy of all 26 entries.
        items.clear();
        // The leading header uses the literal text "Header" rather than a string resource, so it
        // is the same in every locale.
        items.add(new Segment(-1, R.drawable.icon_text, 0, 0, "Header", true));
        //basic
        items.add(new Segment(-1, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.basic_title), true));
        // Tool ids in this section run 0 to 3 and then 5 to 21, each used once.
        items.add(new Segment(0, R.drawable.icon_text_cases, 0, 0, g5_2.t(this, R.string.text_case_tool), false));
        items.add(new Segment(1, R.drawable.icon_text_replaces, 0, 0, g5_2.t(this, R.string.find_and_replace_tool), false));
        items.add(new Segment(2, R.drawable.icon_sort_text_2, 0, 0, g5_2.t(this, R.string.sort_tool), false));
        items.add(new Segment(3, R.drawable.icon_text_counter, 0, 0, g5_2.t(this, R.string.text_counter_tool), false));
        items.add(new Segment(5, R.drawable.icon_repeat_text, 0, 0, g5_2.t(this, R.string.repeat_text_tool), false));
        // removes
        items.add(new Segment(-1, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.remove_title), true));
        items.add(new Segment(6, R.drawable.icon_remove_empty_text, 0, 0, g5_2.t(this, R.string.remove_white_space_tool), false));
        items.add(new Segment(7, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.remove_empty_lines_tool), false));
        items.add(new Segment(8, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.remove_duplicate_lines_tool), false));
        items.add(new Segment(9, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.remove_duplicate_words_tool), false));
        items.add(new Segment(10, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.remove_break_lines_tool), false));
        // edit
        items.add(new Segment(-1, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.edit_title), true));
        items.add(new Segment(11, R.drawable.icon_prefix_suffix, 0, 0, g5_2.t(this, R.string.suffix_prefix_tool), false));
        items.add(new Segment(12, R.drawable.icon_number_to_text, 0, 0, g5_2.t(this, R.string.add_number_to_lines_tool), false));
        items.add(new Segment(13, R.drawable.icon_reverse_text, 0, 0, g5_2.t(this, R.string.reverse_text_tool), false));
        items.add(new Segment(14, R.drawable.icon_sort_text_1, 0, 0, g5_2.t(this, R.string.reverse_lines_tool), false));
        items.add(new Segment(15, R.drawable.icon_reverse_text, 0, 0, g5_2.t(this, R.string.reverse_words_tool), false));
        items.add(new Segment(16, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.add_break_lines_tool), false));

        // Stylish
        items.add(new Segment(-1, R.drawable.icon_text, 0, 0, g5_2.t(this, R.string.stylish_title), true));
        items.add(new Segment(17, R.drawable.icon_text_stylish, 0, 0, g5_2.t(this, R.string.stylish_font_tool), false));
        items.add(new Segment(18, R.drawable.icon_text_decoretion, 0, 0, g5_2.t(this, R.string.text_decoration_tool), false));
        items.add(new Segment(19, R.drawable.icon_jap_emotions, 0, 0, g5_2.t(this, R.string.japanese_emotion_tool), false));
        items.add(new Segment(20, R.drawable.icon_big_text, 0, 0, g5_2.t(this, R.string.big_text_tool), false));
        items.add(new Segment(21, R.drawable.icon_text_to_emoji, 0, 0, g5_2.t(this, R.string.text_to_emoji_tool), false));

        // The lookup is given this fragment and 9 and must be in place before the grid is handed
        // to the RecyclerView on the next line.
        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 9));
        rv.setLayoutManager(layoutManager);
        // Setting the adapter after the layout manager means the first layout pass already uses
        // the three-column grid and its lookup.
        rv.setAdapter(new ToolsAdapter(Objects.requireNonNull(view.getContext()), items));

        return view;
    }
}
