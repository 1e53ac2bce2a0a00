/*
 * Declares two callbacks: prepare, and setListener, which receives a TextureHandle.
 */
package unnamed;

public interface SessionObserver {
    void prepare();
    void setListener(TextureHandle handle);
}
