/*
 * One click listener type serves five screens, chosen by the mode given to the constructor. The
 * four Object slots are cast differently in each branch. Mode 0 sums a list of Joda periods,
 * adding or subtracting each by a parallel flag list, and shows the total as hours, minutes and
 * seconds. Mode 1 copies picker values into a countdown screen. Mode 2 writes generated text. Mode
 * 3 spins a wheel image by a random angle. Any other mode validates an email form and encodes a
 * mailto link as a QR bitmap. Callers must pass objects of the types each branch casts to, or the
 * cast throws when the view is clicked.
 */
package app.calculator;

import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import np.NPFog;

import org.joda.time.DurationFieldType;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.ReadablePeriod;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.field.FieldUtils;

import app.home.tools.ToolsPagerAdapter;
import app.library.WrappedHandler;
import app.util2.QrGenerator;
import df.AngleState;
import df.NullChecks;
import df.SpinState;
import runtime.ViewRef;
import app.delegate.TypedDelegate;
import lf.StringSearchKt;
import com.google.zxing.BarcodeFormat;
import app.dialogs.CountdownTimePickerDialog;
import app.tools3.CountdownFragment;
import app.tools3.CountdownTicker;
import app.ui.units.QrGeneratorFragment;
import u5.QrCodeEncoder;
import uh.ChronologyHolder;
import app.random.AnimationCallback;
import app.barcode.EmailFormFragment;

