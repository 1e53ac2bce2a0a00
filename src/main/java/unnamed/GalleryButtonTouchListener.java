/*
 * Animates the gallery button's scale on touch and acts on release. A down grows the view to 1.08,
 * and an up or a cancel shrinks it back to 1.0. Dragging off the view shrinks it and ignores every
 * later event until the next down. A release inside the view clicks it and starts a
 * CameraToOneUpCountCapturesTask.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;
import com.google.android.apps.photos.scanner.home.GalleryButtonFragment$CameraToOneUpCountCapturesTask;

public final class GalleryButtonTouchListener implements View.OnTouchListener {
   private GalleryButtonFragment fragment;
   private boolean pressed;

   public GalleryButtonTouchListener(GalleryButtonFragment fragment) {
      this.fragment = fragment;
      this.pressed = false;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      // Ignored events are still reported as consumed, so the view's own touch handling never sees
      // them.
      if(this.pressed && event.getAction() != MotionEvent.ACTION_DOWN) {
         return true;
      } else {
         Rect hitRect = new Rect();
         view.getHitRect(hitRect);
         // Adding the view's position converts the view-local touch into the parent coordinates
         // that getHitRect fills in.
         boolean contains = hitRect.contains(Math.round(view.getX() + event.getX()), Math.round(view.getY() + event.getY()));
         ValueAnimator animator;
         switch(event.getAction()) {
         case 0:
            this.pressed = false;
            animator = ValueAnimator.ofFloat(new float[]{1.0F, 1.08F});
            animator.addUpdateListener(new ScaleUpdateListener(view));
            animator.setDuration(200L);
            animator.setInterpolator(new PressInterpolator());
            animator.start();
            break;
         case 1:
            if(contains) {
               view.performClick();
               // The task only starts when the TaskManager reports none by that name running, so
               // repeated taps do not start duplicates.
               if(!((TaskManager)ComponentLocator.get(this.fragment.context, TaskManager.class)).isRunning("CameraToOneUpCountCapturesTask")) {
                  this.fragment.taskRunner.execute(new GalleryButtonFragment$CameraToOneUpCountCapturesTask());
               }
            }
            // ACTION_UP continues into ACTION_CANCEL, which shrinks the button back.
         case 3:
            animator = ValueAnimator.ofFloat(new float[]{1.08F, 1.0F});
            animator.addUpdateListener(new ScaleUpdateListener(view));
            animator.setDuration(200L);
            animator.setInterpolator(new PressInterpolator());
            animator.start();
            break;
         case 2:
            // Any up that arrives after this point is dropped by the check at the top, so dragging
            // off and then releasing never clicks.
            if(!contains) {
               this.pressed = true;
               animator = ValueAnimator.ofFloat(new float[]{1.08F, 1.0F});
               animator.addUpdateListener(new ScaleUpdateListener(view));
               animator.setDuration(200L);
               animator.setInterpolator(new PressInterpolator());
               animator.start();
            }
         }

         return true;
      }
   }
}
