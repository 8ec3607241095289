/*
 * A single callback class that dispatches on kind to one of fifteen unrelated behaviours, and each
 * behaviour treats captured and extra as different types. The behaviours cover item selection,
 * click bookkeeping, streaming JSON from HTTP responses, progress updates, counter stepping, video
 * aspect tracking, saving a preference and launching a retry job. Whoever builds an instance must
 * pair the kind with objects of the matching types, or invoke fails with a cast error. Any
 * throwable, including checked I/O exceptions, is rethrown unchanged through sneakyThrow.
 */
package app.player;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

public final class ThunkAction2 implements ActionCallback {
    public final Object captured;
    public final int kind;
    public final Object extra;

    /**
     * kind selects the branch in invoke, and captured and extra must have the types that branch
     * casts them to.
     */
    public ThunkAction2(Object captured, int kind, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ChannelItem channelItem = (ChannelItem) obj;
                    Intrinsics.l(channelItem, "item");
                    ((ActionCallback) this.captured).invoke(channelItem);
                    MatchPattern pattern = ChannelComposables.qualityPattern;
                    CounterFlow counterFlow = (CounterFlow) this.extra;
                    // After the captured callback receives the item, the shared counter is bumped
                    // by one, so anything observing it sees a new value.
                    ChannelComposables.setScrollIndex(((CounterValue) counterFlow).intValue() + 1, counterFlow);
                    return Unit.INSTANCE;
                case 1:
                    ClickEvent event = (ClickEvent) obj;
                    String str = (String) this.captured;
                    StateHolder4 state = (StateHolder4) this.extra;
                    Intrinsics.l(event, "it");
                    // Blank keys are not recorded. The map is a static map reached from every
                    // instance, so writes to it are synchronized on the map itself.
                    if (!StringUtils.isBlank(str)) {
                        HashMap map = ChannelUi.lruOrderMap;
                        synchronized (map) {
                            map.put(str, Boolean.TRUE);
                        }
                    }
                    // The state is set to true even when the key was blank and nothing was
                    // recorded.
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 2:
                    // The throwable itself is ignored; whatever the failure, the pending task is
                    // removed from the owner's handler so it does not run afterwards.
                    Throwable error = (Throwable) obj;
                    ((HandlerOwner) this.captured).handler.removeCallbacks((WorkerTask) this.extra);
                    return Unit.INSTANCE;
                case 3:
                    ActionCallback actionCallback = (ActionCallback) this.extra;
                    HttpResponse response = (HttpResponse) obj;
                    Intrinsics.l(response, "resp");
                    // An unsuccessful response aborts with a message that carries the status code,
                    // and the exception reaches the caller through sneakyThrow.
                    if (!response.isSuccessful()) {
                        throw new Exception("HTTP " + response.code);
                    }
                    HttpBody responseBody = response.body;
                    // A response with no body parses nothing and returns normally.
                    if (responseBody != null) {
                        InputStream inputStream = responseBody.openStream();
                        ActionCallback actionCallback2 = (ActionCallback) this.captured;
                        // When a progress callback is captured, the stream is wrapped so it can
                        // report bytes read against the body's contentLength.
                        if (actionCallback2 != null) {
                            inputStream = new ProgressInputStream(inputStream, responseBody.contentLength(), actionCallback2);
                        }
                        // The reader is built with a 128 KiB buffer and the charset from
                        // TextEncodings.
                        JsonReader jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, TextEncodings.charset), 131072));
                        try {
                            jsonReader.setLenient(true);
                            // Only a top-level array is walked; a top-level object or scalar is
                            // skipped whole, so that body produces no callbacks.
                            if (!(jsonReader.peek() != JsonToken.BEGIN_ARRAY)) {
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    // Elements that are not objects are skipped. Each object
                                    // element is passed to the extra callback with the reader
                                    // positioned at its start. The callback must consume the whole
                                    // object, or the next hasNext or peek sees its leftover
                                    // tokens.
                                    if (!(jsonReader.peek() == JsonToken.BEGIN_OBJECT)) {
                                        jsonReader.skipValue();
                                    } else {
                                        actionCallback.invoke(jsonReader);
                                    }
                                }
                                jsonReader.endArray();
                            } else {
                                jsonReader.skipValue();
                            }
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } finally {
                                Closeables.closeFinally(jsonReader, failure);
                            }
                        }
                        Closeables.closeFinally(jsonReader, null);
                    }
                    return Unit.INSTANCE;
                case 4:
                    String str3 = (String) obj;
                    // The progress key is extra plus "_all"; extra "x" gives "x_all". That key is
                    // set to a fixed 0.5, with the incoming string passed along.
                    String key = (String) this.extra + "_all";
                    ((ProgressTracker) this.captured).updateStep(key, 0.5f, str3);
                    return Unit.INSTANCE;
                case 5:
                    // The offset argument is ignored: the captured float is reset to 0 and the
                    // extra flag to false.
                    OffsetValue offsetValue = (OffsetValue) obj;
                    ((FloatHolder) this.captured).value = 0.0f;
                    ((BooleanHolder) this.extra).value = false;
                    return Unit.INSTANCE;
                case 6:
                    Intrinsics.l((ClickEvent) obj, "it");
                    CounterValue counterValue = (CounterValue) ((CounterFlow) this.extra);
                    // The counter advances while the next index stays inside the list, and
                    // otherwise it is set to list.size(). With 3 items, a counter at 1 becomes 2,
                    // at 2 becomes 3, and at 5 is pulled back to 3.
                    int next = counterValue.intValue() + 1;
                    List list2 = (List) this.captured;
                    if (next < list2.size()) {
                        ComposeHelpers.incrementCounter(counterValue, 1);
                    } else {
                        counterValue.setIntValue(list2.size());
                    }
                    return Unit.INSTANCE;
                case 7:
                    // The throwable is ignored, and whatever value the ValueRef holds at this
                    // moment is delivered to the sink.
                    Throwable cause = (Throwable) obj;
                    Object value = ((ValueRef) this.extra).value;
                    ((ResultSink) this.captured).deliver(value);
                    return Unit.INSTANCE;
                // case 8 (the drag offset): in src/main/java/app/player/ThunkAction.java
                // case 9 (the video aspect ratio): in src/main/java/app/player/ThunkAction.java
                case 10:
                    ChannelItem channelItem2 = (ChannelItem) obj;
                    Intrinsics.l(channelItem2, "epCh");
                    // A new entry is built for the chosen channel: it keeps the old entry's
                    // context and starts both long fields at 0.
                    PlaybackEntry entry = new PlaybackEntry(channelItem2, ((PlaybackEntry) this.extra).context, 0L, 0L);
                    ((ActionCallback) this.captured).invoke(entry);
                    return Unit.INSTANCE;
                case 11:
                    long jLongValue = (Long) obj;
                    List list3 = PlayerUiKt.playbackSpeeds;
                    CounterFlow counterFlow2 = (CounterFlow) this.extra;
                    // The counter is bumped first, and then the player seeks with code 5 to the
                    // received position.
                    PlayerUiKt.setCounter(((CounterValue) counterFlow2).intValue() + 1, counterFlow2);
                    ((LivePlayer) (ExoPlayer) this.captured).seek(5, jLongValue);
                    return Unit.INSTANCE;
                case 12:
                    GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                    Intrinsics.l(layerScope, "$this$graphicsLayer");
                    MutableState mutableState = (MutableState) this.captured;
                    // The first state's value goes to b, and the second state's value goes to both
                    // f and g.
                    layerScope.b(((Number) mutableState.getValue()).floatValue());
                    MutableState mutableState2 = (MutableState) this.extra;
                    layerScope.f(((Number) mutableState2.getValue()).floatValue());
                    layerScope.g(((Number) mutableState2.getValue()).floatValue());
                    return Unit.INSTANCE;
                case 13:
                    // The index is clamped to the range 0 to 6 before it is stored in both the
                    // counter and the preference, so 9 becomes 6 and -1 becomes 0. The second
                    // clamp gets a value that is already in range.
                    int aspectIndex = UiHelpers.clampInt((Integer) obj, 0, 6);
                    ((CounterValue) ((CounterFlow) this.extra)).setIntValue(aspectIndex);
                    ((PinRepository) this.captured).prefs.edit().putInt("player_aspect_index_v1", UiHelpers.clampInt(aspectIndex, 0, 6)).apply();
                    return Unit.INSTANCE;
                default:
                    // Every kind not listed above launches a RetryWaitJob for this attempt in the
                    // captured coroutine scope.
                    int attempt = (Integer) obj;
                    RetryWaitJob job = new RetryWaitJob((ValueState) this.extra, attempt, null);
                    CoroutineBuilders.launch((CoroutineScope) this.captured, null, null, job, 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The original throwable leaves invoke unwrapped, keeping its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
