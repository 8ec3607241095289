/*
 * Obtains the sun.misc.Unsafe instance by reflection. It scans Unsafe's declared fields, makes
 * each accessible, reads it without a receiver and returns the first value that is an Unsafe. run
 * exposes this as a PrivilegedExceptionAction.
 */
package app.player;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for(Field unsafeField : Unsafe.class.getDeclaredFields()) {
            unsafeField.setAccessible(true);
            final Object unsafeObject = unsafeField.get((Object)null);
            if (Unsafe.class.isInstance(unsafeObject)) {
                return (Unsafe)Unsafe.class.cast(unsafeObject);
            }
        }

        // Reached only when no declared field held an Unsafe instance.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
