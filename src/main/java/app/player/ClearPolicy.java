/*
 * The merged transform lambdas the files name ClearPolicy; kind picks the body. Kinds 23, 24, 28,
 * 29 are below; kind 27: a request header entry as "Name=value", joined with "&" after a stream URL's "|"
 * (HubItemHandler), the form StreamUrlParser.parseStreamInput reads back.
 */
package app.player;

import java.util.Map;

public final class ClearPolicy implements ActionCallback {
    public final int kind;

    public ClearPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // 28, 29 (PlayerScreenContent): the bottom bar panel's slide offset, the panel's full height (it comes in
        // from and goes out below the bottom edge).
        if (kind == 28 || kind == 29) {
            return value;
        }
        // 23, 24 (DetailContent): the key of an episode row (season, episode, id) and of a grid row
        // of episodes (its first episode's key).
        if (kind == 23) {
            EpisodeItem episode = (EpisodeItem) value;
            return "ep_" + episode.season + "_" + episode.episode + "_" + episode.id;
        }
        if (kind == 24) {
            return "epr_" + new ClearPolicy(23).invoke(((java.util.List) value).get(0));
        }
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}
