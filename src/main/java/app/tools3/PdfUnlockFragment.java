/*
 * Runs the PDF unlock screen as four panels: upload, password input, progress and result.
 * showInputPanel, resetState and showUnlockedPdf each leave exactly one panel visible, and the
 * unlock branch of ButtonClickListener shows the progress panel alone. selectedUri holds the
 * picked document, and pdfFile holds the unlocked copy that save and share read. onViewCreated
 * binds every view and wires ButtonClickListener indexes 0 to 5, so the other methods must only
 * run after it.
 */
package app.tools3;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import app.dispatch.TaskDispatcher;
import checks.NullChecks;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvarel.thetoolsapp.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;

import np.NPFog;

public final class PdfUnlockFragment extends Fragment {

    /**
     * Bound in onViewCreated; null before that, and the methods below throw an uninitialized error
     * if they run first.
     */
    public TextInputEditText etPassword;
    public TextInputLayout tilPassword;

    public LinearLayout uploadPanel;
    public LinearLayout inputPanel;
    public LinearLayout progressPanel;
    public LinearLayout resultPanel;
    public TextView tvFileName, tvFileInfo, tvProgressMsg;
    public TextView btnSave, btnShareResult, btnUnlockAnother;

    /**
     * The document chosen in the picker; the unlock button does nothing while it is null.
     */
    public Uri selectedUri;
    /**
     * Set only by showUnlockedPdf in this class and cleared by resetState; save and share read it.
     */
    public File pdfFile;

    /**
     * Registered during construction, because AndroidX requires result launchers to be registered
     * before the fragment is created. The picked result is handed to TaskDispatcher with index 18.
     */
    public final ActivityResultLauncher<String> pickFileLauncher = registerForActivityResult(
            new c1_2(1), new TaskDispatcher(this, 18)
    );

