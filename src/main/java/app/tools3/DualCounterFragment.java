/*
 * Shows two integer counters on one screen that share a single step checkbox and step input. Each
 * counter's increase and decrease buttons get a CounterClickListener that differs only in the
 * value view holder and the action index: 0 and 1 for the first counter, 2 and 3 for the second.
 * The counts live in firstValue and secondValue, which onSaveInstanceState stores under "value1"
 * and "value2" and onCreateView reads back.
 */
package app.tools3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.colorpicker.ActionClickListener;
import common.ViewRef;
import np.NPFog;

public final class DualCounterFragment extends Fragment {
    /**
     * Counts for the first and second counter, kept in the fragment rather than in the views.
     */
    public int firstValue;
    public int secondValue;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // Views go into ViewRef holders so the listeners can read them on each click; rootRef is
        // passed to every counter listener.
        ViewRef rootRef = new ViewRef();
        View inflate = layoutInflater.inflate(NPFog.d(2132740820), viewGroup, false);
        rootRef.value = inflate;
        View firstIncreaseView = inflate.findViewById(NPFog.d(2132281658));
        firstIncreaseView.getClass();
        TextView firstIncrease = (TextView) firstIncreaseView;
        View firstDecreaseView = ((View) rootRef.value).findViewById(NPFog.d(2132281556));
        firstDecreaseView.getClass();
        TextView firstDecrease = (TextView) firstDecreaseView;
        View secondIncreaseView = ((View) rootRef.value).findViewById(NPFog.d(2132281657));
        secondIncreaseView.getClass();
        TextView secondIncrease = (TextView) secondIncreaseView;
        View secondDecreaseView = ((View) rootRef.value).findViewById(NPFog.d(2132281579));
        secondDecreaseView.getClass();
        TextView secondDecrease = (TextView) secondDecreaseView;
        View actionView = ((View) rootRef.value).findViewById(NPFog.d(2132281832));
        actionView.getClass();
        TextView actionButton = (TextView) actionView;
        ViewRef firstValueRef = new ViewRef();
        View firstValueView = ((View) rootRef.value).findViewById(NPFog.d(2132282118));
        firstValueView.getClass();
        firstValueRef.value = firstValueView;
        ViewRef secondValueRef = new ViewRef();
        View secondValueView = ((View) rootRef.value).findViewById(NPFog.d(2132282117));
        secondValueView.getClass();
        secondValueRef.value = secondValueView;
        ViewRef stepCheckRef = new ViewRef();
        View stepCheckView = ((View) rootRef.value).findViewById(NPFog.d(2132282141));
        stepCheckView.getClass();
        stepCheckRef.value = stepCheckView;
        ViewRef stepInputRef = new ViewRef();
        View stepInputView = ((View) rootRef.value).findViewById(NPFog.d(2132281730));
        stepInputView.getClass();
        stepInputRef.value = stepInputView;
        ViewRef stepContainerRef = new ViewRef();
        View stepContainerView = ((View) rootRef.value).findViewById(NPFog.d(2132281729));
        stepContainerView.getClass();
        stepContainerRef.value = stepContainerView;
        // Only a restore writes the counts into their views. Without a bundle, the value views
        // keep their inflated text even when the fields still hold counts.
        if (bundle != null) {
            this.firstValue = bundle.getInt("value1", 0);
            this.secondValue = bundle.getInt("value2", 0);
            ((TextView) firstValueRef.value).setText(String.valueOf(this.firstValue));
            ((TextView) secondValueRef.value).setText(String.valueOf(this.secondValue));
        }
        // All four listeners share the same step holders, so one step setting applies to both
        // counters.
        firstIncrease.setOnClickListener(new CounterClickListener(stepCheckRef, stepInputRef, this, firstValueRef, rootRef, 0));
        firstDecrease.setOnClickListener(new CounterClickListener(stepCheckRef, stepInputRef, this, firstValueRef, rootRef, 1));
        secondIncrease.setOnClickListener(new CounterClickListener(stepCheckRef, stepInputRef, this, secondValueRef, rootRef, 2));
        secondDecrease.setOnClickListener(new CounterClickListener(stepCheckRef, stepInputRef, this, secondValueRef, rootRef, 3));
        // The action button gets an ActionClickListener with both value holders and index 4.
        actionButton.setOnClickListener(new ActionClickListener(this, firstValueRef, secondValueRef, 4));
        ((CheckBox) stepCheckRef.value).setOnCheckedChangeListener(new VisibilityToggleListener(stepContainerRef, 0));
        return (View) rootRef.value;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // Keys match the ones onCreateView reads, which default to 0 when missing.
        bundle.putInt("value1", this.firstValue);
        bundle.putInt("value2", this.secondValue);
    }
}
