// Stand-in for the AnimationX library's View extensions that the randomizer tools call
// (animationXFlip, animationXSlide, animationXAttention): the named effect played with
// ObjectAnimator over the given duration in milliseconds.
package com.obvarel.thetoolsapp.ExternalLibs.Animationx

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.animationXFlip(name: String, duration: Long) {
    val property = if (name.endsWith("Y")) View.ROTATION_Y else View.ROTATION_X
    ObjectAnimator.ofFloat(this, property, 90f, 0f).setDuration(duration).start()
}

fun View.animationXSlide(name: String, duration: Long) {
    val distance = if (height > 0) height.toFloat() else 200f
    val from = if (name.endsWith("DOWN")) -distance else distance
    AnimatorSet().apply {
        playTogether(ObjectAnimator.ofFloat(this@animationXSlide, View.TRANSLATION_Y, from, 0f),
            ObjectAnimator.ofFloat(this@animationXSlide, View.ALPHA, 0f, 1f))
        this.duration = duration
        start()
    }
}

fun View.animationXAttention(name: String, duration: Long) {
    AnimatorSet().apply {
        playTogether(ObjectAnimator.ofFloat(this@animationXAttention, View.SCALE_X, 1f, 1.25f, 0.75f, 1.15f, 1f),
            ObjectAnimator.ofFloat(this@animationXAttention, View.SCALE_Y, 1f, 0.75f, 1.25f, 0.85f, 1f))
        this.duration = duration
        start()
    }
}
