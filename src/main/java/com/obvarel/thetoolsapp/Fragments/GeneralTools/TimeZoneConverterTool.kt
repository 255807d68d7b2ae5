/*
 * Converts a date and time entered for one city or country into the local date and time of
 * another, shown in a fragment with two spinners, date and time labels, and convert, copy and
 * share buttons. The spinner listeners store the chosen names in sourceCountry and targetCountry.
 * The pickers and the current-time helpers write text into the labels in the dd/MM/yyyy and hh:mm
 * a formats, which the convert button reads back and parses with the same combined pattern. The
 * result goes into an EditText that the copy and share buttons read, and labels, output and
 * spinner positions are kept across recreation through the instance-state bundle.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeZoneConverterTool : Fragment() {

    lateinit var spinnerSourceCountry: Spinner
    lateinit var spinnerTargetCountry: Spinner
    lateinit var textSelectDate: TextView
    lateinit var textSelectTime: TextView
    lateinit var textConvert: TextView
    lateinit var textCopy: TextView
    lateinit var textShare: TextView
    lateinit var editOutput: EditText

     /**
      * Spinner positions index this list, so its order decides what a saved position or the
      * default target index 1 means. Every name must also be a key in getCountryTimeZones, or
      * conversion returns "Invalid country selection".
      */
     val countriesList = listOf(
        "India", "United States (New York)", "United States (Los Angeles)", "United Kingdom",
        "Germany", "France", "Italy", "Spain", "Russia (Moscow)", "Japan",
        "China", "Australia (Sydney)", "Australia (Perth)", "Canada (Toronto)",
        "Canada (Vancouver)", "Brazil (São Paulo)", "South Africa", "Singapore",
        "United Arab Emirates", "New Zealand"
    )

    /**
     * These are assigned only inside the spinner selection listeners, so a selection callback must
     * have run before the convert button reads them.
     */
    lateinit var sourceCountry: String
    lateinit var targetCountry: String

    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = Calendar.getInstance()
                // The month from the picker is already zero-based, as Calendar expects. The
                // time-of-day fields keep their current values, but only the date part is
                // formatted below.
                selectedDate.set(selectedYear, selectedMonth, selectedDay)
                // Format date as dd/MM/yyyy
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                textSelectDate.text = dateFormat.format(selectedDate.time)
            },
            year, month, day
        )
        datePickerDialog.show()
    }
    private fun setCurrentDate() {
        val currentDate = Calendar.getInstance()
        // The date is written in the same dd/MM/yyyy shape that convertTimeZone parses, so the
        // label text can go straight into the conversion.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        textSelectDate.text = dateFormat.format(currentDate.time)
    }

    private fun setCurrentTime() {
        val currentTime = Calendar.getInstance()
        // This is a 12-hour clock with an AM/PM marker, so 14:05 is shown as "02:05 PM" in an
        // English locale. The marker text follows the default locale, which is also used when the
        // text is parsed.
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        textSelectTime.text = timeFormat.format(currentTime.time)
    }

    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The false argument makes the picker show a 12-hour clock. The callback still receives
        // hours from 0 to 23.
        val timePickerDialog = TimePickerDialog(
            requireContext(),
            { _, selectedHour, selectedMinute ->
                val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                val selectedTime = Calendar.getInstance()
                // HOUR_OF_DAY takes the 0–23 value from the picker, and the hh pattern turns it
                // back into 12-hour text.
                selectedTime.set(Calendar.HOUR_OF_DAY, selectedHour)
                selectedTime.set(Calendar.MINUTE, selectedMinute)
                textSelectTime.text = timeFormat.format(selectedTime.time)
            },
            hour, minute, false
        )
        timePickerDialog.show()
    }

    /**
     * The two strings are joined and parsed as wall-clock time in the source zone, which gives an
     * absolute instant, and that instant is formatted in the target zone. For example, "09:00 AM"
     * in India (UTC+5:30) becomes "12:30 PM" in Japan (UTC+9). Unknown names return a fixed
     * message, and parse errors are returned as "Error: " followed by the message, not thrown.
     */
    fun convertTimeZone(
        inputDate: String,
        inputTime: String,
        sourceCountry: String,
        targetCountry: String
    ): String {
        // The map is rebuilt on every call, and a name missing from it gives null below.
        val countryTimeZones = getCountryTimeZones()
        return try {
            val sourceTimeZone = countryTimeZones[sourceCountry]
            val targetTimeZone = countryTimeZones[targetCountry]

            if (sourceTimeZone == null || targetTimeZone == null) {
                return "Invalid country selection"
            }

            val inputDateTime = "$inputDate $inputTime"
            val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
            // Without this the text would be read in the device's default zone, not the source
            // zone.
            dateFormat.timeZone = TimeZone.getTimeZone(sourceTimeZone)

            // Text that does not fit the pattern throws a ParseException, which the catch below
            // turns into the error string.
            val sourceDate = dateFormat.parse(inputDateTime)

            val targetFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
            targetFormat.timeZone = TimeZone.getTimeZone(targetTimeZone)

            val targetDateTime = targetFormat.format(sourceDate!!)

            targetDateTime
        } catch (e: Exception) {
            "Error: ${e.message}"
        }
    }

    /**
     * The keys must match the countriesList entries exactly. The values are IANA zone IDs, and
     * TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, without raising an
     * error.
     */
    fun getCountryTimeZones(): Map<String, String> {
        return mapOf(
            "India" to "Asia/Kolkata",
            "United States (New York)" to "America/New_York",
            "United States (Los Angeles)" to "America/Los_Angeles",
            "United Kingdom" to "Europe/London",
            "Germany" to "Europe/Berlin",
            "France" to "Europe/Paris",
            "Italy" to "Europe/Rome",
            "Spain" to "Europe/Madrid",
            "Russia (Moscow)" to "Europe/Moscow",
            "Japan" to "Asia/Tokyo",
            "China" to "Asia/Shanghai",
            "Australia (Sydney)" to "Australia/Sydney",
            "Australia (Perth)" to "Australia/Perth",
            "Canada (Toronto)" to "America/Toronto",
            "Canada (Vancouver)" to "America/Vancouver",
            "Brazil (São Paulo)" to "America/Sao_Paulo",
            "South Africa" to "Africa/Johannesburg",
            "Singapore" to "Asia/Singapore",
            "United Arab Emirates" to "Asia/Dubai",
            "New Zealand" to "Pacific/Auckland"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are bound first, then the adapters and listeners are attached, and only then are
        // saved or default values applied. This way the setSelection calls below reach listeners
        // that are already in place.
        val view = inflater.inflate(R.layout.fragment_general_tools_timezone, container, false)

        // Initialize UI components
        spinnerSourceCountry = view.findViewById(R.id.spinner_source_country)
        spinnerTargetCountry = view.findViewById(R.id.spinner_target_country)
        textSelectDate = view.findViewById(R.id.text_select_date)
        textSelectTime = view.findViewById(R.id.text_select_time)
        textConvert = view.findViewById(R.id.button_convert)
        textCopy = view.findViewById(R.id.cpy)
        textShare = view.findViewById(R.id.shr)
        editOutput = view.findViewById(R.id.edt3)  // This will display the result

        // Populate spinners with country list
        val adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, countriesList)
        // Both spinners share one adapter over countriesList, so a position means the same name in
        // each.
        spinnerSourceCountry.adapter = adapter
        spinnerTargetCountry.adapter = adapter

        spinnerSourceCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sourceCountry = countriesList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        spinnerTargetCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                targetCountry = countriesList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Restore saved instance state if exists
        if (savedInstanceState != null) {
            // Missing keys fall back to position 0 for the source and 1 for the target, the same
            // as a first start.
            spinnerSourceCountry.setSelection(savedInstanceState.getInt("spinner_source", 0))
            spinnerTargetCountry.setSelection(savedInstanceState.getInt("spinner_target", 1))
            textSelectDate.text = savedInstanceState.getString("date", "")
            textSelectTime.text = savedInstanceState.getString("time", "")
            editOutput.setText(savedInstanceState.getString("output", ""))
        } else {
            // The source stays at position 0, the first entry in countriesList, and the labels get
            // the current date and time in the parseable formats.
            spinnerTargetCountry.setSelection(1) // Default target to the second country
            setCurrentDate()
            setCurrentTime()
        }

        // Set click listeners
        textSelectDate.setOnClickListener {
            openDatePicker()
        }

        textSelectTime.setOnClickListener {
            showTimePicker()
        }

        // Conversion functionality
        textConvert.setOnClickListener {
            // The label text is passed through as shown, so anything other than the picker formats
            // will fail to parse.
            val inputDateTime = textSelectDate.text.toString()
            val inputTime = textSelectTime.text.toString()

            // Convert and display time
            val result = convertTimeZone(inputDateTime, inputTime, sourceCountry, targetCountry)
            // Both a converted time and an error message end up here, and copy and share send
            // whichever is shown.
            editOutput.setText(result)
        }

        textCopy.setOnClickListener {

            // When the fragment has no context, clipboardManager stays null and nothing is copied.
            val clipboardManager = context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java)}
            val clipData = ClipData.newPlainText("content", editOutput.text.toString())
            clipboardManager?.setPrimaryClip(clipData)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        textShare.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            val shareBody = editOutput.text.toString()
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "content")
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // The chooser lets the user pick any app that handles plain-text ACTION_SEND.
            startActivity(Intent.createChooser(sendIntent, "Share Text"))
        }

        return view
    }

    /**
     * The keys written here must match the ones read in onCreateView, and positions are saved
     * because the country names themselves are not stored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("date", textSelectDate.text.toString())
        outState.putString("time", textSelectTime.text.toString())
        outState.putString("output", editOutput.text.toString())
        outState.putInt("spinner_source", spinnerSourceCountry.selectedItemPosition)
        outState.putInt("spinner_target", spinnerTargetCountry.selectedItemPosition)
    }
}
