/*
 * Turns accelerometer readings into a spirit level display. onCreateView inflates the layout,
 * caches the text and bubble views and looks up the accelerometer, onResume and onPause register
 * and unregister this fragment as its listener, and onSensorChanged does the work. Each event is
 * smoothed into filteredValues, turned into pitch and roll in degrees, printed as X and Y
 * readouts, and used to move a round bubble and two single-axis bubbles. Each bubble turns green
 * when its angle is within one degree of level. Events are dropped until listening is true, and a
 * bubble moves only once its background has a non-zero laid-out size.
 */
package app.tools3;

import android.content.Context;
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

import androidx.activity.d_2;
import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.util.Arrays;

import np.NPFog;
import ranges.MathUtils;
import textformat.TextFormatter;

public final class LevelFragment extends Fragment implements SensorEventListener {
    /**
     * Smoothing factor: each event moves the filtered value 15% of the way toward the new raw
     * reading.
     */
    public final float ALPHA = 0.15f;
    public View bubbleBg;
    public ImageView hImageBubble;
    public View hBubbleBg;
    public ImageView imageBubble;
    /**
     * Starts false, its default, and onSensorChanged ignores every event until it is set.
     */
    public boolean listening;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public TextView xValueText;
    public TextView yValueText;
    public View rootView;
    public ImageView vImageBubble;
    public View vBubbleBg;
    /**
     * Low-pass state for the x, y and z axes, starting at zero and kept across events.
     */
    public final float[] filteredValues = new float[3];

