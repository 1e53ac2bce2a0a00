package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * An external (camera) texture made on the GL thread, with the size of the frames it receives.
 * The size stays 0 until the camera's preview size is known; a released handle has id -1.
 */
public final class TextureHandle {
    public int id;
    public final int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    public int width;
    public int height;

    public TextureHandle() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        id = ids[0];
        GLES20.glBindTexture(target, id);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(target, 0);
    }
}
