// Stand-in for the image loader's base target.
package unnamed;

/** A target that ignores failures unless a subclass shows them. */
public abstract class ImageTarget implements ImageCallback {
    @Override
    public void onLoadFailed() {
    }
}
