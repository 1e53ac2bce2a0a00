// Stand-in for the image loader's size-ready callback.
package unnamed;

/** Told the size a target wants its image at. */
public interface SizeCallback {
    void onSizeReady(int width, int height);
}
