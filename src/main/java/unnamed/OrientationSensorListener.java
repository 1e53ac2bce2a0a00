/*
 * Derives device pitch and roll in degrees from sensor events and passes them to the callback.
 * Every rotation-vector event produces a result. Accelerometer and magnetometer events produce one
 * only when both sensors have reported within 5 s of each other and at least one direction has
 * turned by about a degree. Those readings are averaged over the last ten samples before the
 * rotation matrix is built. All buffers are fields reused across events.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public final class OrientationSensorListener implements SensorEventListener {
  // Cosine of one degree: readings that turned less than this since the last used ones are skipped.
  private static float accelerationThreshold = (float) Math.cos(Math.toRadians(1f));
  private static float magneticThreshold = (float) Math.cos(Math.toRadians(1f));
  /**
   * Five slots so that rotation-vector events with up to five values fit.
   */
  private float[] rotationVector = new float[5];
  private OrientationCallback callback;
  private long lastAccelerationTime;
  private long lastMagneticTime;
  private MovingAverageVector accelerationAverage = new MovingAverageVector();
  private MovingAverageVector magneticAverage = new MovingAverageVector();
  public SensorManager sensorManager;
  private float[] rotationMatrix = new float[16];
  private float[] orientation = new float[3];
  private float[] acceleration = new float[3];
  private float[] magneticField = new float[3];
  private float[] normalizedAcceleration = new float[3];
  private float[] normalizedMagneticField = new float[3];
  private float[] lastNormalizedAcceleration = new float[3];
  private float[] lastNormalizedMagneticField = new float[3];

  public OrientationSensorListener(Context context, OrientationCallback callback) {
    // "sensor" is Context.SENSOR_SERVICE.
    this.sensorManager = (SensorManager) context.getSystemService("sensor");
    this.callback = callback;
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    long currentTimeMillis;
    boolean notify;
    float deg1;
    float deg2;

    currentTimeMillis = SystemClock.elapsedRealtime();
    notify = false;
    // Type 11 is Sensor.TYPE_ROTATION_VECTOR, 1 TYPE_ACCELEROMETER and 2 TYPE_MAGNETIC_FIELD;
    // events from other sensors return here.
    if (event.sensor.getType() == 11) {
      System.arraycopy(event.values, 0, this.rotationVector, 0, event.values.length);
    } else if (event.sensor.getType() == 1) {
      this.lastAccelerationTime = currentTimeMillis;
      System.arraycopy(event.values, 0, this.acceleration, 0, this.acceleration.length);
      // The normalized copy serves only the change test, while the raw values feed the average.
      EqualityUtil.normalize(this.acceleration, this.normalizedAcceleration);
    } else if (event.sensor.getType() == 2) {
      this.lastMagneticTime = currentTimeMillis;
      System.arraycopy(event.values, 0, this.magneticField, 0, this.magneticField.length);
      EqualityUtil.normalize(this.magneticField, this.normalizedMagneticField);
    } else {
      return;
    }

    switch (event.sensor.getType()) {
      case 1 :
      case 2 :
        // Both sensors must have reported at least once, and their latest readings must be no more
        // than 5000 ms apart.
        if (this.lastAccelerationTime == 0 || this.lastMagneticTime == 0
            || Math.abs(this.lastAccelerationTime - this.lastMagneticTime) > 5000) {
          notify = false;
        } else {
          // The dot product of unit vectors is the cosine of the angle between them. If both
          // exceed cos 1°, neither direction has turned a full degree, so nothing is reported. The
          // baselines start at zero, so the first paired reading always gives 0 and proceeds.
          if (EqualityUtil.dot(this.normalizedAcceleration, this.lastNormalizedAcceleration) > accelerationThreshold
                && EqualityUtil.dot(this.normalizedMagneticField, this.lastNormalizedMagneticField) > magneticThreshold) {
            notify = false;
          } else {
            this.accelerationAverage.addSample(this.acceleration);
            // The average overwrites the raw reading, so the matrix is built from the smoothed
            // vector.
            this.accelerationAverage.getAverage(this.acceleration);
            this.magneticAverage.addSample(this.magneticField);
            this.magneticAverage.getAverage(this.magneticField);
            // getRotationMatrix returns false when the inputs give no matrix, for example in free
            // fall; the baselines then stay as they were.
            notify = SensorManager.getRotationMatrix(this.rotationMatrix, null, this.acceleration,
                this.magneticField);
            if (notify) {
              SensorManager.getOrientation(this.rotationMatrix, this.orientation);
              // Baselines move only after a successful matrix, so later readings are compared
              // against the last reported direction.
              System.arraycopy(this.normalizedAcceleration, 0, this.lastNormalizedAcceleration, 0,
                  this.normalizedAcceleration.length);
              System.arraycopy(this.normalizedMagneticField, 0, this.lastNormalizedMagneticField, 0,
                  this.normalizedMagneticField.length);
            }
          }
        }
        break;
      case 11 :
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, this.rotationVector);
        SensorManager.getOrientation(this.rotationMatrix, this.orientation);
        notify = true;
        break;
    }

    if (notify && this.callback != null) {
      // getOrientation fills azimuth, pitch and roll in radians; only pitch and roll are converted
      // and passed on.
      deg1 = (float) Math.toDegrees(orientation[1]);
      deg2 = (float) Math.toDegrees(orientation[2]);
      this.callback.onOrientation(deg1, deg2);
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int i) {}
}