    /**
     * Tilt in degrees that maps to the edge of a bubble's travel; larger angles are clamped to it.
     */
    public final float MAX_TILT = 45f;
    /**
     * Angle in degrees at or under which an axis counts as level.
     */
    public final float LEVEL_THRESHOLD = 1f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(NPFog.d(2132740793), container, false);
        WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);

        if (rootView != null) {
            xValueText = rootView.findViewById(NPFog.d(2132283027));
            yValueText = rootView.findViewById(NPFog.d(2132283026));
            imageBubble = rootView.findViewById(NPFog.d(2132281368));
            bubbleBg = rootView.findViewById(NPFog.d(2132282024));
            hImageBubble = rootView.findViewById(NPFog.d(2132281453));
            hBubbleBg = rootView.findViewById(NPFog.d(2132281455));
            vImageBubble = rootView.findViewById(NPFog.d(2132283063));
            vBubbleBg = rootView.findViewById(NPFog.d(2132283057));
        }

        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no accelerometer, and onResume then
        // never registers, so the display stays still.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        if (rootView != null) {
            // run after the first layout pass
            rootView.post(new d_2(this, 20));
        }

        // Set monospace font for numeric displays
        xValueText.setTypeface(android.graphics.Typeface.MONOSPACE);
        yValueText.setTypeface(android.graphics.Typeface.MONOSPACE);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (accelerometer != null) {
            // SENSOR_DELAY_GAME asks for a fairly fast event rate, which the low-pass filter then
            // smooths.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops sensor callbacks while the fragment is not resumed, and
        // onResume registers again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || !listening)
            return;

        // Example with ALPHA 0.15: from 0 under a steady raw reading of 9.81, the filtered value
        // is about 1.47 after one event and 2.72 after two, so the first readings creep toward the
        // true tilt rather than jump.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Apply low-pass filter (simple exponential smoothing)
            filteredValues[0] = filteredValues[0] + ALPHA * (event.values[0] - filteredValues[0]);
            filteredValues[1] = filteredValues[1] + ALPHA * (event.values[1] - filteredValues[1]);
            filteredValues[2] = filteredValues[2] + ALPHA * (event.values[2] - filteredValues[2]);

            // Normalize gravity vector
            float norm = (float) Math.sqrt(
                    filteredValues[0] * filteredValues[0] +
                            filteredValues[1] * filteredValues[1] +
                            filteredValues[2] * filteredValues[2]);

            // Dividing by the length gives a unit vector, so the angles depend only on the
            // direction of gravity and not on its strength or on shaking.
            float gx = filteredValues[0] / norm;
            float gy = filteredValues[1] / norm;
            float gz = filteredValues[2] / norm;

            // Calculate angles manually
            float pitch = (float) Math.atan2(gx, (float) Math.sqrt(gy * gy + gz * gz)) * 57.2957795f;
            // Like pitch above, roll is atan2 of one component against the length of the other
            // two, and 57.2957795 converts radians to degrees. Lying flat, gravity is almost all
            // on z, so gx and gy are near 0 and both angles are near 0°.
            float roll = (float) Math.atan2(gy, (float) Math.sqrt(gx * gx + gz * gz)) * 57.2957795f;

            // Update your UI here with pitch and roll values
            TextFormatter.setFormatted(new Object[]{Math.abs(pitch)}, 1, "X: %04.1f°", xValueText);
            // Both readouts show absolute values, so the sign of the tilt is not displayed. The
            // format pads to four characters with one decimal, so 3.24 shows as 03.2 and 12.5 as
            // 12.5.
            yValueText.setText(String.format("Y: %04.1f°", Arrays.copyOf(new Object[]{Float.valueOf(Math.abs(roll))}, 1)));

            // A value within ±1° counts as level, so 0.8° turns green and 1.2° does not.
            boolean isLevelX = Math.abs(pitch) <= LEVEL_THRESHOLD;
            boolean isLevelY = Math.abs(roll) <= LEVEL_THRESHOLD;

            boolean isFullyLevel = isLevelX && isLevelY;

            // A width of 0 means the circle has not been laid out yet, so this step is skipped
            // rather than computing with zero sizes.
            if (bubbleBg.getWidth() != 0) {

                float horizontalRadius = bubbleBg.getWidth() / 2f;
                // The circle's width serves as the radius for both axes, which keeps the travel
                // round.
                float verticalRadius = horizontalRadius;

                float imageHalf = imageBubble.getWidth() / 2f;

                // The travel radius is half the background minus half the bubble and a 12 dp
                // margin. With a 200 px background, a 40 px bubble and density 2, it is 100 − 20 −
                // 24 = 56 px.
                float allowedRadiusX = horizontalRadius - imageHalf - 12 * getResources().getDisplayMetrics().density;
                float allowedRadiusY = verticalRadius - imageHalf - 12 * getResources().getDisplayMetrics().density;

                // 🔒 Clamp tilt to max range (-45° to +45°)
                float clampedPitch = MathUtils.clamp(pitch, -MAX_TILT, MAX_TILT);
                float clampedRoll = MathUtils.clamp(roll, -MAX_TILT, MAX_TILT);

                // 📐 Scale tilt into movement radius
                float translationX = (clampedPitch / MAX_TILT) * allowedRadiusX;
                // With the 56 px radius, 22.5° gives 28 px, and anything past 45° gives the full
                // 56 px.
                float translationY = (clampedRoll / MAX_TILT) * allowedRadiusY;

                // 🎯 DISTANCE MODE
                float distance = (float) Math.sqrt(translationX * translationX + translationY * translationY);

                // Clamping each axis on its own lets a diagonal reach the corner of a square. With
                // both angles at 45° the offset is (56, 56), a distance of about 79.2, and the
                // ratio 0.707 pulls it back to about (39.6, 39.6) on the circle.
                if (distance > allowedRadiusX) {
                    float ratio = allowedRadiusX / distance;
                    translationX *= ratio;
                    translationY *= ratio;
                }

                imageBubble.setTranslationX(translationX);
                // Screen y grows downward, so the roll offset is negated and positive roll moves
                // the bubble up.
                imageBubble.setTranslationY(-translationY);

                // The round bubble is green only when both axes are level.
                if (isFullyLevel) {
                    imageBubble.setImageResource(R.drawable.green_bubble_drawable);
                } else {
                    imageBubble.setImageResource(R.drawable.red_bubble_drawable);
                }
            }

            // The horizontal tube bubble follows pitch alone, keeps an 8 dp margin instead of 12,
            // and turns green on isLevelX alone.
            if (hBubbleBg.getWidth() != 0) {

                float padding = 8 * getResources().getDisplayMetrics().density;

                float containerCenter = hBubbleBg.getWidth() / 2f;
                float imageHalf = hImageBubble.getWidth() / 2f;

                float allowedRadiusX = containerCenter - imageHalf - padding;

                float clampedPitch = MathUtils.clamp(pitch, -MAX_TILT, MAX_TILT);

                float translationX = (clampedPitch / MAX_TILT) * allowedRadiusX;

                hImageBubble.setTranslationX(translationX);

                if (isLevelX) {
                    hImageBubble.setImageResource(R.drawable.green_oval_bubble_drawable);
                } else {
                    hImageBubble.setImageResource(R.drawable.oval_bubble_drawable);
                }
            }

            // The vertical tube uses heights instead of widths and follows roll alone. Like the
            // round bubble, it negates its offset so that it moves up for positive roll.
            if (vBubbleBg.getHeight() != 0) {

                float padding = 8 * getResources().getDisplayMetrics().density;

                float containerCenter = vBubbleBg.getHeight() / 2f;
                float imageHalf = vImageBubble.getHeight() / 2f;

                float allowedRadiusY = containerCenter - imageHalf - padding;

                float clampedRoll = MathUtils.clamp(roll, -MAX_TILT, MAX_TILT);

                float translationY = (clampedRoll / MAX_TILT) * allowedRadiusY;

                vImageBubble.setTranslationY(-translationY);

                if (isLevelY) {
                    vImageBubble.setImageResource(R.drawable.green_oval_bubble_drawable);
                } else {
                    vImageBubble.setImageResource(R.drawable.oval_bubble_drawable);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only rootView is cleared here; the other cached views stay referenced until they are
        // reassigned in the next onCreateView.
        rootView = null;
    }
}
