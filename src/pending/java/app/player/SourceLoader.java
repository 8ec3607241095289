/*
 * Serves as a one-argument callback with two behaviors chosen by which constructor built it,
 * reusing the same untyped fields for different objects. Mode 0 handles a fetch result: on a
 * successful response with a body it streams the body through a progress-reporting wrapper into
 * the M3U parser, which shares a list with a PlayerAction2 batch callback, and then flushes that
 * list once more. Mode 1 handles a picked URI by launching a PlaybackCoroutine in the given scope.
 * Any throwable from either path reaches the caller unchanged.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.InputStream;
import java.util.ArrayList;

public final class SourceLoader implements ActionCallback {
    // 0 parses a fetched playlist, 1 starts playback for a picked uri
    public final int mode;
    /**
     * The meaning of source, target, handler, item, player, listener, callback and action depends
     * on mode; each branch casts them back to what its constructor stored, so a constructor and
     * its branch must be edited together.
     */
    public final Object source;
    public final Object target;
    public final Object handler;
    public final Object item;
    public final Object player;
    public final Object listener;
    public final Object callback;
    public final CoroutineScope scope;
    public final Object action;
    public final boolean isCached;

    /**
     * Mode 1: source holds the player host, target the context, handler the playback state, item
     * the channel and player the ExoPlayer.
     */
    public SourceLoader(CoroutineScope scope, PlayerHost source, Context target, ActionCallback callback, PlaybackState handler, ChannelItem item, ExoPlayer player, boolean isCached, ActionCallback listener, NoArgCallback action) {
        this.mode = 1;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.handler = handler;
        this.item = item;
        this.player = player;
        this.isCached = isCached;
        this.listener = listener;
        this.action = action;
    }

    /**
     * Mode 0: item is the list shared by the parser, the batch callback and flushBatch, player the
     * progress tracker, listener a string passed to both callbacks, and callback a second profile.
     */
    public SourceLoader(IptvRepository source, PlaylistProfile target, ErrorHandler handler, ArrayList item, ProgressTracker player, String listener, PlaylistProfile callback, CoroutineScope scope, Object action, boolean isCached) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.item = item;
        this.player = player;
        this.listener = listener;
        this.callback = callback;
        this.scope = scope;
        this.action = action;
        this.isCached = isCached;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (mode) {
                case 0:
                    {
                        IptvRepository iptvRepository = (IptvRepository) this.source;
                        PlaylistProfile playlistProfile = (PlaylistProfile) this.target;
                        ErrorHandler errorHandler = (ErrorHandler) this.handler;
                        ArrayList arrayList = (ArrayList) this.item;
                        ProgressTracker progressTracker = (ProgressTracker) this.player;
                        String str = (String) this.listener;
                        PlaylistProfile sourceProfile = (PlaylistProfile) this.callback;
                        CoroutineScope coroutineScope = this.scope;
                        Object action = this.action;
                        boolean cached = this.isCached;
                        FetchResult fetchResult = (FetchResult) obj;
                        // An unsuccessful fetch or a missing body does nothing and still returns
                        // Unit; this branch calls no error handler in that case.
                        if (fetchResult.isSuccessful()) {
                            ResponseBody responseBody = fetchResult.body;
                            if (responseBody != null) {
                                InputStream inputStreamOpenStream = responseBody.openStream();
                                try {
                                    long jContentLength = responseBody.contentLength();
                                    // TimedStream is given the open stream, its content length and
                                    // this callback built from the tracker, string, source profile
                                    // and error handler.
                                    DispatchingFunction dispatchingFunction = new DispatchingFunction(progressTracker, str, sourceProfile, errorHandler, 1);
                                    IptvRepository.parseM3uPlaylist(iptvRepository, playlistProfile, new TimedStream(inputStreamOpenStream, jContentLength, dispatchingFunction), arrayList, new PlayerAction2(coroutineScope, arrayList, iptvRepository, action, cached, errorHandler, str, progressTracker, sourceProfile));
                                    // Runs only after parsing returns, with true, on the same list
                                    // the batch callback was given, so it sees whatever the parser
                                    // left there.
                                    PlaylistSyncJob.flushBatch(coroutineScope, arrayList, iptvRepository, action, cached, errorHandler, str, progressTracker, sourceProfile, true);
                                } catch (Throwable e) {
                                    Throwable failure = e;
                                    try {
                                        // Rethrowing inside try lets the finally close the stream
                                        // with the failure passed along before the exception
                                        // leaves this branch.
                                        throw failure;
                                    } finally {
                                        CloseableKt.closeFinally(inputStreamOpenStream, failure);
                                    }
                                }
                                // Normal-path close, with no pending failure.
                                CloseableKt.closeFinally(inputStreamOpenStream, null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Uri uri = (Uri) obj;
                        // A null URI is ignored and Unit returned.
                        if (uri != null) {
                            PlaybackState playbackState = (PlaybackState) this.handler;
                            ChannelItem channelItem = (ChannelItem) this.item;
                            ExoPlayer exoPlayer = (ExoPlayer) this.player;
                            ActionCallback secondaryCallback = (ActionCallback) this.listener;
                            NoArgCallback noArgCallback = (NoArgCallback) this.action;
                            PlayerHost playerHost = (PlayerHost) this.source;
                            Context context = (Context) this.target;
                            CoroutineScope coroutineScope = this.scope;
                            ActionCallback primaryCallback = (ActionCallback) this.callback;
                            boolean cached = this.isCached;
                            CoroutineBuilders.launch$default(coroutineScope, null, null, new PlaybackCoroutine(playerHost, context, uri, coroutineScope, primaryCallback, playbackState, channelItem, exoPlayer, cached, secondaryCallback, noArgCallback, null), 3);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrown as is, without wrapping, including checked exceptions that invoke does not
            // declare.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
