/*
 * Shows a die that, when the roll text is tapped, plays a shake animation on the die image and
 * then displays a randomly chosen face. onCreateView inflates the layout, binds the two views and
 * wires the tap to rollDice. rollDice builds a new animation for each roll. Its listener disables
 * the roll text while the shake runs and picks the face only when the shake ends, so the result
 * appears after the motion.
 */
package com.obvarel.thetoolsapp.Fragments.RandomizerTools

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import kotlin.random.Random

class RollDiceTool : Fragment() {

    /**
     * Both views are assigned in onCreateView and must be bound before rollDice runs, which the
     * click wiring ensures.
     */
    lateinit var diceImage: ImageView
    lateinit var textRollDice: TextView


    private val diceImages = arrayOf(
        R.drawable.img_dice1,
        R.drawable.img_dice2,
        R.drawable.img_dice3,
        R.drawable.img_dice4,
        R.drawable.img_dice5,
        R.drawable.img_dice6
    )

    private val handler = Handler(Looper.getMainLooper())


    private fun rollDice() {

        val animation = AnimationUtils.loadAnimation(context, R.anim.animation_shake)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                textRollDice.isEnabled = false // Disable the text when animation starts
            }

            override fun onAnimationEnd(animation: Animation?) {
                // nextInt(6) yields 0 to 5, and adding one maps it to faces 1 to 6. For example, 3
                // becomes 4 and shows img_dice4, while 5 becomes 6, falls to the else branch and
                // shows img_dice6.
                val randomIndex = Random.nextInt(6)

                val randomDiceImage = when (randomIndex + 1) {
                    1 -> R.drawable.img_dice1
                    2 -> R.drawable.img_dice2
                    3 -> R.drawable.img_dice3
                    4 -> R.drawable.img_dice4
                    5 -> R.drawable.img_dice5
                    else -> R.drawable.img_dice6
                }
                diceImage.setImageResource(randomDiceImage)
                textRollDice.isEnabled=true // Enable the text when animation ends


            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        diceImage.startAnimation(animation)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val layout =inflater.inflate(R.layout.fragment_randomizer_tools_roll_dice, container, false)
        diceImage = layout.findViewById(R.id.dice)
        textRollDice = layout.findViewById(R.id.rolldice)
        textRollDice.setOnClickListener{
            rollDice()
        }
        return layout
    }

}
