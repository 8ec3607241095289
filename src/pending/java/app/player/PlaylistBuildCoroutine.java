/*
 * Coroutine body that saves a playlist profile into the repository's channel database. It then
 * returns a J20 holding a copy of the profile carrying the id from the save, together with the
 * named playlists read after the save.
 */
package app.player;

import java.util.ArrayList;

public final class PlaylistBuildCoroutine extends kt0 implements TD {

    public final IptvRepository source;
    public final PlaylistProfile request;

    public PlaylistBuildCoroutine(IptvRepository source, PlaylistProfile request, Io continuation) {
        super(2, continuation);
        this.source = source;
        this.request = request;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        PlaylistBuildCoroutine coroutine = (PlaylistBuildCoroutine) i((zp) obj, (Io) obj2);
        EA0 unit = EA0.a;
        // Unlike the other coroutines here, h returns the result of l instead of unit, so callers
        // receive the J20.
        return coroutine.l(unit);
    }

    @Override
    public final Io i(Object obj, Io continuation) {
        return new PlaylistBuildCoroutine(source, request, continuation);
    }

    @Override
    public final Object l(Object result) {
        O20.t(result);
        ChannelDatabase channelDatabase = source.cacheStore;
        long fileId = channelDatabase.savePlaylist(request);
        // The id returned by savePlaylist goes into the copy, so callers get the stored id rather
        // than the one in the request.
        PlaylistProfile copy = PlaylistProfile.copy(request, fileId, null, 0, 0L, 65534);
        ArrayList playlists = channelDatabase.getNamedPlaylists();
        return new J20(copy, playlists);
    }
}
