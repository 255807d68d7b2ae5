/*
 * Builds the coin flip screen. It loads the two outcome labels into labels, finds the coin image,
 * result label, flip button and card layout, and attaches a kind 0 ChoiceClickListener to the
 * button. Images and labels share indices, so index 0 and index 1 each pair one picture with its
 * text. The random generator and the selection live as long as the view.
 */
package app.random;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import runtime.AngleState;

import java.util.Random;

import np.NPFog;

/**
 * A fragment for the coin flipper.
 */
public final class CoinFragment extends Fragment {

    /**
     * Filled in onCreateView and read by ChoiceClickListener on each flip; it stays null until the
     * view is created.
     */
    public String[] labels;
    /**
     * Index 0 is heads and 1 is tails; it must stay in the same order as labels.
     */
    public final int[] images = {R.drawable.ic_random_head, R.drawable.ic_random_tails};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(NPFog.d(2132740854), container, false);

        // Slot 0 holds the heads text and slot 1 the tails text, matching the order of images.
        final String[] resolvedLabels = new String[2];
        final String headFallback = getString(NPFog.d(2130774989));
        resolvedLabels[0] = headFallback;
        final String tailFallback = getString(NPFog.d(2130774519));
        resolvedLabels[1] = tailFallback;
        this.labels = resolvedLabels;

        // Assign views
        final ImageView coinImage = (ImageView) view.findViewById(NPFog.d(2132282223));
        ImageView imageView = coinImage;

        TextView coinLabel = (TextView) view.findViewById(NPFog.d(2132282222));
        TextView textView = coinLabel;

        TextView flipButton = (TextView) view.findViewById(NPFog.d(2132282290));
        TextView textView2 = flipButton;

        LinearLayout cardLayout = (LinearLayout) view.findViewById(NPFog.d(2132282216));
        LinearLayout linearLayout = cardLayout;

        // Create objects here
        final Random random = new Random();
        // Records the index of the last flip; ChoiceClickListener writes it on every click.
        final AngleState selection = new AngleState();

        // Kind 0 casts the targets straight to ImageView, TextView and LinearLayout, which is why
        // plain views are passed here instead of ViewRef holders.
        textView2.setOnClickListener(new ChoiceClickListener(selection, random, imageView, this, textView, linearLayout, 0));
        return view;
    }
}
