// Stand-in for the image loader's simple bitmap target.
package unnamed;

/** A target of a fixed size that hands the loaded bitmap to onResourceReady. */
public abstract class BitmapTarget extends ImageTarget {
    private final int width;
    private final int height;
    private ImageRequest request;

    public BitmapTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(Object bitmap);

    @Override
    public ImageRequest getRequest() {
        return request;
    }

    @Override
    public void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void setSizeCallback(SizeCallback callback) {
        callback.onSizeReady(width, height);
    }

    @Override
    public void setResource(Object resource) {
        onResourceReady(resource);
    }

    @Override
    public void invalidate() {
    }
}
