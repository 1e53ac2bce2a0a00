// Stand-in for the image loader's object-key signature.
package unnamed;

import java.util.Arrays;

/**
 * A signature made from a capture's parameters: two requests for one file with different
 * parameters are different images.
 */
public final class ama {
    private final byte[] key;

    public ama(Object params) {
        this.key = ParamsCodec.serialize((ParamsCodec) params);
    }

    /** The parameters' bytes, as the memory cache keys them. */
    @Override
    public String toString() {
        return Arrays.toString(key);
    }
}
