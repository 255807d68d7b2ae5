/*
 * Shows the about-the-app layout as a dialog over a see-through window and hooks a listener to its
 * rating bar. The window is styled in onCreateView, before the view exists. The rating listener is
 * attached in onViewCreated, once the inflated layout can be searched.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.obvarel.thetoolsapp.R;

import np.NPFog;

public final class AboutAppDialog extends DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows. The
            // step is skipped when the dialog or its window is absent.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return layoutInflater.inflate(R.layout.dialog_about_app, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        RatingBar findViewById = view.findViewById(NPFog.d(2132281821));
        // getClass() throws NullPointerException if the rating bar is missing from the layout,
        // before any listener is set.
        findViewById.getClass();
        findViewById.setOnRatingBarChangeListener(new CategoryViewHolder(view));
    }
}
