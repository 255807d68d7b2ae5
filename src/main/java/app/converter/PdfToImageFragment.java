/*
 * Drives a PDF-to-image screen where the user picks a file and chooses PNG or JPG, plus one of
 * three quality presets for JPG. The user then starts a conversion and saves or shares the
 * resulting files. The layout holds four panels (upload, input, progress, result), and the code
 * shows one at a time with the other three set to GONE. onViewCreated binds every view field and
 * gives each button a PdfImageClickListener with an action code; that listener reads and writes
 * this fragment's public state (pdfUri, format, quality, baseName, imageFiles). View fields stay
 * null until onViewCreated runs, so setFormat, setQuality and the panel switches must be called
 * only after it.
 */
package app.converter;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ContentPickerContract;
import androidx.fragment.app.Fragment;

import checks.Checks;
import collectionhelpers.ListUtils;
import com.obvarel.thetoolsapp.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public final class PdfToImageFragment extends Fragment {
    /**
     * Base for saved file names. showUploadPanel restores this default, and the save branch
     * appends a page number and a timestamp to it.
     */
    public String baseName = "document";
    /**
     * Three fixed presets that the quality buttons pass to setQuality; highQuality is also the
     * starting value and the reset value.
     */
    public final float highQuality = 300.0f;
    public final float mediumQuality = 200.0f;
    public final float lowQuality = 150.0f;
    /**
     * Converted output files, read as a list of File by save and share. Null means nothing has
     * been converted yet, and then both taps do nothing.
     */
    public ArrayList imageFiles;
    /**
     * Currently chosen preset value; it is stored even when the view passed to setQuality is not
     * one of the three quality buttons.
     */
    public float quality = highQuality;
    /**
     * Selected output format. Only "PNG" is tested anywhere, so every other value behaves as
     * JPG/JPEG.
     */
    public String format = "PNG";
    public final ActivityResultLauncher pickFileLauncher;

    /**
     * Inflated layout root, and the only view reference that onDestroyView clears.
     */
    public View rootView;
    public LinearLayout uploadPanel;
    public LinearLayout inputPanel;
    public LinearLayout progressPanel;
    public LinearLayout resultPanel;
    public TextView tvFileName;
    public TextView tvFileSize;
    public TextView tvProgressMsg;
    public TextView tvPageCount;
    public TextView tvResultInfo;
    public TextView btnFormatPng;
    public TextView btnFormatJpg;
    public LinearLayout qualityPanel;
    public TextView btnQualityHigh;
    public TextView btnQualityMedium;
    public TextView btnQualityLow;
    public TextView btnConvert;
    public TextView btnChangePdf;
    public TextView btnSave;
    public TextView btnShare;
    public TextView btnConvertAnother;
    /**
     * Uri of the picked PDF; the convert tap is ignored while it is null.
     */
    public Uri pdfUri;

    /**
     * An activity-result launcher must be registered before the fragment reaches the STARTED
     * state, so it is set up here rather than in onViewCreated. The PickerResultHandler receives
     * this fragment.
     */
    public PdfToImageFragment() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ContentPickerContract(1), new callbacks.PickerResultHandler(this, 16));
        // getClass() throws at once if registration returned null.
        registerForActivityResult.getClass();
        this.pickFileLauncher = registerForActivityResult;
    }

    /**
     * Returns to the first step: it clears the picked PDF and the results, restores baseName and
     * quality to their defaults and shows only the upload panel. format and the quality buttons'
     * highlight are left unchanged.
     */
    public final void showUploadPanel() {
        this.pdfUri = null;
        this.imageFiles = null;
        this.baseName = "document";
        this.quality = this.highQuality;
        // The state is reset before the panel checks. A call before onViewCreated therefore still
        // clears the fields and then throws through Checks.throwUninitialized.
        View view = this.uploadPanel;
        if (view != null) {
            view.setVisibility(0);
            View view2 = this.inputPanel;
            if (view2 != null) {
                view2.setVisibility(8);
                View view3 = this.progressPanel;
                if (view3 != null) {
                    view3.setVisibility(8);
                    View view4 = this.resultPanel;
                    if (view4 != null) {
                        view4.setVisibility(8);
                        return;
                    } else {
                        Checks.throwUninitialized("resultPanel");
                        throw null;
                    }
                }
                Checks.throwUninitialized("progressPanel");
                throw null;
            }
            Checks.throwUninitialized("inputPanel");
            throw null;
        }
        Checks.throwUninitialized("uploadPanel");
        throw null;
    }

    /**
     * Stores the format first, then highlights the chosen button and shows the quality panel only
     * in the non-PNG branch. For example, setFormat("JPG") marks btnFormatJpg selected and
     * btnFormatPng normal, and makes qualityPanel VISIBLE. A null argument is stored and then
     * throws NullPointerException at equals.
     */
    public final void setFormat(String str) {
        this.format = str;
        if (str.equals("PNG")) {
            TextView textView = this.btnFormatPng;
            if (textView != null) {
                textView.setBackgroundResource(R.drawable.button_background_1);
                TextView textView2 = this.btnFormatPng;
                if (textView2 != null) {
                    textView2.setTextColor(ThemeColors.selectedTextColor(getResources()));
                    TextView textView3 = this.btnFormatJpg;
                    if (textView3 != null) {
                        textView3.setBackgroundResource(R.drawable.upload_image_panel_background);
                        TextView textView4 = this.btnFormatJpg;
                        if (textView4 != null) {
                            textView4.setTextColor(ThemeColors.normalTextColor(getResources()));
                            LinearLayout linearLayout = this.qualityPanel;
                            if (linearLayout != null) {
                                // The PNG branch offers no quality choice, so the quality row is
                                // hidden (8 = GONE).
                                linearLayout.setVisibility(8);
                                return;
                            } else {
                                Checks.throwUninitialized("qualityPanel");
                                throw null;
                            }
                        }
                        Checks.throwUninitialized("btnFormatJpg");
                        throw null;
                    }
                    Checks.throwUninitialized("btnFormatJpg");
                    throw null;
                }
                Checks.throwUninitialized("btnFormatPng");
                throw null;
            }
            Checks.throwUninitialized("btnFormatPng");
            throw null;
        }
        // Any value other than "PNG", not only "JPG", takes this branch.
        TextView textView5 = this.btnFormatJpg;
        if (textView5 != null) {
            textView5.setBackgroundResource(R.drawable.button_background_1);
            TextView textView6 = this.btnFormatJpg;
            if (textView6 != null) {
                textView6.setTextColor(ThemeColors.selectedTextColor(getResources()));
                TextView textView7 = this.btnFormatPng;
                if (textView7 != null) {
                    textView7.setBackgroundResource(R.drawable.upload_image_panel_background);
                    TextView textView8 = this.btnFormatPng;
                    if (textView8 != null) {
                        textView8.setTextColor(ThemeColors.normalTextColor(getResources()));
                        LinearLayout linearLayout2 = this.qualityPanel;
                        if (linearLayout2 != null) {
                            // 0 = VISIBLE. The preset picked earlier remains in quality, and its
                            // highlight is unchanged.
                            linearLayout2.setVisibility(0);
                            return;
                        } else {
                            Checks.throwUninitialized("qualityPanel");
                            throw null;
                        }
                    }
                    Checks.throwUninitialized("btnFormatPng");
                    throw null;
                }
                Checks.throwUninitialized("btnFormatPng");
                throw null;
            }
            Checks.throwUninitialized("btnFormatJpg");
            throw null;
        }
        Checks.throwUninitialized("btnFormatJpg");
        throw null;
    }

    /**
     * Stores the preset and restyles the three quality buttons so that only the one equal to the
     * given view looks selected. For example, setQuality(200f, btnQualityMedium) highlights medium
     * and resets high and low. Passing a view that is none of the three leaves all three
     * unselected while quality still changes.
     */
    public final void setQuality(float f, TextView textView) {
        this.quality = f;
        TextView textView2 = this.btnQualityHigh;
        if (textView2 != null) {
            TextView textView3 = this.btnQualityMedium;
            if (textView3 != null) {
                TextView textView4 = this.btnQualityLow;
                if (textView4 != null) {
                    // All three references must be bound before the loop, which is why each is
                    // checked first. The selected button is found by comparing views with
                    // Checks.areEqual, not by the quality value.
                    for (TextView textView5 : (List<TextView>) ListUtils.listOf(new TextView[]{textView2, textView3, textView4})) {
                        if (Checks.areEqual(textView5, textView)) {
                            textView5.setBackgroundResource(R.drawable.button_background_1);
                            textView5.setTextColor(ThemeColors.selectedTextColor(getResources()));
                        } else {
                            textView5.setBackgroundResource(R.drawable.upload_image_panel_background);
                            textView5.setTextColor(ThemeColors.normalTextColor(getResources()));
                        }
                    }
                    return;
                }
                Checks.throwUninitialized("btnQualityLow");
                throw null;
            }
            Checks.throwUninitialized("btnQualityMedium");
            throw null;
        }
        Checks.throwUninitialized("btnQualityHigh");
        throw null;
    }

    /**
     * Shows only the input panel and touches no state. Like the other panel switches, it throws
     * through Checks.throwUninitialized if called before onViewCreated.
     */
    public final void showInputPanel() {
        View view = this.uploadPanel;
        if (view != null) {
            view.setVisibility(8);
            View view2 = this.inputPanel;
            if (view2 != null) {
                view2.setVisibility(0);
                View view3 = this.progressPanel;
                if (view3 != null) {
                    view3.setVisibility(8);
                    View view4 = this.resultPanel;
                    if (view4 != null) {
                        view4.setVisibility(8);
                        return;
                    } else {
                        Checks.throwUninitialized("resultPanel");
                        throw null;
                    }
                }
                Checks.throwUninitialized("progressPanel");
                throw null;
            }
            Checks.throwUninitialized("inputPanel");
            throw null;
        }
        Checks.throwUninitialized("uploadPanel");
        throw null;
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself; the root is kept in rootView.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(R.layout.pdf_to_image_fragment, viewGroup, false);
        this.rootView = inflate;
        inflate.getClass();
        return inflate;
    }

    /**
     * Drops the root reference when the view is destroyed. The other view fields still point at
     * the old views until the next onViewCreated replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    /**
     * Binds every view, wires all buttons to action codes and then applies the PNG and
     * high-quality defaults to the buttons. The steps run in this order because setFormat and
     * setQuality need the button fields already bound.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // PDFBox-Android must be initialised with a Context before it loads its resources. The
        // application context is passed, so the loader does not hold this fragment's context.
        PDFBoxResourceLoader.init(requireContext().getApplicationContext().getApplicationContext());
        View findViewById = view.findViewById(R.id.upload_panel);
        // Each getClass() call makes a missing id fail here with a NullPointerException rather
        // than later at first use.
        findViewById.getClass();
        this.uploadPanel = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.input_panel);
        findViewById2.getClass();
        this.inputPanel = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.progress_panel);
        findViewById3.getClass();
        this.progressPanel = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.result_panel);
        findViewById4.getClass();
        this.resultPanel = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_file_name);
        findViewById5.getClass();
        this.tvFileName = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_file_size);
        findViewById6.getClass();
        this.tvFileSize = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_progress_msg);
        findViewById7.getClass();
        this.tvProgressMsg = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_page_count);
        findViewById8.getClass();
        this.tvPageCount = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tv_result_info);
        findViewById9.getClass();
        this.tvResultInfo = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.progress_bar);
        findViewById10.getClass();
        // The progress bar is only looked up into a local and never stored in a field.
        ProgressBar progressBar = (ProgressBar) findViewById10;
        View findViewById11 = view.findViewById(R.id.btn_format_png);
        findViewById11.getClass();
        this.btnFormatPng = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.btn_format_jpg);
        findViewById12.getClass();
        this.btnFormatJpg = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.quality_panel);
        findViewById13.getClass();
        this.qualityPanel = (LinearLayout) findViewById13;
        View findViewById14 = view.findViewById(R.id.btn_quality_high);
        findViewById14.getClass();
        this.btnQualityHigh = (TextView) findViewById14;
        View findViewById15 = view.findViewById(R.id.btn_quality_medium);
        findViewById15.getClass();
        this.btnQualityMedium = (TextView) findViewById15;
        View findViewById16 = view.findViewById(R.id.btn_quality_low);
        findViewById16.getClass();
        this.btnQualityLow = (TextView) findViewById16;
        View findViewById17 = view.findViewById(R.id.btn_convert);
        findViewById17.getClass();
        this.btnConvert = (TextView) findViewById17;
        View findViewById18 = view.findViewById(R.id.btn_change_pdf);
        findViewById18.getClass();
        this.btnChangePdf = (TextView) findViewById18;
        View findViewById19 = view.findViewById(R.id.btn_save);
        findViewById19.getClass();
        this.btnSave = (TextView) findViewById19;
        View findViewById20 = view.findViewById(R.id.btn_share_result);
        findViewById20.getClass();
        this.btnShare = (TextView) findViewById20;
        View findViewById21 = view.findViewById(R.id.btn_convert_another);
        findViewById21.getClass();
        this.btnConvertAnother = (TextView) findViewById21;
        // Listener wiring: upload panel 3, convert 5, change PDF 6, save 7, share 8, convert
        // another 9, PNG 10, JPG 0, and quality high 1, medium 2, low 4. These codes must match
        // the switch in PdfImageClickListener.
        LinearLayout linearLayout = this.uploadPanel;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new PdfImageClickListener(this, 3));
            TextView textView = this.btnConvert;
            if (textView != null) {
                textView.setOnClickListener(new PdfImageClickListener(this, 5));
                TextView textView2 = this.btnChangePdf;
                if (textView2 != null) {
                    textView2.setOnClickListener(new PdfImageClickListener(this, 6));
                    TextView textView3 = this.btnSave;
                    if (textView3 != null) {
                        textView3.setOnClickListener(new PdfImageClickListener(this, 7));
                        TextView textView4 = this.btnShare;
                        if (textView4 != null) {
                            textView4.setOnClickListener(new PdfImageClickListener(this, 8));
                            TextView textView5 = this.btnConvertAnother;
                            if (textView5 != null) {
                                textView5.setOnClickListener(new PdfImageClickListener(this, 9));
                                TextView textView6 = this.btnFormatPng;
                                if (textView6 != null) {
                                    // Code 10 has no case of its own and reaches the listener's
                                    // default branch, which selects PNG.
                                    textView6.setOnClickListener(new PdfImageClickListener(this, 10));
                                    TextView textView7 = this.btnFormatJpg;
                                    if (textView7 != null) {
                                        textView7.setOnClickListener(new PdfImageClickListener(this, 0));
                                        TextView textView8 = this.btnQualityHigh;
                                        if (textView8 != null) {
                                            textView8.setOnClickListener(new PdfImageClickListener(this, 1));
                                            TextView textView9 = this.btnQualityMedium;
                                            if (textView9 != null) {
                                                textView9.setOnClickListener(new PdfImageClickListener(this, 2));
                                                TextView textView10 = this.btnQualityLow;
                                                if (textView10 != null) {
                                                    textView10.setOnClickListener(new PdfImageClickListener(this, 4));
                                                    // Syncs the button styles with the field defaults
                                                    // (format PNG, quality high) so the screen opens
                                                    // consistent with its state. Because the format is
                                                    // PNG, this also hides the quality panel.
                                                    setFormat("PNG");
                                                    TextView textView11 = this.btnQualityHigh;
                                                    if (textView11 != null) {
                                                        setQuality(this.highQuality, textView11);
                                                        return;
                                                    } else {
                                                        Checks.throwUninitialized("btnQualityHigh");
                                                        throw null;
                                                    }
                                                }
                                                Checks.throwUninitialized("btnQualityLow");
                                                throw null;
                                            }
                                            Checks.throwUninitialized("btnQualityMedium");
                                            throw null;
                                        }
                                        Checks.throwUninitialized("btnQualityHigh");
                                        throw null;
                                    }
                                    Checks.throwUninitialized("btnFormatJpg");
                                    throw null;
                                }
                                Checks.throwUninitialized("btnFormatPng");
                                throw null;
                            }
                            Checks.throwUninitialized("btnConvertAnother");
                            throw null;
                        }
                        Checks.throwUninitialized("btnShare");
                        throw null;
                    }
                    Checks.throwUninitialized("btnSave");
                    throw null;
                }
                Checks.throwUninitialized("btnChangePdf");
                throw null;
            }
            Checks.throwUninitialized("btnConvert");
            throw null;
        }
        Checks.throwUninitialized("uploadPanel");
        throw null;
    }
}
