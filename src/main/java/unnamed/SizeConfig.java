/*
 * Mutable holder for a camera's id, its sensor orientation and its chosen preview, picture and
 * video sizes; the sizes and the id start null.
 */
package unnamed;

import android.util.Size;

public final class SizeConfig {
    public int sensorOrientation;
    public Size previewSize = null;
    public Size pictureSize = null;
    public Size videoSize = null;
    public String cameraId = null;
}
