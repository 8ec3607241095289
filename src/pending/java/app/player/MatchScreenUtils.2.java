/*
 * Builds a match card and a channel picker for a sports screen in Jetpack Compose, plus standalone
 * helpers for URI resolution, cursor boundaries in text, subtitle cue styles, rectangle conversion
 * and cached vector icons. MatchCard reads the match state at nowMillis and gets a home/away tint
 * pair from rememberTeamColors. It draws MatchCardBackground behind a column of header, teams and
 * info rows, and uses TeamLogoOrInitials for each side. Every composable here starts a restart
 * group, folds the caller's changed bits into its own checks, skips when nothing changed, and
 * registers a block that re-runs it with the same arguments. resolve splits URIs with
 * parseUriIndices and collapses dot segments in place with removeDotSegments.
 */
package app.player;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.math.RoundingMode;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;


/** More of MatchScreenUtils: the helpers outside the match card path (icons, URI, text, cue styles, rects). */
public abstract class MatchScreenUtils2 {



    /**
     * Returns the cursor position after offset. It first tries SpanTracer, which is used only when
     * configured and when its load state is 1, and takes the end of a MarkerSpan covering offset
     * or of the range the processor reports. When that yields nothing, BreakIterator.following
     * gives the next character boundary. That call returns BreakIterator.DONE at the end of text
     * and throws IllegalArgumentException for an offset outside the text.
     */
    public static final int skipUntilNextCodePoint(int offset, String text) {
        boolean configured = SpanTracer.isConfigured();
        Integer boundary = null;
        SpanTracer tracer;
        if (!configured || (tracer = SpanTracer.get()).getLoadState() != 1) {
            tracer = null;
        }
        if (tracer != null) {
            SpanProcessor processor = tracer.helper.processor;
            int spanEnd;
            search: {
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        MarkerSpan[] spans = spanned.getSpans(offset, offset + 1, MarkerSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // The scan window is clamped to the text: offset 5 in a 40-character string
                    // scans 0 to 21. The BoundaryCallback's end field is the answer, and an end of
                    // -1 counts as not found.
                    spanEnd = ((BoundaryCallback) processor.process(text, Math.max(0, offset - 16),
                            Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new BoundaryCallback(offset))).end;
                } else {
                    // An offset outside the text yields -1 here, which routes control to the
                    // BreakIterator fallback.
                    spanEnd = -1;
                }
            }
            Integer found = spanEnd;
            if (spanEnd != -1) {
                boundary = found;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // A new character instance is created on every call, because a BreakIterator keeps its own
        // text and current position.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Mirrors skipUntilNextCodePoint but looks at the character before offset, offset - 1 floored
     * at 0, and returns a start rather than an end. Offset 0 therefore inspects index 0 in the
     * tracer path. The fallback BreakIterator.preceding returns DONE when offset is already at the
     * first boundary.
     */
    public static final int skipUntilPreviousCodePoint(int offset, String text) {
        boolean configured = SpanTracer.isConfigured();
        Integer boundary = null;
        SpanTracer tracer;
        if (!configured || (tracer = SpanTracer.get()).getLoadState() != 1) {
            tracer = null;
        }
        if (tracer != null) {
            // Clamping to 0 keeps the span lookup in range for offset 0, so that case still
            // consults the tracer instead of going straight to the fallback.
            int previous = Math.max(0, offset - 1);
            SpanProcessor processor = tracer.helper.processor;
            int spanStart;
            search: {
                if (previous >= 0 && previous < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        MarkerSpan[] spans = spanned.getSpans(previous, previous + 1, MarkerSpan.class);
                        if (spans.length > 0) {
                            spanStart = spanned.getSpanStart(spans[0]);
                            break search;
                        }
                    }
                    spanStart = ((BoundaryCallback) processor.process(text, Math.max(0, previous - 16),
                            Math.min(text.length(), previous + 16), Integer.MAX_VALUE, true,
                            new BoundaryCallback(previous))).start;
                } else {
                    spanStart = -1;
                }
            }
            Integer found = spanStart;
            if (spanStart != -1) {
                boundary = found;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }



    // Returns the indices of the scheme colon, path start, query start and fragment start.
    public static int[] parseUriIndices(String uri) {
        // Slot 3 is the fragment mark, or the length when there is none. Slot 2 is the query mark,
        // or slot 3 when there is none. Slots 1 to 3 never decrease, so callers can slice base and
        // reference regions with them directly.
        int[] indices = new int[4];
        // A null or empty string gives {-1, 0, 0, 0}: no scheme, and empty path, query and
        // fragment regions at 0.
        if (TextUtils.isEmpty(uri)) {
            indices[0] = -1;
            return indices;
        }
        int length = uri.length();
        int fragmentIndex = uri.indexOf(35);
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        int queryIndex = uri.indexOf(63);
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int slashIndex = uri.indexOf(47);
        // A colon counts as the scheme separator only before the first slash and the query. In
        // "a/b:c" the colon at 3 lies past the slash at 1, so the scheme index becomes -1.
        int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
        int colonIndex = uri.indexOf(58);
        if (colonIndex > schemeLimit) {
            colonIndex = -1;
        }
        int secondSlash = colonIndex + 2;
        int pathIndex;
        if (secondSlash < queryIndex && uri.charAt(colonIndex + 1) == '/' && uri.charAt(secondSlash) == '/') {
            pathIndex = uri.indexOf(47, colonIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            pathIndex = colonIndex + 1;
        }
        indices[0] = colonIndex;
        indices[1] = pathIndex;
        indices[2] = queryIndex;
        indices[3] = length;
        return indices;
    }



    public static String removeDotSegments(StringBuilder uri, int offset, int limit) {
        if (offset >= limit) {
            return uri.toString();
        }
        // A leading slash is stepped over so that a ".." at the top of the path can never delete
        // it.
        if (uri.charAt(offset) == '/') {
            offset++;
        }
        int position = offset;
        int segmentStart = position;
        // limit shrinks by the length of every deletion so it keeps marking the end of the path
        // region.
        while (position <= limit) {
            int nextSegmentStart;
            if (position == limit) {
                nextSegmentStart = position;
            } else {
                if (uri.charAt(position) != '/') {
                    position++;
                    continue;
                }
                nextSegmentStart = position + 1;
            }
            int secondChar = segmentStart + 1;
            // A single-dot segment is deleted together with its trailing slash. position returns
            // to segmentStart, so the segment that slid into its place is examined next.
            if (position == secondChar && uri.charAt(segmentStart) == '.') {
                uri.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                // For a double-dot segment, segmentStart - 2 is the last character of the previous
                // segment, so lastIndexOf finds the slash before it, and the previous segment plus
                // "../" is deleted. Removal never starts before offset, so a ".." at the top of
                // the path only removes itself.
                if (position == segmentStart + 2 && uri.charAt(segmentStart) == '.' && uri.charAt(secondChar) == '.') {
                    segmentStart -= 2;
                    position = uri.lastIndexOf("/", segmentStart) + 1;
                    int removeFrom;
                    if (position > offset) {
                        removeFrom = position;
                    } else {
                        removeFrom = offset;
                    }
                    uri.delete(removeFrom, nextSegmentStart);
                    limit -= nextSegmentStart - removeFrom;
                } else {
                    position++;
                }
                segmentStart = position;
            }
            position = segmentStart;
        }
        return uri.toString();
    }

    /**
     * Resolves referenceUri against baseUri by case, using the indices from parseUriIndices, and
     * treats null as an empty string for either argument. Every case that keeps a reference path
     * finishes with removeDotSegments over the region where that path landed in the joined
     * builder.
     */
    public static String resolve(String baseUri, String referenceUri) {
        StringBuilder builder = new StringBuilder();
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }
        int[] refIndices = parseUriIndices(referenceUri);
        // A reference with its own scheme is returned as it is, except that its dot segments are
        // collapsed.
        if (refIndices[0] != -1) {
            builder.append(referenceUri);
            removeDotSegments(builder, refIndices[1], refIndices[2]);
            return builder.toString();
        }
        int[] baseIndices = parseUriIndices(baseUri);
        if (refIndices[3] == 0) {
            return builder.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString();
        }
        if (refIndices[2] == 0) {
            return builder.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString();
        }
        int refPath = refIndices[1];
        if (refPath != 0) {
            int baseLimit = baseIndices[0] + 1;
            return removeDotSegments(builder.append(baseUri, 0, baseLimit).append(referenceUri),
                    refIndices[1] + baseLimit, baseLimit + refIndices[2]);
        }
        if (referenceUri.charAt(refPath) == '/') {
            StringBuilder joined = builder.append(baseUri, 0, baseIndices[1]).append(referenceUri);
            int basePath = baseIndices[1];
            return removeDotSegments(joined, basePath, refIndices[2] + basePath);
        }
        int authorityStart = baseIndices[0] + 2;
        int basePath = baseIndices[1];
        if (authorityStart < basePath && basePath == baseIndices[2]) {
            StringBuilder joined = builder.append(baseUri, 0, basePath).append('/').append(referenceUri);
            int pathStart = baseIndices[1];
            return removeDotSegments(joined, pathStart, refIndices[2] + pathStart + 1);
        }
        int lastSlash = baseUri.lastIndexOf(47, baseIndices[2] - 1);
        int segmentStart;
        if (lastSlash == -1) {
            segmentStart = baseIndices[1];
        } else {
            segmentStart = lastSlash + 1;
        }
        return removeDotSegments(builder.append(baseUri, 0, segmentStart).append(referenceUri), baseIndices[1],
                segmentStart + refIndices[2]);
    }

    /**
     * Combines a cue's own style with the global styles named by styleIds, inheriting them in
     * array order. With no style and one id, the map's own object is returned, not a copy, and it
     * is null for an unknown id. With no style and several ids, a new merged CueStyle is built. A
     * non-null style is modified in place and returned. A null or empty id array returns the style
     * unchanged, which is null when there was none.
     */
    public static CueStyle resolveStyle(CueStyle style, String[] styleIds, Map globalStyles) {
        int index = 0;
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                return (CueStyle) globalStyles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                CueStyle merged = new CueStyle();
                int length = styleIds.length;
                for (; index < length; index++) {
                    merged.inherit((CueStyle) globalStyles.get(styleIds[index]));
                }
                return merged;
            }
        } else {
            if (styleIds != null && styleIds.length == 1) {
                style.inherit((CueStyle) globalStyles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; index < length; index++) {
                    style.inherit((CueStyle) globalStyles.get(styleIds[index]));
                }
            }
        }
        return style;
    }

    public static Uri resolveToUri(String baseUri, String referenceUri) {
        // Android's Uri.parse builds the Uri from the resolved string.
        return Uri.parse(resolve(baseUri, referenceUri));
    }

    /**
     * Adds a graphics-layer shadow when elevation is positive and otherwise returns the modifier
     * unchanged. Bits 8 and 0x10 of mask replace the ambient and spot colors with
     * ShadowDefaults.COLOR, so a caller can pass placeholders for either. Clipping is turned on
     * exactly when a shadow is drawn.
     */
    public static Chainable shadow(Chainable modifier, float elevation, OutlineShape shape, long ambientColor,
            long spotColor, int mask) {
        boolean clip;
        // Float.compare orders NaN above every number, so a NaN elevation still counts as positive
        // and gets a shadow. -0.0F compares below 0 and gets none.
        if (Float.compare(elevation, 0) > 0) {
            clip = true;
        } else {
            clip = false;
        }
        long ambient = (mask & 8) != 0 ? ShadowDefaults.COLOR : ambientColor;
        long spot = (mask & 0x10) != 0 ? ShadowDefaults.COLOR : spotColor;
        return Float.compare(elevation, 0) <= 0 && !clip ? modifier
                : modifier.then(new ShadowGraphicsLayerElement(elevation, shape, clip, ambient, spot));
    }



    public static final Rect toRect(IntRect intRect) {
        return new Rect(intRect.left, intRect.top, intRect.right, intRect.bottom);
    }

    /**
     * The int casts truncate toward zero, so a left of 1.9 becomes 1 and -1.9 becomes -1. The
     * result can be smaller than the float rectangle on its positive sides.
     */
    public static final Rect toRectInt(FloatRect floatRect) {
        return new Rect((int) floatRect.left, (int) floatRect.top, (int) floatRect.right, (int) floatRect.bottom);
    }

    public static final RectF toRectF(FloatRect floatRect) {
        return new RectF(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
    }

    public static final FloatRect toFloatRect(RectF rectF) {
        return new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Scales the elapsed ticks time - start through MathUtils.scaleLargeValue with the factor
     * 1,000,000 and timescale, rounding toward zero as RoundingMode.DOWN defines, then adds base.
     * A time before start gives a negative offset, which lowers the result below base.
     */
    public static long addScaledTime(long base, long time, long start, int timescale) {
        int stable = MathUtils.STABLE;
        return base + MathUtils.scaleLargeValue(time - start, 1000000L, timescale, RoundingMode.DOWN);
    }

}
