// Stand-in for the image loader's request listener.
package unnamed;

/** Hears how a request ended; returning true keeps the target from hearing it. */
public interface aln {
    /** The load failed. */
    boolean a();

    /** The image is ready. */
    boolean b();
}
