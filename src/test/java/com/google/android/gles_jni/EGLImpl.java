// Stand-in for a phone's EGL driver: the platform's EGLImpl binds natives that the JVM lacks.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * The EGL that EGLContext.getEGL() hands out on the test class path (it comes before the
 * platform's jar): one display with one config that renders OpenGL ES 2 and 3. Nothing draws on
 * this host, so the context and surface calls fail.
 */
public class EGLImpl implements EGL10 {
    /**
     * EGL10 declares neither renderable-type bit, so both are defined here with their EGL standard
     * values. eglGetConfigAttrib ORs them: 4 | 0x40 = 0x44.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int EGL_OPENGL_ES3_BIT_KHR = 0x40;
    /**
     * The instance has one display and one config. eglInitialize and eglGetConfigAttrib compare by
     * identity, so only these objects count as valid.
     */
    private final EGLDisplay display = new EGLDisplayImpl(1L);
    private final EGLConfig config = new EGLConfigImpl(1L);

    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return display;
    }

    /**
     * Reports EGL 1.4 through majorMinor when one is given, and succeeds only for the display that
     * eglGetDisplay hands out.
     */
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return display == this.display;
    }

    public String eglQueryString(EGLDisplay display, int name) {
        // Only EGL_EXTENSIONS gets a list, naming two extensions; every other name gets an empty
        // string.
        return name == EGL_EXTENSIONS ? "EGL_KHR_create_context EGL_KHR_surfaceless_context" : "";
    }

    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        // A null configs array asks only for the count, which is 1. Otherwise at most one slot is
        // filled: size 0 gives count 0, and size 8 gives count 1. count must not be null.
        count[0] = configs == null ? 1 : Math.min(1, size);
        if (count[0] > 0 && configs != null) {
            configs[0] = config;
        }
        return true;
    }

    public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        // The attribute list is ignored, so every request matches the single config.
        return eglGetConfigs(display, configs, size, count);
    }

    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        // value is written even when the config is a different object and false is returned.
        value[0] = attribute == EGL_RENDERABLE_TYPE ? EGL_OPENGL_ES2_BIT | EGL_OPENGL_ES3_BIT_KHR : 0;
        return config == this.config;
    }

    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    public int eglGetError() {
        // Always success, even after a call above has returned false.
        return EGL_SUCCESS;
    }

    /**
     * eglMakeCurrent throws, so nothing is ever current, and the three current-state queries
     * return the EGL10 NO_ constants.
     */
    public EGLDisplay eglGetCurrentDisplay() {
        return EGL_NO_DISPLAY;
    }

    public EGLContext eglGetCurrentContext() {
        return EGL_NO_CONTEXT;
    }

    public EGLSurface eglGetCurrentSurface(int readDraw) {
        return EGL_NO_SURFACE;
    }

    /**
     * Every call that would need a real context or surface throws, so code that tries to render
     * fails at once instead of getting a handle.
     */
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes) {
        throw noGpu();
    }

    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        throw noGpu();
    }

    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attributes) {
        throw noGpu();
    }

    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        throw noGpu();
    }

    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        throw noGpu();
    }

    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        throw noGpu();
    }

    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
        throw noGpu();
    }

    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        throw noGpu();
    }

    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        throw noGpu();
    }

    /**
     * Teardown and wait calls succeed without doing anything, so cleanup calls do not fail.
     */
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    public boolean eglReleaseThread() {
        return true;
    }

    public boolean eglWaitGL() {
        return true;
    }

    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    /**
     * Returns the exception rather than throwing it, so each caller can write throw noGpu(), which
     * the compiler accepts in place of a return value.
     */
    private static UnsupportedOperationException noGpu() {
        return new UnsupportedOperationException("No GPU behind EGL on this host");
    }
}
