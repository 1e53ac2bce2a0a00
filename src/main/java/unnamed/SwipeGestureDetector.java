/*
 * Detects device movement from orientation readings. The first reading becomes the baseline, and
 * each later reading's squared distance from it switches the state between STEADY and MOVING,
 * notifying the listener on each switch. The constructor registers with the dispatcher, onAttach
 * starts the sensor listener, and onPause unregisters it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class SwipeGestureDetector implements OrientationCallback, ViewLifecycle, PauseObserver, Observer {
   /**
    * The thresholds are squared so no square root is needed: entering MOVING needs a distance
    * above 11, and leaving it needs one below 8. The gap keeps small jitter from flipping the
    * state.
    */
   private static final float CLOSE_THRESHOLD_SQUARED = 64.0F;
   private static final float OPEN_THRESHOLD_SQUARED = 121.0F;
   private ModeChangeListener listener;
   public OrientationSensorListener sensorListener;
   public Float startX;
   public Float startY;
   public int state = ExecutionMode.STEADY;

   private float currentX;
   private float currentY;

   public SwipeGestureDetector(ObserverDispatcher dispatcher, ModeChangeListener listener) {
      this.listener = listener;
      dispatcher.addObserver(this);
   }

   @Override
   public final void onAttach(Context context, ComponentLocator locator, Bundle savedState) {
      this.sensorListener = new OrientationSensorListener(context, this);
   }

   @Override
   public final void onOrientation(float x, float y) {
      if(this.startX == null) {
         this.startX = Float.valueOf(x);
         this.startY = Float.valueOf(y);
      } else {
         this.currentX = x;
         this.currentY = y;
         float dx = this.currentX - this.startX.floatValue();
         float dy = this.currentY - this.startY.floatValue();
         float distanceSquared = dx * dx + dy * dy;
         // Readings between 64 and 121 keep the current state. For example, from a baseline of
         // (0,0), a reading of (9,8) gives 145 and switches to MOVING; (5,5) then gives 50 and
         // returns to STEADY.
         if(this.state == ExecutionMode.STEADY && distanceSquared > OPEN_THRESHOLD_SQUARED) {
            this.state = ExecutionMode.MOVING;
            if(this.listener != null) {
               this.listener.onModeChanged(this.state);
            }
         } else if(this.state == ExecutionMode.MOVING && distanceSquared < CLOSE_THRESHOLD_SQUARED) {
            this.state = ExecutionMode.STEADY;
            if(this.listener != null) {
               this.listener.onModeChanged(this.state);
               return;
            }
         }
      }

   }

   @Override
   public final void onPause() {
      this.stopListening();
   }

   public final void stopListening() {
      // This is null until onAttach runs, so a pause that comes first does nothing.
      if(this.sensorListener != null) {
         OrientationSensorListener sensor = this.sensorListener;
         sensor.sensorManager.unregisterListener(sensor);
      }

   }
}
