/*
 * Handles clicks for the number-words screen in MediaFragmentL. Mode 0 converts between digits and
 * English words, in the direction chosen by the spinner. Any other mode copies the output field to
 * the system clipboard. The listener reaches the fragment's views through its getters, so it can
 * only work after onCreateView has assigned them.
 */
package app.tools3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import compat.ContextServices;

// Converting or copying based on the passed integer on showing in
// user interface.

public final class ConvertOrCopyListener implements View.OnClickListener  {
    private final MediaFragmentL owner;
    /**
     * Fixed at construction. MediaFragmentL passes 0 for its convert view and 1 for its copy
     * image, and every value other than 0 takes the copy branch.
     */
    private final int mode;
    public ConvertOrCopyListener(MediaFragmentL Obj, int mode) {
        this.mode = mode;
        this.owner = Obj;
    }

    public void onClick(View v) {
        switch (mode) {
            case 0: {
                {
                    MediaFragmentL Self = owner;
                    try {
                        // For an ArrayAdapter the item id equals the position, so id 0 is the
                        // first spinner entry and selects digits-to-words.
                        if (Self.getSpinner().getSelectedItemId() == 0) {
                            String inputWord = Self.getInputField().getText().toString();
                            // Empty, signed or non-digit input such as "-5" gets the toast. A
                            // digit string above Integer.MAX_VALUE, such as "3000000000", passes
                            // this check but makes parseInt throw; the catch below swallows that
                            // and leaves the output unchanged.
                            if (inputWord.length() > 0 && TextUtils.isDigitsOnly(inputWord)) {
                                int countInt = Integer.parseInt(inputWord);
                                String result = MediaFragmentL.capitalize(Self.numberToWords(countInt));
                                Self.getOutputField().setText(result);
                                break;
                            } else {
                                Context context = Self.getContext();
                                String warning = "Please enter a number";
                                Toast.makeText(context, warning, Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }

                        if (Self.getSpinner().getSelectedItemId() == 1) {
                            String inputWord = Self.getInputField().getText().toString();
                            if (inputWord.length() > 0) {
                                String word = inputWord;
                                // Words outside the maps add nothing, so "two hundred five" goes
                                // 2, then 200, then 205, and text with no known word yields 0.
                                int output = MediaFragmentL.wordsToNumber(word);
                                Self.getOutputField().setText(Integer.toString(output));
                                break;
                            } else {
                                Context context = Self.getContext();
                                String warning = "Please enter a word";
                                Toast.makeText(context, warning, Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Reached when the spinner id is neither 0 nor 1, or when an exception was
                    // caught. In both cases the output keeps its old text.
                    break;
                }
            }

            default: {
                {
                    MediaFragmentL Self = owner;
                    if(!Self.getOutputField().getText().toString().isEmpty()) {
                        Context context = Self.getContext();
                        // A detached fragment has no context, so the manager stays null and
                        // setPrimaryClip is skipped.
                        ClipboardManager manager = context != null ? (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class) : null;
                        ClipData clip = ClipData.newPlainText("content", Self.getOutputField().getText().toString());

                        // Set clip data only if the clipboard manager is not null
                        if (manager != null) {
                            manager.setPrimaryClip(clip);
                        }

                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(Self.getContext(), "Copied !", 0).show();
                    }
                    break;
                }
            }
        }
    }
}
