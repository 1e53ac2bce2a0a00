/*
 * Records that first-time processing is done by storing false under "first_time_processing";
 * commit writes synchronously on the calling thread.
 */
package unnamed;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;

public final class MarkFirstTimeDoneRunnable implements Runnable {
   private GalleryButtonFragment fragment;

   public MarkFirstTimeDoneRunnable(GalleryButtonFragment gbf) {
      this.fragment = gbf;
   }

   public final void run() {
      this.fragment.preferences.edit().putBoolean("first_time_processing", false).commit();
   }
}
