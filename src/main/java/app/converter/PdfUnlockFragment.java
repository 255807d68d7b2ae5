/*
 * Hosts the PDF unlock screen: it inflates the layout, binds four panels and their controls, and
 * gives each button a PdfUnlockClickListener with its own mode. reset and showInputPanel each
 * leave exactly one of the upload, input, progress and result panels visible. selectedUri and
 * selectedFile are public fields that the click listener reads, and reset clears both. The file
 * picker launcher is registered in the constructor, so it already exists when the upload panel's
 * click launches it.
 */
package app.converter;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import assets.AssetHolder;
import handlers.PickerResultHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfUnlockFragment extends Fragment {

    /**
     * Registered once at construction. registerForActivityResult has to be called before the
     * fragment is created, so it cannot move into onViewCreated.
     */
    public final ActivityResultLauncher<String> filePicker;
    /**
     * Source for the unlock click. While it is null, a valid password still does nothing beyond
     * clearing the error.
     */
    public Uri selectedUri;
    /**
     * Read by save and share, and both do nothing while it is null.
     */
    public File selectedFile;
    /**
     * The panel and widget fields below stay null until onViewCreated binds them. Each use checks
     * for null and throws with the field's name.
     */
    public LinearLayout uploadPanel;
    public LinearLayout inputPanel;
    public LinearLayout progressPanel;
    public LinearLayout resultPanel;
    public TextView tvFileName;
    public TextView tvFileSize;
    public TextInputLayout tilPassword;
    public TextInputEditText etPassword;
    public TextView tvProgressMsg;
    public TextView btnSave;
    public TextView btnShareResult;
    public TextView btnUnlockAnother;

    public PdfUnlockFragment() {
        // Picker results go to a PickerResultHandler built with this fragment and 18.
        this.filePicker = this.registerForActivityResult(new c1_2(1), new PickerResultHandler(this, 18));
    }

    /**
     * The selection is nulled first, so the old URI and file are gone even if a later binding
     * check throws. The method then clears the password error and text and shows only the upload
     * panel.
     */
    public final void reset() {
        this.selectedUri = null;
        this.selectedFile = null;
        TextInputLayout tilPassword = this.tilPassword;
        if (tilPassword != null) {
            tilPassword.setError(null);
            TextInputEditText etPassword = this.etPassword;
            if (etPassword != null) {
                etPassword.setText("");
                View uploadPanel = this.uploadPanel;
                if (uploadPanel != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so upload shows and input, progress
                    // and result are hidden.
                    uploadPanel.setVisibility(0);
                    uploadPanel = this.inputPanel;
                    if (uploadPanel != null) {
                        uploadPanel.setVisibility(8);
                        uploadPanel = this.progressPanel;
                        if (uploadPanel != null) {
                            uploadPanel.setVisibility(8);
                            uploadPanel = this.resultPanel;
                            if (uploadPanel != null) {
                                uploadPanel.setVisibility(8);
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("resultPanel");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("progressPanel");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("inputPanel");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("etPassword");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("tilPassword");
        throw null;
    }

    /**
     * Shows only the input panel and hides upload, progress and result. The fields are checked in
     * the order they are used, so the first unbound one is the field named in the exception.
     */
    public final void showInputPanel() {
        View uploadPanel = this.uploadPanel;
        if (uploadPanel != null) {
            uploadPanel.setVisibility(8);
            uploadPanel = this.inputPanel;
            if (uploadPanel != null) {
                uploadPanel.setVisibility(0);
                uploadPanel = this.progressPanel;
                if (uploadPanel != null) {
                    uploadPanel.setVisibility(8);
                    uploadPanel = this.resultPanel;
                    if (uploadPanel != null) {
                        uploadPanel.setVisibility(8);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("resultPanel");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("progressPanel");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("inputPanel");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup ctr, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.pdf_unlock_fragment, (ViewGroup) ctr, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Stores the application's AssetManager in the static AssetHolder.assetManager each time
        // this screen's view is created.
        AssetHolder.assetManager = this.requireContext().getApplicationContext().getApplicationContext().getAssets();
        // The bindings have to come before the listener wiring below, whose null checks on
        // uploadPanel, btnSave, btnShareResult and btnUnlockAnother would otherwise throw.
        this.uploadPanel = (LinearLayout) view.findViewById(R.id.upload_panel);
        this.inputPanel = (LinearLayout) view.findViewById(R.id.input_panel);
        this.progressPanel = (LinearLayout) view.findViewById(R.id.progress_panel);
        this.resultPanel = (LinearLayout) view.findViewById(R.id.result_panel);
        this.tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
        this.tvFileSize = (TextView) view.findViewById(R.id.tv_file_size);
        ImageView ivFileIcon = (ImageView) view.findViewById(R.id.iv_file_icon);
        this.tilPassword = (TextInputLayout) view.findViewById(R.id.til_password);
        this.etPassword = (TextInputEditText) view.findViewById(R.id.et_password);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.tvProgressMsg = (TextView) view.findViewById(R.id.tv_progress_msg);
        this.btnSave = (TextView) view.findViewById(R.id.btn_save);
        this.btnShareResult = (TextView) view.findViewById(R.id.btn_share_result);
        this.btnUnlockAnother = (TextView) view.findViewById(R.id.btn_unlock_another);
        View uploadPanel = this.uploadPanel;
        if (uploadPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
            throw null;
        }

        // Modes match PdfUnlockClickListener's switch: tapping the upload panel picks a PDF (0),
        // btn_unlock unlocks (1), and btn_change_pdf resets (2).
        uploadPanel.setOnClickListener(new PdfUnlockClickListener(this, 0));
        ((TextView) view.findViewById(R.id.btn_unlock)).setOnClickListener(new PdfUnlockClickListener(this, 1));
        ((TextView) view.findViewById(R.id.btn_change_pdf)).setOnClickListener(new PdfUnlockClickListener(this, 2));
        View button = this.btnSave;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSave");
            throw null;
        }

        // Mode 3 copies selectedFile to shared storage.
        button.setOnClickListener(new PdfUnlockClickListener(this, 3));
        button = this.btnShareResult;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnShareResult");
            throw null;
        }

        // Mode 4 shares selectedFile through the FileProvider.
        button.setOnClickListener(new PdfUnlockClickListener(this, 4));
        button = this.btnUnlockAnother;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnUnlockAnother");
            throw null;
        }

        // Mode 5 has no case of its own and falls to the listener's default, which resets like
        // mode 2.
        button.setOnClickListener(new PdfUnlockClickListener(this, 5));
    }
}
