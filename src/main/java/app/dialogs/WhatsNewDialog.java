/*
 * Shows a fixed "what's new" layout and fills its version label from a literal string. The window
 * is made transparent when the view is created and resized to full width and wrapped height on
 * every resume.
 */
package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvarel.thetoolsapp.R;

import java.util.Objects;

public final class WhatsNewDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The dialog already exists when onCreateView runs; the guard covers the case where the
        // fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window win = getDialog().getWindow();
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_whats_new, container);
    }

    @Override
    public void onResume() {
        super.onResume();

        // requireNonNull throws if there is no dialog. Because onResume runs after onStart, the
        // size is reapplied each time the fragment resumes.
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes pushes the edited parameters to the window so the new size takes effect.
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView current = view.findViewById(R.id.text_current_version);
        // The label is set from a literal in code, not from a string resource, so changing it
        // means editing this line.
        current.setText("V1.45 :");
    }
}
