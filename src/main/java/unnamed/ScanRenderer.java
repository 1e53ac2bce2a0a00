/*
 * Draws images from a SurfaceTexture onto a GLSurfaceView and overlays native session graphics.
 * onSurfaceCreated creates the SurfaceTexture and its handle under surfaceLock and builds the
 * QuadRenderer and SessionGraphics; onSurfaceChanged sizes the native graphics and builds a
 * cover-fit, display-rotated vertex matrix; onFrameAvailable requests a render, and onDrawFrame
 * latches the image, draws the quad, then passes the latest frame bytes to the native graphics and
 * renders them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.Display;

import com.google.android.apps.photos.scanner.vision.SessionGraphics;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class ScanRenderer implements SurfaceTexture.OnFrameAvailableListener,
    GLSurfaceView.Renderer {

  /** Sentinel value for No Data. */
  private static byte[] EMPTY_BYTES = new byte[0];

  public GLSurfaceView glView;
  public Activity activity;
  private ViewportState viewport;
  public TextureHandle textureHandle;
  private float density;

  public final Object surfaceLock = new Object();
  private float[] texMatrix = new float[16];

  public SessionGraphics sessionGraphics;
  /**
   * Zero-length means no new frame; null counts as a frame and clears hasFrame once taken. Swapped
   * out only under frameLock.
   */
  public volatile byte[] pendingFrame = EMPTY_BYTES;
  /**
   * Frame last taken from pendingFrame; used only in onDrawFrame, and passed to native code on
   * every draw while non-null.
   */
  private byte[] currentFrame;
  public final Object frameLock = new Object();

  public SurfaceTexture surfaceTexture = null;
  public RendererCallbacks listener = null;

  public ScanRenderer(GLSurfaceView glView, float density, ComponentKey renderState) {
    this.glView = glView;
    this.density = density;
    this.viewport = new ViewportState(renderState);
  }

  @Override
  public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
    synchronized (surfaceLock) {
      // Creation happens only while surfaceTexture is null, so a repeat call keeps the existing
      // texture and handle.
      if (surfaceTexture == null) {
        TextureHandle handle = new TextureHandle();
        this.textureHandle = handle;

        surfaceTexture = new SurfaceTexture(handle.id);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (listener != null) {
          listener.onTextureReady(surfaceTexture, handle);
        }
      }
    }

    ViewportState vstate = viewport;
    TextureHandle handle = textureHandle;
    // A new QuadRenderer is made on each call, so its shader program is rebuilt on the next draw.
    vstate.selection = new QuadRenderer(vstate.viewport);
    vstate.selection.texture = handle;

    if (sessionGraphics == null) {
      sessionGraphics = new SessionGraphics();
    }
  }

  @Override
  public final void onSurfaceChanged(GL10 gl, int width, int height) {
    // Native graphics are released and created again at the new size and density; graphicsCreated
    // gates updates and rendering in onDrawFrame.
    if (sessionGraphics != null) {
      sessionGraphics.release();
      SessionGraphics graphics = sessionGraphics;
      SessionGraphics.createGraphicsNative(graphics.nativePtr, width, height, density);
      graphics.graphicsCreated = true;
    }

    Display display = activity.getWindowManager().getDefaultDisplay();
    int rotation = display.getRotation();
    // Display rotation 0 to 3 maps to 90, 0, -90 and -180 degrees.
    int degrees = 90 - 90 * rotation;

    ViewportState state = viewport;
    TextureHandle texture = textureHandle;
    int texWidth = texture.width;
    int texHeight = texture.height;
    state.scaleX = width;
    state.scaleY = height;

    // At 90 or -90 degrees the texture's sides swap before fitting; e.g. rotation 0 gives 90, so a
    // 1920x1080 texture is fitted as 1080x1920.
    boolean needsRotate = (degrees % 180) != 0;
    int srcWidth = needsRotate ? texHeight : texWidth;
    int srcHeight = needsRotate ? texWidth : texHeight;

    // Scale the texture to cover the viewport.
    float scale = Math.max((float) width / srcWidth, (float) height / srcHeight);

    // Scale up textures to fill the viewport.
    float viewAspectWidth = scale * srcWidth / (float) width;
    // Half-extents of the quad in clip space; both are at least 1, so the image covers the view
    // and the excess is cropped. E.g. view 1000x1000 and source 1080x1920 give scale about 0.926,
    // so 1.0 and about 1.78.
    float viewAspectHeight = scale * srcHeight / (float) height;

    // left and top carry the x range -w..w, right and bottom the y range -h..h, as the matrix
    // below reads them.
    FloatRect rect = new FloatRect();
    rect.left = 0 - viewAspectWidth;
    rect.top = 0 + viewAspectWidth;
    rect.right = 0 - viewAspectHeight;
    rect.bottom = 0 + viewAspectHeight;

    // Translate/scale matrix.
    float[] mat = new float[16];
    // Maps the quad's -1..1 corners onto those ranges: diagonal entries scale by half the range,
    // entries 12 and 13 translate to its center, 0 here.
    mat[0] = (rect.top - rect.left) / 2.0f;
    mat[5] = (rect.bottom - rect.right) / 2.0f;
    mat[10] = 1.0f;
    mat[12] = rect.left + (rect.top - rect.left) * 0.5f;
    mat[13] = rect.right + (rect.bottom - rect.right) * 0.5f;
    mat[15] = 1.0f;

    // Rotate to match the display orientation.
    Matrix.rotateM(mat, 0, 90 - degrees, 0, 0, 1);

    QuadRenderer selection = state.selection;
    // Only the vertex matrix is set here; the texture matrix is refreshed from the SurfaceTexture
    // on every draw.
    System.arraycopy(mat, 0, selection.vertexMatrix, 0, 16);
  }

  @Override
  public final void onDrawFrame(GL10 gl) {
    synchronized (surfaceLock) {
      if (surfaceTexture == null) {
        return;
      }

      // Update the surface texture.
      surfaceTexture.updateTexImage();
      // The listener sees the texture after updateTexImage has latched the newest image and before
      // it is drawn.
      if (listener != null) {
        listener.onFrameDraw(textureHandle);
      }
      surfaceTexture.getTransformMatrix(texMatrix);

      // Draw the surface texture.
      ViewportState vstate = viewport;
      float[] transform = texMatrix;
      GLES20.glViewport(0, 0, vstate.scaleX, vstate.scaleY);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

      QuadRenderer selection = vstate.selection;
      System.arraycopy(transform, 0, selection.texMatrix, 0, 16);

      QuadRenderer renderer = selection;
      if (renderer.texture != null) {
        // Built on the first draw after each QuadRenderer is made; the fragment shader uses
        // samplerExternalOES when the texture target is GL_TEXTURE_EXTERNAL_OES and sampler2D
        // otherwise.
        if (renderer.program == null) {
          final boolean isOES = renderer.texture.target == GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

          String vert =
              "attribute vec2 vertexAttrib;"
                  + "attribute vec2 texCoordAttrib;"
                  + "varying vec2 texCoord;"
                  + "uniform mat4 vertexTransform;"
                  + "uniform mat4 textureTransform;"
                  + "void main() {"
                  + "  texCoord = (textureTransform * vec4(texCoordAttrib, 0., 1.)).xy;"
                  + "  gl_Position = vertexTransform * vec4(vertexAttrib, 0., 1.);"
                  + "}";

          String frag =
              isOES
                  ? "#extension GL_OES_EGL_image_external : require \nprecision mediump float;"
                  + "uniform samplerExternalOES texture;"
                  + "varying vec2 texCoord;"
                  + "void main() {"
                  + "  gl_FragColor = texture2D(texture, texCoord);"
                  + "}"
                  : "precision mediump float;"
                  + "uniform sampler2D texture;"
                  + "varying vec2 texCoord;"
                  + "void main() {"
                  + "  gl_FragColor = texture2D(texture, texCoord);"
                  + "}";

          // ShaderProgram throws IllegalArgumentException if either shader fails to compile, which
          // propagates out of onDrawFrame.
          renderer.program = new ShaderProgram(vert, frag, renderer.renderState);

          renderer.texSampler = renderer.program.getUniformLocation("texture");
          renderer.vertexTransform = renderer.program.getUniformLocation("vertexTransform");
          renderer.texTransform = renderer.program.getUniformLocation("textureTransform");
          renderer.vertexAttrib = renderer.program.getAttribLocation("vertexAttrib");
          renderer.texCoordAttrib = renderer.program.getAttribLocation("texCoordAttrib");
        }
        GLES20.glUseProgram(renderer.program.program);
        GLES20.glEnableVertexAttribArray(renderer.vertexAttrib.location);
        renderer.vertexAttrib.setVertexPointer(QuadRenderer.VERTICES);
        GLES20.glEnableVertexAttribArray(renderer.texCoordAttrib.location);
        renderer.texCoordAttrib.setVertexPointer(QuadRenderer.TEX_COORDS);
        UniformLocation texSampler = renderer.texSampler;
        TextureHandle handle = renderer.texture;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        if (handle.id >= 0) {
          GLES20.glBindTexture(handle.target, handle.id);
        }
        GLES20.glUniform1i(texSampler.location, 0);

        renderer.vertexTransform.setMatrix(renderer.vertexMatrix);
        renderer.texTransform.setMatrix(renderer.texMatrix);
        // Vertex count is the buffer's float count over two, since each vertex has x and y.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, QuadRenderer.VERTICES.capacity() / 2);
        GLES20.glDisableVertexAttribArray(renderer.texCoordAttrib.location);
        GLES20.glDisableVertexAttribArray(renderer.vertexAttrib.location);
        ShaderProgram.unuse();
        GLES20.glBindTexture(renderer.texture.target, 0);
      }

      // Draw overlay graphics, if any.

      if (sessionGraphics != null) {
        // Take the pending frame if a new one is available.
        boolean hasData = pendingFrame == null || pendingFrame.length > 0;
        // The unlocked test is repeated under frameLock because pendingFrame may change between
        // reads; resetting it to the empty array means a frame is taken only once.
        if (hasData && currentFrame != pendingFrame) {
          // Take over the pending frame and reset it to the sentinel.
          synchronized (frameLock) {
            if ((pendingFrame == null || pendingFrame.length > 0) // Any frame?
                && currentFrame != pendingFrame) { // Has a new frame?
              currentFrame = pendingFrame;
              pendingFrame = EMPTY_BYTES;
            }
          }
        }

        // Update SessionGraphics (native) with new frame data.
        SessionGraphics graphics = sessionGraphics;
        byte[] frame = currentFrame;
        // A null frame clears hasFrame so the native render below is skipped.
        if (graphics.graphicsCreated) {
          if (frame != null) {
            graphics.hasFrame = true;
            SessionGraphics.updateGraphicsNative(graphics.nativePtr, frame);
          } else {
            graphics.hasFrame = false;
          }
        }
        SessionGraphics renderGraphics = sessionGraphics;
        long nanoTime = System.nanoTime();
        if (renderGraphics.graphicsCreated && renderGraphics.hasFrame) {
          SessionGraphics.renderGraphicsNative(renderGraphics.nativePtr, nanoTime);
        }
      }
    }
  }

  @Override
  public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // Each new image asks the GL view for a draw, where onDrawFrame latches it.
    glView.requestRender();
  }
}
