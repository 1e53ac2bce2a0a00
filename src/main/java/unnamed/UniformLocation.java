/*
 * Wraps a shader uniform location and uploads one non-transposed 4x4 float matrix to it.
 */
package unnamed;

import android.opengl.GLES20;

public final class UniformLocation {
  public int location = -1;

  public UniformLocation(int location) {
    this.location = location;
  }

  public final void setMatrix(float[] matrix) {
    GLES20.glUniformMatrix4fv(this.location, 1, false, matrix, 0);
  }
}
