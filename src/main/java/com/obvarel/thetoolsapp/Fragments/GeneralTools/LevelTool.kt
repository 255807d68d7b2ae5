/*
 * Turns accelerometer readings into a bubble level with three indicators: a circular bubble for
 * both axes, and horizontal and vertical bars for roll and pitch. Each sensor event is smoothed,
 * normalized and converted to tilt angles in degrees. Those angles then drive the text readouts,
 * the bubble offsets and the green-or-plain bubble images. The listener is registered in onResume
 * and removed in onPause. Events are ignored until the root view has run its posted callback, and
 * each bubble method skips work while its track still measures zero.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.content.Context
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

class LevelTool : Fragment(), SensorEventListener {


    private var rootView: View? = null
    /**
     * Set by the runnable posted in setupUI; onSensorChanged drops every event while this is
     * false.
     */
    private var isLayoutReady = false

    // Sensor & Window
    private lateinit var sensorManager: SensorManager
    private lateinit var windowManager: WindowManager
    private var accelerometer: Sensor? = null

    // UI Components
    private lateinit var tvValueOfX: TextView
    private lateinit var tvYValue: TextView
    private lateinit var imageBubble: ImageView
    private lateinit var bubbleBg: View
    private lateinit var hImageBubble: ImageView
    private lateinit var hBubbleBg: View
    private lateinit var vImageBubble: ImageView
    private lateinit var vBubbleBg: View

    // Filter state & limits
    private val ALPHA = 0.15f
    /**
     * Starts at zero, so the filtered values ramp toward the real gravity vector over the first
     * several events.
     */
    private var smoothedValues = FloatArray(3)
    /**
     * Tilt in degrees that maps to full bubble travel; larger angles are clamped to this.
     */
    private val maxTilt = 45f
    /**
     * Degrees within which an axis counts as level and its bubble turns green.
     */
    private val centerThreshold = 1.0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.level_tool_fragment, container, false)
        windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        initViews()
        setupSensors()
        setupUI()
        return rootView
    }

    private fun initViews() {
        rootView?.let {
            tvValueOfX = it.findViewById(R.id.tv_value_of_x)
            tvYValue = it.findViewById(R.id.tv_y_value)
            imageBubble = it.findViewById(R.id.imageBubble)
            bubbleBg = it.findViewById(R.id.bubbleBg)
            hImageBubble = it.findViewById(R.id.hImageBubble)
            hBubbleBg = it.findViewById(R.id.hBubbleBg)
            vImageBubble = it.findViewById(R.id.vImageBubble)
            vBubbleBg = it.findViewById(R.id.vBubbleBg)
        }
    }

    private fun setupSensors() {
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    private fun setupUI() {
        // The posted runnable runs on a later main-thread message once the view is attached,
        // giving layout a chance to set bubble sizes first.
        rootView?.post { isLayoutReady = true }
        tvValueOfX.typeface = Typeface.MONOSPACE
        tvYValue.typeface = Typeface.MONOSPACE
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let { sensorEvent ->
            if (!isLayoutReady || sensorEvent.sensor.type != Sensor.TYPE_ACCELEROMETER) return

            // Low-pass filter to reduce jitter
            for (i in 0..2) {
                // Exponential moving average: with a previous value of 0 and a reading of 9.8, the
                // new value is 0 + 0.15 × 9.8 = 1.47.
                smoothedValues[i] = smoothedValues[i] + ALPHA * (sensorEvent.values[i] - smoothedValues[i])
            }

            val ax = smoothedValues[0]
            val ay = smoothedValues[1]
            val az = smoothedValues[2]

            val norm = kotlin.math.sqrt(ax * ax + ay * ay + az * az)
            val nx = smoothedValues[0] / norm
            val ny = smoothedValues[1] / norm
            val nz = smoothedValues[2] / norm
            // Radians to degrees
            val geoX = atan2(nx, sqrt(ny * ny + nz * nz)) * 57.29578f
            val geoY = atan2(ny, sqrt(nx * nx + nz * nz)) * 57.29578f

            // Angles are passed as (pitch from y, roll from x).
            updateUI(geoY, geoX)
        }
    }

    /**
     * Readouts show magnitudes only; the sign still sets which way each bubble moves.
     */
    private fun updateUI(pitch: Float, roll: Float) {
        tvValueOfX.text = String.format("X: %04.1f°", abs(roll))
        tvYValue.text = String.format("Y: %04.1f°", abs(pitch))

        val isPerfectlyLevel = abs(roll) <= centerThreshold
        val isVerticallyLevel = abs(pitch) <= centerThreshold

        updateCircularBubble(pitch, roll, isPerfectlyLevel && isVerticallyLevel)
        updateHorizontalBubble(roll, isPerfectlyLevel)
        updateVerticalBubble(pitch, isVerticallyLevel)
    }

    private fun updateCircularBubble(pitch: Float, roll: Float, isLevel: Boolean) {
        val parent = bubbleBg
        if (parent.width == 0) return

        // Travel radius is half the track, minus half the bubble, minus a 12 dp margin.
        val radius = (parent.width / 2f) - (imageBubble.width / 2f) - (12 * resources.displayMetrics.density)
        val xOffset = (roll.coerceIn(-maxTilt, maxTilt) / maxTilt) * radius
        // Negated because screen y grows downward, so positive pitch moves the bubble up; roll
        // 22.5 gives half the radius to the right.
        val yOffset = -(pitch.coerceIn(-maxTilt, maxTilt) / maxTilt) * radius

        val dist = sqrt(xOffset * xOffset + yOffset * yOffset)
        // Each axis is clamped separately, so offsets fill a square; at 45 on both axes dist is
        // radius × √2, and scale 1/√2 pulls the bubble back onto the circle.
        val scale = if (dist > radius) radius / dist else 1f

        imageBubble.translationX = xOffset * scale
        imageBubble.translationY = yOffset * scale

        if (isLevel) {
            imageBubble.setImageResource(R.drawable.green_bubble_drawable)
        } else {
            imageBubble.setImageResource(R.drawable.red_bubble_drawable)
        }
    }

    private fun updateHorizontalBubble(roll: Float, isLevel: Boolean) {
        if (hBubbleBg.width == 0) return
        val padding = 8 * resources.displayMetrics.density
        // Half the free track width, less 8 dp padding, so at maxTilt the bubble stops short of
        // the ends.
        val maxMove = (hBubbleBg.width - hImageBubble.width) / 2f - padding
        val offset = (roll.coerceIn(-maxTilt, maxTilt) / maxTilt) * maxMove
        hImageBubble.translationX = offset

        if (isLevel) {
            hImageBubble.setImageResource(R.drawable.green_oval_bubble_drawable)
        } else {
            hImageBubble.setImageResource(R.drawable.oval_bubble_drawable)
        }
    }

    private fun updateVerticalBubble(pitch: Float, isLevel: Boolean) {
        if (vBubbleBg.height == 0) return
        val padding = 8 * resources.displayMetrics.density
        val maxMove = (vBubbleBg.height - vImageBubble.height) / 2f - padding
        // Negated like the circular bubble so positive pitch moves this bubble up.
        val offset = -(pitch.coerceIn(-maxTilt, maxTilt) / maxTilt) * maxMove
        vImageBubble.translationY = offset

        if (isLevel) {
            vImageBubble.setImageResource(R.drawable.green_oval_bubble_drawable)
        } else {
            vImageBubble.setImageResource(R.drawable.oval_bubble_drawable)
        }
    }

    /**
     * Accuracy changes are not used.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onResume() {
        super.onResume()
        accelerometer?.let {
            // With no accelerometer nothing is registered, so the bubbles never move.
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates while the fragment is not resumed.
        sensorManager.unregisterListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the root reference is cleared; the lateinit view fields are reassigned on the next
        // onCreateView.
        rootView = null
    }
}
