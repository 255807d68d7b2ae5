package app.feedback;

import androidx.fragment.app.Fragment;

/**
 * The page from which a user suggests a new tool by email; its send button runs
 * ClickActionHandler action 27.
 */
public class EmailSuggestionFragment extends Fragment {
}
