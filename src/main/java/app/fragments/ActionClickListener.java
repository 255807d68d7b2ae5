/*
 * Routes clicks from a HomeFragment's controls to one of four behaviours chosen by the action code
 * fixed at construction. Code 0 reruns conversion on the input field's text. Code 1 copies the
 * output view's text to the clipboard, and code 2 shares that text through a chooser or copies it
 * instead. Any other code picks a random spinner entry and then reruns conversion. The listener
 * keeps no state of its own and reads the fragment's edtxt, sp, spinnerItems and output view only
 * at click time, so those must be set up before a click arrives.
 */
package app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import math.MathUtils;
import random.RandomDefaults;
import random.RandomGenerator;
import ranges.NumberRange;
import sampling.RangeSampler;

import com.obvarel.thetoolsapp.R;

import java.util.NoSuchElementException;

import np.NPFog;

public final class ActionClickListener implements View.OnClickListener {
	/**
	 * Selector for the switch in onClick; any value other than 0, 1 or 2 falls to the
	 * random-spinner branch.
	 */
	public final int action;
	public final HomeFragment fragment;

	public ActionClickListener(HomeFragment homeFragment, int i) {
		this.action = i;
		this.fragment = homeFragment;
	}

	@Override
	public final void onClick(View view) {
		ClipboardManager clipboardManager;
		switch (this.action) {
			case 0:
				HomeFragment homeFragment = this.fragment;
				EditText editText = homeFragment.edtxt;
				// edtxt is read at click time; while it is still null, the helper reports the
				// uninitialized field instead of converting.
				if (editText != null) {
					String text = editText.getText().toString();
					homeFragment.convert(text);
				} else {
					checks.NullChecks.throwUninitialized("edtxt");
					throw null;
				}
				break;
			case 1:
				HomeFragment fragment3 = this.fragment;
				Context context = fragment3.getContext();
				// A fragment with no context leaves clipboardManager null, so the copy is skipped,
				// but the "copied !" toast below is still shown.
				if (context != null) {
					clipboardManager = (ClipboardManager) content.ContextServices.getSystemService(context, ClipboardManager.class);
				} else {
					clipboardManager = null;
				}

				ClipData clipData = android.content.ClipData.newPlainText("content", fragment3.getOutputView().getText().toString());
				if (clipboardManager != null) {
					clipboardManager.setPrimaryClip(clipData);
				}
				android.widget.Toast.makeText(fragment3.getContext(), "copied !", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				HomeFragment fragment = this.fragment;
				try {
					String text = fragment.getOutputView().getText().toString();
					android.content.Intent shareIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, fragment.getString(R.string.share_subject));

					// Check if text is too long for sharing
					byte[] utf8Bytes = text.getBytes(textutils.TextCharsets.charset);
					// The limit is checked against the encoded byte length from
					// TextCharsets.charset, not the character count, so text whose characters take
					// several bytes each can exceed it with fewer than 800000 characters.
					final int MAX_SHARE_LENGTH = 800000; // ~800KB
					if (utf8Bytes.length > MAX_SHARE_LENGTH) {
						// Copy to clipboard and show toast for long text
						android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
								fragment.requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
						android.content.ClipData clip = android.content.ClipData.newPlainText(
								fragment.getString(R.string.share_subject), text);
						clipboard.setPrimaryClip(clip);
						android.widget.Toast.makeText(fragment.getContext(),
								fragment.getString(NPFog.d(2130774420)),
								android.widget.Toast.LENGTH_LONG).show();
					} else {
						shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
						fragment.startActivity(android.content.Intent.createChooser(shareIntent,
								fragment.getString(NPFog.d(2130774326))));
					}

				} catch (Exception e) {
					// Any exception from encoding the text, reading the view or starting the
					// chooser lands here; it is logged, and the output text is then copied as a
					// fallback.
					android.util.Log.e("TextToEmoji", "Share error: " + e.getMessage(), e);

					// Fallback: Copy to clipboard
					try {
						android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
								fragment.requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
						android.content.ClipData clip = android.content.ClipData.newPlainText(
								fragment.getString(R.string.share_subject), fragment.getOutputView().getText().toString());
						clipboard.setPrimaryClip(clip);
						Toast.makeText(fragment.getContext(), fragment.getString(NPFog.d(2130774664)),
								android.widget.Toast.LENGTH_SHORT).show();
					} catch (Exception ex) {
						// If the fallback copy also fails, only a message toast is shown and the
						// second exception is dropped.
						Toast.makeText(fragment.getContext(), fragment.getString(NPFog.d(2130774325)),
								android.widget.Toast.LENGTH_SHORT).show();
					}
				}
				break;
			default:
				HomeFragment fragment2 = this.fragment;
				AdapterView adapterView = fragment2.sp;
				if (adapterView != null) {
					// Pick a random spinner entry
					NumberRange range = MathUtils.range(0, fragment2.spinnerItems.length);
					RandomGenerator defaultRandom = RandomDefaults.shared;
					int selection;
					try {
						// The sampler gets a range from 0 to the spinner item count; an
						// IllegalArgumentException from pick is rethrown as NoSuchElementException
						// with the same message.
						selection = RangeSampler.pick(range);
					} catch (IllegalArgumentException e) {
						throw new NoSuchElementException(e.getMessage());
					}
					adapterView.setSelection(selection);
					EditText editText2 = fragment2.edtxt;
					if (editText2 != null) {
						String text = editText2.getText().toString();
						fragment2.convert(text);
					} else {
						checks.NullChecks.throwUninitialized("edtxt");
						throw null;
					}
				} else {
					checks.NullChecks.throwUninitialized("sp");
					throw null;
				}
				break;
		}
	}
}
