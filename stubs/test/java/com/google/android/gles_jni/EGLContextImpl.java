// Renderer stand-in for Robolectric (the GPU is a device, not rebuilt): test class path only. See README.md.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Test-only replacement for android-all's EGLContextImpl, whose constructor creates a GLImpl (native
 * static initializer: UnsatisfiedLinkError). EGL10's static fields (EGL_NO_CONTEXT) construct one.
 */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) { mEGLContext = ctx; }

    @Override public GL getGL() { return null; }
    @Override public boolean equals(Object o) {
        return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == mEGLContext;
    }
    @Override public int hashCode() { return Long.hashCode(mEGLContext); }
}
