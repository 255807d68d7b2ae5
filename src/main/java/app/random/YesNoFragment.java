/*
 * Builds the yes-or-no screen. It loads two labels in the same order as the images array, wraps
 * the image, label and card views in ViewRef holders, and attaches a ChoiceClickListener of kind 2
 * to the choose button. Each click draws 0 or 1 and shows the matching image and label.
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
 * A fragment for making yes or no option
 *
 */
public final class YesNoFragment extends Fragment {

    /**
     * Set in onCreateView and indexed by the drawn value, so it must have two entries in the same
     * order as images.
     */
    public String[] labels;
    /**
     * Index 0 is yes and 1 is no.
     */
    public final int[] images = {R.drawable.ic_random_yes, R.drawable.ic_random_no};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(NPFog.d(2132740744), container, false);

        this.labels = new String[]{
                getString(NPFog.d(2130775557))
                , getString(NPFog.d(2130774068))
        };

        // Assign views
        final ViewRef targetImage = new ViewRef();
        // Kind 2 of ChoiceClickListener unwraps every target through the ViewRef value, so the
        // views are wrapped rather than passed directly.
        targetImage.value = root.findViewById(NPFog.d(2132282181));

        final ViewRef targetLabel = new ViewRef();
        targetLabel.value = root.findViewById(NPFog.d(2132282180));

        final ViewRef cardLayout = new ViewRef();
        cardLayout.value = root.findViewById(NPFog.d(2132282182));

        final View actionChooseView = root.findViewById(NPFog.d(2132282183));
        final TextView chooseButton = (TextView) actionChooseView;

        // Create objects here
        final Random random = new Random();
        final AngleState selection = new AngleState();
        // Kind 2 falls into the listener's default branch, the two-outcome yes-or-no case.
        chooseButton.setOnClickListener(
                new ChoiceClickListener(
                        selection
                        , random
                        , targetImage
                        , this
                        , targetLabel, cardLayout, 2));

        return root;
    }
}
