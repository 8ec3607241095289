/*
 * Compare-and-set on an object field through Unsafe: a failed swap is retried while the field
 * still holds expected, and false means another value was seen there.
 */
package app.player;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSetField(Unsafe unsafe, Handle handle, long offset, LinkNode expected, LinkNode update) {
        do {
            if (unsafe.compareAndSwapObject(handle, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(handle, offset) == expected);
        return false;
    }
}
