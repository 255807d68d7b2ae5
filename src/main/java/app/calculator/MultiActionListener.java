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
import org.joda.time.chrono.ISOChronology;

import app.home.tools.ToolsPagerAdapter;
import app.library.WrappedHandler;
import app.util2.TextGenerator;
import df.AngleState;
import df.NullChecks;
import df.SpinState;
import df.ValueRef;
import app.delegate.TypedDelegate;
import lf.StringSearchKt;
import n9.BarcodeFormat;
import app.dialogs.CountdownTimePickerDialog;
import app.tools3.CountdownFragment;
import app.tools3.CountdownTicker;
import app.ui.units.TextGeneratorFragment;
import u5.QrCodeEncoder;
import uh.ChronologyHolder;
import uh.DurationFieldAccessor;
import app.random.AnimationCallback;
import vh.PeriodHolder;
import app.barcode.EmailFormFragment;

/**
 * One click listener serves several screens. mode picks the action, and the four Object slots are
 * cast to that mode's types, so a listener built with the wrong objects throws ClassCastException
 * on click. Mode 0 sums periods, 1 sets a countdown, 2 fills in generated text, 3 spins a wheel,
 * and any other mode builds an email QR code.
 */
public final class MultiActionListener implements View.OnClickListener {
    public final int mode;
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
        switch (mode) {
            case 0: {
                ValueRef amountsRef = (ValueRef) first;
                ValueRef addFlagsRef = (ValueRef) second;
                ValueRef resultRef = (ValueRef) third;
                Fragment fragment = (PeriodListFragment) fourth;
                Period period = new Period();
                // amountsRef and addFlagsRef are parallel lists. Flag i decides whether amount i
                // is added or subtracted, so the flags list must be at least as long as the
                // amounts list. Null amounts are skipped.
                int size = ((ArrayList) amountsRef.value).size();
                int i = 0;
                DurationFieldType months;
                DurationFieldType years;
                // Adds or subtracts every listed amount, depending on its flag.
                while (true) {
                    // months and years are assigned before the exit check so they still hold their
                    // values after the loop, where the year/month split needs them.
                    months = DurationFieldType.A;
                    years = DurationFieldType.z;
                    if (i >= size) {
                        break;
                    }
                    boolean add = (Boolean) ((ArrayList) addFlagsRef.value).get(i);
                    Object amounts = amountsRef.value;
                    DurationFieldType millis = DurationFieldType.H;
                    DurationFieldType seconds = DurationFieldType.G;
                    DurationFieldType minutes = DurationFieldType.F;
                    DurationFieldType hours = DurationFieldType.E;
                    DurationFieldType days = DurationFieldType.C;
                    DurationFieldType weeks = DurationFieldType.B;
                    if (add) {
                        DurationFieldAccessor amount = (DurationFieldAccessor) ((ArrayList) amounts).get(i);
                        if (amount != null) {
                            int[] values = period.e();
                            PeriodType periodType = period.c();
                            int monthIndex = PeriodType.w;
                            periodType.a(0, amount.getValue(years), values);
                            period.c().a(PeriodType.w, amount.getValue(months), values);
                            period.c().a(PeriodType.x, amount.getValue(weeks), values);
                            period.c().a(PeriodType.y, amount.getValue(days), values);
                            period.c().a(PeriodType.z, amount.getValue(hours), values);
                            period.c().a(PeriodType.A, amount.getValue(minutes), values);
                            period.c().a(PeriodType.B, amount.getValue(seconds), values);
                            period.c().a(PeriodType.C, amount.getValue(millis), values);
                            period = new Period(values, period.c());
                        }
                    } else {
                        DurationFieldAccessor amount = (DurationFieldAccessor) ((ArrayList) amounts).get(i);
                        if (amount != null) {
                            int[] values = period.e();
                            PeriodType periodType = period.c();
                            int monthIndex = PeriodType.w;
                            // Subtraction negates every field of the amount, not only one total.
                            periodType.a(0, -amount.getValue(years), values);
                            period.c().a(PeriodType.w, -amount.getValue(months), values);
                            period.c().a(PeriodType.x, -amount.getValue(weeks), values);
                            period.c().a(PeriodType.y, -amount.getValue(days), values);
                            period.c().a(PeriodType.z, -amount.getValue(hours), values);
                            period.c().a(PeriodType.A, -amount.getValue(minutes), values);
                            period.c().a(PeriodType.B, -amount.getValue(seconds), values);
                            period.c().a(PeriodType.C, -amount.getValue(millis), values);
                            period = new Period(values, period.c());
                        }
                    }
                    i++;
                }
                // Normalizes the sum into the standard period type.
                PeriodType standardType = PeriodType.j();
                AtomicReference sharedReference = ChronologyHolder.reference;
                // Only fixed-length fields are folded into one millisecond count: ms + s*1000 +
                // min*60000 + h*3600000 + d*86400000 + w*604800000. For 1 h 2 min 3 s that is
                // 3,723,000 ms. The products are taken in long, so the sum does not overflow int.
                long totalMillis = period.c().d(period, PeriodType.C);
                PeriodType secondsType = period.c();
                int secondIndex = PeriodType.B;
                long withSeconds = secondsType.d(period, secondIndex) * 1000L + totalMillis;
                PeriodType minutesType = period.c();
                int minuteIndex = PeriodType.A;
                long withMinutes = minutesType.d(period, minuteIndex) * 60000L + withSeconds;
                PeriodType hoursType = period.c();
                int hourIndex = PeriodType.z;
                long withHours = hoursType.d(period, hourIndex) * 3600000L + withMinutes;
                long withDays = period.c().d(period, PeriodType.y) * 86400000L + withHours;
                long withWeeks = period.c().d(period, PeriodType.x) * 604800000L + withDays;
                Period normalized = new Period(withWeeks, standardType, ISOChronology.f0);
                // Years and months have no fixed length, so they stay out of the millisecond total
                // and are carried over as a month count.
                int yearsValue = period.c().d(period, 0);
                PeriodType monthsType = period.c();
                int monthIndex = PeriodType.w;
                int monthsValue = monthsType.d(period, monthIndex);
                if (yearsValue != 0 || monthsValue != 0) {
                    PeriodHolder original = period;
                    // Months are regrouped here: 1 year and 14 months give 26 months, which split
                    // into 2 whole years and 2 months. Any month count left over after both steps
                    // means the standard type could not hold it, and the exception below is
                    // thrown.
                    long totalMonths = yearsValue * 12L + monthsValue;
                    if (standardType.f(years)) {
                        int wholeYears = com.bumptech.glide.f.G(totalMonths / 12L);
                        int[] values = normalized.e();
                        normalized.c().g(0, wholeYears, values);
                        normalized = new Period(values, normalized.c());
                        totalMonths -= wholeYears * 12L;
                    }
                    if (standardType.f(months)) {
                        int remainingMonths = com.bumptech.glide.f.G(totalMonths);
                        int[] values = normalized.e();
                        normalized.c().g(monthIndex, remainingMonths, values);
                        normalized = new Period(values, normalized.c());
                        totalMonths -= (long) remainingMonths;
                    }
                    if (totalMonths != 0L) {
                        throw new UnsupportedOperationException("Unable to normalize as PeriodType is missing either years or months but period has a month/year amount: "
                                + original.toString());
                    }
                }
                ((EditText) resultRef.value)
                        .setText(normalized.c().d(normalized, hourIndex) + fragment.getString(NPFog.d(2130775000))
                        + normalized.c().d(normalized, minuteIndex) + fragment.getString(NPFog.d(2130774123))
                        + normalized.c().d(normalized, secondIndex) + fragment.getString(NPFog.d(2130774331)));
                return;
            }
            case 1: {
                CountdownTimePickerDialog dialog = (CountdownTimePickerDialog) first;
                NumberPicker hoursPicker = (NumberPicker) second;
                NumberPicker minutesPicker = (NumberPicker) third;
                NumberPicker secondsPicker = (NumberPicker) fourth;
                // Without a callback the picked time is dropped and the dialog just closes.
                TypedDelegate callback = dialog.callback;
                if (callback != null) {
                    int hours = hoursPicker.getValue();
                    int minutes = minutesPicker.getValue();
                    int seconds = secondsPicker.getValue();
                    CountdownFragment countdown = (CountdownFragment) callback.value;
                    long hoursMillis = TimeUnit.HOURS.toMillis(hours);
                    long withMinutes = TimeUnit.MINUTES.toMillis(minutes) + hoursMillis;
                    // Duration is h*3600000 + min*60000 + s*1000 ms, so 1 h 2 min 3 s gives
                    // 3,723,000 ms. The remaining time starts out equal to the full duration.
                    countdown.remainingMillis = countdown.durationMillis = TimeUnit.SECONDS.toMillis(seconds) + withMinutes;
                    ProgressBar bar = countdown.getProgressBar();
                    long duration = countdown.durationMillis;
                    long millisPerSecond = 1000;
                    // The bar counts whole seconds, and both max and progress are set to the
                    // duration (3723 for the example), so the bar starts full. Sub-second
                    // remainders are dropped.
                    bar.setMax((int) (duration / millisPerSecond));
                    countdown.applyDuration(countdown.durationMillis);
                    countdown.getTimeText().setText(CountdownFragment.formatTime(countdown.durationMillis));
                    countdown.getProgressBar().setProgress((int) (countdown.durationMillis / millisPerSecond));
                    long newDuration = countdown.durationMillis;
                    countdown.timer = new CountdownTicker(newDuration, countdown);
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                AdapterView modeSpinner = (Spinner) first;
                TextView output = (EditText) second;
                TextGeneratorFragment generatorFragment = (TextGeneratorFragment) third;
                NumberPicker countPicker = (NumberPicker) fourth;
                // Position 0 builds paragraphs and position 1 a run of words. Any other position
                // leaves the output unchanged. Both paths throw through NullChecks if the
                // generator is not set yet.
                int selectedItemPosition = modeSpinner.getSelectedItemPosition();
                if (selectedItemPosition != 0) {
                    if (selectedItemPosition == 1) {
                        TextGenerator generator = generatorFragment.generator;
                        if (generator == null) {
                            NullChecks.throwUninitialized("Generator");
                            throw null;
                        }
                        int value = countPicker.getValue();
                        output.setText(generator.randomWords(value, value));
                    }
                } else {
                    TextGenerator generator = generatorFragment.generator;
                    if (generator == null) {
                        NullChecks.throwUninitialized("Generator");
                        throw null;
                    }
                    int value = countPicker.getValue();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < value; i++) {
                        // Each paragraph gets 2 to 6 sentences, since nextInt(5) returns 0..4.
                        // Each sentence starts with one word whose first letter is upper-cased,
                        // then more words and ".  ".
                        int sentenceCount = ((Random) generator.random).nextInt(5) + 2;
                        for (int j = 0; j < sentenceCount; j++) {
                            String firstWord = generator.randomWords(1, 1);
                            builder.append(firstWord.substring(0, 1).toUpperCase() + firstWord.substring(1));
                            builder.append(generator.randomWords(2, 20));
                            builder.append(".  ");
                        }
                        builder.append("\n");
                    }
                    // trim drops the final newline and the spaces after the last sentence.
                    output.setText(builder.toString().trim());
                }
                return;
            }
            case 3: {
                SpinState spinState = (SpinState) first;
                Random random = (Random) second;
                View wheel = (ImageView) third;
                AngleState angleState = (AngleState) fourth;
                // Taps are ignored while spinState.spinning is true. The flag is not changed here;
                // spinState is passed to the AnimationCallback below.
                if (!spinState.spinning) {
                    // The target is an absolute angle from 360 to 3599 degrees, which means at
                    // least one full turn and fewer than ten.
                    int targetDegrees = random.nextInt(3240) + 360;
                    int pivotX = wheel.getWidth() / 2;
                    int pivotY = wheel.getHeight() / 2;
                    // The spin starts from the angle stored by the previous spin, and setFillAfter
                    // keeps the wheel drawn at the end angle, so each spin continues from where
                    // the last one stopped. The pivot is the view's centre in pixels.
                    Animation animation = new RotateAnimation(angleState.degrees, targetDegrees, pivotX, pivotY);
                    animation.setDuration(2500L);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new AnimationCallback(spinState, 1));
                    // The target is stored before the animation starts so the next spin begins
                    // from it.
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
                // Empty input and an invalid address get separate errors. The address check runs
                // on the trimmed text.
                if (TextHelpers.length(emailText) == 0) {
                    emailText.setError("Text should be at least 1 character.");
                } else if (Patterns.EMAIL_ADDRESS.matcher(StringSearchKt.trim(emailText.getText().toString()).toString()).matches()) {
                    // The subject comes first after '?'. The body follows with '&' when a subject
                    // exists and with '?' otherwise, for example
                    // mailto:<address>?subject=<s>&body=<b>.
                    String mailto = "mailto:" + emailText.getText();
                    boolean hasSubject = TextHelpers.length(subjectText) != 0;
                    if (hasSubject) {
                        mailto = mailto + "?subject=" + subjectText.getText();
                    }
                    // The text is encoded as a 400 x 400 QR bitmap.
                    Bitmap bitmap = QrCodeEncoder.encodeAsBitmap(TextHelpers.length(bodyText) != 0
                            ? mailto + (hasSubject ? "&body=" : "?body=") + bodyText.getText() : mailto,
                            BarcodeFormat.QR_CODE, 400, 400);
                    // The bitmap is shown only when the form has a listener whose binding is set.
                    // Otherwise it is built and then discarded.
                    WrappedHandler listener = form.listener;
                    if (listener != null) {
                        TypedDelegate binding = ((ToolsPagerAdapter) listener.target).binding;
                        if (binding != null) {
                            ((ImageView) binding.value).setImageBitmap(bitmap);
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
