/*
 * Looks up a label for a playlist profile through IptvRepository inside a job object. h makes a
 * copy through i with the given continuation and runs l on it, and l calls findLabel with the
 * stored profile and label.
 */
package app.player;

import app.player.EA0;
import app.player.Io;
import app.player.O20;
import app.player.TD;
import app.player.Zr0;
import app.player.kt0;
import app.player.zp;

public final class LabelLoaderJob extends kt0 implements TD {
    public final String label;
    public final PlaylistProfile request;
    public final IptvRepository repository;

    public LabelLoaderJob(String label, Io continuation, IptvRepository repo, PlaylistProfile profile) {
        super(2, continuation);
        this.repository = repo;
        this.request = profile;
        this.label = label;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        LabelLoaderJob job = (LabelLoaderJob) i((zp) obj, (Io) obj2);
        return job.l(EA0.a);
    }

    @Override
    public final Io i(Object obj, Io continuation) {
        PlaylistProfile profile = this.request;
        return new LabelLoaderJob(this.label, continuation, repository, profile);
    }

    @Override
    public final Object l(Object obj) {
        O20.t(obj);
        PlaylistProfile profile = this.request;
        String str = this.label;
        String result = repository.findLabel(profile, str);
        // A result for which Zr0.b0 is true is returned as null, so callers get either null or the
        // repository's value.
        return Zr0.b0(result) ? null : result;
    }
}
