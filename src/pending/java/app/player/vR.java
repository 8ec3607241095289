/*
 * Resolves the shared za0 once, at class load. By reflection it calls the static
 * getLocalLifecycleOwner on the Compose Android locals class, unless that method carries an Lt
 * annotation, and keeps the result only if it is a za0. A failure, an annotated method or a result
 * of another type leaves null, and an ir0 built from ComposeBlock.S is used instead.
 */
package app.player;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class vR {
    public static final za0 a;

    static {
        Object fallback = null;
        Object fail2;
        try {
            ClassLoader classLoader = AP.class.getClassLoader();
            eK.i(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            Annotation annotation = null;
            for (Annotation annotation2 : annotations) {
                if (annotation2 instanceof Lt) {
                    annotation = annotation2;
                    break;
                }
            }
            fail2 = null;
            // Only used when the method carries no Lt annotation.
            if (annotation == null) {
                Object object = method.invoke(null, null);
                if (object instanceof za0) {
                    fail2 = (za0) object;
                }
            }
        } catch (Throwable th) {
            fail2 = O20.h(th);
        }
        za0 local = (za0) (!(fail2 instanceof Nd0) ? fail2 : fallback);
        if (local == null) {
            ComposeBlock computation = ComposeBlock.S;
            local = new ir0(computation);
        }
        a = local;
    }
}
