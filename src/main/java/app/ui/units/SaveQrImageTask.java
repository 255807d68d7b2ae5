/*
 * Saves the bitmap currently shown in an ImageView as a PNG named with "QR". It gets the pixels
 * from the view's drawable and uses the fragment's application context. It shows a failure toast
 * instead of saving when either is missing.
 */
package app.ui.units;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util2.ImageSaver;

import core.UnitResult;

import functions.Action0;

import runtime.ViewRef;

public final class SaveQrImageTask implements Action0 {
	public final ImageView imageView;
	public final QrTabsFragment fragment;
	public final ViewRef holder;

	public SaveQrImageTask(ImageView imageView, QrTabsFragment fragment, ViewRef viewRef) {
		this.imageView = imageView;
		this.fragment = fragment;
		this.holder = viewRef;
	}

	@Override
	public final Object invoke() {
		Bitmap bitmap = null;
		BitmapDrawable bitmapDrawable = null;
		Drawable drawable = this.imageView.getDrawable();
		// Only a BitmapDrawable yields a bitmap; an empty view or any other drawable type leaves
		// bitmap null.
		if (drawable instanceof BitmapDrawable) {
			bitmapDrawable = (BitmapDrawable) drawable;
		}
		if (bitmapDrawable != null) {
			bitmap = bitmapDrawable.getBitmap();
		}
		Context context = this.fragment.getContext();
		Context applicationContext = context != null ? context.getApplicationContext() : null;
		// The toast uses the held root view's context because the fragment's own context may be
		// null here.
		if (bitmap == null || applicationContext == null) {
			Toast.makeText(((View) this.holder.value).getContext(), "Failed to save image", 0).show();
			return UnitResult.INSTANCE;
		}
		// On success the result of ImageSaver.saveImage is returned; the failure path returns
		// UnitResult.INSTANCE.
		return ImageSaver.saveImage(applicationContext, bitmap, "QR", Bitmap.CompressFormat.PNG, 100);
	}
}
