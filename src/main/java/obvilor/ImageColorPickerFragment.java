/*
 * Builds an image color picker screen. The picker's color listener fills the preview and the HEX,
 * RGB, HSV and HSL text views held in this fragment's public fields. Clicks on the upload panel,
 * the change-image button and the four code rows go to PanelClickListener instances told apart by
 * index 0 to 5. A result launcher registered in the constructor hands its result to
 * PickerResultHandler. copyToClipboard puts a labeled plain-text clip on the clipboard and
 * confirms it with a toast.
 */
package obvilor;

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

import callbacks.PickerResultHandler;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.obvarel.thetoolsapp.R;
import flag.ColorFlagView;

import androidx.core.content.ContextCompat;

public final class ImageColorPickerFragment extends Fragment {
    public LinearLayout uploadPanel, colorsPanel;

    public TextView hexCodeText, rgbCodeText, hsvCodeText, hslCodeText;

    public ColorPickerView colorPickerContainer;
    public View colorPreview;

    /**
     * Set in the constructor because registerForActivityResult must be called before the fragment
     * is created; final, so it is assigned exactly once.
     */
    public final ActivityResultLauncher imagePickerLauncher;

    public void copyToClipboard(String label, String text) {
        Context context = getContext();
        // Returns silently when there is no context, because the clipboard service cannot be
        // reached then.
        if (context == null) return;

        ClipboardManager clipboard;
        clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
        // No clip is set and no toast is shown if the service is unavailable.
        if (clipboard == null) return;

        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);

        // The label is formatted into the string resource, so the toast message includes it.
        Toast.makeText(getContext(), getString(R.string.image_color_picker_copied, label), Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_color_tools_image_color_picker, container, false);

        uploadPanel = layout.findViewById(R.id.upload_panel);

        
        colorsPanel = layout.findViewById(R.id.ColorsPanel);
        
        colorPickerContainer = layout.findViewById(R.id.colorPickerView);
        
        colorPreview = layout.findViewById(R.id.ColorPreview);
        
        hexCodeText = layout.findViewById(R.id.hex_code);
        rgbCodeText = layout.findViewById(R.id.rgb_code);
        hsvCodeText = layout.findViewById(R.id.hsv_code);
        hslCodeText = layout.findViewById(R.id.hsl_code);

        uploadPanel.setOnClickListener(new PanelClickListener(this, 0));
        layout.findViewById(R.id.btn_change_image).setOnClickListener(new PanelClickListener(this, 1));

        // The listener reads the text view fields assigned above, so it is registered only after
        // they are set.
        colorPickerContainer.setColorListener(new ColorPreviewListener(this));

        layout.findViewById(R.id.hex_row).setOnClickListener(new PanelClickListener(this, 2));
        layout.findViewById(R.id.rgb_row).setOnClickListener(new PanelClickListener(this, 3));
        layout.findViewById(R.id.hsv_row).setOnClickListener(new PanelClickListener(this, 4));
        layout.findViewById(R.id.hsl_row).setOnClickListener(new PanelClickListener(this, 5));

        // Flag view showing the picked color on the picker
        ColorFlagView flagView = new ColorFlagView(getContext());
        flagView.w = ua.a_2.ALWAYS;
        flagView.x = true;
        // With a non-null root, inflate attaches the layout to flagView and returns flagView
        // itself, so the sizing calls below act on the flag view.
        View flagLayout = LayoutInflater.from(flagView.getContext()).inflate(R.layout.flagview_color_picker, flagView);
        flagLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Measuring with UNSPECIFIED specs and laying out at the origin gives the flag its natural
        // size before the picker places it.
        flagLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flagLayout.layout(0, 0, flagLayout.getMeasuredWidth(), flagLayout.getMeasuredHeight());
        // These lookups work only after the inflation above, because the flag layout supplies
        // these ids.
        flagView.colorCode = (TextView) flagView.findViewById(R.id.flag_color_code);
        flagView.colorTile = (AlphaTileView) flagView.findViewById(R.id.flag_color_layout);
        colorPickerContainer.setFlagView(flagView);

        return layout;
    }

    public ImageColorPickerFragment() {
        imagePickerLauncher = registerForActivityResult(
                new c1_2(2),
                new PickerResultHandler(this, 13));
    }
}
