/*
 * Generates one or more random numbers between a typed minimum and maximum, either whole numbers
 * or values with up to two decimals, and writes them comma-separated into the result text. A seek
 * bar sets how many numbers to produce, kept in num_value, which the click handler reads at
 * generation time. View references live in lateinit fields so onSaveInstanceState can save the
 * result text, which onCreateView restores along with the count.
 */
package com.obvarel.thetoolsapp.Fragments.RandomizerTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.text.DecimalFormat
import kotlin.random.Random
import kotlin.random.nextLong

class RandomNumbersGeneratorTool : Fragment() {
    lateinit var Result: TextView
    lateinit var MinVal : EditText
    lateinit var MaxVal: EditText
    lateinit var AdvancedOptionContainer: LinearLayout
    lateinit var NumberOfResult: SeekBar
    lateinit var NumberOfResultText: TextView
    lateinit var IncludeDecimal: CheckBox
    /**
     * num_value is how many numbers one tap produces; min, max and step bound the seek bar, not
     * the generated values.
     */
    var num_value = 1
    var min = 1
    var max = 15
    var step = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the configuration changed (for example screen orientation) the fragment will restore instead on destroy/create
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_randomizer_tools_numbers_generator, container, false)
        val btn = view.findViewById<TextView>(R.id.genetxt)
        Result = view.findViewById(R.id.text_result)
        MinVal = view.findViewById(R.id.minival)
        MaxVal = view.findViewById(R.id.maxval)
        IncludeDecimal = view.findViewById<CheckBox>(R.id.include_decimal)
        val showAdvanceOption = view.findViewById<TextView>(R.id.ShowAdvancedOption)
        AdvancedOptionContainer = view.findViewById(R.id.AdvancedOptionContainer)
        NumberOfResultText = view.findViewById(R.id.txt_num_res)
        NumberOfResult = view.findViewById(R.id.seek_num_res)
        // A non-null bundle means the view is being rebuilt; an empty saved string is ignored so
        // the result view keeps its initial text.
        if (savedInstanceState != null) {
            val savedTextResult = savedInstanceState.getString("generated_result", "")
            if (savedTextResult.isNotEmpty()) {
                Result.text = savedTextResult
            }
            num_value = savedInstanceState.getInt("num_value", 1)
            NumberOfResultText.text = "Number of result : (${num_value})"
        }

        showAdvanceOption.setOnClickListener {
            if (AdvancedOptionContainer.visibility == View.GONE) {
                AdvancedOptionContainer.visibility = View.VISIBLE
            } else {
                AdvancedOptionContainer.visibility = View.GONE
            }
        }

        // With min 1, max 15 and step 1 the bar runs 0..14, and progress p maps to min + p*step,
        // so progress 4 gives 5 results and the far end gives 15.
        NumberOfResult.max = (max-min)/step
        NumberOfResult.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                num_value = min + progress * step
                NumberOfResultText.text = "Number of result : (${num_value})"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })


        btn.setOnClickListener {
            var result: String
            var resultInt: Long
            var resultFloat: Float
            // Parsing is tried only when both fields have text; toLongOrNull returns null for
            // anything that is not a whole number, such as 2.5, and that field is marked with an
            // error.
            if (MinVal.text.isNotEmpty() && MaxVal.text.isNotEmpty()) {
                val minInt = MinVal.text.toString().toLongOrNull()
                val maxInt = MaxVal.text.toString().toLongOrNull()
                if (minInt == null || maxInt == null) {
                    if (minInt == null) MinVal.error = getString(R.string.enter_min_value)
                    if (maxInt == null) MaxVal.error = getString(R.string.enter_max_value)
                } else if (minInt <= maxInt) {
                    // DecimalFormat uses the default locale and keeps at most two fraction digits,
                    // so 3.14159 prints as 3.14 and 3.0 as 3.
                    val df = DecimalFormat()
                    df.maximumFractionDigits = 2
                    if (IncludeDecimal.isChecked) {
                        result = ""
                        for (i in 0 until num_value) {
                            // nextFloat is in [0, 1), so values run from minInt up to but not
                            // including maxInt; with min 2 and max 4, a draw of 0.5 gives 3, and
                            // when min equals max every value equals min.
                            resultFloat = minInt + Random.nextFloat() * (maxInt - minInt)
                            result += df.format(resultFloat)
                            if (i != num_value-1) result += ", "
                        }
                        Result.text = result

                    } else {
                        result = ""
                        for (i in 0 until num_value) {
                            // The range is inclusive, so max is reachable.
                            // For example, 1..6 can yield 6.
                            resultInt = Random.nextLong(minInt..maxInt)
                            result += resultInt
                            if (i != num_value-1) result += ", "
                        }
                        Result.text = result
                    }
                } else {
                    Toast.makeText(
                        requireActivity().applicationContext,
                        getString(R.string.max_bigger_than_min),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // These checks run after the generation branch, so an empty field gets its error
            // whether or not parsing was attempted.
            if (MinVal.text.isEmpty()) {
                MinVal.error = getString(R.string.enter_min_value)
            }
            if (MaxVal.text.isEmpty()) {
                MaxVal.error = getString(R.string.enter_max_value)
            }
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved before onCreateView has set Result, so the guard avoids reading an
        // uninitialized lateinit property.
        if (this::Result.isInitialized) {
            outState.putString("generated_result", Result.text.toString())
        }
        outState.putInt("num_value", num_value)
    }
}
