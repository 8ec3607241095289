/*
 * Recomputes the player's text-track selection from the current channel, the subtitle state and
 * the app settings, as a coroutine body. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. invokeSuspend starts from the player's current TrackSelectionParameters,
 * changes only the text settings, and writes the result back only if it differs from what the
 * player already has. Text tracks are turned off when the subtitle state already lists tracks for
 * the playing stream URL, or when the auto-language setting is OFF. Otherwise the preferred
 * language list comes from a remembered embedded-track mode, or from the auto-language setting.
 */
package app.player;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SubtitleTrackUpdater extends SuspendLambdaBase implements SuspendFunction2 {
    public final ExoPlayer $player;
    public final PinRepository $settings;
    public final StateHolder4 $channel;
    public final StateHolder4 $subtitleParams;
    public final StateHolder4 $settings$delegate;

    public SubtitleTrackUpdater(ExoPlayer player, PinRepository settings, StateHolder4 channel, StateHolder4 subtitleParams, StateHolder4 settingsDelegate, Continuation continuation) {
        super(2, continuation);
        this.$player = player;
        this.$settings = settings;
        this.$channel = channel;
        this.$subtitleParams = subtitleParams;
        this.$settings$delegate = settingsDelegate;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final SubtitleTrackUpdater updater = (SubtitleTrackUpdater)this.create((CoroutineScope)scope, (Continuation)continuation);
        final Unit instance = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, so invoke always returns Unit.
        updater.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new SubtitleTrackUpdater(this.$player, this.$settings, this.$channel, this.$subtitleParams, this.$settings$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final RegexPattern lifecycleScope = MainScreenKt.DEFAULTS;
        final ChannelItem channelItem = (ChannelItem)this.$channel.getValue();
        // This is true only when a channel is set, the subtitle state's url equals that channel's
        // streamUrl, and its track list is non-empty. A null channel gives false, and so does a
        // matching URL with no tracks.
        final boolean b = channelItem != null && Intrinsics.areEqual(((SubtitleParams)this.$subtitleParams.getValue()).streamUrl, channelItem.streamUrl) && !((SubtitleParams)this.$subtitleParams.getValue()).candidates.isEmpty();
        final ExoPlayer engine = this.$player;
        final TrackSelectionParameters trackSelectionParameters = engine.getTrackSelectionParameters();
        // This throws if the player getter returns null, so the cast and Builder below never see
        // null.
        Intrinsics.checkNotNullExpressionValue(trackSelectionParameters, "getTrackSelectionParameters(...)");
        final TrackSelectionParameters trackSelectionParameters2 = trackSelectionParameters;
        // The builder starts as a copy of the current parameters, so audio and video choices carry
        // over and only the text settings below are changed.
        final TrackSelectionParameters.Builder buildUpon = trackSelectionParameters2.buildUpon();
        // This stays empty unless rememberSubtitleTrack is on; a null preference read also leaves
        // it empty, so the prefix checks below never see null.
        String s2 = "";
        if (((AppSettings)this.$settings$delegate.getValue()).rememberSubtitleTrack) {
            final String string = this.$settings.prefs.getString("last_subtitle_track_mode", "");
            if (string != null) {
                s2 = string;
            }
        }
        // The branches are checked in order and the first match wins, so stream-listed tracks and
        // the OFF setting both beat a remembered embedded mode. Track type 3 is the media3 text
        // track type.
        if (b) {
            buildUpon.setTrackTypeDisabled(3, true);
        }
        else if (((AppSettings)this.$settings$delegate.getValue()).autoSubtitleLang == AutoSubtitleLang.OFF) {
            buildUpon.setTrackTypeDisabled(3, true);
        }
        else if (!StringUtils2.startsWith(s2, "EMBED:", false) && !StringUtils2.startsWith(s2, "EMBEDDED:", false)) {
            if (((AppSettings)this.$settings$delegate.getValue()).autoSubtitleLang == AutoSubtitleLang.ID) {
                buildUpon.setTrackTypeDisabled(3, false);
                buildUpon.setPreferredTextLanguages(new String[] { "id", "in", "ms", "en" });
            }
            else if (((AppSettings)this.$settings$delegate.getValue()).autoSubtitleLang == AutoSubtitleLang.EN) {
                buildUpon.setTrackTypeDisabled(3, false);
                buildUpon.setPreferredTextLanguages(new String[] { "en", "id", "in" });
            }
            else {
                buildUpon.setTrackTypeDisabled(3, true);
            }
        }
        else {
            // "EMBEDDED:" is stripped before "EMBED:", then the rest is trimmed. For example,
            // "EMBED: en " gives "en", while "EMBEDDED:" alone gives "".
            final String s3 = StringUtils.trim(StringUtils.removePrefix(StringUtils.removePrefix(s2, "EMBEDDED:"), "EMBED:")).toString();
            buildUpon.setTrackTypeDisabled(3, false);
            // A non-empty remembered language goes first, ahead of fixed fallbacks. "en" gives
            // [en, id, in, en], and an empty one uses the same list as the ID setting.
            if (s3.length() > 0) {
                buildUpon.setPreferredTextLanguages(new String[] { s3, "id", "in", "en" });
            }
            else {
                buildUpon.setPreferredTextLanguages(new String[] { "id", "in", "ms", "en" });
            }
        }
        final TrackSelectionParameters build = buildUpon.build();
        // The new parameters are compared with the ones read at the start, so a run with unchanged
        // inputs leaves the player untouched.
        if (!build.equals(trackSelectionParameters)) {
            engine.setTrackSelectionParameters(build);
        }
        return Unit.INSTANCE;
    }
}
