/*
 * Reconciles an incoming list of PlaylistProfile objects with the ones stored in
 * repository.cacheStore. For each incoming playlist, l picks a stored row to reuse, saves a copy
 * and records the id that comes back; afterwards every selected id that was not saved is deleted.
 * h and i together start a fresh job with the same inputs, and l returns a J20 of the saved ids
 * and all stored playlists.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SyncTracksJob extends kt0 implements TD {
    public final IptvRepository repository;
    public final ArrayList playlists;
    public final Set selectedIds;

    public SyncTracksJob(IptvRepository repository, ArrayList playlists, Set selectedIds, Io continuation) {
        super(2, continuation);
        this.repository = repository;
        this.playlists = playlists;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Builds a new job through i with the given continuation, then runs l on it with EA0.a;
        // the scope must be a zp.
        return ((SyncTracksJob) i((zp) scope, (Io) continuation)).l(EA0.a);
    }

    @Override
    public final Io i(Object value, Io continuation) {
        return new SyncTracksJob(this.repository, this.playlists, this.selectedIds, continuation);
    }

    @Override
    public final Object l(Object result) {
        O20.t(result);
        IptvRepository iptvRepository = this.repository;
        // Read once before the loop, so rows saved during the loop never become candidates;
        // savedIds stops two incoming playlists from reusing the same stored row.
        ArrayList namedPlaylists = iptvRepository.cacheStore.getNamedPlaylists();
        LinkedHashSet savedIds = new LinkedHashSet();
        int i = 0;
        for (Object item : this.playlists) {
            int next = i + 1;
            // i goes negative only after wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                Yj.e0();
                throw null;
            }
            PlaylistProfile playlist = (PlaylistProfile) item;
            // Prefer a selected stored playlist with the same name and group
            Iterator it = namedPlaylists.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                PlaylistProfile candidate = (PlaylistProfile) match;
                // Example: stored rows 4 and 5 are both named News in group A, and the selection
                // is {4,5}. The first incoming News/A reuses 4, and the second reuses 5 because 4
                // is already in savedIds.
                if (!savedIds.contains(new Long(candidate.id)) && this.selectedIds.contains(new Long(candidate.id)) && gs0.H(candidate.name, playlist.name) && gs0.H(candidate.group, playlist.group)) {
                    break;
                }
            }
            PlaylistProfile existing = (PlaylistProfile) match;
            if (existing == null) {
                // Otherwise fall back to a stored playlist with the same source
                Iterator it2 = namedPlaylists.iterator();
                Object fallback;
                while (true) {
                    if (!it2.hasNext()) {
                        fallback = null;
                        break;
                    }
                    fallback = it2.next();
                    PlaylistProfile candidate = (PlaylistProfile) fallback;
                    // This fallback matches on url, account, type and group, and unlike the first
                    // scan it does not require the row to be selected.
                    if (!savedIds.contains(new Long(candidate.id)) && gs0.H(candidate.url, playlist.url) && eK.d(candidate.account, playlist.account) && candidate.type == playlist.type && gs0.H(candidate.group, playlist.group)) {
                        break;
                    }
                }
                existing = (PlaylistProfile) fallback;
            }
            ChannelDatabase channelDatabase = iptvRepository.cacheStore;
            // Uses the reused id, or 0L when neither scan matched. i % 6 cycles through 0 to 5, so
            // the seventh playlist (i = 6) gets 0 again.
            PlaylistProfile copy = PlaylistProfile.copy(playlist, existing != null ? existing.id : 0L, null, i % 6, System.currentTimeMillis(), 16382);
            savedIds.add(new Long(channelDatabase.savePlaylist(copy)));
            i = next;
        }
        // Example: a selection of {1,2,3} with saved ids {1,3,9} deletes only 2.
        for (Number number : (Set<Number>) this.selectedIds) {
            long id = number.longValue();
            if (!savedIds.contains(new Long(id))) {
                iptvRepository.cacheStore.deletePlaylist(id);
            }
        }
        return new J20(Xj.P0(savedIds), iptvRepository.cacheStore.getAllPlaylists());
    }
}
