/*
 * Holds one captured frame, either as a byte array or as an Image, and converts it into an
 * OrientedBitmap once.
 */
package unnamed;

import android.media.Image;

public final class ImageHolder {
   private byte[] bytes;
   private Image image;

   ImageHolder(Image image) {
      this.bytes = null;
      this.image = image;
   }

   ImageHolder(byte[] bytes) {
      this.bytes = bytes;
      this.image = null;
   }

   /**
    * After toFrame both fields are null, so closing does nothing; otherwise it closes the Image or
    * drops the byte array.
    */
   public final void close() {
      if(this.image != null) {
         this.image.close();
      } else if(this.bytes != null) {
         this.bytes = null;
      }

   }

   /**
    * Byte data and an Image are consumed, so a second call returns null. Converting closes the
    * Image.
    */
   public final OrientedBitmap toFrame() {
      OrientedBitmap fromBytes;
      if(this.bytes != null) {
         fromBytes = ImageUtils.fromBytes(this.bytes);
         this.bytes = null;
      } else {
         fromBytes = null;
         if(this.image != null) {
            fromBytes = ImageUtils.fromImage(this.image);
            this.image = null;
         }
      }

      return fromBytes;
   }
}
