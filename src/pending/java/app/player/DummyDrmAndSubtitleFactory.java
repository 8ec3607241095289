package app.player;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaDrmException;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyDrmAndSubtitleFactory implements DrmBackend, ImageCache, MediaRenderer, ResultListener, SubtitleSink, ResourceReleaser, PageSource, StateObserver, ContextKey {

    /**
     * Only affects toString, where the value 20 selects a fixed label.
     */
    public final int kind;

    // Piecewise-linear lookup of |value| on the curve; the result keeps the sign of value.
    public static final float interpolate(float value, float[] inputPoints, float[] outputPoints) {
        // The curve is looked up with the magnitude, and the sign is reapplied at the end, so the
        // curve is symmetric about zero.
        float value2 = Math.abs(value);
        float sign = Math.signum(value);
        // inputPoints must be sorted ascending for binarySearch. An exact hit returns its index,
        // and a miss returns -(insertionPoint) - 1.
        int segmentEndIndex1 = Arrays.binarySearch(inputPoints, value2);
        float value3;
        if (segmentEndIndex1 >= 0) {
            value3 = sign * outputPoints[segmentEndIndex1];
        } else {
            // Example: with inputs [0,10,20], outputs [0,5,15] and value -15, the search gives -3,
            // so the segment runs from index 1 to index 2. The proportion is 0.5, the output is 5
            // + 10 * 0.5 = 10, and the sign makes it -10.
            int segmentEndIndex = -(segmentEndIndex1 + 1);
            int segmentStartIndex = segmentEndIndex - 1;
            // Past the last point, the value is scaled along the line from the origin through that
            // point. With a last point of (10,5), the value -20 gives -10, and the sign is already
            // carried by value.
            if (segmentStartIndex >= inputPoints.length - 1) {
                float inputAtEndOfCurve = inputPoints[inputPoints.length - 1];
                float outputAtEndOfCurve = outputPoints[inputPoints.length - 1];
                value3 = inputAtEndOfCurve == 0.0f ? 0.0f : (outputAtEndOfCurve / inputAtEndOfCurve) * value;
            } else {
                float inputAtSegmentStart;
                float inputAtSegmentEnd;
                float outputAtSegmentStart;
                float outputAtSegmentEnd;
                // Below the first point, the segment starts at (0,0) rather than at an array
                // entry.
                if (segmentStartIndex == -1) {
                    inputAtSegmentStart = 0.0f;
                    outputAtSegmentStart = 0.0f;
                    inputAtSegmentEnd = inputPoints[0];
                    outputAtSegmentEnd = outputPoints[0];
                } else {
                    inputAtSegmentStart = inputPoints[segmentStartIndex];
                    inputAtSegmentEnd = inputPoints[segmentEndIndex];
                    outputAtSegmentStart = outputPoints[segmentStartIndex];
                    outputAtSegmentEnd = outputPoints[segmentEndIndex];
                }
                float segmentRange = inputAtSegmentEnd - inputAtSegmentStart;
                // The proportion is clamped to [0,1], and a zero-width segment gives 0, which
                // avoids dividing by zero.
                float proportionInSegment = Math.max(0f, Math.min(1f, inputAtSegmentStart == inputAtSegmentEnd ? 0.0f : (value2 - inputAtSegmentStart) / segmentRange));
                float outputRange = outputAtSegmentEnd - outputAtSegmentStart;
                value3 = (outputAtSegmentStart + (outputRange * proportionInSegment)) * sign;
            }
        }
        return value3;
    }

    public DummyDrmAndSubtitleFactory(int id) {
        this.kind = id;
    }

    @Override
    public void close() {}

    // Unlinks key from the ordered map held in the shared state, retrying until the swap succeeds.
    public static final void removeEntry(Key key) {
        StateHolder _state;
        Object expectedV;
        MapSnapshot newMap;
        do {
            // The whole removal is recomputed from a fresh snapshot on every pass, so a writer
            // that swaps in between only causes a retry.
            _state = SnapshotStore.state;
            Object value = _state.getValue();
            MapSnapshot map = (MapSnapshot) value;
            newMap = map;
            HashTrieMap persistentMap = map.entries;
            Links linkedItem = (Links) persistentMap.get(key);
            // If the key is absent, newMap stays identical to map, and the check below returns
            // without writing.
            if (linkedItem != null) {
                HashTrieMap newPersistentMap = persistentMap;
                // A null key hashes to 0 here, the same hash the trie is searched with.
                int hash = key != null ? key.hashCode() : 0;
                MapNode oldNode = persistentMap.root;
                MapNode newNode = oldNode.remove(hash, key, 0);
                // An unchanged root means the trie removed nothing. An empty result collapses to
                // the shared EMPTY map, and otherwise the size drops by one.
                if (oldNode != newNode) {
                    if (newNode == null) {
                        newPersistentMap = HashTrieMap.EMPTY;
                    } else {
                        newPersistentMap = new HashTrieMap(newNode, persistentMap.size - 1);
                    }
                }
                // endMarker stands for "no neighbour" in both link directions.
                ColorList unsetKey = ColorList.endMarker;
                Object prevKey = linkedItem.previous;
                boolean hasPrev = prevKey != unsetKey;
                Object nextKey = linkedItem.next;
                // The previous entry is relinked to skip the removed key. checkNotNull requires
                // every linked neighbour to still be present in the map.
                if (hasPrev) {
                    Object prevItem = newPersistentMap.get(prevKey);
                    Checks.checkNotNull(prevItem);
                    Links prevLinkedItem = (Links) prevItem;
                    newPersistentMap = newPersistentMap.put(prevKey, new Links(prevLinkedItem.previous, nextKey));
                }
                if (nextKey != unsetKey) {
                    Object nextItem = newPersistentMap.get(nextKey);
                    Checks.checkNotNull(nextItem);
                    Links nextLinkedItem = (Links) nextItem;
                    newPersistentMap = newPersistentMap.put(nextKey, new Links(prevKey, nextLinkedItem.next));
                }
                // Example: removing A from A→B→C leaves prev as endMarker, so the head becomes B.
                // B is a real key, so the tail stays C.
                Object newHead = prevKey != unsetKey ? map.firstKey : nextKey;
                Object newTail = nextKey != unsetKey ? map.lastKey : prevKey;
                newMap = new MapSnapshot(newHead, newTail, newPersistentMap);
            }
            if (value == newMap) {
                return;
            }
            expectedV = value;
            // A null current value is replaced by nullToken, so compareAndSet compares against the
            // token the state holds for null.
            if (expectedV == null) {
                expectedV = CategoryUtils.nullToken;
            }
        } while (!_state.compareAndSet(expectedV, newMap));
    }

    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        String codecName = ((CodecInfo) config.info).name;
        // The trace section is named after the codec, so creation time can be told apart per
        // codec. createByCodecName throws IOException when the codec cannot be created.
        String traceSectionName = "createCodec:" + codecName;
        Trace.beginSection(traceSectionName);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return mediaCodec;
    }

    // Walks the node tree depth-first and calls draw() on every drawing node.
    @Override
    public boolean traverse(Transform node) {
        // The stack is allocated only when a container has two or more flagged children. A single
        // child chain needs none.
        ObserverList chunkStack = null;
        Transform next = node;
        while (true) {
            if (next == null) return false;
            if (next instanceof DrawingNode) {
                ((DrawingNode) next).draw();
            } else {
                // Only nodes with bit 16 set in flags are descended into, and only their children
                // that also carry bit 16 are visited.
                if ((next.flags & 16) != 0 && (next instanceof ChildContainer)) {
                    int count = 0;
                    Transform child = ((ChildContainer) next).firstChild;
                    while (true) {

                        if (child == null) {
                            break;
                        }
                        if ((child.flags & 16) != 0) {
                            count += 1;
                            // The first flagged child is followed directly. When a second appears,
                            // the pending first one and this child are both pushed, and next is
                            // cleared. Example: flagged X, Y and Z give a stack of X, Y, Z.
                            if (count == 1) {
                                next = child;
                            } else {
                                if (chunkStack == null) {
                                    chunkStack = new ObserverList(new Transform[16]);
                                }
                                if (next != null) {
                                    chunkStack.add(next);
                                    next = null;
                                }
                                chunkStack.add(child);
                            }
                        }
                        child = child.next;
                    }
                    // Exactly one flagged child continues the walk without touching the stack.
                    // Zero children, two or more, or a drawn node fall through to a pop.
                    if (count == 1) continue;
                }
            }
            // When popNext yields null, the next pass returns false, which is the only value this
            // method ever returns.
            next = CompositeKeys.popNext(chunkStack);
        }
    }

    public static Promise wrapList(Request thenRequests) {
        ReadOnlyListIterator _iterator = thenRequests.listIterator(0);
        while (_iterator.hasNext()) {
            // A single element with a null value fails the whole list. The failure is an
            // already-completed promise holding UnsupportedOperationException.
            if (((Source) _iterator.next()).value == null) {
                UnsupportedOperationException e = new UnsupportedOperationException();
                AbstractPromise failed = new SettablePromise();
                failed.setException(e);
                return failed;
            }
        }
        return AppHelpers.wrapNullable(thenRequests);
    }

    @Override
    public boolean requiresSecureDecoder(String str, byte[] bArr) {
        // Every DRM query and key call here throws IllegalStateException. Only openSession throws
        // the checked MediaDrmException instead.
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public byte[] provideKeyResponse(byte[] string, byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public PageSource next() {
        // Each call returns a new EmptyPageSource.
        return new EmptyPageSource();
    }

    @Override
    public RendererInfo getCapabilities() {
        throw new IllegalStateException();
    }

    @Override
    public boolean supportsConfig(SettingsStore config) {
        // Accepts every configuration unconditionally.
        return true;
    }

    @Override
    public CodecAdapter createAdapter(CodecConfig man) throws IOException {
        // codec stays null until creation succeeds, so the catch releases only a codec that
        // actually exists.
        MediaCodec codec = null;
        try {
            codec = createCodec(man);
            Trace.beginSection("configureCodec");
            // Flag 8 is only set without a surface, when the codec info asks for it and the SDK is at least 35.
            Surface surface = (Surface) man.surface;
            int flags = surface == null && ((CodecInfo) man.info).tunneling && Platform.SDK_INT >= 35 ? 8 : 0;
            codec.configure((MediaFormat) man.format, surface, (MediaCrypto) man.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            // start must follow configure for a MediaCodec. Each step gets its own trace section.
            codec.start();
            Trace.endSection();
            // Only a started codec is handed on, wrapped together with the config's callback.
            return new PortalApi(codec, (ExtractorHost) man.callback);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }

            // The original exception is rethrown after the release, so callers see the real cause.
            throw e;
        }
    }

    @Override
    public void enable(SettingsStore originalConfig, long position, StreamInfo streamInfo, boolean joining, boolean mayRender) {
        // Delegates enabling to the config object, with the same arguments.
        originalConfig.apply(position, streamInfo, joining, mayRender);
    }

    @Override
    public int getConfiguration() {
        // Returns a constant.
        return 16;
    }

    @Override
    public void flush() {

    }

    // Opens a pair of pages on adjacent even/odd indexes and links them.
    @Override
    public PageHandle getTrackInfo(int type) throws IOException {
        PageNode ret = new PageNode();
        PageNode idx = new PageNode();
        try {
            boolean isType = false;
            if (isType) throw (IOException) null;

            // Example: if getCount reports 1 after the first page is added, the partner index is
            // 0, and idx is returned with its next set to ret. A count of 2 gives the partner
            // index 3, and ret is returned first.
            Page playlist = PageFactory.create(0);
            ret.pages.add(playlist);
            int idxType = ret.getCount();
            int ith = idxType % 2 == 0 ? (idxType + 1) : idxType - 1;
            playlist = PageFactory.create(ith);
            idx.pages.add(playlist);
            if (((idxType % 2 == 0) ? 1 : 0) != 0) {
                ret.next = idx;
                return ret;
            }
            idx.next = ret;
            return idx;
        } catch (IOException e) {
            // Both nodes are closed quietly before rethrowing, so a failure while closing does not
            // hide the original exception.
            CoroutineUtils.closeQuietly(ret);
            CoroutineUtils.closeQuietly(idx);
            throw e;
        }
    }

    @Override
    public boolean supportsFormat(TrackFormat format) {
        // supportsFormat and getFormatSupport return fixed values and ignore the format.
        return false;
    }

    @Override
    public int getFormatSupport(TrackFormat format) {
        return 1;
    }

    @Override
    public void restoreKeys(byte[] keySetId) {

    }

    @Override
    public void setListener(DrmListener listener) {
    }

    @Override
    public DrmKeyRequest getKeyRequest(byte[] bArr, List list, int keyType, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public DrmKeyStatus getKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public int getTrackType() {
        return 1;
    }

    @Override
    public void closeSession(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void release() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void put(CacheKey key, Bitmap bitmap, Map metadata, int size) {
    }

    @Override
    public CacheEntry get(CacheKey key) {
        // put stores nothing, so every lookup misses.
        return null;
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public CaptionParser createSubtitleParser(TrackFormat format) {
        // The subtitle factory rejects every format by throwing.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void onResult(ResultPayload request) {
    }

    @Override
    public void setSessionKeys(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public String toString() {
        // Only kind 20 prints this fixed label. Every other kind uses Object's default text.
        String str = "SharingStarted.Lazily";
        switch (kind) {
            case 20:
                break;
            default:
                return super.toString();
        }
        return str;
    }

}
