/*
 * Updates the fragment's progress display to match whether a scanning Session is active at the
 * moment this runs.
 */
package unnamed;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;
import com.google.android.apps.photos.scanner.vision.Session;

public final class ScanSessionStartRunnable implements Runnable {
   private GalleryButtonFragment fragment;

   public ScanSessionStartRunnable(GalleryButtonFragment owner) {
      this.fragment = owner;
   }

   public final void run() {
      this.fragment.showProgress(Session.isActive());
   }
}
