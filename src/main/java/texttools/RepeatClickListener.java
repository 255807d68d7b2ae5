/*
 * Handles the two buttons of the repeat-text screen, reading the RepeatTextFragment's view fields
 * at click time. Mode 0 validates the repeat count and builds the repeated string from the input
 * and the two checkboxes. It writes the result to the output field, or flags the count field with
 * an error. Any other mode copies the output field to the system clipboard and reports failures
 * with a toast. Every field it reads must already be bound by the fragment's onCreateView; a
 * missing one throws UninitializedPropertyAccessException.
 */
package texttools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import compat.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;
import textops.MiscHelper;
import textops.NumberParser;

public final class RepeatClickListener implements View.OnClickListener {
    // 0 repeats the input text, any other value copies the output
    public final int mode;
    /**
     * The listener keeps no view references of its own, so it always sees the fragment's fields as
     * they are when the click happens.
     */
    public final RepeatTextFragment fragment;

    public RepeatClickListener(RepeatTextFragment repeatTextFragment, int i) {
        this.mode = i;
        this.fragment = repeatTextFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RepeatTextFragment repeatTextFragment = this.fragment;
                EditText editText = repeatTextFragment.retimeInput;
                String str = "";
                if (editText != null) {
                    // The count text is trimmed before parsing, so input like " 3 " is accepted; a
                    // null parse result is treated like an invalid count.
                    String obj = MiscHelper.trim(editText.getText().toString()).toString();
                    Integer num = NumberParser.parseOrNull(obj);
                    // Only a count of at least 1 produces output. Zero, negative or unparsable
                    // values take the error branch and leave the output untouched.
                    if (num != null && num.intValue() > 0) {
                        TextView textView = repeatTextFragment.outputText;
                        if (textView != null) {
                            EditText editText2 = repeatTextFragment.inputText;
                            if (editText2 != null) {
                                String obj2 = editText2.getText().toString();
                                int iIntValue = num.intValue();
                                CompoundButton checkBox = repeatTextFragment.emptySpaceBox;
                                if (checkBox != null) {
                                    boolean zIsChecked = checkBox.isChecked();
                                    CompoundButton checkBox2 = repeatTextFragment.newLineBox;
                                    if (checkBox2 != null) {
                                        boolean zIsChecked2 = checkBox2.isChecked();
                                        String str2 = "";
                                        // The loop runs count times. Each pass combines the
                                        // running string with the input through
                                        // StringBuilders.append, then concatenates a space and
                                        // then a newline when the matching boxes are checked. With
                                        // count 2 and both boxes checked, a space followed by a
                                        // newline follows each of the two passes, including the
                                        // last.
                                        for (int i = 0; i < iIntValue; i++) {
                                            str2 = StringBuilders.append(str2, obj2);
                                            if (zIsChecked) {
                                                str2 = str2.concat(" ");
                                            }
                                            if (zIsChecked2) {
                                                str2 = str2.concat("\n");
                                            }
                                        }
                                        str = str2;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("AddNewLine");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("AddEmptySpace");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("input");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("output");
                            throw null;
                        }
                        // Reached only when every view check above passed, so str holds the built
                        // text here.
                        textView.setText(str);
                    } else {
                        TextView textView2 = repeatTextFragment.retimeInput;
                        if (textView2 != null) {
                            // The message appears on the count field itself, and the output keeps
                            // its previous text.
                            textView2.setError(repeatTextFragment.getString(R.string.retime_error));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("retime");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("retime");
                    throw null;
                }
                break;
            default:
                RepeatTextFragment repeatTextFragment2 = this.fragment;
                EditText editText3 = repeatTextFragment2.outputText;
                if (editText3 != null) {
                    String obj3 = editText3.getText().toString();
                    // Stays null when the fragment has no Context, such as after it is detached;
                    // nothing is copied then and no message is shown.
                    ClipboardManager clipboardManager = null;
                    try {
                        Context context = repeatTextFragment2.getContext();
                        if (context != null) {
                            clipboardManager = (ClipboardManager) ServiceLocator.getService(context, ClipboardManager.class);
                        }
                        ClipData clipDataNewPlainText = ClipData.newPlainText("content", obj3);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipDataNewPlainText);
                        }
                    } catch (Exception e) {
                        // Any exception from the lookup, clip creation or setPrimaryClip gets this
                        // too-large-to-copy message whatever its cause; duration 0 is
                        // Toast.LENGTH_SHORT.
                        Toast.makeText(repeatTextFragment2.getContext(), repeatTextFragment2.getString(R.string.error_text_too_large_to_copy), 0).show();
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("output");
                    throw null;
                }
        }
    }
}
