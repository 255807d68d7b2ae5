/*
 * Inflates a text tools layout and gives its action button a TextTransformClickListener in mode 1,
 * which collapses double newlines into single ones. Its back button gets a ClickHandler with code
 * 18, this fragment and the input field. The layout and view ids come from NPFog.d.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;

import np.NPFog;

public final class TextToolsAltFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(NPFog.d(2132740765), container, false);

		View editText = view.findViewById(NPFog.d(2132282254));
		EditText fragment = (EditText) editText;

		View actionButtons = view.findViewById(NPFog.d(2132283059));
		((TextView) actionButtons).setOnClickListener(
				new TextTransformClickListener(fragment, 1));

		View backButton = view.findViewById(NPFog.d(2132282114));
		((ImageView) backButton).setOnClickListener(
				new ClickHandler( this, 18, fragment));

		return view;
	}
}
