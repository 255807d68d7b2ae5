package app.home.tools;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n0_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.actions.ContactPageCallback;
import app.barcode.ContactFormFragment;
import app.barcode.EmailFormFragment;
import app.barcode.TextInputFragment;
import app.barcode.UrlQrFragment;
import app.callbacks.ResultListener;
import app.forms.EmailPageCallback;
import app.links.UrlPageCallback;

/**
 * Four fixed pages. Each new fragment gets a new listener object built with this adapter.
 */
public final class ToolsPagerAdapter extends FragmentStateAdapter {
    public ResultListener listener;

	public ToolsPagerAdapter(n0_2 fm) {
		super(fm);
	}

	@Override
	public final Fragment createFragment(int position) {
		// The pager asks only for positions below getItemCount. The default branch differs from
		// page 0 only in its callback code, 1 instead of 0.
		switch (position) {
			case 0:
				TextInputFragment textFragment = new TextInputFragment();
				textFragment.listener = new ToolsPagerCallback(this, 0);
				return textFragment;
			case 1:
				UrlQrFragment urlQrFragment = new UrlQrFragment();
				urlQrFragment.listener = new UrlPageCallback(this, 4);
				return urlQrFragment;
			case 2:
				ContactFormFragment contactFragment = new ContactFormFragment();
				// The contact page gets is_barcode set to false.
				Bundle args = new Bundle();
				args.putBoolean("is_barcode", false);
				contactFragment.setArguments(args);
				contactFragment.listener = new ContactPageCallback(this, 5);
				return contactFragment;
			case 3:
				EmailFormFragment emailFragment = new EmailFormFragment();
				emailFragment.listener = new EmailPageCallback(this);
				return emailFragment;
			default:
				TextInputFragment defaultFragment = new TextInputFragment();
				defaultFragment.listener = new ToolsPagerCallback(this, 1);
				return defaultFragment;
		}
	}

	@Override
	public final int getItemCount() {
		// Must equal the number of cases in createFragment.
		return 4;
	}
}
