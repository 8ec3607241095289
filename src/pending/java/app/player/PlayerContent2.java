/*
 * Captures every argument of a live-TV player render call so the call can run later, once a
 * composer is supplied. invoke forwards the stored fields unchanged to LiveTvUseCases.render along
 * with two derived flag words.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerContent2 implements SuspendFunction2 {
    public final ExoPlayer player;
    public final ChannelItem settings;
    public final boolean showControls;
    public final SubtitleParams controller;
    public final boolean autoPlay;
    public final boolean muted;
    public final ScrollState theme;
    public final boolean dark;
    public final Action onCreate;
    public final Action onDispose;
    public final int flags;
    public final int mask;
    
    public PlayerContent2(ExoPlayer player, ChannelItem settings, boolean showControls, SubtitleParams controller, 
                          boolean autoPlay, boolean muted, ScrollState theme, boolean dark, 
                          Action onCreate, Action onDispose, int flags, int mask) {
        this.player = player;
        this.settings = settings;
        this.showControls = showControls;
        this.controller = controller;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.theme = theme;
        this.dark = dark;
        this.onCreate = onCreate;
        this.onDispose = onDispose;
        this.flags = flags;
        this.mask = mask;
    }
    
    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        
        // The low bit of flags is forced on before mixing, so render always receives it set; mask
        // is mixed unchanged. The cast and getClass on p1 make a null or non-Integer second
        // argument throw.
        int i = TvConnectUi.mixBits(flags | 1);
        int i2 = TvConnectUi.mixBits(mask);
        LiveTvUseCases.render(player, settings, showControls, controller,
            autoPlay, muted, theme, dark,
            onCreate, onDispose, composer, i, i2);
        
        return Unit.a;
    }
}
