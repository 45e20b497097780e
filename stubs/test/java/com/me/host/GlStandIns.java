// Renderer stand-in for Robolectric (the GPU is a device, not rebuilt): test class path only. See README.md.
package com.me.host;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL10;

/** Stand-ins for the OpenGL objects a real GLSurfaceView would hand to the renderer. */
public final class GlStandIns {
    private GlStandIns() {}

    static Object defaultValue(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        if (t == char.class) return (char) 0;
        return null;
    }

    /** GL10 as passed to onSurfaceCreated/onSurfaceChanged/onDrawFrame: only glGetString matters. */
    public static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, m, args) -> {
                if (m.getName().equals("glGetString")) {
                    switch ((Integer) args[0]) {
                        case GL10.GL_VERSION: return "OpenGL ES 2.0 stand-in";
                        case GL10.GL_VENDOR: return "stand-in";
                        case GL10.GL_RENDERER: return "stand-in";
                        default: return "";
                    }
                }
                if (m.getDeclaringClass() == Object.class) return objectMethod(proxy, m.getName(), args);
                return defaultValue(m.getReturnType());
            });
    }

    private static Object objectMethod(Object proxy, String name, Object[] args) {
        switch (name) {
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            default: return "GlStandIn";
        }
    }
}
