/*
 * Runnable whose kind selects its work: kind 0 loads emoji data inside a trace section when
 * EmojiCompat is configured, and kind 1 does nothing.
 */
package app.player;

import androidx.emoji2.text.EmojiCompat;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    public final int kind;

    public EmojiInitRunnable(int kind) {
        this.kind = kind;
    }

    public EmojiInitRunnable(EmojiCompat.MetadataRepoLoader loader) {
        this.kind = 2;
    }

    private final void noop() {
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                // The finally block ends the trace section even if load throws, so beginSection
                // and endSection stay paired.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                return;
            default:
                throw null;
        }
    }
}