    // --- LIFECYCLE ---

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        layoutInflater.getClass(); return layoutInflater.inflate(NPFog.d(2132740990), viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // getClass() here and after each findViewById works as a null check, so a missing view id
        // fails at once with a NullPointerException.
        view.getClass();
        super.onViewCreated(view, bundle);
        // PDFBox-Android has to load its resources before any document is opened, so this runs
        // before any button can start an unlock.
        PDFBoxResourceLoader.init(requireContext().getApplicationContext().getApplicationContext());

        View findViewById = view.findViewById(NPFog.d(2132283068));
        findViewById.getClass(); uploadPanel = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2132281382));
        findViewById2.getClass(); inputPanel = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2132281804));
        findViewById3.getClass(); progressPanel = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2132281826));
        findViewById4.getClass(); resultPanel = (LinearLayout) findViewById4;

        View findViewById5 = view.findViewById(NPFog.d(2132283034));
        findViewById5.getClass(); tvFileName = (TextView) findViewById5;
        View findViewById6 = view.findViewById(NPFog.d(2132283033));
        findViewById6.getClass(); tvFileInfo = (TextView) findViewById6;

        View findViewById7 = view.findViewById(NPFog.d(2132281392));
        findViewById7.getClass(); ImageView ivToolIcon = (ImageView) findViewById7;

        View findViewById8 = view.findViewById(NPFog.d(2132283095));
        findViewById8.getClass(); tilPassword = (TextInputLayout) findViewById8;
        View findViewById9 = view.findViewById(NPFog.d(2132282260));
        findViewById9.getClass(); etPassword = (TextInputEditText) findViewById9;

        View findViewById10 = view.findViewById(NPFog.d(2132281807));
        findViewById10.getClass(); ProgressBar progressBar = (ProgressBar) findViewById10;
        View findViewById11 = view.findViewById(NPFog.d(2132283038));
        findViewById11.getClass(); tvProgressMsg = (TextView) findViewById11;

        View findViewById12 = view.findViewById(NPFog.d(2132282003));
        findViewById12.getClass(); btnSave = (TextView) findViewById12;
        View findViewById13 = view.findViewById(NPFog.d(2132282001));
        findViewById13.getClass(); btnShareResult = (TextView) findViewById13;
        View findViewById14 = view.findViewById(NPFog.d(2132282004));
        findViewById14.getClass(); btnUnlockAnother = (TextView) findViewById14;

        LinearLayout linearLayout = uploadPanel;
        if (linearLayout != null) {
            // The whole upload panel opens the file picker when tapped.
            linearLayout.setOnClickListener(new ButtonClickListener(this, 0));
            // Index 1 validates the password and starts the unlock; index 2 resets the screen.
            view.findViewById(NPFog.d(2132282005)).setOnClickListener(new ButtonClickListener(this, 1));
            view.findViewById(NPFog.d(2132281995)).setOnClickListener(new ButtonClickListener(this, 2));

            TextView textView = btnSave;
            if (textView != null) {
                textView.setOnClickListener(new ButtonClickListener(this, 3));
                TextView textView2 = btnShareResult;
                if (textView2 != null) {
                    textView2.setOnClickListener(new ButtonClickListener(this, 4));
                    TextView textView3 = btnUnlockAnother;
                    if (textView3 != null) {
                        // Index 5 has no case of its own and falls to the default branch, which
                        // resets the screen.
                        textView3.setOnClickListener(new ButtonClickListener(this, 5));
                        return;
                    } else {
                        NullChecks.throwUninitialized("btnUnlockAnother");
                        throw null;
                    }
                }
                NullChecks.throwUninitialized("btnShareResult");
                throw null;
            }
            NullChecks.throwUninitialized("btnSave");
            throw null;
        } else {
            NullChecks.throwUninitialized("uploadPanel");
            throw null;
        }
    }

    // --- UI LOGIC ---

    public final void showInputPanel() {
        // Shows only the password panel, with upload, progress and result hidden; used when an
        // unlock fails so the user can retry with the same file.
        LinearLayout linearLayout = uploadPanel;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
            LinearLayout linearLayout2 = inputPanel;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(0);
                LinearLayout linearLayout3 = progressPanel;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(8);
                    LinearLayout linearLayout4 = resultPanel;
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(8);
                    } else {
                        NullChecks.throwUninitialized("resultPanel");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("progressPanel");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("inputPanel");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("uploadPanel");
            throw null;
        }
    }

    public final void resetState() {
        // With both cleared, unlock, save and share do nothing until a new file is picked and
        // unlocked.
        selectedUri = null;
        pdfFile = null;
        TextInputLayout textInputLayout = tilPassword;
        if (textInputLayout != null) {
            textInputLayout.setError(null);
            AppCompatEditText appCompatEditText = etPassword;
            if (appCompatEditText != null) {
                appCompatEditText.setText("");
                LinearLayout linearLayout = uploadPanel;
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                    LinearLayout linearLayout2 = inputPanel;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(8);
                        LinearLayout linearLayout3 = progressPanel;
                        if (linearLayout3 != null) {
                            linearLayout3.setVisibility(8);
                            LinearLayout linearLayout4 = resultPanel;
                            if (linearLayout4 != null) {
                                linearLayout4.setVisibility(8);
                                return;
                            } else {
                                NullChecks.throwUninitialized("resultPanel");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("progressPanel");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("inputPanel");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("uploadPanel");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("etPassword");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("tilPassword");
            throw null;
        }
    }

    /** The unlock finished: the copy without a password is kept for save and share. */
    public final void showUnlockedPdf(File file) {
        // The panels are used without null checks, so this must run after onViewCreated has bound
        // them.
        pdfFile = file;
        uploadPanel.setVisibility(View.GONE);
        inputPanel.setVisibility(View.GONE);
        progressPanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.VISIBLE);
    }

    /** The password did not open the document: back to the input panel with the field's error. */
    public final void showWrongPasswordError() {
        showInputPanel();
        // The error goes on the password layout, and the next unlock attempt clears it.
        tilPassword.setError(getString(R.string.pdf_unlock_wrong_password));
    }

    /** Any other failure: back to the input panel with a toast that gives the reason. */
    public final void showUnlockError(Exception e) {
        showInputPanel();
        // The message is appended to the generic text, so a null message shows as ": null".
        Toast.makeText(getContext(), getString(R.string.pdf_unlock_error_generic) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