public final class MultiActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 have their own branches, and every other value
     * takes the email branch.
     */
    public final int mode;
    /**
     * The four slots are untyped so that one constructor serves every mode. Their meaning depends
     * on the mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        // Each branch unpacks the four slots into local names first, then uses only those locals.
        switch (mode) {
            case 0: {
                // amountsRef.value is a list of ReadablePeriod and addFlagsRef.value is a parallel
                // list of Booleans. The loop runs over the amounts list, so the flags list must
                // have at least that many entries.
                ViewRef amountsRef = (ViewRef) first;
                ViewRef addFlagsRef = (ViewRef) second;
                ViewRef resultRef = (ViewRef) third;
                Fragment fragment = (PeriodListFragment) fourth;
                // A no-argument Period starts at zero in Joda's standard type, whose value indices
                // 0 to 7 are years, months, weeks, days, hours, minutes, seconds and millis. The
                // additions below rely on that order.
                Period period = new Period();
                int size = ((ArrayList) amountsRef.value).size();
                int i = 0;
                DurationFieldType months;
                DurationFieldType years;
                // Adds or subtracts every listed amount, depending on its flag.
                while (true) {
                    months = DurationFieldType.months();
                    years = DurationFieldType.years();
                    if (i >= size) {
                        break;
                    }
                    boolean add = (Boolean) ((ArrayList) addFlagsRef.value).get(i);
                    Object amounts = amountsRef.value;
                    DurationFieldType millis = DurationFieldType.millis();
                    DurationFieldType seconds = DurationFieldType.seconds();
                    DurationFieldType minutes = DurationFieldType.minutes();
                    DurationFieldType hours = DurationFieldType.hours();
                    DurationFieldType days = DurationFieldType.days();
                    DurationFieldType weeks = DurationFieldType.weeks();
                    if (add) {
                        ReadablePeriod amount = (ReadablePeriod) ((ArrayList) amounts).get(i);
                        // Null entries in the amounts list are skipped, but the index still moves
                        // on, so the two lists stay aligned.
                        if (amount != null) {
                            int[] values = period.getValues();
                            PeriodType periodType = period.getPeriodType();
                            int monthIndex = 1;
                            values[0] += amount.get(years);
                            values[1] += amount.get(months);
                            values[2] += amount.get(weeks);
                            values[3] += amount.get(days);
                            values[4] += amount.get(hours);
                            values[5] += amount.get(minutes);
                            values[6] += amount.get(seconds);
                            values[7] += amount.get(millis);
                            // A Period cannot be changed, so each step rebuilds it from the
                            // updated value array in the same period type.
                            period = new Period(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], period.getPeriodType());
                        }
                    } else {
                        ReadablePeriod amount = (ReadablePeriod) ((ArrayList) amounts).get(i);
                        if (amount != null) {
                            int[] values = period.getValues();
                            PeriodType periodType = period.getPeriodType();
                            int monthIndex = 1;
                            // Subtraction adds the negated field values, so the total can go
                            // negative in any field.
                            values[0] += -amount.get(years);
                            values[1] += -amount.get(months);
                            values[2] += -amount.get(weeks);
                            values[3] += -amount.get(days);
                            values[4] += -amount.get(hours);
                            values[5] += -amount.get(minutes);
                            values[6] += -amount.get(seconds);
                            values[7] += -amount.get(millis);
                            period = new Period(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], period.getPeriodType());
                        }
                    }
                    i++;
                }
                // Normalizes the sum into the standard period type.
                PeriodType standardType = PeriodType.standard();
                AtomicReference sharedReference = ChronologyHolder.reference;
                // Weeks through millis are folded into one millisecond count, using 1000, 60 000,
                // 3 600 000, 86 400 000 and 604 800 000 ms per unit.
                long totalMillis = period.getValue(7);
                PeriodType secondsType = period.getPeriodType();
                int secondIndex = 6;
                long withSeconds = period.getValue(secondIndex) * 1000L + totalMillis;
                PeriodType minutesType = period.getPeriodType();
                int minuteIndex = 5;
                long withMinutes = period.getValue(minuteIndex) * 60000L + withSeconds;
                PeriodType hoursType = period.getPeriodType();
                int hourIndex = 4;
                long withHours = period.getValue(hourIndex) * 3600000L + withMinutes;
                long withDays = period.getValue(3) * 86400000L + withHours;
                long withWeeks = period.getValue(2) * 604800000L + withDays;
                // Splitting the millisecond count with a UTC ISO chronology fills only
                // fixed-length fields, so an excess of hours becomes days. For example, +1 day 30
                // hours and −2 hours gives 187 200 000 ms, which becomes 2 days 4 hours.
                Period normalized = new Period(withWeeks, standardType, ISOChronology.getInstanceUTC());
                int yearsValue = period.getValue(0);
                PeriodType monthsType = period.getPeriodType();
                int monthIndex = 1;
                int monthsValue = period.getValue(monthIndex);
                // Years and months have no fixed millisecond length, so they are carried over
                // separately as total months. Fourteen months becomes 1 year 2 months.
                // FieldUtils.safeToInt throws if a value does not fit in an int.
                if (yearsValue != 0 || monthsValue != 0) {
                    ReadablePeriod original = period;
                    long totalMonths = yearsValue * 12L + monthsValue;
                    if (standardType.isSupported(years)) {
                        int wholeYears = FieldUtils.safeToInt(totalMonths / 12L);
                        int[] values = normalized.getValues();
                        values[0] = wholeYears;
                        normalized = new Period(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], normalized.getPeriodType());
                        totalMonths -= wholeYears * 12L;
                    }
                    if (standardType.isSupported(months)) {
                        int remainingMonths = FieldUtils.safeToInt(totalMonths);
                        int[] values = normalized.getValues();
                        values[monthIndex] = remainingMonths;
                        normalized = new Period(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], normalized.getPeriodType());
                        totalMonths -= (long) remainingMonths;
                    }
                    // The standard type supports both years and months, so the remainder reaches
                    // zero and this exception is not reached with standardType.
                    if (totalMonths != 0L) {
                        throw new UnsupportedOperationException("Unable to normalize as PeriodType is missing either years or months but period has a month/year amount: "
                                + original.toString());
                    }
                }
                ((EditText) resultRef.value)
                        .setText((normalized.getValue(2) * 168L + normalized.getValue(3) * 24L + normalized.getValue(hourIndex)) + fragment.getString(NPFog.d(2130775000))
                        + normalized.getValue(minuteIndex) + fragment.getString(NPFog.d(2130774123))
                        + normalized.getValue(secondIndex) + fragment.getString(NPFog.d(2130774331)));
                return;
            }
            case 1: {
                CountdownTimePickerDialog dialog = (CountdownTimePickerDialog) first;
                NumberPicker hoursPicker = (NumberPicker) second;
                NumberPicker minutesPicker = (NumberPicker) third;
                NumberPicker secondsPicker = (NumberPicker) fourth;
                // The dialog's timeHolder is set only when a countdown fragment is waiting. If it
                // is null, the picked time is dropped and the dialog just closes.
                TypedDelegate callback = dialog.timeHolder;
                if (callback != null) {
                    int hours = hoursPicker.getValue();
                    int minutes = minutesPicker.getValue();
                    int seconds = secondsPicker.getValue();
                    CountdownFragment countdown = (CountdownFragment) callback.target;
                    long hoursMillis = TimeUnit.HOURS.toMillis(hours);
                    long withMinutes = TimeUnit.MINUTES.toMillis(minutes) + hoursMillis;
                    // Total and remaining time are both set to the picked duration. For 1 h 2 min
                    // 3 s that is 3 600 000 + 120 000 + 3 000 = 3 723 000 ms.
                    countdown.remainingTime = countdown.totalTime = TimeUnit.SECONDS.toMillis(seconds) + withMinutes;
                    ProgressBar bar = countdown.getProgressBarCircle();
                    long duration = countdown.totalTime;
                    long millisPerSecond = 1000;
                    // The progress bar counts whole seconds, so its maximum and starting progress
                    // are both the duration divided by 1000, which is 3723 in the example. The bar
                    // starts full.
                    bar.setMax((int) (duration / millisPerSecond));
                    countdown.updateTimerValue(countdown.totalTime);
                    countdown.getTextViewTime().setText(CountdownFragment.formatTime(countdown.totalTime));
                    countdown.getProgressBarCircle().setProgress((int) (countdown.totalTime / millisPerSecond));
                    long newDuration = countdown.totalTime;
                    // A new CountdownTicker is created for the new duration and stored in
                    // countDownTimer.
                    countdown.countDownTimer = new CountdownTicker(newDuration, countdown);
                }
                // The dialog is dismissed whether or not a time holder was present.
                dialog.dismiss();
                return;
            }
            case 2: {
                AdapterView modeSpinner = (Spinner) first;
                TextView output = (EditText) second;
                QrGeneratorFragment generatorFragment = (QrGeneratorFragment) third;
                NumberPicker countPicker = (NumberPicker) fourth;
                int selectedItemPosition = modeSpinner.getSelectedItemPosition();
                // Spinner position 0 builds paragraphs, position 1 writes one call's output
                // directly, and any other position leaves the output unchanged.
                if (selectedItemPosition != 0) {
                    if (selectedItemPosition == 1) {
                        QrGenerator generator = generatorFragment.generator;
                        // The generator must be set on the fragment before a click, otherwise this
                        // throws.
                        if (generator == null) {
                            NullChecks.throwUninitialized("Generator");
                            throw null;
                        }
                        int value = countPicker.getValue();
                        output.setText(generator.randomWords(value, value));
                    }
                } else {
                    QrGenerator generator = generatorFragment.generator;
                    if (generator == null) {
                        NullChecks.throwUninitialized("Generator");
                        throw null;
                    }
                    int value = countPicker.getValue();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < value; i++) {
                        // The picker value is the number of paragraphs. Each paragraph gets 2 to 6
                        // sentences, because nextInt(5) returns 0 to 4.
                        int sentenceCount = ((Random) generator.random).nextInt(5) + 2;
                        for (int j = 0; j < sentenceCount; j++) {
                            String firstWord = generator.randomWords(1, 1);
                            // The first word's first letter is capitalised, which needs the word
                            // to be non-empty for substring(0, 1).
                            builder.append(firstWord.substring(0, 1).toUpperCase() + firstWord.substring(1));
                            builder.append(generator.randomWords(2, 20));
                            builder.append(".  ");
                        }
                        builder.append("\n");
                    }
                    // Trimming removes the newline after the last paragraph and the spaces after
                    // the last sentence.
                    output.setText(builder.toString().trim());
                }
                return;
            }
            case 3: {
                SpinState spinState = (SpinState) first;
                Random random = (Random) second;
                View wheel = (ImageView) third;
                AngleState angleState = (AngleState) fourth;
                // Clicks during a spin are ignored. The spinning flag lives in the shared
                // SpinState, which the animation callback receives.
                if (!spinState.spinning) {
                    // The target is 360 to 3599 degrees, so a spin ends between one and ten turns
                    // from zero.
                    int targetDegrees = random.nextInt(3240) + 360;
                    int pivotX = wheel.getWidth() / 2;
                    int pivotY = wheel.getHeight() / 2;
                    // The rotation starts from the last stored angle, and its direction follows
                    // the sign of target minus previous. The pivot is the view's centre in pixels.
                    Animation animation = new RotateAnimation(angleState.degrees, targetDegrees, pivotX, pivotY);
                    animation.setDuration(2500L);
                    // fillAfter keeps the wheel at its final angle after the animation, so the
                    // next spin starts from where the picture stopped.
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new AnimationCallback(spinState, 1));
                    // The target angle is stored before the animation starts, so the next click
                    // measures from it.
                    angleState.degrees = targetDegrees;
                    wheel.startAnimation(animation);
                }
                return;
            }
            default: {
                EditText emailText = (EditText) first;
                EditText subjectText = (EditText) second;
                EditText bodyText = (EditText) third;
                EmailFormFragment form = (EmailFormFragment) fourth;
                // An empty address gets its own error and stops here, before pattern matching.
                if (MathHelpers.textLength(emailText) == 0) {
                    emailText.setError("Text should be at least 1 character.");
                } else if (Patterns.EMAIL_ADDRESS.matcher(StringSearchKt.trim(emailText.getText().toString()).toString()).matches()) {
                    String mailto = "mailto:" + emailText.getText();
                    boolean hasSubject = MathHelpers.textLength(subjectText) != 0;
                    if (hasSubject) {
                        // A subject takes the first query separator "?", so a body that follows
                        // uses "&". Without a subject the body takes "?". With both present the
                        // link reads mailto:<address>?subject=Hi&body=Yo.
                        mailto = mailto + "?subject=" + subjectText.getText();
                    }
                    Bitmap bitmap = QrCodeEncoder.encodeAsBitmap(MathHelpers.textLength(bodyText) != 0
                            ? mailto + (hasSubject ? "&body=" : "?body=") + bodyText.getText() : mailto,
                            BarcodeFormat.QR_CODE, 400, 400);
                    // The bitmap is shown only if the form's binding and its adapter's listener
                    // are both present. Otherwise the encoded bitmap is discarded.
                    WrappedHandler listener = form.binding;
                    if (listener != null) {
                        TypedDelegate binding = ((ToolsPagerAdapter) listener.value).listener;
                        if (binding != null) {
                            ((ImageView) binding.target).setImageBitmap(bitmap);
                        }
                    }
                } else {
                    emailText.setError("Email is not valid.");
                }
                return;
            }
        }
    }
}
