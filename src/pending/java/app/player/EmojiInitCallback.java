/*
 * On its first lifecycle event, posts an EmojiInitRunnable to the main looper with a 500 ms delay
 * and then unregisters itself from loader, so one registration leads to one post.
 */
package app.player;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements LifecycleCallback {
    public final EmojiCompatInitializer initializer;
    public final EventSlot loader;

    public EmojiInitCallback(EmojiCompatInitializer initializer, EventSlot loader) {
        this.initializer = initializer;
        this.loader = loader;
    }

    @Override
    public final void onLifecycleEvent(LifecycleOwner lifecycleOwner) {
        this.initializer.getClass();
        HandlerFactory.create(Looper.getMainLooper()).postDelayed(new EmojiInitRunnable(0), 500L);
        this.loader.unregister(this);
    }
}
