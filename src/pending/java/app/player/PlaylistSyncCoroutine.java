/*
 * Coroutine body that pushes one playlist's settings into shared components. Network entries,
 * network options and user agents go to the StreamNetwork first, then classifier filters and
 * options to ChannelClassifier, then title rules and the title map to TitleMatcher. The body has
 * no suspension points, so h creates a fresh instance through i and runs l straight away.
 */
package app.player;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaylistSyncCoroutine extends kt0 implements TD {

    public final StreamNetwork repository;
    public final MediaInfo playlist;

    public PlaylistSyncCoroutine(StreamNetwork repository, MediaInfo playlist, Io continuation) {
        super(2, continuation);
        this.repository = repository;
        this.playlist = playlist;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        PlaylistSyncCoroutine coroutine = (PlaylistSyncCoroutine) i((zp) obj, (Io) obj2);
        EA0 unit = EA0.a;
        // Whatever l returns is dropped, and unit is returned in its place.
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Io i(Object obj, Io continuation) {
        return new PlaylistSyncCoroutine(repository, playlist, continuation);
    }

    @Override
    public final Object l(Object result) {
        O20.t(result);
        MediaInfo playlist = this.playlist;
        List entries = playlist.networkEntries;
        repository.applyConfig(entries, playlist.networkOptions);
        repository.setUserAgents(playlist.userAgents);
        AtomicBoolean cacheEnabled = ChannelClassifier.cacheEnabled;
        ChannelClassifier.setFilters(playlist.classifierFilters, playlist.classifierOptions);
        TitleMatcher titleMatcher = TitleMatcher.INSTANCE;
        Map titleMap = playlist.titleMap;
        TitleMatcher.update(playlist.titleRules, titleMap);
        return EA0.a;
    }
}
