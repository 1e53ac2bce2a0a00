/*
 * Callbacks a listener implements; the touch handler calls onButtonClicked and onReset.
 */
package unnamed;

public interface CaptureAnimationCallback {
   void onButtonClicked();

   void onCaptureStarted();

   void onReset();
}
