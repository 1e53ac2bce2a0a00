/*
 * On click, makes the fragment's camera button unclickable and asks its eventTracker to launch
 * help; nothing here makes the button clickable again.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;

public final class GalleryButtonClickListener implements View.OnClickListener {
   private GalleryButtonFragment fragment;

   public GalleryButtonClickListener(GalleryButtonFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      this.fragment.cameraButton.setClickable(false);
      this.fragment.eventTracker.launchHelp();
   }
}
