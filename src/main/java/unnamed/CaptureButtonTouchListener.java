/*
 * Turns raw touches on the capture button into press animations and capture actions. A down grows
 * the button to 1.08 scale, and a cancel or a drag off the button shrinks it back; after a drag
 * off, every event except a new down is swallowed. An up inside the bounds clicks, shrinks the
 * button, and then starts, stops or leaves a capture depending on the owner's preferred mode and
 * its capturing flag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

final class CaptureButtonTouchListener implements View.OnTouchListener {
   private CaptureButtonFragment owner;
   private boolean pressed;

   CaptureButtonTouchListener(CaptureButtonFragment owner) {
      this.owner = owner;
      this.pressed = false;
   }
   
   public final boolean onTouch(View view, MotionEvent event) {
      // Ignored events are still reported as consumed, so the view's own touch handling never sees
      // them until the next down.
      if(this.pressed && event.getAction() != MotionEvent.ACTION_DOWN) {
         return true;
      } else {
         Rect hitRect = new Rect();
         view.getHitRect(hitRect);
         // The touch point is local to the view, so adding view.getX and getY moves it into the
         // parent coordinates that getHitRect fills in.
         boolean contains = hitRect.contains(Math.round(view.getX() + event.getX()), Math.round(view.getY() + event.getY()));
         ValueAnimator animator;
         switch(event.getAction()) {
         case 0:
            this.pressed = false;
            animator = ValueAnimator.ofFloat(new float[]{1.0F, 1.08F});
            animator.addUpdateListener(new FloatUpdateListener(owner));
            animator.setDuration(200L);
            animator.setInterpolator(new PressInterpolator());
            animator.start();
            break;
         case 1:
            if(contains) {
               view.performClick();
               animator = ValueAnimator.ofFloat(new float[]{1.08F, 1.0F});
               animator.addUpdateListener(new FloatUpdateListener(owner));
               animator.setDuration(200L);
               animator.setInterpolator(new PressInterpolator());
               animator.start();
               // In the preferred mode a press toggles: when idle it starts a DEGLARE capture, and
               // during a capture it logs an event, clears capturing, reports onReset and moves
               // back to NORMAL.
               if(owner.isDeglareModePreferred()) {
                  if(!owner.capturing) {
                     CaptureButtonFragment.handleCaptureButtonPress(owner, ExecutionMode.DEGLARE);
                  } else {
                     CaptureButtonFragment captureButtonFragment = owner;
                     UserEvent.logEvent(captureButtonFragment.context, 4, new EventBuilder().add(new VisualElement(MessageKeys.contactLinkedin)).build(captureButtonFragment.context));
                     captureButtonFragment.capturing = false;
                     captureButtonFragment.listener.onReset();
                     captureButtonFragment.transitionToMode(ExecutionMode.NORMAL, 1.0F);
                  }
               } else if(!owner.capturing) {
                  CaptureButtonFragment.handleCaptureButtonPress(owner, ExecutionMode.NORMAL);
               }

               owner.listener.onButtonClicked();
            }
            break;
         case 3:
            // ACTION_CANCEL shrinks the button back without clicking.
            animator = ValueAnimator.ofFloat(new float[]{1.08F, 1.0F});
            animator.addUpdateListener(new FloatUpdateListener(owner));
            animator.setDuration(200L);
            animator.setInterpolator(new PressInterpolator());
            animator.start();
            break;
         case 2:
            if(!contains) {
               this.pressed = true;
               animator = ValueAnimator.ofFloat(new float[]{1.08F, 1.0F});
               animator.addUpdateListener(new FloatUpdateListener(owner));
               animator.setDuration(200L);
               animator.setInterpolator(new PressInterpolator());
               animator.start();
            }
         }

         return true;
      }
   }
}
