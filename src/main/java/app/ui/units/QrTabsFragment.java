/*
 * Builds the QR tools screen, with a tabbed pager, a preview image and a save button. The inflated
 * root is kept in a ViewRef shared with the save task, result handler and button listener, so they
 * can reach it later. The preview starts with a rendered QR code. The pager adapter reports item
 * actions through a delegate that holds the preview image. Tapping save triggers an
 * activity-result launcher, registered here, whose handler also holds the save task.
 */
package app.ui.units;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c1_2;
import androidx.viewpager2.widget.ViewPager2;

import app.colorpicker.ActionClickListener;
import app.delegate.TypedDelegate;
import app.dispatch.TaggedCallback;
import app.home.tools.ToolsPagerAdapter;

import com.google.zxing.BarcodeFormat;

import com.google.android.material.tabs.TabLayout;

import encoding.QrCodeEncoder;

import handlers.ScanResultHandler;

import np.NPFog;

import runtime.ViewRef;

import com.google.android.material.tabs.TabLayoutMediator;

public final class QrTabsFragment extends Fragment {
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		// The ViewRef lets the callbacks created below share the root view without each taking it
		// as a separate argument.
		ViewRef viewRef = new ViewRef();
		View inflate = layoutInflater.inflate(NPFog.d(2132740845), viewGroup, false);
		viewRef.value = inflate;

		View pagerView = inflate.findViewById(NPFog.d(2132281798));
		ViewPager2 viewPager2 = (ViewPager2) pagerView;

		View tabLayoutView = ((View) viewRef.value).findViewById(NPFog.d(2132281793));
		TabLayout tabLayout = (TabLayout) tabLayoutView;

		View previewView = ((View) viewRef.value).findViewById(NPFog.d(2132281794));
		ImageView imageView = (ImageView) previewView;

		View saveButtonView = ((View) viewRef.value).findViewById(NPFog.d(2132281738));
		View imageButton = (ImageButton) saveButtonView;

		// The preview is filled at once, so a save works before any tool has produced a code; it
		// is a 400 by 400 QR_CODE bitmap of "Hello!".
		imageView.setImageBitmap(QrCodeEncoder.encode("Hello!", BarcodeFormat.QR_CODE, 400, 400));

		Context context = getContext();
		// The cast throws if the fragment's context is not a FragmentActivity, and yields null if
		// the fragment is detached.
		FragmentActivity fragmentActivity = (FragmentActivity) context;

		TypedDelegate fastActionItemClickListener = new TypedDelegate(imageView, 10);

		ToolsPagerAdapter pagerAdapter = new ToolsPagerAdapter(fragmentActivity);
		// Pager pages report through this delegate, which wraps the preview image in mode 10.
		pagerAdapter.listener = fastActionItemClickListener;
		viewPager2.setAdapter(pagerAdapter);

		String[] tabTitles = {getString(NPFog.d(2130774403)), getString(NPFog.d(2130775561)), getString(NPFog.d(2130774768)), getString(NPFog.d(2130774426))};
		// The callback gets the four titles and the pager, so each tab is labelled from this array
		// when the mediator attaches.
		new TabLayoutMediator(tabLayout, viewPager2, new TaggedCallback(tabTitles, 7, viewPager2)).attach();

		SaveQrImageTask saveQrImageTask = new SaveQrImageTask(imageView, this, viewRef);
		// The handler receives the save task and the root reference, so it can run the save when
		// the launched activity returns.
		ActivityResultLauncher launcher = registerForActivityResult(new c1_2(4), new ScanResultHandler(saveQrImageTask, viewRef, this, 5));

		imageButton.setOnClickListener(new ActionClickListener(saveQrImageTask, viewRef, launcher, 5));

		return (View) viewRef.value;
	}
}
