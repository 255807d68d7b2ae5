/*
 * Builds the QR generator screen. It inflates the layout and fills a two-entry spinner from string
 * resources. It sets up a number picker limited to 1 through 100. It then attaches click listeners
 * to an action label and an icon. A single shared QrGenerator is created on first use and stored
 * in generator. The listeners get the spinner, text field, picker and this fragment, so they can
 * read the user's choices when tapped.
 */
package app.ui.units;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.calculator.MultiActionListener;
import app.clicks.ClickHandler;
import app.util2.QrGenerator;

import com.obvarel.thetoolsapp.R;

import java.util.Random;

import np.NPFog;

import runtime.NullChecks;

public final class QrGeneratorFragment extends Fragment {
    /**
     * The spinner's labels are built in onCreateView, so this is null until that runs.
     */
    public String[] adapterItems;
    public QrGenerator generator;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740846), viewGroup, false);
        String string = getString(NPFog.d(2130774243));
        String string2 = getString(NPFog.d(2130775553));
        this.adapterItems = new String[]{string, string2};
        Context context = inflate.getContext();
        // The second check inside the class lock stops two threads that both saw null from each
        // creating a generator; later calls reuse the stored instance.
        if (QrGenerator.instance == null) {
            synchronized (QrGenerator.class) {
                if (QrGenerator.instance == null) {
                    QrGenerator.instance = new QrGenerator(new Random(), context);
                }
            }
        }
        QrGenerator qrGenerator = QrGenerator.instance;
        this.generator = qrGenerator;
        View editTextView = inflate.findViewById(NPFog.d(2132282361));
        EditText editText = (EditText) editTextView;

        View actionTextView = inflate.findViewById(NPFog.d(2132281434));
        TextView textView = (TextView) actionTextView;

        View iconView = inflate.findViewById(NPFog.d(2132282114));
        ImageView imageView = (ImageView) iconView;

        View spinnerView = inflate.findViewById(NPFog.d(2132282201));
        Spinner spinner = (Spinner) spinnerView;

        View pickerView = inflate.findViewById(NPFog.d(2132281703));
        NumberPicker numberPicker = (NumberPicker) pickerView;
        // The picker offers 1 to 100. Wrapping makes scrolling past 100 return to 1.
        numberPicker.setMaxValue(100);
        numberPicker.setMinValue(1);
        numberPicker.setWrapSelectorWheel(true);

        FragmentActivity requireActivity = requireActivity();
        String[] items = this.adapterItems;
        // adapterItems was just assigned, so this check cannot fail here; it guards the field's
        // nullable type.
        if (items == null) {
            NullChecks.throwNotInitialized("asp");
            throw null;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity, R.layout.spinner_item_chooser, items);
        spinner.setAdapter(arrayAdapter);

        // Mode 2 selects this label's behaviour in MultiActionListener, which receives every input
        // it needs to read when clicked.
        textView.setOnClickListener(new MultiActionListener(spinner, editText, this, numberPicker, 2));
        // The icon's handler gets mode 14 together with the text field.
        imageView.setOnClickListener(new ClickHandler(this, 14, editText));

        return inflate;
    }
}
