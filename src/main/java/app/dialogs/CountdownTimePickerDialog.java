/*
 * Lets the user pick an hours, minutes and seconds span with three number pickers, starting from
 * the "hrs", "min" and "sec" arguments. The arguments are read in onCreate, so they must be set
 * before the fragment is created. onViewCreated bounds each picker and seeds it with the stored
 * values. The first button then gets a MultiActionListener holding this dialog and all three
 * pickers, and the second button gets ClickActionHandler mode 23.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.calculator.MultiActionListener;
import app.delegate.TypedDelegate;
import app.dispatch.ClickActionHandler;

import com.obvarel.thetoolsapp.R;

import np.NPFog;

public final class CountdownTimePickerDialog extends DialogFragment {
    public int seconds;
    public int hours;
    public int minutes;
    public TypedDelegate timeHolder;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys read as 0, so a dialog without arguments starts at 0:00:00, and the
            // fields keep that value.
            this.hours = arguments.getInt("hrs");
            this.minutes = arguments.getInt("min");
            this.seconds = arguments.getInt("sec");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window background lets the inflated layout define the
                // visible shape of the dialog.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return layoutInflater.inflate(R.layout.dialog_counter_down_time_picker, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        Button button = view.findViewById(NPFog.d(2132281721));
        Button button2 = view.findViewById(NPFog.d(2132282197));
        NumberPicker numberPicker = view.findViewById(NPFog.d(2132281456));
        NumberPicker numberPicker2 = view.findViewById(NPFog.d(2132281492));
        NumberPicker numberPicker3 = view.findViewById(NPFog.d(2132281748));
        // Hours run 0..23, and minutes and seconds run 0..59. The ranges are set before the
        // values, so setValue works against these bounds rather than the picker defaults.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(23);
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(59);
        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(59);
        numberPicker.setValue(this.hours);
        numberPicker2.setValue(this.minutes);
        numberPicker3.setValue(this.seconds);
        button.setOnClickListener(new MultiActionListener(this, numberPicker, numberPicker2, numberPicker3, 1));
        button2.setOnClickListener(new ClickActionHandler(this, 23));
    }
}
