/*
 * Holds the GL state for drawing one textured quad: a shader program with its uniform and
 * attribute handles, filled in lazily by ScanRenderer.onDrawFrame, plus vertex and texture
 * matrices that start as identity and are overwritten by ScanRenderer.
 */
package unnamed;

import android.opengl.Matrix;

import java.nio.FloatBuffer;

public final class QuadRenderer {
  public static final FloatBuffer VERTICES =
      EqualityUtil.toBuffer(EqualityUtil.point(-1.0f, -1.0f));
  public static final FloatBuffer TEX_COORDS =
      EqualityUtil.toBuffer(EqualityUtil.point(0.0f, 0.0f));

  public ShaderProgram program;
  public TextureHandle texture = null;

  public UniformLocation texSampler;
  public UniformLocation vertexTransform;
  public UniformLocation texTransform;
  public VertexAttribute vertexAttrib;
  public VertexAttribute texCoordAttrib;

  public final float[] vertexMatrix = new float[16];
  public final float[] texMatrix = new float[16];
  public final ComponentKey renderState;

  public QuadRenderer(ComponentKey renderState) {
    this.renderState = renderState;
    Matrix.setIdentityM(vertexMatrix, 0);
    Matrix.setIdentityM(texMatrix, 0);
  }
}
