/*
 * Replays a TeamLogoOrInitials call from a composer callback, using the captured url, cache key,
 * context and width.
 */
package app.player;

import android.content.Context;

public final class ImageLoaderAction implements BiCallback {
    public final /* synthetic */ int $width;
    public final /* synthetic */ int $height;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ String $cacheKey;
    public final /* synthetic */ String $url;

    public ImageLoaderAction(String str, String str2, Context context, int i, int i2) {
        this.$url = str;
        this.$cacheKey = str2;
        this.$context = context;
        this.$width = i;
        this.$height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        ((Integer) obj2).getClass();
        // $height reaches the call only as its last argument, after its low bit is set and it
        // passes through mixBits. The Integer argument is otherwise ignored.
        MatchScreenUtils.TeamLogoOrInitials(this.$url, this.$cacheKey, this.$context, this.$width, composer, TvConnectUi.mixBits(this.$height | 1));
        return kotlin.Unit.INSTANCE;
    }
}
