/*
 * On its first lifecycle event, posts an EmojiInitRunnable to the main looper with a 500 ms delay
 * and then unregisters itself from loader, so one registration leads to one post.
 */
package app.player;

import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitCallback implements DefaultLifecycleObserver {
    public final EmojiCompatInitializer initializer;
    public final Lifecycle loader;

    public EmojiInitCallback(EmojiCompatInitializer initializer, Lifecycle loader) {
        this.initializer = initializer;
        this.loader = loader;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        this.initializer.getClass();
        HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(new EmojiInitRunnable(0), 500L);
        this.loader.removeObserver(this);
    }
}
