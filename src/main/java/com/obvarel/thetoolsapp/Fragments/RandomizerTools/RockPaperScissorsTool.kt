/*
 * Picks rock, paper or scissors at random on each tap, shows the matching image and label, and
 * animates the container. The drawable array and the label array must keep the same order, since
 * one index drawn from 0..2 selects from both.
 */
package com.obvarel.thetoolsapp.Fragments.RandomizerTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.Animationx.animationXSlide
import com.obvarel.thetoolsapp.R
import java.util.Random

class RockPaperScissorsTool : Fragment() {

    var chooses = intArrayOf( R.drawable.ic_random_rock, R.drawable.ic_random_paper, R.drawable.ic_random_scissors)
    private lateinit var txt_chooses : Array<String>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_randomizer_tools_rock_paper_scissors, container, false)
        // Labels are resolved in onCreateView, where getString can use the attached context; their
        // order of rock, paper, scissors mirrors chooses.
        txt_chooses = arrayOf(getString(R.string.rock), getString(R.string.paper), getString(R.string.scissors))

        val choosaImage = view.findViewById<ImageView>(R.id.choose_image)
        val choosaText = view.findViewById<TextView>(R.id.choose_text)
        val choosaContainer = view.findViewById<View>(R.id.choose_container)
        val chooseBtn = view.findViewById<TextView>(R.id.choose)

        val rand = Random()
        var resultIndex = 0
        chooseBtn.setOnClickListener {
            resultIndex = rand.nextInt(3) //0 or 1 or 2
            choosaImage.setImageResource(chooses[resultIndex])
            choosaText.text = txt_chooses[resultIndex]
            // Runs after the image and text are set, so the slide animation plays on the new
            // result.
            choosaContainer.animationXSlide("SLIDE_IN_DOWN", 500)
        }

        return  view
    }
}
