/*
 * Clears the fragment's hideAnimator field when the animation it listens to ends, including after
 * a cancel, which also triggers onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;

public final class ResetHolderListener extends AnimatorListenerAdapter {
   private GalleryButtonFragment fragment;

   public ResetHolderListener(GalleryButtonFragment fragment) {
      super();
      this.fragment = fragment;
   }

   public final void onAnimationEnd(Animator animation) {
      this.fragment.hideAnimator = null;
   }
}
