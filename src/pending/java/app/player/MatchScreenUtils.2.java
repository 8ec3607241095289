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

    // Vector icons, built on first use and cached.
    public static VectorIcon cachedIcon;
    /**
     * Null until getSearchIcon first builds the glyph; after that it holds the instance that every
     * later call returns.
     */
    public static VectorIcon searchIcon;
    /**
     * Null until getSyncIcon first runs; it then caches the built icon.
     */
    public static VectorIcon syncIcon;
    /**
     * Null until getVisibilityOffIcon first runs; it then caches the built icon.
     */
    public static VectorIcon visibilityOffIcon;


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

    /**
     * Builds the rounded search glyph on a 24 by 24 viewport from path commands on first use and
     * stores it in searchIcon. Every later call returns the stored instance.
     */
    public static final VectorIcon getSearchIcon() {
        VectorIcon cached = MatchScreenUtils.searchIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int stable = VectorDefaults.STABLE;
        SolidFill fill = new SolidFill(Color2.ICON_FILL);
        VectorPathBuilder path = new VectorPathBuilder(2);
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveToRelative(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
        path.curveToRelative(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
        path.curveToRelative(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
        path.curveToRelative(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
        path.curveToRelative(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(4.25F, 4.25F);
        path.curveToRelative(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
        path.curveToRelative(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
        path.lineTo(15.5F, 14.0F);
        path.close();
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        // addPath attaches all recorded nodes, both subpaths, as one path with the solid fill.
        VectorBuilder.addPath(builder, path.nodes, 0, fill);
        return MatchScreenUtils.searchIcon = builder.build();
    }

    /**
     * Builds the rounded sync glyph on a 24 by 24 viewport on first use and stores it in syncIcon.
     * Later calls return the stored instance.
     */
    public static final VectorIcon getSyncIcon() {
        VectorIcon cached = MatchScreenUtils.syncIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Rounded.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int stable = VectorDefaults.STABLE;
        SolidFill fill = new SolidFill(Color2.ICON_FILL);
        VectorPathBuilder path = Helpers.pathFromLine(12.0F, 4.0F, 12.0F, 2.21F);
        path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
        path.lineToRelative(-2.8F, 2.79F);
        path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
        path.lineToRelative(2.79F, 2.79F);
        path.curveToRelative(0.32F, 0.31F, 0.86F, 0.09F, 0.86F, -0.36F);
        path.lineTo(12.0F, 6.0F);
        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.curveToRelative(0.0F, 0.79F, -0.15F, 1.56F, -0.44F, 2.25F);
        path.curveToRelative(-0.15F, 0.36F, -0.04F, 0.77F, 0.23F, 1.04F);
        path.curveToRelative(0.51F, 0.51F, 1.37F, 0.33F, 1.64F, -0.34F);
        path.curveToRelative(0.37F, -0.91F, 0.57F, -1.91F, 0.57F, -2.95F);
        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        path.close();
        path.moveTo(12.0F, 18.0F);
        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
        path.curveToRelative(0.0F, -0.79F, 0.15F, -1.56F, 0.44F, -2.25F);
        path.curveToRelative(0.15F, -0.36F, 0.04F, -0.77F, -0.23F, -1.04F);
        path.curveToRelative(-0.51F, -0.51F, -1.37F, -0.33F, -1.64F, 0.34F);
        path.curveTo(4.2F, 9.96F, 4.0F, 10.96F, 4.0F, 12.0F);
        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        path.verticalLineToRelative(1.79F);
        path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
        path.lineToRelative(2.79F, -2.79F);
        path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
        path.lineToRelative(-2.79F, -2.79F);
        path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
        path.lineTo(12.0F, 18.0F);
        path.close();
        // Both closed subpaths go into a single filled path.
        VectorBuilder.addPath(builder, path.nodes, 0, fill);
        return MatchScreenUtils.syncIcon = builder.build();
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

    /**
     * Builds the rounded visibility-off glyph from four closed subpaths on first use and stores it
     * in visibilityOffIcon. Later calls return the stored instance.
     */
    public static final VectorIcon getVisibilityOffIcon() {
        VectorIcon cached = MatchScreenUtils.visibilityOffIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Rounded.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int stable = VectorDefaults.STABLE;
        SolidFill fill = new SolidFill(Color2.ICON_FILL);
        VectorPathBuilder path = Helpers.pathFrom(12.0F, 6.5F);
        path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        path.curveToRelative(0.0F, 0.51F, -0.1F, 1.0F, -0.24F, 1.46F);
        path.lineToRelative(3.06F, 3.06F);
        path.curveToRelative(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
        path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
        path.lineToRelative(2.17F, 2.17F);
        path.curveToRelative(0.47F, -0.14F, 0.96F, -0.24F, 1.47F, -0.24F);
        path.close();
        path.moveTo(2.71F, 3.16F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(1.97F, 1.97F);
        path.curveTo(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
        path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
        path.curveToRelative(1.52F, 0.0F, 2.97F, -0.3F, 4.31F, -0.82F);
        path.lineToRelative(2.72F, 2.72F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(4.13F, 3.16F);
        path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
        path.close();
        path.moveTo(12.0F, 16.5F);
        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.curveToRelative(0.0F, -0.77F, 0.18F, -1.5F, 0.49F, -2.14F);
        path.lineToRelative(1.57F, 1.57F);
        path.curveToRelative(-0.03F, 0.18F, -0.06F, 0.37F, -0.06F, 0.57F);
        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.curveToRelative(0.2F, 0.0F, 0.38F, -0.03F, 0.57F, -0.07F);
        path.lineTo(14.14F, 16.0F);
        path.curveToRelative(-0.65F, 0.32F, -1.37F, 0.5F, -2.14F, 0.5F);
        path.close();
        path.moveTo(14.97F, 11.17F);
        path.curveToRelative(-0.15F, -1.4F, -1.25F, -2.49F, -2.64F, -2.64F);
        path.lineToRelative(2.64F, 2.64F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, 0, fill);
        return MatchScreenUtils.visibilityOffIcon = builder.build();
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

    /**
     * Always throws. It is declared void so callers can use it as a plain statement.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws an IllegalStateException carrying the given message.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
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

    /**
     * Puts a '+' only between entries. An empty builder given "a" then "b" ends as "a+b", and a
     * builder that already had text gets a leading '+' before the first new entry.
     */
    public static final void appendPlusSeparated(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }
