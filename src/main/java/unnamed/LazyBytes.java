/*
 * Caches the array returned by a subclass's createBytes behind a weak reference, building it again
 * only after the garbage collector clears it.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyBytes extends ByteDecoder {
    /**
     * Shared reference to null, so the first getBytes call on any instance finds nothing and
     * builds the array.
     */
    private static WeakReference sharedEmpty = new WeakReference<byte[]>(null);

    private WeakReference cachedBytes = sharedEmpty;

    LazyBytes(byte[] sourceBytes) {
        super(sourceBytes);
    }

    @Override
    final byte[] getBytes() {
        // Locking on the instance keeps two threads from building and storing separate arrays at
        // once.
        synchronized (this) {
            byte[] bytes = (byte[]) cachedBytes.get();
            // Recreate the array once the weakly held copy has been collected.
            if (bytes == null) {
                bytes = createBytes();
                cachedBytes = new WeakReference<byte[]>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] createBytes();
}
