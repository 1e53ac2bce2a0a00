// Stand-in for the image loader's target interface.
package unnamed;

/** Something an image request loads into. */
public interface ImageCallback {
    ImageRequest getRequest();

    void setRequest(ImageRequest request);

    /** Asks for the size to load at; callback hears it once it is known. */
    void setSizeCallback(SizeCallback callback);

    /** Takes the loaded image (a Drawable, or a Bitmap for a bitmap request). */
    void setResource(Object resource);

    void invalidate();

    /** The image could not be loaded. */
    void onLoadFailed();
}
