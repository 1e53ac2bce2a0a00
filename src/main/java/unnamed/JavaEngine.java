/*
 * Engine whose char constructor runs through the private byte constructor, then creates a cached
 * thread pool using PriorityThreadFactory2.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class JavaEngine extends EngineBase {

    public JavaEngine() {}

    private JavaEngine(byte unused) {
        this();
    }

    public JavaEngine(char param) {
        this((byte) 0);
        Executors.newCachedThreadPool(new PriorityThreadFactory2());
    }
}
