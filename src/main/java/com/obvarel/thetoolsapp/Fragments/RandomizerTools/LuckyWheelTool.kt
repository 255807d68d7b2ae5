/*
 * Sets up a lucky wheel with three starting items, each labelled by its index and given a random
 * RGB colour, and lets the user edit them in a bottom sheet or spin the wheel. The same list
 * object is handed to the bottom sheet, so edits made there land in it, and the change callback
 * pushes that list back into the wheel view.
 */
package com.obvarel.thetoolsapp.Fragments.RandomizerTools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.LuckyWheelView
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem
import com.obvarel.thetoolsapp.Fragments.Dialogs.LuckyWheelDataBottomSheetFragment
import com.obvarel.thetoolsapp.R
import java.util.Random

class LuckyWheelTool : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.fragment_randomizer_tools_lucky_wheel, container, false)

        val showWheelDataBtn = view.findViewById<Button>(R.id.show_wheel_data)
        val spinWheel = view.findViewById<Button>(R.id.spin_wheel)
        val luckyWheelView = view.findViewById<LuckyWheelView>(R.id.luckyWheel)
        val rand = Random()

        val luckyItemsList = ArrayList<LuckyItem>()
        // 0..2 is inclusive, giving three items numbered 0, 1 and 2; each colour channel uses
        // nextInt(256), so values fall in 0..255.
        for (i in 0..2) {
            val luckyItem = LuckyItem().apply {
                topText = getString(R.string.item_number,i)
                color = Color.rgb(rand.nextInt(256), rand.nextInt(256), rand.nextInt(256))
            }
            luckyItemsList.add(luckyItem)
        }
        luckyWheelView.setData(luckyItemsList)
        luckyWheelView.setRound(4)

        showWheelDataBtn.setOnClickListener {
            val fragment = LuckyWheelDataBottomSheetFragment.newInstance(luckyItemsList)
            fragment.show(parentFragmentManager, "fragment_lucky_wheel_bottom_dialog")
            fragment.setOnLuckyWheelChangedListener(object : LuckyWheelDataBottomSheetFragment.LuckyWheelChangedListener {
                override fun onDataChangedListener() {
                    luckyWheelView.setData(luckyItemsList)
                }
            })
        }

        spinWheel.setOnClickListener {
            // Spinning is skipped when the list holds zero or one item, since there is nothing to
            // choose between.
            if (luckyItemsList.size > 1) {
                luckyWheelView.startLuckyWheelWithRandomTarget()
            }
        }

        luckyWheelView.setLuckyRoundItemSelectedListener {

        }

        return view
    }
}
