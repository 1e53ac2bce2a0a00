// Stand-in for the platform's EGL context, whose GL binds natives that the JVM lacks.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/** An EGL context handle; the host has no GPU, so it hands out no GL. */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        throw new UnsupportedOperationException("No GPU behind EGL on this host");
    }
}
