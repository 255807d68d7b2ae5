/*
 * Shows a compass: on resume it registers for the rotation-vector sensor, or else for both the
 * accelerometer and the magnetometer, and on pause it unregisters. Each sensor event becomes a
 * rotation matrix and then an azimuth in degrees. That azimuth is pushed into the CompassView for
 * redrawing and written into directionText with an eight-point direction. Without a magnetic field
 * sensor the compass layout is hidden and nosensorsText shows a string resource instead.
 * onCreateView must run first, because it binds the views and obtains the SensorManager that the
 * other callbacks use.
 */
package app.tools3;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.Views.CompassView;

import np.NPFog;

public final class CompassFragment extends Fragment implements SensorEventListener {

    public CompassView compassView;
    public TextView directionText;
    public TextView nosensorsText;
    /**
     * Last heading in degrees; onSensorChanged keeps it in the range 0 to under 360.
     */
    public float azimuth = 0f;
    public LinearLayout layoutCompassView;
    public SensorManager sensorManager;
    /**
     * Latest accelerometer values, copied from their event; null until the first one arrives,
     * which blocks the two-sensor path.
     */
    private float[] gravity;
    /**
     * Latest magnetic field values, copied the same way; null until the first magnetometer event.
     */
    private float[] geomagnetic;


    public View onCreateView(LayoutInflater layoutInflatar, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to
        // container itself.
        View fragmentview = layoutInflatar.inflate(NPFog.d(2132740828), container, false);
        View findViewById = fragmentview.findViewById(NPFog.d(2132282227));

        compassView = (CompassView) findViewById;

        findViewById = fragmentview.findViewById(NPFog.d(2132282165));

        directionText = (TextView) findViewById;

        findViewById = fragmentview.findViewById(NPFog.d(2132282942));

        nosensorsText = (TextView) findViewById;

        findViewById = fragmentview.findViewById(NPFog.d(2132281536));

        layoutCompassView = (LinearLayout) findViewById;

        int width = getResources().getDisplayMetrics().widthPixels;
        // Sets the compass height from the screen width, e.g. a 1080 px wide display gives 972 px.
        compassView.getLayoutParams().height = (int) (width * 0.9);
        // Changing the layout params alone does not re-measure the view, so a layout pass is
        // requested.
        compassView.requestLayout();

        // getContext returns null when the fragment is detached, in which case sensorService stays
        // null.
        Context mContext = this.getContext();
        Object sensorService = null;
        if (mContext != null) {
            sensorService = mContext.getSystemService(Context.SENSOR_SERVICE);
        }

        sensorService.getClass();
        sensorManager = ((SensorManager) sensorService);

        return fragmentview;
    }

    public void onPause() {
        super.onPause();
        SensorEventListener listener = this;
        // Stops every sensor registered to this fragment so events stop while it is paused;
        // onResume registers them again.
        sensorManager.unregisterListener(listener);
    }

    /**
     * Accuracy changes are ignored; only values are used.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onResume() {
        super.onResume();

        // 11: rotation vector, 1: accelerometer, 2: magnetic field
        Sensor sensor1 = sensorManager.getDefaultSensor(11);
        Sensor sensor2 = sensorManager.getDefaultSensor(1);
        boolean mSensor = true;
        // The compass is shown only when a magnetic field sensor exists, even if a rotation vector
        // sensor is present.
        if (sensorManager.getDefaultSensor(2) == null) {
            mSensor = false;
        }

        if (mSensor) {
            SensorEventListener sensorEvent = this;
            Sensor mSensorType;
            // Prefers the rotation vector, which needs one registration; the fallback registers
            // two sensors because onSensorChanged needs readings from both. Rate 2 is
            // SENSOR_DELAY_UI.
            if (sensor1 != null) {
                mSensorType = sensor1;
                sensorManager.registerListener(sensorEvent, mSensorType, 2);
            } else if (sensor2 != null) {
                mSensorType = sensor2;
                sensorManager.registerListener(sensorEvent, mSensorType, 2);
                sensorManager.registerListener(sensorEvent, sensorManager.getDefaultSensor(2), 2);
            }

            View target = layoutCompassView;
            target.setVisibility(View.VISIBLE);

            target = nosensorsText;
            target.setVisibility(View.GONE);
        } else {
            View target = layoutCompassView;
            target.setVisibility(View.GONE);

            target = nosensorsText;
            target.setVisibility(View.VISIBLE);

            TextView textView = nosensorsText;
            Context context = getContext();
            CharSequence text;
            if (context != null) {
                text = context.getString(NPFog.d(2130774386));
            } else {
                text = null;
            }

            textView.setText(text);
        }
    }

    public void onSensorChanged(SensorEvent event) {
        if (event != null) {
            Sensor sensor = event.sensor;
            if (sensor != null && sensor.getType() == 1) {
                // Stored as a copy so the cached reading does not depend on the event object after
                // this call.
                gravity = event.values.clone();
            } else if (sensor != null && sensor.getType() == 2) {
                geomagnetic = event.values.clone();
            }
            float[] rotationMatrix = new float[9];
            boolean hasMatrix = false;
            // Rotation vector events update the heading directly; otherwise the latest
            // accelerometer and magnetic field readings are combined.
            if (sensor != null && sensor.getType() == 11) {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
                hasMatrix = true;
            } else if (sensor != null && gravity != null && geomagnetic != null) {
                hasMatrix = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
            }
            if (hasMatrix) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);

                // orientation[0] is the azimuth in radians from -π to π; adding 360 and taking the
                // remainder maps, for example, -90° to 270°.
                float range = (float) Math.toDegrees(orientation[0]);
                int value = 360;
                this.azimuth = (range + value) % value;
                CompassView compassView = this.compassView;

                compassView.azimuth = this.azimuth;
                // invalidate makes the CompassView redraw with the new azimuth.
                compassView.invalidate();

                // The cast truncates, so 359.7 is shown as 359.
                int toInt = (int) this.azimuth;
                String direction = "N";
                double azimuthDdouble = this.azimuth;

                // The sectors are 45° wide and centred on each point; values from 337.5 upward or
                // below 22.5 keep "N", and 270 falls into "W".
                if (!((azimuthDdouble >= 337.5)) && !((azimuthDdouble < 22.5))) {
                    if ((azimuthDdouble >= 22.5) && (azimuthDdouble < 67.5)) {
                        direction = "NE";
                    } else if ((azimuthDdouble >= 67.5) && (azimuthDdouble < 112.5)) {
                        direction = "E";
                    } else if ((azimuthDdouble >= 112.5) && (azimuthDdouble < 157.5)) {
                        direction = "SE";
                    } else if ((azimuthDdouble >= 157.5) && (azimuthDdouble < 202.5)) {
                        direction = "S";
                    } else if ((azimuthDdouble >= 202.5) && (azimuthDdouble < 247.5)) {
                        direction = "SW";
                    } else if ((azimuthDdouble >= 247.5) && (azimuthDdouble < 292.5)) {
                        direction = "W";
                    } else if ((azimuthDdouble >= 292.5) && (azimuthDdouble < 337.5)) {
                        direction = "NW";
                    }

                }
                StringBuilder builder = new StringBuilder();
                builder.append(toInt);
                // A degree sign plus two spaces, giving text such as "270°  W".
                builder.append("\u00b0  ");
                builder.append(direction);

                TextView textView = directionText;

                textView.setText(builder.toString());
            }
        }
    }
}
