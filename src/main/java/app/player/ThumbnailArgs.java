/*
 * Restart block of CardComponents.Thumbnail (a match card's team logo and name): composes it again
 * with the same arguments and change flags.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds a copy of every argument of one Thumbnail call so the runtime can run that call again on
 * its own.
 */
public final class ThumbnailArgs implements Function2 {
    private final String thumbnailUrl;
    private final String text;
    private final float padding;
    private final Context context;
    private final Modifier modifier;
    private final int changed;

    public ThumbnailArgs(String thumbnailUrl, String text, float padding, Context context, Modifier modifier, int changed) {
        this.thumbnailUrl = thumbnailUrl;
        this.text = text;
        this.padding = padding;
        this.context = context;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg from the runtime is ignored. The stored flags get bit 0 set before
        // updateChangedFlags, so the repeated call is treated as forced rather than reusing the
        // earlier flags as they were.
        CardComponents.Thumbnail(thumbnailUrl, text, padding, context, modifier, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
