// Renderer stand-in for Robolectric (the GPU is a device, not rebuilt): test class path only. See README.md.
package com.me.host;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/** Alternative to swapping Gdx.gl: teach Robolectric's GLES20 shadow the IntBuffer/String calls libGDX makes. */
@Implements(GLES20.class)
public class ShadowGLES20Plus extends ShadowGLES20 {
    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        if (pname == GLES20.GL_COMPILE_STATUS) params.put(0, GLES20.GL_TRUE);
    }
    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        if (pname == GLES20.GL_LINK_STATUS) params.put(0, GLES20.GL_TRUE);
    }
    @Implementation
    protected static String glGetString(int name) { return ""; }
}
