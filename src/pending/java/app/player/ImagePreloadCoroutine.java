/*
 * Queues image prefetches without waiting for them. For the second and third items of urls, it
 * requests each trimmed logo at a size chosen from the device tier and the lite flag. It then
 * requests small thumbnails for the distinct http logos among the first six items of flowA and of
 * flowB. urls is read as ChannelItem elements. Every request goes to the context's ImageQueue as
 * an RGB_565 bitmap with inexact scaling, and invoke discards invokeSuspend's result and returns
 * VoidResult.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImagePreloadCoroutine extends SuspendLambdaBase implements Callback2 {
    public final Context context;
    public final List urls;
    public final boolean lite;
    public final StateHolder4 flowA;
    public final StateHolder4 flowB;

    public ImagePreloadCoroutine(Context context, List urls, boolean lite, StateHolder4 flowA, StateHolder4 flowB, TaskContinuation continuation) {
        super(2, continuation);
        this.context = context;
        this.urls = urls;
        this.lite = lite;
        this.flowA = flowA;
        this.flowB = flowB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImagePreloadCoroutine coroutine = (ImagePreloadCoroutine) create((LaunchScope) obj, (TaskContinuation) obj2);
        VoidResult result = VoidResult.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        StateHolder4 flowA = this.flowA;
        StateHolder4 flowB = this.flowB;
        return new ImagePreloadCoroutine(this.context, this.urls, this.lite, flowA, flowB, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = this.context;
        ImageQueue imageQueue = Alignments.imageLoaderOf(context);
        // Dropping one entry and taking two selects at most the second and third entries; with
        // fewer than two entries the loop body never runs, but the thumbnail step still does.
        Iterator iterator = CollectionUtils.take(CollectionUtils.drop(this.urls, 1), 2).iterator();
        while (iterator.hasNext()) {
            String logoUrl = StringUtils.trim(((ChannelItem) iterator.next()).logoUrl).toString();
            int length = logoUrl.length();
            ScaleMode scaleMode = ScaleMode.INEXACT;
            // An item with a blank logo gets no logo request.
            if (length > 0) {
                boolean liteTier = DeviceTier.tierOf(context) == QualityLevel.LITE;
                boolean lite = this.lite;
                // With the lite device tier, the size is 640x360 when lite is set and 540x720
                // otherwise; on other tiers it is 1280x720 and 1080x1440.
                int width = liteTier ? lite ? 640 : 540 : lite ? 1280 : 1080;
                int height = liteTier ? lite ? 360 : 720 : lite ? 720 : 1440;
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                AtomicBoolean enabled = TitleCache.enabled;
                builder.data = TitleCache.normalizeUrl(logoUrl);
                builder.size(width, height);
                builder.sizeMode = scaleMode;
                builder.config = Bitmap.Config.RGB_565;
                builder.enabled = Boolean.TRUE;
                imageQueue.enqueue(builder.build());
            }
        }
        TextPattern edgeSeparatorPattern = CardComponents.edgeSeparatorPattern;
        // The thumbnail pass runs once, after the item loop, over at most twelve
        // candidates.
        ArrayList thumbnails = CollectionUtils.plus(CollectionUtils.take((List) this.flowA.getValue(), 6), CollectionUtils.take((List) this.flowB.getValue(), 6));
        ArrayList thumbnailUrls = new ArrayList(IterableUtils.collectionSizeOrDefault(thumbnails));
        for (ChannelItem item : (ArrayList<ChannelItem>) thumbnails) {
            thumbnailUrls.add(StringUtils.trim(item.logoUrl).toString());
        }
        ArrayList httpUrls = new ArrayList();
        for (Object url : thumbnailUrls) {
            // Only strings starting with http are kept, which also drops empty logos, and
            // distinct then removes duplicates before queuing.
            if (StringUtils2.startsWith((String) url, "http", false)) {
                httpUrls.add(url);
            }
        }
        for (String url : (List<String>) CollectionUtils.distinct(httpUrls)) {
            ImageRequestBuilder thumbnailBuilder = new ImageRequestBuilder(context);
            AtomicBoolean enabled = TitleCache.enabled;
            thumbnailBuilder.data = TitleCache.normalizeUrl(url);
            // Thumbnails always use a fixed 176x260 request, whatever the device tier.
            thumbnailBuilder.size(176, 260);
            thumbnailBuilder.sizeMode = ScaleMode.INEXACT;
            thumbnailBuilder.config = Bitmap.Config.RGB_565;
            thumbnailBuilder.enabled = Boolean.TRUE;
            imageQueue.enqueue(thumbnailBuilder.build());
        }
        return VoidResult.INSTANCE;
    }
}
