/*
 * Receives a loaded bitmap for the gallery button: on success it sets the bitmap together with the
 * stored Rotation, and on failure it shows a long toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;

public final class ScanResultCallback extends BitmapTarget {
   private GalleryButtonFragment fragment;
   private Rotation processor;

   /**
    * from and to go unchanged to BitmapTarget; processor is passed on to setBitmap.
    */
   public ScanResultCallback(GalleryButtonFragment fragment, int from, int to, Rotation processor) {
      super(from, to);
      this.fragment = fragment;
      this.processor = processor;
   }

   public final void onLoadFailed() {
      Toast.makeText(this.fragment.context, 2131689643, 1).show();
   }

   public final void onResourceReady(Object result) {
      Bitmap bitmap = (Bitmap)result;
      // A null result is ignored and the button is left unchanged.
      if(bitmap != null) {
         this.fragment.galleryButton.setBitmap(bitmap, this.processor);
      }

   }
}
