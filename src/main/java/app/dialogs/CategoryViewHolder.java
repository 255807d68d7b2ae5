/*
 * Opens the app's store listing when the user gives a rating, trying the market: scheme before the
 * web address.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

/**
 * The about dialog's rating bar: a rating that the user gives opens the app's store page, where
 * the review is written (the web page when no store app is installed).
 */
public final class CategoryViewHolder implements RatingBar.OnRatingBarChangeListener {
    public final View view;

    public CategoryViewHolder(View view) {
        this.view = view;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is false when code calls setRating, so only a touch or key change opens the
        // store.
        if (!fromUser) {
            return;
        }
        Context context = view.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
