/*
 * Lets the user pick a start and end time of day in two time-picker dialogs and shows how far
 * apart they are, with buttons to copy or share the result. Each picker is seeded from the last
 * chosen hour and minute and writes its choice back into those fields. The calculate button reads
 * only those fields, not the labels, so an untouched picker counts as its default (08:30 for
 * start, 11:00 for end). Copy and share both take whatever text is in the result box.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.text.SimpleDateFormat
import kotlin.math.abs

class TimeCalculatorTool : Fragment() {

    lateinit var bdate:TextView
    lateinit var cdate:TextView
    lateinit var resu:EditText
    /**
     * Default start 08:30 and end 11:00; with no picks, calculating gives 2 hours 30 minutes.
     */
    var lastSelectedHour = 8
    var lastSelectedMinute = 30
    var lastSelectedHour2 = 11
    var lastSelectedMinute2 = 0

private fun EndTime() {
    val timePickerDialog = TimePickerDialog(
        activity,
        { _, hourOfDay, minute ->
            cdate.text = "$hourOfDay : $minute"
            lastSelectedHour2 = hourOfDay // Store the updated hour
            lastSelectedMinute2 = minute // Store the updated minute
        },
        lastSelectedHour2,
        lastSelectedMinute2,
        false // Set to false for 12-hour format, true for 24-hour format
    )

    timePickerDialog.show()
}
    private fun StartTime() {
        val timePickerDialog = TimePickerDialog(
            activity,
            { _, hourOfDay, minute ->
                bdate.text = "$hourOfDay : $minute"
                lastSelectedHour = hourOfDay // Store the updated hour
                lastSelectedMinute = minute // Store the updated minute
            },
            lastSelectedHour,
            lastSelectedMinute,
            false // Set to false for 12-hour format, true for 24-hour format
        )

        timePickerDialog.show()
    }
    /**
     * Both times are parsed against the same day, and the absolute gap is taken, so their order
     * does not matter. A span across midnight is not wrapped: 22:00 and 01:00 give 21 hours, not
     * 3.
     */
    private fun TimeCalculator(
        startHr: Int,
        startMin: Int,
        endHr: Int,
        endMin: Int
    ): String {

        // Seconds are fixed at 00, so the seconds part of the result is always 0.
        val start = "$startHr:$startMin:00"
        val end = "$endHr:$endMin:00"

        val format = SimpleDateFormat("HH:mm:ss")
        val startDate = format.parse(start)
        val endDate = format.parse(end)
        //difference in milliseconds
        val difference = abs(endDate.time - startDate.time)
        //difference in hours
        val hrs = (difference) / (1000 * 60 * 60) % 24
        val min = (difference) / (1000 * 60) % 60
        val sec = (difference) / 1000 % 60
        return "Difference is $hrs hours $min minutes $sec Seconds. "
    }

    fun HideKeyboeardafterfinished() {

        try {
            // The window token comes from the focused view, and `!!` throws when nothing has
            // focus. That exception and any other is swallowed, so the keyboard simply stays as it
            // was.
            val inputMethodManager = requireActivity().getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken,
                0
            )
        } catch (_: Exception) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_time_calculation, container, false)


        val btn = view.findViewById<TextView>(R.id.culc)
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)
        resu = view.findViewById(R.id.edt3)
        bdate = view.findViewById(R.id.date1)
        cdate = view.findViewById(R.id.date2)


             resu.setHint(getString(R.string.text_result))


             bdate.setOnClickListener {
                 StartTime()
             }   
             cdate.setOnClickListener {
                 EndTime()
             }
       

        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {

                                // Uses the stored picker values, so the result does not depend on
                                // the label text.
                                resu.setText(TimeCalculator(lastSelectedHour,lastSelectedMinute,lastSelectedHour2,lastSelectedMinute2))
                        
            } catch (e: Exception) {
                resu.setText("Error : ${e.message}")
            }
        }
        cpy.setOnClickListener {
            // The clipboard is null when the fragment has no context, and then nothing is copied.
            // The toast is shown either way.
            val clipboard: ClipboardManager? =
                context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", resu.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        shr.setOnClickListener {
            val sendRes = resu.text.toString()


            val intent = Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "content")
            intent.putExtra(Intent.EXTRA_TEXT, sendRes)

            // The chooser lets the user pick which app receives the plain-text result.
            startActivity(Intent.createChooser(intent, "Share Text"))
        }
        return view
    }


}
