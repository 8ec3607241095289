/*
 * Builds, at class load, an immutable list of error handlers, here one DefaultErrorHandler,
 * through a KindIterable sequence.
 */
package app.player;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ErrorHandler2[]{new DefaultErrorHandler()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the handler list is rethrown as
            // ServiceConfigurationError, so the problem shows up as a class initialization error.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Intrinsics.checkNotNullParameter(it, "<this>");
        services = SequenceUtils.toList(SequenceUtils.asSequence(new KindIterable(2, it)));
    }
}
