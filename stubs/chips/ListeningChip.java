// Short name that the code uses for Material's Chip as its own checked-change relay sees it: E is
// the listener set on the chip, which the relay calls.
package chips;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ListeningChip extends Chip {
    public CompoundButton.OnCheckedChangeListener E;

    public ListeningChip(Context context) {
        super(context);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        E = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
