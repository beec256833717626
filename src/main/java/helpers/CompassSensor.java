/*
 * Turns accelerometer and magnetometer events into a compass heading for one listener. start
 * registers for both sensors at game rate, and stop unregisters them. In between, each event
 * overwrites the latest copy of its own sensor's three values. Once both sensors have reported,
 * the pair becomes a rotation matrix and then an azimuth. The listener is optional and can be set
 * or replaced at any time.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the device heading, in degrees from magnetic north (0 to 360), from the accelerometer
 * and magnetometer readings while started.
 */
public final class CompassSensor implements SensorEventListener {
    public interface OnAzimuthChangedListener {
        void onAzimuthChanged(float azimuth);
    }

    private final SensorManager sensorManager;
    /**
     * These hold the latest readings, each overwritten by the matching sensor's events. The flags
     * below record that each array has been filled at least once.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private OnAzimuthChangedListener listener;

    public CompassSensor(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(OnAzimuthChangedListener listener) {
        this.listener = listener;
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        // One call unregisters both sensors. The stored readings and flags stay, so after a
        // restart a heading can come from one new event paired with an old reading of the other
        // sensor.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // A heading needs one reading of each sensor, and no rotation exists in free fall.
        if (!hasGravity || !hasGeomagnetic || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the azimuth in radians, from -π to π, so in degrees it falls between
        // -180 and 180.
        float azimuth = (float) Math.toDegrees(orientation[0]);
        if (listener != null) {
            // Adding 360 before the modulo maps -180..180 onto 0..360. For example, -90 becomes
            // 270 and 45 stays 45.
            listener.onAzimuthChanged((azimuth + 360f) % 360f);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
