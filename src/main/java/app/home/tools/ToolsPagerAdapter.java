/*
 * Supplies four ViewPager2 pages of input forms: text, URL, contact and email. createFragment
 * builds a new fragment on each request and, before returning it, gives it a callback object built
 * around this adapter.
 */
package app.home.tools;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.barcode.ContactFormFragment;
import app.barcode.EmailFormFragment;
import app.barcode.TextInputFragment;
import app.barcode.UrlQrFragment;
import app.delegate.TypedDelegate;
import app.library.WrappedHandler;

public final class ToolsPagerAdapter extends FragmentStateAdapter {
    /**
     * Left null by the constructor; nothing in this class reads or sets it.
     */
    public TypedDelegate listener;

	public ToolsPagerAdapter(FragmentActivity fm) {
		super(fm);
	}

	@Override
	public final Fragment createFragment(int position) {
		switch (position) {
			case 0:
				TextInputFragment textFragment = new TextInputFragment();
				textFragment.binding = new IndexedEntry(this, 0);
				return textFragment;
			case 1:
				UrlQrFragment urlQrFragment = new UrlQrFragment();
				urlQrFragment.binding = new r2.f(this, 4);
				return urlQrFragment;
			case 2:
				ContactFormFragment contactFragment = new ContactFormFragment();
				// The contact form receives is_barcode set to false through its arguments Bundle,
				// which the fragment keeps when it is re-created.
				Bundle args = new Bundle();
				args.putBoolean("is_barcode", false);
				contactFragment.setArguments(args);
				contactFragment.resultHolder = new a4.d_2(this, 5);
				return contactFragment;
			case 3:
				EmailFormFragment emailFragment = new EmailFormFragment();
				emailFragment.binding = new WrappedHandler(this);
				return emailFragment;
			default:
				TextInputFragment defaultFragment = new TextInputFragment();
				defaultFragment.binding = new IndexedEntry(this, 1);
				return defaultFragment;
		}
	}

	@Override
	public final int getItemCount() {
		return 4;
	}
}
