/*
 * Wraps a GL vertex attribute location and points it at a float buffer.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class VertexAttribute {
    public final int location;

    public VertexAttribute(int location) {
        this.location = location;
    }

    public final void setVertexPointer(FloatBuffer vertexBuffer) {
        int i = this.location;
        // Two components per vertex, not normalized, with stride 0 meaning the values are tightly
        // packed.
        GLES20.glVertexAttribPointer(i, 2, 5126, false, 0, vertexBuffer);
    }
}
