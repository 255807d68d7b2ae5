/*
 * Builds the rock-paper-scissors screen. It loads three labels in the same order as the images
 * array, wraps the image, label and card views in ViewRef holders, and attaches a kind 1
 * ChoiceClickListener to the choose button. Each click then draws an index from 0 to 2 and shows
 * the matching image and label.
 */
package app.random;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import runtime.AngleState;
import runtime.ViewRef;

import java.util.Random;

import np.NPFog;

/**
 * A fragment for making random choice with rock, paper, scissors
 *
 */
public final class RockPaperScissorsFragment extends Fragment {

    /**
     * Set in onCreateView; ChoiceClickListener indexes it with the drawn value, so it must have
     * three entries in the same order as images.
     */
    public String[] labels;
    /**
     * Index 0 is rock, 1 is paper and 2 is scissors.
     */
    public final int[] images = {
            R.drawable.ic_random_rock
            , R.drawable.ic_random_paper
            , R.drawable.ic_random_scissors
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(NPFog.d(2132740747), container, false);

        // Three strings, one for each image, in matching order.
        this.labels = new String[]{
                getString(NPFog.d(2130774275))
                , getString(NPFog.d(2130774255))
                , getString(NPFog.d(2130774306))
        };

        // Assign views
        final ViewRef targetImage = new ViewRef();
        // Wrapped in ViewRef because kind 1 of ChoiceClickListener reads each target through
        // .value.
        targetImage.value = root.findViewById(NPFog.d(2132282181));

        final ViewRef targetLabel = new ViewRef();
        targetLabel.value = root.findViewById(NPFog.d(2132282180));

        // The card view is held so the listener can pass it to p1_2.E after each choice.
        final ViewRef cardLayout = new ViewRef();
        cardLayout.value = root.findViewById(NPFog.d(2132282182));

        final View actionChooseView = root.findViewById(NPFog.d(2132282183));
        final TextView chooseButton = (TextView) actionChooseView;

        // Create objects here
        final Random random = new Random();
        // Keeps the last drawn index; the listener overwrites it on every click.
        final AngleState selection = new AngleState();

        // Kind 1 selects the three-outcome branch of the listener.
        chooseButton.setOnClickListener(
                new ChoiceClickListener(
                        selection
                        , random
                        , targetImage
                        , this
                        , targetLabel
                        , cardLayout
                        , 1));
        return root;
    }
}
