/*
 * Shows a coin toss: each tap on the flip button picks heads or tails at random, sets the matching
 * image and label, and runs the flip animation on the coin container. The drawable array and the
 * label array share index order, so one random index selects from both.
 */
package com.obvarel.thetoolsapp.Fragments.RandomizerTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.Animationx.animationXFlip
import com.obvarel.thetoolsapp.R
import java.util.Random

class FlipCoinTool : Fragment() {

    var coins = intArrayOf( R.drawable.ic_random_head, R.drawable.ic_random_tails)
    private lateinit var txt_coins : Array<String>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_randomizer_tools_flip_coin, container, false)
        // Labels are built here rather than at field init because getString needs the fragment
        // attached to a context; index 0 must stay heads and 1 tails to line up with coins.
        txt_coins = arrayOf(getString(R.string.heads), getString(R.string.tails))

        val coinImage = view.findViewById<ImageView>(R.id.coin_image)
        val coinText = view.findViewById<TextView>(R.id.coin_text)
        val flipCoinBtn = view.findViewById<TextView>(R.id.flip)
        val coinContainer = view.findViewById<LinearLayout>(R.id.coin_container)
        val rand = Random()
        var resultIndex = 0
        flipCoinBtn.setOnClickListener {
            resultIndex = rand.nextInt(2) //0 or 1
            coinImage.setImageResource(coins[resultIndex])
            coinText.text = txt_coins[resultIndex]

            coinContainer.animationXFlip("FLIP_IN_X", 500)
        }

        return  view
    }
}
