/*
 * Coroutine body that saves a playlist profile into the repository's channel database. It then
 * returns a J20 holding a copy of the profile carrying the id from the save, together with the
 * named playlists read after the save.
 */
package app.player;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistBuildCoroutine extends kt0 implements TD {

    public final IptvRepository source;
    public final PlaylistProfile request;

    public PlaylistBuildCoroutine(IptvRepository source, PlaylistProfile request, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaylistBuildCoroutine coroutine = (PlaylistBuildCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = EA0.a;
        // Unlike the other coroutines here, invoke returns the result of invokeSuspend instead of unit, so callers
        // receive the J20.
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistBuildCoroutine(source, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        O20.t(result);
        ChannelDatabase channelDatabase = source.getDatabase();
        long fileId = channelDatabase.savePlaylist(request);
        // The id returned by savePlaylist goes into the copy, so callers get the stored id rather
        // than the one in the request.
        PlaylistProfile copy = PlaylistProfile.copy(request, fileId, null, 0, 0L, 65534);
        ArrayList playlists = channelDatabase.getNamedPlaylists();
        return new J20(copy, playlists);
    }
}
