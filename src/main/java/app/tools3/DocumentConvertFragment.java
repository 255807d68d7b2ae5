/*
 * Keeps the conversion's state in public fields that its listeners read and write: selectedUri and
 * outputName after a pick, and outputFile for the result. The picker launcher is registered in the
 * constructor, and the views are found in onViewCreated. Both show methods dereference the panel
 * fields, so they may only run after onViewCreated. showUploadPanel clears the state, while
 * showInputPanel only switches panels.
 */
package app.tools3;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import app.dispatch.TaskDispatcher;

import com.obvarel.thetoolsapp.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;

/**
 * The PDF-to-Word screen: four panels (upload, input, progress, result), one shown at a time. The
 * picked document goes to TaskDispatcher (kind 17), the buttons to DocxActionListener, and the
 * conversion runs in ConversionCoroutine (mode 5).
 */
public final class DocumentConvertFragment extends Fragment {
    /**
     * The view fields stay null until onViewCreated assigns them.
     */
    public LinearLayout uploadPanel;
    public LinearLayout inputPanel;
    public LinearLayout progressPanel;
    public LinearLayout resultPanel;
    public TextView tvFileName;
    public TextView tvFileSize;
    public TextView tvProgressMsg;
    public Uri selectedUri;
    /** The picked document's name without ".pdf"; the saved file is named after it. */
    public String outputName = "document";
    /**
     * Cleared in showUploadPanel together with selectedUri and outputName.
     */
    public File outputFile;
    public final ActivityResultLauncher pickerLauncher;

    public DocumentConvertFragment() {
        // The launcher is registered here because registration must happen before the fragment
        // is created.
        pickerLauncher = registerForActivityResult(new c1_2(1), new TaskDispatcher(this, 17));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.pdf_to_word_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PDFBox is set up before the buttons are wired, so any conversion they start finds it
        // ready. The application context is used, so the fragment's activity is not held.
        PDFBoxResourceLoader.init(requireContext().getApplicationContext());
        // These lookups must come before the listeners below and before any show call, since both
        // depend on the fields.
        uploadPanel = view.findViewById(R.id.upload_panel);
        inputPanel = view.findViewById(R.id.input_panel);
        progressPanel = view.findViewById(R.id.progress_panel);
        resultPanel = view.findViewById(R.id.result_panel);
        tvFileName = view.findViewById(R.id.tv_file_name);
        tvFileSize = view.findViewById(R.id.tv_file_size);
        tvProgressMsg = view.findViewById(R.id.tv_progress_msg);
        // The codes match DocxActionListener: 0 picks, 1 converts, 2 and 5 reset, 3 saves, 4 shares.
        uploadPanel.setOnClickListener(new DocxActionListener(this, 0));
        view.findViewById(R.id.btn_convert).setOnClickListener(new DocxActionListener(this, 1));
        view.findViewById(R.id.btn_change_pdf).setOnClickListener(new DocxActionListener(this, 2));
        view.findViewById(R.id.btn_save).setOnClickListener(new DocxActionListener(this, 3));
        view.findViewById(R.id.btn_share_result).setOnClickListener(new DocxActionListener(this, 4));
        // Codes 2 and 5 both reset, so changing the document and converting another share one
        // path.
        view.findViewById(R.id.btn_convert_another).setOnClickListener(new DocxActionListener(this, 5));
    }

    /** Back to the first step: the picked document and the result are dropped. */
    public final void showUploadPanel() {
        selectedUri = null;
        outputFile = null;
        // outputName returns to the same default that the field starts with.
        outputName = "document";
        // After each show method exactly one panel is VISIBLE. The others are GONE, so they take
        // no layout space.
        uploadPanel.setVisibility(View.VISIBLE);
        inputPanel.setVisibility(View.GONE);
        progressPanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
    }

    /**
     * Unlike showUploadPanel, this keeps selectedUri, outputName and outputFile, so it can follow
     * a pick.
     */
    public final void showInputPanel() {
        uploadPanel.setVisibility(View.GONE);
        inputPanel.setVisibility(View.VISIBLE);
        progressPanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
    }
}
