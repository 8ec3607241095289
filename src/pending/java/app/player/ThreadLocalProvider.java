/*
 * Supplies a per-thread initial value whose type depends on kind: a UI dispatcher context, an HTTP
 * date formatter, a Random, or 0L.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                Object companion = UiDispatcher.companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // The dispatcher posts through this thread's Looper, so a thread without one fails
                // here on its first get().
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = Handler.createAsync(looper);
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                // Combines the dispatcher with its frame clock into a single context value.
                return ContextUtils.plus(dispatcher, dispatcher.frameClock);
            case 1:
                // SimpleDateFormat is not thread-safe, hence one instance per thread. It parses
                // strictly, in UTC, with US day and month names.
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(HpackConstants.UTC);
                return dateFormat;
            case 2:
                return new Random();
            default:
                return 0L;
        }
    }
}
