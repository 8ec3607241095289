/*
 * Runs one maintenance pass over a JournalCache as a coroutine body. Holding the cache's lock, it
 * trims the cache to size, then rebuilds the journal once redundantOpCount reaches 2000. Failures
 * are recorded in trimFailed or rebuildFailed instead of propagating. A cache that is
 * uninitialized or closed is left alone. invoke builds a fresh job through create before running
 * it.
 */
package app.player;

import java.io.IOException;

import app.player.AJ;
import app.player.EA0;
import app.player.Io;
import app.player.O20;
import app.player.zp;

public final class PeriodicSaveJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final JournalCache manager;

    public PeriodicSaveJob(JournalCache cache, Io continuation) {
        super(2, continuation);
        this.manager = cache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PeriodicSaveJob) create((zp) obj, (Io) obj2)).invokeSuspend(EA0.a);
    }

    @Override
    public final Io create(Object obj, Io continuation) {
        return new PeriodicSaveJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        O20.t($result);
        JournalCache cache = this.manager;
        synchronized (cache) {
            if (!cache.initialized || cache.closed) {
                return EA0.a;
            }
            try {
                cache.trimToSize();
            } catch (IOException e) {
                // A failed trim does not stop the rebuild check that follows.
                cache.trimFailed = true;
            }
            try {
                // rebuild once enough redundant operations have piled up
                if (cache.redundantOpCount >= 2000) {
                    cache.rebuildJournal();
                }
            } catch (IOException e2) {
                cache.rebuildFailed = true;
                // After a failed rebuild, the journal writer is replaced with one built over a
                // DiscardingSink.
                cache.journalWriter = AJ.h(new DiscardingSink());
            }
        }
        return EA0.a;
    }
}
