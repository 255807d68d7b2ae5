/*
 * Shows one integer counter whose increase and decrease buttons change it through
 * CounterClickListener2 with actions 0 and 1, reading an optional step from a checkbox and input.
 * The views are wrapped in ViewRef holders so the listeners can reach them, including the root
 * view they use as context for their error toast. The count lives in the value field, which
 * onSaveInstanceState stores under "value" and onCreateView reads back.
 */
package app.tools3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;
import common.ViewRef;
import np.NPFog;

public final class CounterFragment extends Fragment {
    /**
     * The counter, changed directly by CounterClickListener2; it stays in the fragment across view
     * rebuilds.
     */
    public int value;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // The root is held in a ViewRef because the listeners read it later to get a Context for
        // their error toast.
        ViewRef rootRef = new ViewRef();
        View inflate = layoutInflater.inflate(NPFog.d(2132740843), viewGroup, false);
        rootRef.value = inflate;
        View increaseView = inflate.findViewById(NPFog.d(2132281658));
        increaseView.getClass();
        TextView increaseButton = (TextView) increaseView;
        View decreaseView = ((View) rootRef.value).findViewById(NPFog.d(2132281556));
        decreaseView.getClass();
        TextView decreaseButton = (TextView) decreaseView;
        View actionView = ((View) rootRef.value).findViewById(NPFog.d(2132281832));
        actionView.getClass();
        TextView actionButton = (TextView) actionView;
        ViewRef valueRef = new ViewRef();
        View valueView = ((View) rootRef.value).findViewById(NPFog.d(2132282118));
        valueView.getClass();
        valueRef.value = valueView;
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
        // Saved state restores value. The view always shows value, which a view rebuilt without
        // saved state (back from the back stack) still holds.
        if (bundle != null) {
            this.value = bundle.getInt("value", 0);
        }
        ((TextView) valueRef.value).setText(String.valueOf(this.value));
        increaseButton.setOnClickListener(new CounterClickListener2(stepCheckRef, stepInputRef, this, valueRef, rootRef, 0));
        decreaseButton.setOnClickListener(new CounterClickListener2(stepCheckRef, stepInputRef, this, valueRef, rootRef, 1));
        // The action button gets a ClickHandler with index 13 and the value view holder.
        actionButton.setOnClickListener(new ClickHandler(this, 13, valueRef));
        ((CheckBox) stepCheckRef.value).setOnCheckedChangeListener(new VisibilityToggleListener(stepContainerRef, 1));
        return (View) rootRef.value;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // Saved under the same key onCreateView reads, where 0 is the fallback.
        bundle.putInt("value", this.value);
    }
}
