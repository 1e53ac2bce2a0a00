/*
 * Receives one ImageHolder result through its single callback method.
 */
package unnamed;

public interface ResultListener {
    void onResult(ImageHolder holder);
}
