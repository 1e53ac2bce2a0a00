package unnamed;

/**
 * Camera operations driven by the frame task: torch, exposure lock, capture start and current rotation.
 */
public interface CaptureController
        extends ViewLifecycle, ViewCreatedListener, PauseObserver, ResumeListener, Observer
{
    public abstract void setExposureLocked(boolean enabled);
    public abstract void setTorchEnabled(boolean enabled);
    public abstract void startCapture();
    public abstract void setProcessingEnabled(boolean enabled);
    public abstract int getSensorOrientation();
}
