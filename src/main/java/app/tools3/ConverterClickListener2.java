/*
 * Handles clicks on the time zone converter screen, and the mode chosen at construction selects
 * the action, so one class serves five buttons of ConverterFragment. Modes 0 and 1 open date and
 * time pickers set to the current moment. Mode 2 joins the date and time texts, reads the two
 * country fields and writes the converted time into the output box. Mode 3 copies that output to
 * the clipboard, and any other mode shares it. Every branch reads the fragment's views through its
 * getters, so onCreateView must have run first.
 */
package app.tools3;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.calculator.DatePickerListener;
import app.calculator.MathHelpers;
import app.calculator.TimeSetListener;
import checks.NullChecks;
import collectionutils.MapUtils;
import compat.ContextServices;
import tuples.ModeColor;

public final class ConverterClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ConverterFragment passes 0 to 4, and every value above 3
     * takes the share branch.
     */
    public final int mode;
    public final ConverterFragment fragment;

    public ConverterClickListener2(ConverterFragment converterFragment, int i) {
        this.mode = i;
        this.fragment = converterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        int i = this.mode;
        ConverterFragment converterFragment = this.fragment;
        switch (i) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, which
                // is what DatePickerDialog expects, so the picker opens on today.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                new DatePickerDialog(converterFragment.requireContext(), new DatePickerListener(converterFragment, 2), year, month, day).show();
                return;
            case 1:
                Calendar calendar2 = Calendar.getInstance();
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; the false flag asks for a 12-hour
                // picker, in line with the hh:mm a pattern used when converting.
                int hour = calendar2.get(11);
                int minute = calendar2.get(12);
                new TimePickerDialog(converterFragment.requireContext(), new TimeSetListener(converterFragment, 2), hour, minute, false).show();
                return;
            case 2:
                // The two texts are joined with a space and must then fit dd/MM/yyyy hh:mm a,
                // which is the form the fragment writes by default.
                String dateText = converterFragment.getTextSelectDate().getText().toString();
                String out = converterFragment.getTextSelectTime().getText().toString();
                String sourceName = converterFragment.sourceCountry;
                // The country fields are filled only once a spinner reports a selection; until
                // then this branch throws instead of converting.
                if (sourceName == null) {
                    NullChecks.throwUninitialized("sourceCountry");
                    throw null;
                }
                String targetName = converterFragment.targetCountry;
                if (targetName != null) {
                    // time zone ids of the countries that can be converted
                    Map zoneIds = MapUtils.mapOf(new ModeColor("India", "Asia/Kolkata"), new ModeColor("United States (New York)", "America/New_York"), new ModeColor("United States (Los Angeles)", "America/Los_Angeles"), new ModeColor("United Kingdom", "Europe/London"), new ModeColor("Germany", "Europe/Berlin"), new ModeColor("France", "Europe/Paris"), new ModeColor("Japan", "Asia/Tokyo"), new ModeColor("China", "Asia/Shanghai"), new ModeColor("Australia (Sydney)", "Australia/Sydney"), new ModeColor("Canada (Toronto)", "America/Toronto"), new ModeColor("Brazil (São Paulo)", "America/Sao_Paulo"), new ModeColor("South Africa", "Africa/Johannesburg"), new ModeColor("Singapore", "Asia/Singapore"), new ModeColor("United Arab Emirates", "Asia/Dubai"), new ModeColor("New Zealand", "Pacific/Auckland"));
                    try {
                        // Lookups use the spinner label as key; labels with no entry, such as
                        // Italy, Spain, Russia (Moscow), Australia (Perth) and Canada (Vancouver),
                        // give null and end in the invalid selection message.
                        String sourceZone = (String) zoneIds.get(sourceName);
                        String targetZone = (String) zoneIds.get(targetName);
                        if (sourceZone != null && targetZone != null) {
                            String dateTime = dateText + " " + out;
                            // Parsing in the source zone fixes the instant and formatting in the
                            // target zone re-expresses it: from India to Japan, 09:30 AM in
                            // Asia/Kolkata (UTC+5:30) becomes 01:00 PM in Asia/Tokyo (UTC+9), and
                            // a shift across midnight also changes the day part. The default
                            // locale supplies the AM/PM markers for both steps.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(sourceZone));
                            Date parse = simpleDateFormat.parse(dateTime);
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
                            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(targetZone));
                            out = simpleDateFormat2.format(parse);
                        } else {
                            out = "Invalid country selection";
                        }
                    } catch (Exception e) {
                        // Text that does not fit the pattern makes parse throw a ParseException,
                        // and its message is shown in the output box in place of a result.
                        out = MathHelpers.concatStrings("Error: ", e.getMessage());
                    }
                    // The result, the invalid selection text and the error text all end here, so
                    // the output box always shows exactly one of them.
                    converterFragment.getEditOutput().setText(out);
                    return;
                }
                NullChecks.throwUninitialized("targetCountry");
                throw null;
            case 3:
                Context context = converterFragment.getContext();
                if (context != null) {
                    // Without an attached context no clipboard manager is looked up and the copy
                    // is skipped, but the toast below is still shown.
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                ClipData data = ClipData.newPlainText("content", converterFragment.getEditOutput().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(data);
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(converterFragment.getContext(), "copied !", 0).show();
                return;
            default:
                // Any mode other than 0 to 3 sends the output text as plain text through the
                // system chooser.
                Intent intent = new Intent("android.intent.action.SEND");
                String text = converterFragment.getEditOutput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", text);
                converterFragment.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
