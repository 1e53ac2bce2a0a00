package unnamed;

/**
 * Tells whether the device can run the scanner; bound in the binder by HandlerRegistry.
 */
public interface CameraCapabilityChecker {
    boolean isSupported();
}
