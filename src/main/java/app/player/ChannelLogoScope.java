/*
 * ChannelUi.ChannelLogo's restart block: composes the logo again with the same arguments.
 */
package app.player;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one ChannelUi.ChannelLogo call, fixed at construction, so that each
 * invoke repeats that exact call with the composer the runtime supplies. Nothing in it is ever
 * reassigned, so repeated invokes always pass the same logo, size and shape values.
 */
final class ChannelLogoScope implements Function2 {
    private final String logoUrl;
    private final String contentDescription;
    private final Modifier modifier;
    private final androidx.compose.ui.graphics.Shape shape;
    private final float width;
    private final float height;
    private final boolean highQuality;
    private final boolean circular;
    private final float iconPadding;
    private final int size;
    /**
     * The flags of the first call; invoke derives the re-run's flags from these instead of from
     * changedArg.
     */
    private final int changed;
    /**
     * Passed back unchanged on every re-run.
     */
    private final int defaults;

    ChannelLogoScope(String logoUrl, String contentDescription, Modifier modifier, androidx.compose.ui.graphics.Shape shape, float width,
            float height, boolean highQuality, boolean circular, float iconPadding, int size, int changed, int defaults) {
        this.logoUrl = logoUrl;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.highQuality = highQuality;
        this.circular = circular;
        this.iconPadding = iconPadding;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the mask; changedArg
        // itself is ignored.
        ChannelUi.ChannelLogo(logoUrl, contentDescription, modifier, shape, width, height, highQuality, circular, iconPadding, size,
                Composer.of(composerArg), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
