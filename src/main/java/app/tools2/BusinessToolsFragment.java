/*
 * Holds only a raw ArrayList, empty at construction, that callers fill and read. The fragment adds
 * no views or lifecycle code.
 */
package app.tools2;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The colours section's page of this set of section pages, as ToolItemViewType (value 2) reads it:
 * the list of its grid rows. No page of the app opens it.
 */
public final class BusinessToolsFragment extends Fragment {
    public final ArrayList items = new ArrayList();
}
