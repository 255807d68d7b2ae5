/*
 * Lets the user enter a minimum and a maximum as whole numbers and, on a tap of the generate view,
 * shows a random Long from the minimum up to but not including the maximum. onCreateView binds the
 * four view fields, and the click listener reads them. The shown result is written to the saved
 * state under "generated_number" and put back when the view is recreated. Empty or unparsable
 * fields get an error on that field, and a maximum not above the minimum gets a toast.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.util.Random
import kotlin.random.asKotlinRandom

class NumberGeneratorTool : Fragment() {

    lateinit var miny: EditText
    lateinit var maxy: EditText
    lateinit var sumy: TextView
    lateinit var genetxty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, alongside the saved-state
        // restore below.
        setRetainInstance(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_text_tools_number_generator, container, false)

        miny = view.findViewById(R.id.minival)
        maxy = view.findViewById(R.id.maxval)
        sumy = view.findViewById(R.id.sumval)
        genetxty = view.findViewById(R.id.genetxt)

        // Restore savedInstanceState if available
        savedInstanceState?.let {
            val generatedNumber = it.getString("generated_number", "")
            // An empty saved string leaves the result view as the layout set it.
            if (generatedNumber.isNotEmpty()) {
                sumy.text = generatedNumber
            }
        }

        // One generator serves every tap on this view, and each tap wraps it as a Kotlin Random.
        val rand = Random()

        genetxty.setOnClickListener {
            if (miny.text.isNotEmpty() && maxy.text.isNotEmpty()) {
                val mini = miny.text.toString().toLongOrNull()
                val maxi = maxy.text.toString().toLongOrNull()
                // Text such as "12a", or a value past the Long range, parses to null, and both
                // fields can be flagged on one tap.
                if (mini == null || maxi == null) {
                    if (mini == null) miny.error = getString(R.string.enter_min_value)
                    if (maxi == null) maxy.error = getString(R.string.enter_max_value)
                // Equal values are rejected too, because nextLong needs an upper bound above the lower one.
                } else if (maxi > mini) {
                    // With min 5 and max 10, nextLong(5, 10) gives a result in
                    // 5..9.
                    val ri = rand.asKotlinRandom().nextLong(mini, maxi)
                    sumy.text = ri.toString()
                } else {
                    // For example, min 10 and max 3 lands here, and the result view keeps its
                    // previous value.
                    Toast.makeText(requireActivity().applicationContext, getString(R.string.max_bigger_than_min), Toast.LENGTH_SHORT).show()
                }
            } else {
                if (miny.text.isEmpty()) miny.error = getString(R.string.enter_min_value)
                if (maxy.text.isEmpty()) maxy.error = getString(R.string.enter_max_value)
            }
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::sumy.isInitialized) { // Ensure the view is initialized
            outState.putString("generated_number", sumy.text.toString())
        }
    }
}
