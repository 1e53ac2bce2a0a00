/*
 * Hides the fragment's hint container so that it takes no layout space, then removes its child
 * views.
 */
package unnamed;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;

public final class HideContainerRunnable implements Runnable {
   private GalleryButtonFragment fragment;

   public HideContainerRunnable(GalleryButtonFragment owner) {
      this.fragment = owner;
   }

   public final void run() {
      this.fragment.hintContainer.setVisibility(8);
      this.fragment.hintContainer.removeAllViews();
   }
}
