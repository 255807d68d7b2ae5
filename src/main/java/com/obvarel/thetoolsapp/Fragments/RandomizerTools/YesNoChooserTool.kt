/*
 * Picks yes or no at random on each tap, shows the matching icon and localized word, then plays an
 * attention animation on the result container. The image array and the text array are indexed by
 * the same random number, so their entries must stay in the same order.
 */
package com.obvarel.thetoolsapp.Fragments.RandomizerTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.Animationx.animationXAttention
import com.obvarel.thetoolsapp.R
import java.util.Random

class YesNoChooserTool : Fragment() {
    private lateinit var txt_chooses: Array<String>
    var chooses = intArrayOf(
        R.drawable.ic_random_yes,
        R.drawable.ic_random_no,
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_randomizer_tools_yes_no_chooser, container, false)

        // Built here rather than at construction because getString needs the fragment to be
        // attached to a context.
        txt_chooses = arrayOf(
            this.getString(R.string.yes),
            this.getString(R.string.no),
        )

        val choose_image = view.findViewById<ImageView>(R.id.choose_image)
        val choose_text = view.findViewById<TextView>(R.id.choose_text)
        val choose_container =view.findViewById<View>(R.id.choose_container)
        val textView = view.findViewById<TextView>(R.id.choose)


        var num = 0

        val rand = Random()

        textView.setOnClickListener {
            // nextInt(2) returns 0 or 1, so 0 shows the yes entries and 1 shows the no entries.
            num = rand.nextInt(2)
            choose_image.setImageResource(chooses[num])
            choose_text.text = txt_chooses[num]
            choose_container.animationXAttention("ATTENTION_RUBERBAND", 500)
        }

        return view
    }


}
