/*
 * Drives a screen that moves between four panels (upload, input, progress and result), with
 * showUploadPanel and showInputPanel each leaving only one of them visible. The constructor
 * registers pickerLauncher, whose result goes to a TaskDispatcher built with this fragment and
 * code 16. onCreateView inflates the layout. onViewCreated then prepares PDFBox, binds every
 * panel, label and button, gives each clickable view an ActionClickListener with its own code, and
 * applies PNG and high quality as defaults. The selection fields (selectedUri, selectedItems,
 * selectedType, selectedFormat, selectedQuality) are public, so code outside this class can read
 * and change them.
 */
package app.tools3;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.TaskDispatcher;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import checks.NullChecks;
import collections.ArrayUtils2;
import com.obvarel.thetoolsapp.R;
import np.NPFog;
import theme.ThemeColors;

public final class ConvertFragment2 extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public View rootView;
    /**
     * The panels, labels and buttons are assigned only in onViewCreated; calling showUploadPanel,
     * showInputPanel, selectFormat or selectQuality before that throws NullPointerException.
     */
    public LinearLayout uploadPanel;
    public LinearLayout inputPanel;
    public LinearLayout progressPanel;
    public LinearLayout resultPanel;
    public TextView tvTitle, tvProgressMsg, tvFileName, tvFileSize, tvPageCount;
    public TextView btnFormatPng, btnFormatJpg;
    public LinearLayout qualityPanel;
    public TextView btnQualityHigh, btnQualityMedium, btnQualityLow;
    public TextView btnConvert, btnChangePdf, btnSave, btnShare, btnConvertAnother;
    public Uri selectedUri;
    public ArrayList selectedItems;
    /**
     * Reset to "document" by showUploadPanel.
     */
    public String selectedType = "document";
    /**
     * selectFormat treats exactly "PNG" as PNG and any other string as JPG; showUploadPanel does
     * not reset this field, so the last choice survives a return to the upload panel.
     */
    public String selectedFormat = "PNG"; // Default format
    /**
     * qualityHigh is the starting value of selectedQuality, the value restored by showUploadPanel
     * and the one applied in onViewCreated.
     */
    public final float qualityHigh = 300f;
    public final float qualityMedium = 200f;
    public final float qualityLow = 150f;
    public float selectedQuality = qualityHigh; // Default quality
    /**
     * Registered during construction, because AndroidX only accepts registerForActivityResult
     * before the fragment reaches the CREATED state.
     */
    public final ActivityResultLauncher pickerLauncher;

    public ConvertFragment2() {
        // The result callback is a TaskDispatcher holding this fragment with code 16.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new c1_2(1), new TaskDispatcher(this, 16));
        // getClass throws NullPointerException at once if registration returned null, instead of
        // failing at a later launch.
        registerForActivityResult.getClass();
        pickerLauncher = registerForActivityResult;
    }

    /**
     * Clears the chosen document and its items and restores the type and quality defaults before
     * showing only the upload panel; selectedFormat and the button highlights are left as they
     * were.
     */
    public final void showUploadPanel() {
        this.selectedUri = null;
        this.selectedItems = null;
        this.selectedType = "document";
        this.selectedQuality = qualityHigh;
        this.uploadPanel.setVisibility(View.VISIBLE);
        this.inputPanel.setVisibility(View.GONE);
        this.progressPanel.setVisibility(View.GONE);
        this.resultPanel.setVisibility(View.GONE);
    }

    /**
     * Changes visibility only; all selection fields keep their values.
     */
    public final void showInputPanel() {
        this.uploadPanel.setVisibility(View.GONE);
        this.inputPanel.setVisibility(View.VISIBLE);
        this.progressPanel.setVisibility(View.GONE);
        this.resultPanel.setVisibility(View.GONE);
    }

    /**
     * Highlights the chosen format button and greys the other; the quality panel is shown only in
     * the JPG branch. Example: selectFormat("png") takes the else branch because the comparison is
     * case-sensitive. A null format throws NullPointerException at equals.
     */
    public final void selectFormat(String format) {
        selectedFormat = format;
        if (format.equals("PNG")) {
            btnFormatPng.setBackgroundResource(R.drawable.button_background_1);
            btnFormatPng.setTextColor(ThemeColors.buttonTextColor(getResources()));
            btnFormatJpg.setBackgroundResource(R.drawable.upload_image_panel_background);
            btnFormatJpg.setTextColor(ThemeColors.panelTextColor(getResources()));
            qualityPanel.setVisibility(View.GONE);
        } else {
            btnFormatJpg.setBackgroundResource(R.drawable.button_background_1);
            btnFormatJpg.setTextColor(ThemeColors.buttonTextColor(getResources()));
            btnFormatPng.setBackgroundResource(R.drawable.upload_image_panel_background);
            btnFormatPng.setTextColor(ThemeColors.panelTextColor(getResources()));
            qualityPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores quality even if selectedButton is none of the three buttons; in that case every
     * button gets the unselected style.
     */
    public final void selectQuality(float quality, TextView selectedButton) {
        this.selectedQuality = quality;

        // All three buttons are restyled on every call, so a previously highlighted button is
        // reset rather than left selected.
        for (TextView button : (List<TextView>) ArrayUtils2.listOf(new TextView[]{btnQualityHigh, btnQualityMedium, btnQualityLow})) {
            if (NullChecks.areEqual(button, selectedButton)) {
                button.setBackgroundResource(R.drawable.button_background_1);
                button.setTextColor(ThemeColors.buttonTextColor(getResources()));
            } else {
                button.setBackgroundResource(R.drawable.upload_image_panel_background);
                button.setTextColor(ThemeColors.panelTextColor(getResources()));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(NPFog.d(2132740984), container, false);
        rootView = inflate;
        inflate.getClass();
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only rootView is cleared; the panel and button fields still point at the old views until
        // the next onViewCreated replaces them.
        rootView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // PDFBox needs its Android resource loader prepared with a context before documents are
        // parsed; the application context is passed so no activity is retained.
        PDFBoxResourceLoader.init(requireContext().getApplicationContext().getApplicationContext());

        // Each lookup is followed by getClass, which fails with NullPointerException on a missing
        // id, and then by a cast, which throws ClassCastException if the view has another type.
        View findViewById = view.findViewById(NPFog.d(2132283068));
        findViewById.getClass();
        this.uploadPanel = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2132281382));
        findViewById2.getClass();
        this.inputPanel = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2132281804));
        findViewById3.getClass();
        this.progressPanel = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2132281826));
        findViewById4.getClass();
        this.resultPanel = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(NPFog.d(2132283034));
        findViewById5.getClass();
        this.tvTitle = (TextView) findViewById5;
        View findViewById6 = view.findViewById(NPFog.d(2132283033));
        findViewById6.getClass();
        this.tvProgressMsg = (TextView) findViewById6;
        View findViewById7 = view.findViewById(NPFog.d(2132283038));
        findViewById7.getClass();
        this.tvFileName = (TextView) findViewById7;
        View findViewById8 = view.findViewById(NPFog.d(2132283039));
        findViewById8.getClass();
        this.tvFileSize = (TextView) findViewById8;
        View findViewById9 = view.findViewById(NPFog.d(2132283037));
        findViewById9.getClass();
        this.tvPageCount = (TextView) findViewById9;
        View findViewById10 = view.findViewById(NPFog.d(2132281807));
        findViewById10.getClass();
        // The progress bar is looked up and checked, but it is kept only in this local variable.
        ProgressBar progressBar = (ProgressBar) findViewById10;
        View findViewById11 = view.findViewById(NPFog.d(2132281989));
        findViewById11.getClass();
        this.btnFormatPng = (TextView) findViewById11;
        View findViewById12 = view.findViewById(NPFog.d(2132281990));
        findViewById12.getClass();
        this.btnFormatJpg = (TextView) findViewById12;
        View findViewById13 = view.findViewById(NPFog.d(2132281797));
        findViewById13.getClass();
        this.qualityPanel = (LinearLayout) findViewById13;
        View findViewById14 = view.findViewById(NPFog.d(2132282009));
        findViewById14.getClass();
        this.btnQualityHigh = (TextView) findViewById14;
        View findViewById15 = view.findViewById(NPFog.d(2132282015));
        findViewById15.getClass();
        this.btnQualityMedium = (TextView) findViewById15;
        View findViewById16 = view.findViewById(NPFog.d(2132282008));
        findViewById16.getClass();
        this.btnQualityLow = (TextView) findViewById16;
        View findViewById17 = view.findViewById(NPFog.d(2132281998));
        findViewById17.getClass();
        this.btnConvert = (TextView) findViewById17;
        View findViewById18 = view.findViewById(NPFog.d(2132281995));
        findViewById18.getClass();
        this.btnChangePdf = (TextView) findViewById18;
        View findViewById19 = view.findViewById(NPFog.d(2132282003));
        findViewById19.getClass();
        this.btnSave = (TextView) findViewById19;
        View findViewById20 = view.findViewById(NPFog.d(2132282001));
        findViewById20.getClass();
        this.btnShare = (TextView) findViewById20;
        View findViewById21 = view.findViewById(NPFog.d(2132281997));
        findViewById21.getClass();
        this.btnConvertAnother = (TextView) findViewById21;

        // Codes 0 to 10 are each used once, so the listeners are told apart only by the integer
        // given here.
        this.uploadPanel.setOnClickListener(new ActionClickListener(this, 3));
        this.btnConvert.setOnClickListener(new ActionClickListener(this, 5));
        this.btnChangePdf.setOnClickListener(new ActionClickListener(this, 6));
        this.btnSave.setOnClickListener(new ActionClickListener(this, 7));
        this.btnShare.setOnClickListener(new ActionClickListener(this, 8));
        this.btnConvertAnother.setOnClickListener(new ActionClickListener(this, 9));
        this.btnFormatPng.setOnClickListener(new ActionClickListener(this, 10));
        this.btnFormatJpg.setOnClickListener(new ActionClickListener(this, 0));
        this.btnQualityHigh.setOnClickListener(new ActionClickListener(this, 1));
        this.btnQualityMedium.setOnClickListener(new ActionClickListener(this, 2));
        this.btnQualityLow.setOnClickListener(new ActionClickListener(this, 4));

        // The fields already hold PNG and qualityHigh; these calls apply the matching button
        // styles and hide the quality panel.
        selectFormat("PNG");
        selectQuality(qualityHigh, this.btnQualityHigh);
    }
}
