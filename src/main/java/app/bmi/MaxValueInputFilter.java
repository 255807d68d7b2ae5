/*
 * Limits an EditText to whole numbers from 0 up to maxValue by checking what the text would become
 * after each edit. The mode chooses a branch, and every branch applies the same check. Returning
 * null accepts the edit as typed, and returning an empty string drops the inserted text.
 */
package app.bmi;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public final int mode;
    public final int maxValue;

    public MaxValueInputFilter(int maxValue, int mode) {
        this.mode = mode;
        this.maxValue = maxValue;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0: {
                try {
                    // Rebuilds the would-be text from the part of dest before dstart, the inserted
                    // source and the part of dest after dend. Example with a maximum of 11: "1"
                    // plus a typed "2" gives "12", which is rejected, and "1" plus "0" gives "10",
                    // which is accepted.
                    String currentText = String.valueOf(dest).substring(0, dstart) +
                            source +
                            String.valueOf(dest).substring(dend);

                    // Non-digits, a lone "-" and values beyond int range throw here and are
                    // rejected. An emptied field fails to parse too, but a deletion's source is
                    // already empty, so returning "" still lets the deletion through.
                    int value = Integer.parseInt(currentText);
                    if (value >= 0 && value <= maxValue) {
                        return null; // allow input
                    }
                } catch (NumberFormatException ignored) {
                }
                // Dropping the inserted text leaves the field as it was before the keystroke.
                return "";
            }

            case 1: {
                try {
                    String currentText = String.valueOf(dest).substring(0, dstart) +
                            source +
                            String.valueOf(dest).substring(dend);

                    // Same check as mode 0: the combined text must parse and lie between 0 and
                    // maxValue.
                    int value = Integer.parseInt(currentText);
                    if (value >= 0 && value <= maxValue) {
                        return null; // allow input
                    }
                } catch (NumberFormatException ignored) {
                }
                return "";
            }

            default: {
                try {
                    String currentText = String.valueOf(dest).substring(0, dstart) +
                            source +
                            String.valueOf(dest).substring(dend);

                    // Any other mode applies the same range check.
                    int value = Integer.parseInt(currentText);
                    if (value >= 0 && value <= maxValue) {
                        return null; // allow input
                    }
                } catch (NumberFormatException ignored) {
                }
                return "";
            }
        }
    }
}
