package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * A page whose copy button (ClickHandler action 24) puts the text of its field on the clipboard.
 */
public class NavigationFragment extends Fragment {
}
