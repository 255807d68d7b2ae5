/*
 * Lets the user pick two dates and shows how many whole days lie between them, plus a rough
 * breakdown into years or months. The two Calendar fields hold the chosen dates. A date picked in
 * the dialog is written into one of them, the date labels are refreshed and the count is
 * recalculated at once; the calculate button reruns the same calculation. calculateDays works on
 * zeroed-time copies, turns the gap into a day count and passes it to updateResultDisplay, which
 * picks the detail text. onSaveInstanceState stores both dates and the shown result under string
 * keys that onCreateView reads back.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class DayCounter : Fragment() {

    private lateinit var txtStartDate: TextView
    private lateinit var txtEndDate: TextView
    private lateinit var txtDaysCount: TextView
    private lateinit var txtDaysDetail: TextView

    /**
     * Both calendars start at the current moment, time of day included. The picker changes only
     * year, month and day, so the original time of day stays, which is why calculateDays clears it
     * on its copies.
     */
    private var startCalendar = Calendar.getInstance()
    private var endCalendar = Calendar.getInstance()

    /**
     * Formats as two-digit day, abbreviated month name in the device locale and four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_day_counter, container, false)
        initializeViews(view)
        // initializeViews must run first because setupClickListeners reads the lateinit TextViews
        // it assigns; in the other order, accessing them would throw.
        setupClickListeners()

        // Restore state if revisited
        if (savedInstanceState != null) {
            // Bundle.getLong returns 0 for a missing key, which would place the date at the epoch;
            // the keys match those written in onSaveInstanceState.
            startCalendar.timeInMillis = savedInstanceState.getLong("start_date")
            endCalendar.timeInMillis = savedInstanceState.getLong("end_date")
            updateDateDisplay()

            // Restore the calculated values
            val daysCount = savedInstanceState.getString("days_count", getString(R.string.day_counter_default_count))
            // The defaults apply only when a key is absent, giving the same text that resetDates
            // shows.
            val daysDetail = savedInstanceState.getString("days_detail", getString(R.string.day_counter_days_plural))
            txtDaysCount.text = daysCount
            txtDaysDetail.text = daysDetail
        } else {
            updateDateDisplay()
        }

        return view
    }

    private fun initializeViews(view: View) {
        txtStartDate = view.findViewById(R.id.txt_start_date)
        txtEndDate = view.findViewById(R.id.txt_end_date)
        txtDaysCount = view.findViewById(R.id.txt_days_count)
        txtDaysDetail = view.findViewById(R.id.txt_days_detail)

        view.findViewById<TextView>(R.id.text_calculate).setOnClickListener {
            calculateDays()
        }

        view.findViewById<TextView>(R.id.text_reset).setOnClickListener {
            resetDates()
        }
    }

    private fun setupClickListeners() {
        txtStartDate.setOnClickListener { showDatePicker(true) }
        txtEndDate.setOnClickListener { showDatePicker(false) }
    }

    private fun showDatePicker(isStartDate: Boolean) {
        // This calendar only seeds the dialog's initial selection; the callback writes to
        // whichever object the field holds when the user confirms.
        val calendar = if (isStartDate) startCalendar else endCalendar

        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                if (isStartDate) {
                    startCalendar.set(Calendar.YEAR, year)
                    startCalendar.set(Calendar.MONTH, month)
                    startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                } else {
                    endCalendar.set(Calendar.YEAR, year)
                    endCalendar.set(Calendar.MONTH, month)
                    endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }
                updateDateDisplay()
                // Recalculating here keeps the result in step with the labels without pressing the
                // calculate button.
                calculateDays()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun updateDateDisplay() {
        txtStartDate.text = dateFormat.format(startCalendar.time)
        txtEndDate.text = dateFormat.format(endCalendar.time)
    }

    private fun calculateDays() {
        try {
            // Create copies of calendars to avoid modifying the originals
            val startCal = startCalendar.clone() as Calendar
            val endCal = endCalendar.clone() as Calendar

            // Reset time to 00:00:00 for both calendars to get accurate day count
            startCal.set(Calendar.HOUR_OF_DAY, 0)
            startCal.set(Calendar.MINUTE, 0)
            startCal.set(Calendar.SECOND, 0)
            startCal.set(Calendar.MILLISECOND, 0)

            endCal.set(Calendar.HOUR_OF_DAY, 0)
            endCal.set(Calendar.MINUTE, 0)
            endCal.set(Calendar.SECOND, 0)
            endCal.set(Calendar.MILLISECOND, 0)

            // Calculate difference in milliseconds
            val diffInMillis = Math.abs(endCal.timeInMillis - startCal.timeInMillis)

            // Convert to days, rounding so a daylight saving shift does not drop a day
            val days = Math.round(diffInMillis / TimeUnit.DAYS.toMillis(1).toDouble())

            // Example of the rounding above: a 10-day span that crosses a one-hour spring shift is
            // 239 hours, or about 9.96 days; this rounds to 10, where whole-number division would
            // give 9.
            updateResultDisplay(days)

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(R.string.day_counter_error_calculating), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Years are counted as 365 days and months as 30, so leap days and real month lengths are
     * ignored.
     */
    private fun updateResultDisplay(days: Long) {
        // Update the days count - just the number
        txtDaysCount.text = days.toString()

        // Update the detail text based on the days value
        val detailText = when {
            days == 0L -> getString(R.string.day_counter_same_day)
            days == 1L -> getString(R.string.day_counter_day_singular)
            // Years are tested before months, so spans of 365 days or more never show months.
            // Example: 400 days gives years = 1 and remainingDays = 35. The plural suffixes are
            // then "" and the days suffix, and both go into the format after the full count.
            days >= 365 -> {
                val years = days / 365
                val remainingDays = days % 365
                // Each plural suffix is an empty string when its count is exactly 1.
                if (remainingDays > 0) {
                    getString(
                        R.string.day_counter_days_years_days_format,
                        days,
                        years,
                        if (years > 1) getString(R.string.day_counter_years_plural_suffix) else "",
                        remainingDays,
                        if (remainingDays > 1) getString(R.string.day_counter_days_plural_suffix) else ""
                    )
                } else {
                    getString(
                        R.string.day_counter_days_years_format,
                        days,
                        years,
                        if (years > 1) getString(R.string.day_counter_years_plural_suffix) else ""
                    )
                }
            }
            // Example: 45 days gives 1 month and 15 days, and 60 days gives 2 months with no
            // remainder. Counts from 2 to 29 fall through to the plain plural text.
            days >= 30 -> {
                val months = days / 30
                val remainingDays = days % 30
                if (remainingDays > 0) {
                    getString(
                        R.string.day_counter_days_months_days_format,
                        days,
                        months,
                        if (months > 1) getString(R.string.day_counter_months_plural_suffix) else "",
                        remainingDays,
                        if (remainingDays > 1) getString(R.string.day_counter_days_plural_suffix) else ""
                    )
                } else {
                    getString(
                        R.string.day_counter_days_months_format,
                        days,
                        months,
                        if (months > 1) getString(R.string.day_counter_months_plural_suffix) else ""
                    )
                }
            }
            else -> getString(R.string.day_counter_days_plural)
        }

        txtDaysDetail.text = detailText
    }

    private fun resetDates() {
        // New instances replace the fields rather than resetting the old ones, so both dates go
        // back to the current moment. The result labels return to their default strings and are
        // not recalculated.
        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()
        updateDateDisplay()
        txtDaysCount.text = getString(R.string.day_counter_default_count)
        txtDaysDetail.text = getString(R.string.day_counter_days_plural)
        Toast.makeText(context, getString(R.string.day_counter_reset_message), Toast.LENGTH_SHORT).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("start_date", startCalendar.timeInMillis)
        outState.putLong("end_date", endCalendar.timeInMillis)
        // The shown text is saved as well as the dates so that onCreateView can restore the result
        // without recalculating it.
        outState.putString("days_count", txtDaysCount.text.toString())
        outState.putString("days_detail", txtDaysDetail.text.toString())
    }
}
