/*
 * Turns accelerometer readings into a spirit-level display: a round bubble that moves in two
 * dimensions, a horizontal bubble for X tilt, a vertical bubble for Y tilt, and numeric X and Y
 * angles. onCreateView looks up the views and the default accelerometer. onResume registers the
 * fragment as the sensor listener and onPause unregisters it, so readings arrive only while the
 * fragment is resumed. Each reading is smoothed into smoothedValues and converted to tilt angles
 * in degrees. Those angles move the bubbles and switch their drawables when the tilt is within
 * levelThreshold.
 */
package app.converter;

import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import app.calc.LineUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class LevelFragment extends Fragment implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public TextView tvValueOfX;
    public TextView tvYValue;
    public ImageView imageBubble;
    public View bubbleBgView;
    /**
     * Weight given to each new reading in the low-pass filter: every event moves the smoothed
     * value 15% of the way toward the raw value.
     */
    public final float smoothingFactor = 0.15f;
    /**
     * Filtered X, Y and Z acceleration, kept across events. It starts at zero, so the first events
     * after start climb from zero toward the real reading.
     */
    public final float[] smoothedValues = new float[3];
    /**
     * Tilt in degrees that maps to a bubble's full travel: a value of 45 gives the whole available
     * offset, and 22.5 gives half of it.
     */
    public final float maxAngle = 45f;
    /**
     * Largest absolute angle in degrees still counted as level on each axis: 0.8 is level and 1.2
     * is not.
     */
    public final float levelThreshold = 1.0f;
    /**
     * Gate checked first in onSensorChanged: while it is false, readings are ignored and the
     * display keeps its last state.
     */
    public boolean active;
    /**
     * Inflated layout, cleared in onDestroyView so the fragment does not hold the view hierarchy
     * after the view is destroyed.
     */
    public View rootView;

    // Horizontal and Vertical bubble references
    public ImageView hImageBubble;
    public View hBubbleBgView;
    public ImageView vImageBubble;
    public View vBubbleBgView;

    public LevelFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container is not given the view here; the fragment manager
        // adds the returned view itself.
        this.rootView = inflater.inflate(R.layout.level_tool_fragment, container, false);

        Object windowService = this.requireContext().getSystemService("window");
        WindowManager windowManager = (WindowManager) windowService;

        View rootLayout = this.rootView;
        if (rootLayout != null) {
            View view = rootLayout.findViewById(R.id.tv_value_of_x);
            this.tvValueOfX = (TextView) view;
            view = rootLayout.findViewById(R.id.tv_y_value);
            this.tvYValue = (TextView) view;

            // Center bubble views
            view = rootLayout.findViewById(R.id.imageBubble);
            this.imageBubble = (ImageView) view;
            view = rootLayout.findViewById(R.id.bubbleBg);
            this.bubbleBgView = (View) view;

            // Horizontal bubble views
            view = rootLayout.findViewById(R.id.hImageBubble);
            this.hImageBubble = (ImageView) view;
            view = rootLayout.findViewById(R.id.hBubbleBg);
            this.hBubbleBgView = (View) view;

            // Vertical bubble views
            view = rootLayout.findViewById(R.id.vImageBubble);
            this.vImageBubble = (ImageView) view;
            view = rootLayout.findViewById(R.id.vBubbleBg);
            this.vBubbleBgView = (View) view;
        }

        Object serviceSensor = this.requireActivity().getSystemService("sensor");
        this.sensorManager = (SensorManager) serviceSensor;

        SensorManager sensorManager = this.sensorManager;
        // getDefaultSensor returns null on devices with no accelerometer, and onResume checks for
        // that before registering.
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        View rootView = this.rootView;
        if (rootView != null) {
            // Posts a runnable, built from this fragment and the value 20, to the view's message
            // queue, so it runs later on the UI thread rather than inside onCreateView.
            rootView.post(new androidx.activity.d_2(this, 20));
        }

        // Both angle labels use a monospaced face so the digits keep the same width as values
        // change. A missing label throws Kotlin's UninitializedPropertyAccessException instead of
        // returning the view.
        TextView textView = this.tvValueOfX;
        if (textView != null) {
            textView.setTypeface(Typeface.MONOSPACE);
            textView = this.tvYValue;
            if (textView != null) {
                textView.setTypeface(Typeface.MONOSPACE);
                return this.rootView;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvYValue");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvValueOfX");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registration needs an accelerometer; without one, no events arrive and the display keeps
        // its inflated state.
        if (this.accelerometer != null) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                // SENSOR_DELAY_GAME asks for a fairly fast event rate, which suits a smoothly
                // moving bubble. The listener stays registered until onPause.
                sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_GAME);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // sensorManager is set in onCreateView, which runs before onPause. Unregistering pairs
        // with the registration in onResume, so readings stop while the fragment is paused.
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
            throw null;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // A null event or a reading that arrives while active is false leaves the display
        // unchanged.
        if (event == null || !this.active) return;

        int type = event.sensor.getType();
        if (type != Sensor.TYPE_ACCELEROMETER) return;

        // Low-pass filter
        this.smoothedValues[0] += (event.values[0] - this.smoothedValues[0]) * this.smoothingFactor;
        // Example with the 0.15 factor: a smoothed value of 0 and a reading of 10 gives 1.5, and a
        // second reading of 10 gives 1.5 + 8.5 × 0.15 = 2.775. Sudden shakes are damped in this
        // way.
        this.smoothedValues[1] += (event.values[1] - this.smoothedValues[1]) * this.smoothingFactor;
        this.smoothedValues[2] += (event.values[2] - this.smoothedValues[2]) * this.smoothingFactor;

        // Calculate tilt angles using smoothed values
        float magnitude = (float) Math.sqrt(
                this.smoothedValues[0] * this.smoothedValues[0] +
                        this.smoothedValues[1] * this.smoothedValues[1] +
                        this.smoothedValues[2] * this.smoothedValues[2]);

        // Dividing by the length gives a unit vector, so the angles depend only on the direction
        // of gravity. If all three smoothed values are zero, magnitude is zero and these results
        // are NaN.
        float normalizedX = this.smoothedValues[0] / magnitude;
        float normalizedY = this.smoothedValues[1] / magnitude;
        // Each angle below is atan2 of one component against the length of the other two, which
        // gives a tilt between -90 and 90 degrees. Lying flat, (0, 0, 1) gives 0 on both axes. An
        // X of 0.5 gives atan2(0.5, 0.866), which is about 30 degrees.
        float normalizedZ = this.smoothedValues[2] / magnitude;

        // X-axis tilt, radians to degrees
        float xAxisAngle = (float) Math.atan2(
                normalizedX,
                (float) Math.sqrt(normalizedY*normalizedY + normalizedZ*normalizedZ)) *
                57.29578f;

        // Y-axis tilt, radians to degrees
        float yAxisAngle = (float) Math.atan2(
                normalizedY,
                (float) Math.sqrt(normalizedX*normalizedX + normalizedZ*normalizedZ)) *
                57.29578f;

        // Update center display
        TextView textView = this.tvValueOfX;
        // All the drawing below runs only when the X label exists; otherwise the Kotlin exception
        // is thrown. Both labels show the absolute angle, so the direction of tilt is visible only
        // in the bubble positions.
        if (textView != null) {
            LineUtils.setFormattedText(
                    new Object[]{Float.valueOf(Math.abs(xAxisAngle))},
                    1, "X: %04.1f\u00b0", textView);

            textView = this.tvYValue;
            if (textView != null) {
                // %04.1f pads to four characters with zeros and keeps one decimal: 3.24 shows as
                // 03.2 and 12.5 as 12.5. String.format uses the default locale, so the decimal
                // mark may be a comma.
                textView.setText(String.format("Y: %04.1f\u00b0", Arrays.copyOf(
                        new Object[]{Float.valueOf(Math.abs(yAxisAngle))}, 1)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvYValue");
                throw null;
            }

            // Threshold-based level check
            boolean isInThresholdX = Math.abs(xAxisAngle) <= levelThreshold;
            boolean isInThresholdY = Math.abs(yAxisAngle) <= levelThreshold;
            // The round bubble turns green only when both axes are within 1 degree. The two bar
            // bubbles each follow their own axis.
            boolean isLevel = isInThresholdX && isInThresholdY;

            // CENTER BUBBLE POSITIONING WITH THRESHOLD
            View bubbleBg = this.bubbleBgView;
            if (bubbleBg != null) {
                // A width of zero means the background has not been laid out yet. The bubble then
                // stays where it is until a reading arrives after layout.
                if (bubbleBg.getWidth() != 0) {
                    View bgContainer = this.bubbleBgView;

                    int bgWidth = bgContainer.getWidth();
                    ImageView bubbleChild = this.imageBubble;
                    if (bubbleChild == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageBubble");
                        throw null;
                    }

                    int bubbleWidth = bubbleChild.getWidth();
                    float marginPx1 = 12 * this.getResources().getDisplayMetrics().density;
                    // Travel from the centre to the edge, keeping a 12dp gap. Example: a 600px
                    // background, a 100px bubble and density 2 give 300 - 50 - 24 = 226px.
                    float maxOffset1 = bgWidth / 2.0f - bubbleWidth / 2.0f - marginPx1;

                    // Correct direction mapping
                    float xClamped = bg.l_2.c(xAxisAngle, -this.maxAngle, this.maxAngle);
                    // The value returned by bg.l_2.c, taken as a fraction of maxAngle, scales the
                    // travel. With the 226px example, 22.5 degrees gives 113px.
                    float offsetX = (xClamped / this.maxAngle) * maxOffset1;

                    float yClamped = bg.l_2.c(yAxisAngle, -this.maxAngle, this.maxAngle);
                    float offsetY = (yClamped / this.maxAngle) * maxOffset1;

                    float dist = (float) Math.sqrt(offsetX*offsetX + offsetY*offsetY);
                    // Keeps the bubble inside a circle of radius maxOffset1. Offsets of 226 and
                    // 226 give a distance of about 319.6 and a factor of 0.707, which leaves about
                    // 159.8 on each axis.
                    if (dist > maxOffset1) {
                        float factor = maxOffset1 / dist;
                        offsetX *= factor;
                        offsetY *= factor;
                    }

                    bubbleChild = this.imageBubble;
                    if (bubbleChild == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageBubble");
                        throw null;
                    }
                    bubbleChild.setTranslationX(offsetX);
                    // translationY grows downward on screen, so Y is negated and a positive Y tilt
                    // moves the bubble up.
                    bubbleChild.setTranslationY(-offsetY);

                    ImageView bubbleImage = this.imageBubble;
                    if (bubbleImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageBubble");
                        throw null;
                    }
                    if (isLevel) {
                        bubbleImage.setImageResource(R.drawable.green_bubble_drawable);
                    } else {
                        bubbleImage.setImageResource(R.drawable.red_bubble_drawable);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bubbleBg");
                throw null;
            }

            // HORIZONTAL BUBBLE (X-axis) WITH THRESHOLD
            if (this.hBubbleBgView.getWidth() != 0) {
                float marginPx2 = 8 * this.getResources().getDisplayMetrics().density;

                int hBgWidth = this.hBubbleBgView.getWidth();
                ImageView imageChild = this.hImageBubble;
                if (imageChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hImageBubble");
                    throw null;
                }
                int hBubbleWidth = imageChild.getWidth();

                // Half of the free space in the bar, minus an 8dp margin. A 400px bar, a 60px
                // bubble and density 2 give 170 - 16 = 154px.
                float maxOffsetH = (hBgWidth - hBubbleWidth) / 2.0f - marginPx2;

                // X-axis movement for horizontal bubble
                float xClamped = bg.l_2.c(xAxisAngle, -this.maxAngle, this.maxAngle);
                float horizontalOffset = (xClamped / this.maxAngle) * maxOffsetH;

                imageChild = this.hImageBubble;
                if (imageChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hImageBubble");
                    throw null;
                }
                imageChild.setTranslationX(horizontalOffset);

                // CHANGE IMAGE COLOR BASED ON X-AXIS THRESHOLD
                if (isInThresholdX) {
                    this.hImageBubble.setImageResource(R.drawable.green_oval_bubble_drawable);
                } else {
                    this.hImageBubble.setImageResource(R.drawable.oval_bubble_drawable);
                }
            }

            // VERTICAL BUBBLE (Y-axis) WITH THRESHOLD
            if (this.vBubbleBgView.getHeight() != 0) {
                float marginPx3 = 8 * this.getResources().getDisplayMetrics().density;

                int vBgHeight = this.vBubbleBgView.getHeight();
                ImageView imageChild = this.vImageBubble;
                if (imageChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vImageBubble");
                    throw null;
                }
                int vBubbleHeight = imageChild.getHeight();

                float maxOffsetV = (vBgHeight - vBubbleHeight) / 2.0f - marginPx3;

                // Y-axis movement for vertical bubble
                float yClamped = bg.l_2.c(yAxisAngle, -this.maxAngle, this.maxAngle);
                // Negated like the round bubble's Y, so a positive Y tilt moves this bubble up
                // too.
                float verticalOffset = -(yClamped / this.maxAngle) * maxOffsetV;

                imageChild = this.vImageBubble;
                if (imageChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vImageBubble");
                    throw null;
                }
                imageChild.setTranslationY(verticalOffset);

                // CHANGE IMAGE COLOR BASED ON Y-AXIS THRESHOLD
                if (isInThresholdY) {
                    this.vImageBubble.setImageResource(R.drawable.green_oval_bubble_drawable);
                } else {
                    this.vImageBubble.setImageResource(R.drawable.oval_bubble_drawable);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvValueOfX");
            throw null;
        }
    }

    /**
     * Accuracy changes are ignored; only onSensorChanged affects the display.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
