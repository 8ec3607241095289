/*
 * The merged transform lambdas the files name ClearPolicy; kind picks the body. Only kind 27 is in
 * the build: a request header entry as "Name=value", joined with "&" after a stream URL's "|"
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
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}
