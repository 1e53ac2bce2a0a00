package unnamed;

import android.opengl.GLES20;

public class ShaderProgram {
  private static final String TAG = ShaderProgram.class.getSimpleName();

  private int vertexShader = -1;
  private int fragmentShader = -1;
  public int program = -1;

  /**
   * Compiles one shader. On a failed compile the shader object is deleted before throwing, and the
   * message carries the GL info log.
   */
  private static int compileShader(int shaderType, String source) {
    final int shader = GLES20.glCreateShader(shaderType);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    int[] status = new int[1];
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
    if (status[0] == 0) {
      String log = GLES20.glGetShaderInfoLog(shader);
      GLES20.glDeleteShader(shader);
      throw new IllegalArgumentException("Shader compilation failed: " + log);
    }
    return shader;
  }

  public ShaderProgram(String vertexCode, String fragmentCode, ComponentKey renderState) {
    // Both shaders compile first, so a source error throws before any program object is created.
    vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexCode);
    try {
      fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentCode);
    } catch (RuntimeException e) {
      GLES20.glDeleteShader(vertexShader);
      vertexShader = -1;
      throw e;
    }
    program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vertexShader);
    GLES20.glAttachShader(program, fragmentShader);
    GLES20.glLinkProgram(program);
  }

  /**
   * Stops using the current shader program.
   */
  public static void unuse() {
    GLES20.glUseProgram(0);
  }

  /**
   * Returns the location of the given named uniform parameter in the shader.
   *
   * @param name the name of the parameter to return.
   * @return the uniform location, or null if it is not found.
   */
  public final UniformLocation getUniformLocation(String name) {
    // GL reports -1 for a name that is absent from the linked program or was dropped from it.
    // Callers get null and must handle it.
    int location = GLES20.glGetUniformLocation(program, name);
    return location < 0 ? null : new UniformLocation(location);
  }

  /**
   * Returns the location of the given named input attribute in the shader.
   *
   * @param name the name of the attribute to return.
   * @return the attribute location, or null if it is not found.
   */
  public final VertexAttribute getAttribLocation(String name) {
    int location = GLES20.glGetAttribLocation(program, name);
    return location < 0 ? null : new VertexAttribute(location);
  }
}
