package unnamed;

/**
 * Handles full screen mode in pager.
 */
public interface FullScreenListener {
  /**
   * Called on each photo tap to switch between full screen and normal.
   */
  public abstract void toggleFullScreen();
}
