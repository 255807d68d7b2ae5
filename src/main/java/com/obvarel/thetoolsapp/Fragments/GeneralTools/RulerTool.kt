/*
 * Shows a ruler view and two text buttons that switch its scale between inches and centimetres,
 * highlighting whichever unit is active.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Views.RulerView

class RulerTool : Fragment() {

    /**
     * Mirrors the unit code last passed to the ruler: 0 for inches and 1 for centimetres.
     */
    var unit_type = 0  // 0 for inches  && 1 for cm

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_general_tools_ruler, container, false)


        val ruler = view.findViewById<RulerView>(R.id.ruler)
        val inch = view.findViewById<TextView>(R.id.inch)
        val cm = view.findViewById<TextView>(R.id.cm)

        // Each listener sets the field, moves the highlight background onto its own button by
        // clearing the other's, then passes the same code to the ruler, so the field, the
        // highlight and the ruler stay in step.
        inch.setOnClickListener {
            unit_type = 0
            inch.setBackgroundResource(R.drawable.button_background_1)
            cm.background = null
            ruler.setUnitType(0)
        }

        cm.setOnClickListener {
            unit_type = 1
            inch.background = null
            cm.setBackgroundResource(R.drawable.button_background_1)
            ruler.setUnitType(1)
        }

        return view
    }
}
