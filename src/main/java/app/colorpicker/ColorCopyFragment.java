/*
 * Shows a colour picker whose current colour is mirrored as HEX, RGB, HSV and HSL text, with rows
 * that copy that text and panels that start pickerLauncher. onCreateView must run first: it looks
 * up every view and stores it in the public fields, which ColorPreviewListener and
 * CopyClickListener later reach through their fragment reference. Each picker change goes to
 * ColorPreviewListener, which updates the preview and texts. Each CopyClickListener, told apart by
 * an integer type, either launches pickerLauncher or calls copyToClipboard with a label and the
 * text shown.
 */
package app.colorpicker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.obvarel.thetoolsapp.R;

import compat.ContextServices;
import app.dispatch.TaskDispatcher;
import com.skydoves.colorpickerview.flag.FlagMode;
import checks.NullChecks;
import views.ColorFlagView;

import np.NPFog;

public final class ColorCopyFragment extends Fragment {

    /**
     * Assigned in onCreateView, then recoloured and briefly scaled by ColorPreviewListener on each
     * picker change.
     */
    public View colorPreview;

    /**
     * These four text views are filled by ColorPreviewListener and copied from by
     * CopyClickListener; they stay null until onCreateView runs, and both readers check for that.
     */
    public TextView colorHex;

    public TextView colorRgb;

    public TextView colorHsv;

    public TextView colorHsl;

    /**
     * Clicking it runs CopyClickListener type 0, which launches pickerLauncher.
     */
    public LinearLayout uploadPanel;

    public LinearLayout secondaryPanel;

    public ColorPickerView colorPickerContainer;

    /**
     * Registered once, in the constructor; results go to a TaskDispatcher built with this fragment
     * and 13.
     */
    public final ActivityResultLauncher pickerLauncher;

    /**
     * Puts text on the clipboard as a plain-text clip under label, then shows a short toast from a
     * string resource with label as its format argument. It does nothing when the fragment has no
     * context or the clipboard lookup returns null, so a click while detached is ignored.
     */
    public final void copyToClipboard(String label, String text) {
        Context context = this.getContext();
        if (context != null) {
            ClipboardManager clipboard =
                    (android.content.ClipboardManager) ContextServices.getService(context, android.content.ClipboardManager.class);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText(label, text);
                clipboard.setPrimaryClip(clip);
                Context toastContext = this.getContext();
                int identifier = NPFog.d(2130774997);
                android.widget.Toast.makeText(toastContext, this.getString(identifier, label), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    public ColorCopyFragment() {
        // registerForActivityResult must be called before the fragment reaches the CREATED state,
        // otherwise it throws IllegalStateException, so it happens here and not in onCreateView.
        ActivityResultLauncher launcher = this.registerForActivityResult(
                new c1_2(2),
                new TaskDispatcher(this, 13));
        launcher.getClass();
        this.pickerLauncher = launcher;
    }

    public @Override
    final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        // Each lookup below is followed by getClass(), so an id missing from the layout fails here
        // with NullPointerException rather than at a later click.
        View inflate = inflater.inflate(NPFog.d(2132740812), container, false);
        View found = inflate.findViewById(NPFog.d(2132283068));
        found.getClass();
        this.uploadPanel = (LinearLayout) found;

        found = inflate.findViewById(NPFog.d(2132281922));
        found.getClass();
        this.secondaryPanel = (LinearLayout) found;

        found = inflate.findViewById(NPFog.d(2132282214));
        found.getClass();
        this.colorPickerContainer = (ColorPickerView) found;

        found = inflate.findViewById(NPFog.d(2132281932));
        found.getClass();
        this.colorPreview = found;

        found = inflate.findViewById(NPFog.d(2132281467));
        found.getClass();
        this.colorHex = (TextView) found;

        found = inflate.findViewById(NPFog.d(2132281829));
        found.getClass();
        this.colorRgb = (TextView) found;

        found = inflate.findViewById(NPFog.d(2132281460));
        found.getClass();
        this.colorHsv = (TextView) found;

        found = inflate.findViewById(NPFog.d(2132281463));
        found.getClass();
        this.colorHsl = (TextView) found;

        // The field was just assigned a non-null view, so this check passes; if it ever failed,
        // NullChecks reports the name and throw null makes sure the branch cannot fall through.
        LinearLayout panel = this.uploadPanel;
        if (panel == null) {
            NullChecks.throwUninitialized("uploadPanel");
            throw null;
        }

        // Types 0 and 1 both launch pickerLauncher, and types 2 to 5 copy the HEX, RGB, HSV and
        // HSL text in that order.
        panel.setOnClickListener(new CopyClickListener(this, 0));

        found = inflate.findViewById(NPFog.d(2132282100));
        ((TextView) found).setOnClickListener(new CopyClickListener(this, 1));

        ColorPickerView colorPicker = this.colorPickerContainer;
        if (colorPicker == null) {
            NullChecks.throwUninitialized("colorPickerContainer");
            throw null;
        }

        // Every colour change runs ColorPreviewListener, which writes to the fields assigned
        // above, so those must be in place before the listener is attached.
        colorPicker.setColorListener(new ColorPreviewListener(this));

        panel = inflate.findViewById(NPFog.d(2132281466));
        ((LinearLayout) panel).setOnClickListener(new CopyClickListener(this, 2));

        panel = inflate.findViewById(NPFog.d(2132281828));
        ((LinearLayout) panel).setOnClickListener(new CopyClickListener(this, 3));

        panel = inflate.findViewById(NPFog.d(2132281355));
        ((LinearLayout) panel).setOnClickListener(new CopyClickListener(this, 4));

        panel = inflate.findViewById(NPFog.d(2132281462));
        ((LinearLayout) panel).setOnClickListener(new CopyClickListener(this, 5));

        colorPicker = this.colorPickerContainer;
        if (colorPicker == null) {
            NullChecks.throwUninitialized("colorPickerContainer");
            throw null;
        }

        // Flag bubble that follows the picker's selector
        ColorFlagView flagView = new ColorFlagView(this.getContext());
        // These flag settings are made before the flag layout is inflated into flagView.
        flagView.flagMode = FlagMode.ALWAYS;
        flagView.flippable = true;
        View view = LayoutInflater.from(flagView.getContext()).inflate(
                R.layout.flagview_color_picker,
                flagView);
        // -2 is WRAP_CONTENT; measuring with mode 0 (UNSPECIFIED) and size 0, then laying out at
        // the measured size, gives the bubble its natural size before the picker places it.
        view.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Both child views are looked up on flagView, because the flag layout was inflated into it
        // as the parent.
        flagView.flagText = (TextView) flagView.findViewById(NPFog.d(2132282300));
        flagView.alphaTile = (AlphaTileView) flagView.findViewById(NPFog.d(2132282291));
        colorPicker.setFlagView(flagView);
        return inflate;
    }
}
