/*
 * More of NodeUpdater (src/main/java/app/player/NodeUpdater.java holds the node helpers, the TV
 * connect dialog and the device-mode screen): lazily cached vector icons, a check of whether a
 * channel counts as Indonesian, array pair edits, precondition checks, and scrollbar math for a
 * list layout. The precondition helpers throw, and formatBadPosition builds their shared message
 * text. Each member moves into the main file as it builds.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeUpdater {
    /**
     * Narrows the holder's current value to SizeInfo, returning null both when the value is null
     * and when it is some other type, so callers cannot tell those two cases apart.
     */
    public static final SizeInfo asSizeInfo(SizeHolder sizeHolder) {
        Object value = sizeHolder.getValue();
        if (value instanceof SizeInfo) {
            return (SizeInfo) value;
        }
        return null;
    }

    public static ImageVector settingsIcon;

    /**
     * Builds the icon on first call and stores it in settingsIcon, so every later call returns
     * that same instance without rebuilding the path; there is no lock around the check and the
     * store.
     */
    public static final ImageVector getSettingsIcon() {
        ImageVector imageVector = settingsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Uses a 24 by 24 size and a 24 by 24 viewport, so every coordinate below is in that 0 to
        // 24 grid; getSwapHorizIcon passes the same builder arguments.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.fill);
        // Mixes absolute and relative commands, and each relative one offsets from the current
        // point. From (19.5, 12), the relative curve ends at (19.47, 11.32), and the next relative
        // line ends at (21.33, 9.91).
        PathBuilder pathBuilder = Formatting.moveTo(19.5f, 12.0f);
        pathBuilder.relativeCurveTo(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
        pathBuilder.relativeLineTo(1.86f, -1.41f);
        pathBuilder.relativeCurveTo(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
        pathBuilder.relativeLineTo(-1.87f, -3.23f);
        pathBuilder.relativeCurveTo(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
        pathBuilder.relativeLineTo(-2.15f, 0.91f);
        pathBuilder.relativeCurveTo(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
        pathBuilder.relativeLineTo(-0.29f, -2.31f);
        pathBuilder.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
        pathBuilder.relativeLineTo(-3.73f, 0.0f);
        pathBuilder.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
        pathBuilder.lineTo(8.85f, 5.19f);
        pathBuilder.relativeCurveTo(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
        pathBuilder.lineTo(5.53f, 4.96f);
        pathBuilder.relativeCurveTo(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
        pathBuilder.lineTo(2.41f, 8.62f);
        pathBuilder.relativeCurveTo(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
        pathBuilder.relativeLineTo(1.86f, 1.41f);
        pathBuilder.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
        pathBuilder.relativeQuadTo(0.01f, 0.45f, 0.03f, 0.68f);
        pathBuilder.relativeLineTo(-1.86f, 1.41f);
        pathBuilder.relativeCurveTo(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
        pathBuilder.relativeLineTo(1.87f, 3.23f);
        pathBuilder.relativeCurveTo(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
        pathBuilder.relativeLineTo(2.15f, -0.91f);
        pathBuilder.relativeCurveTo(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
        pathBuilder.relativeLineTo(0.29f, 2.31f);
        pathBuilder.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
        pathBuilder.relativeLineTo(3.73f, 0.0f);
        pathBuilder.relativeCurveTo(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
        pathBuilder.relativeLineTo(0.29f, -2.31f);
        pathBuilder.relativeCurveTo(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
        pathBuilder.relativeLineTo(2.15f, 0.91f);
        pathBuilder.relativeCurveTo(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
        pathBuilder.relativeLineTo(1.87f, -3.23f);
        pathBuilder.relativeCurveTo(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
        pathBuilder.relativeLineTo(-1.86f, -1.41f);
        pathBuilder.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
        pathBuilder.close();
        // After close, a second subpath starts here and goes round (12.04, 12) with 3.5-unit
        // curves. Both subpaths go into the same path data, so they are filled together by one
        // brush.
        pathBuilder.moveTo(12.04f, 15.5f);
        pathBuilder.relativeCurveTo(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
        pathBuilder.relativeQuadTo(1.57f, -3.5f, 3.5f, -3.5f);
        pathBuilder.relativeQuadTo(3.5f, 1.57f, 3.5f, 3.5f);
        pathBuilder.quadTo(13.97f, 15.5f, 12.04f, 15.5f);
        pathBuilder.close();
        // Adds every subpath as a single path with the solid fill brush; the icon has no other
        // path.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.pathData, 0, solidColorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        // Storing before returning is what makes the null check at the top skip the rebuild on the
        // next call.
        settingsIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static ImageVector swapHorizIcon;

    /**
     * Follows the same lazy pattern as getSettingsIcon, with its own cache field swapHorizIcon;
     * the path holds two closed arrow-shaped subpaths.
     */
    public static final ImageVector getSwapHorizIcon() {
        ImageVector imageVector = swapHorizIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.fill);
        // Unlike the settings icon, the builder is made directly and its first point is set by an
        // explicit moveTo.
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.moveTo(6.14f, 11.86f);
        pathBuilder.relativeLineTo(-2.78f, 2.79f);
        pathBuilder.relativeCurveTo(-0.19f, 0.2f, -0.19f, 0.51f, 0.0f, 0.71f);
        pathBuilder.relativeLineTo(2.78f, 2.79f);
        pathBuilder.relativeCurveTo(0.31f, 0.32f, 0.85f, 0.09f, 0.85f, -0.35f);
        pathBuilder.lineTo(6.99f, 16.0f);
        pathBuilder.lineTo(13.0f, 16.0f);
        pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.relativeQuadTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.lineTo(6.99f, 14.0f);
        pathBuilder.relativeVerticalLineTo(-1.79f);
        pathBuilder.relativeCurveTo(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
        pathBuilder.close();
        pathBuilder.moveTo(20.65f, 8.65f);
        pathBuilder.relativeLineTo(-2.78f, -2.79f);
        pathBuilder.relativeCurveTo(-0.31f, -0.32f, -0.85f, -0.09f, -0.85f, 0.35f);
        pathBuilder.lineTo(17.02f, 8.0f);
        pathBuilder.lineTo(11.0f, 8.0f);
        pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.relativeQuadTo(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.relativeLineTo(6.01f, 0.0f);
        pathBuilder.relativeVerticalLineTo(1.79f);
        pathBuilder.relativeCurveTo(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
        pathBuilder.relativeLineTo(2.78f, -2.79f);
        pathBuilder.relativeCurveTo(0.2f, -0.19f, 0.2f, -0.51f, 0.01f, -0.7f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.pathData, 0, solidColorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        swapHorizIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Treats a missing SizeInfo as zero instead of throwing, which pairs with asSizeInfo returning
     * null for values of other types.
     */
    public static final float getSizeValue(SizeInfo sizeInfo) {
        return sizeInfo != null ? sizeInfo.width : 0.0f;
    }

    /**
     * Returns the five bits that start at bit i2. For i = 864 (binary 1101100000) and i2 = 5, the
     * shift gives 27 and the mask of 31 keeps 27.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * A non-blank group alone decides the answer and the channel name is then never consulted. A
     * null or blank group falls through to name-based matching, where any recognised prefix or
     * substring gives true.
     */
    public static boolean isIndonesianChannel(String group, String channelId) {
        String trimmedGroup;
        if (group != null) {
            trimmedGroup = StringUtils.trim(group).toString();
        } else {
            trimmedGroup = null;
        }
        if (trimmedGroup == null) {
            trimmedGroup = "";
        }
        // Whitespace-only groups have been trimmed to empty here, so a group of spaces behaves
        // exactly like a null group.
        if (trimmedGroup.length() > 0) {
            Locale locale = Locale.US;
            // Lowercasing with the US locale keeps the substring checks below independent of the
            // device language.
            String lowerGroup = Formatting.toLowerCase(locale, "US", trimmedGroup, locale, "toLowerCase(...)");
            // A group such as " Vidio EPL " lowercases to "vidio epl", contains both "vidio" and
            // "epl", and is rejected before the Indonesia match is tried.
            if (StringUtils.contains(lowerGroup, "vidio", false)
                    && (StringUtils.contains(lowerGroup, "epl", false) || StringUtils.contains(lowerGroup, "ppv", false))) {
                return false;
            }
            // The group is normalized before matching, and only "Indonesia@@ID" or "Indonesia"
            // count; the raw lowercased group is used only for the exclusion above.
            String normalizedGroup = GroupNames.normalize(trimmedGroup);
            return StringUtils2.matches(normalizedGroup, "Indonesia@@ID") || StringUtils2.matches(normalizedGroup, "Indonesia");
        }
        boolean startsIdDash;
        boolean startsIdSpaceDash;
        if (channelId != null) {
            channelId = StringUtils.trim(channelId).toString();
        }
        if (channelId == null) {
            channelId = "";
        }
        Locale locale = Locale.US;
        String lowerChannel = Formatting.toLowerCase(locale, "US", channelId, locale, "toLowerCase(...)");
        // An empty name after trimming can match nothing, so it returns false before any prefix
        // test.
        if (lowerChannel.length() == 0) {
            return false;
        }
        // Prefix tests come first; each variant with or without a space before the separator is
        // listed separately. "ID | RCTI" lowercases to "id | rcti" and matches the fourth prefix.
        startsIdDash = StringUtils2.startsWith(lowerChannel, "id-", false);
        if (startsIdDash) {
            return true;
        }
        startsIdSpaceDash = StringUtils2.startsWith(lowerChannel, "id -", false);
        if (startsIdSpaceDash) {
            return true;
        }
        boolean startsIdBar = StringUtils2.startsWith(lowerChannel, "id|", false);
        if (startsIdBar) {
            return true;
        }
        boolean startsIdSpaceBar = StringUtils2.startsWith(lowerChannel, "id |", false);
        if (startsIdSpaceBar) {
            return true;
        }
        // The remaining tests are plain substring checks on the lowercased name, so "Trans 7 HD"
        // matches "trans 7" and "xRCTIx" matches "rcti". Their order does not change the result
        // because every hit returns true.
        boolean indonesia = StringUtils.contains(lowerChannel, "indonesia", false);
        if (indonesia) {
            return true;
        }
        boolean rcti = StringUtils.contains(lowerChannel, "rcti", false);
        if (rcti) {
            return true;
        }
        boolean sctv = StringUtils.contains(lowerChannel, "sctv", false);
        if (sctv) {
            return true;
        }
        boolean indosiar = StringUtils.contains(lowerChannel, "indosiar", false);
        if (indosiar) {
            return true;
        }
        boolean mnctv = StringUtils.contains(lowerChannel, "mnctv", false);
        if (mnctv) {
            return true;
        }
        boolean trans7 = StringUtils.contains(lowerChannel, "trans7", false);
        if (trans7) {
            return true;
        }
        boolean trans7Space = StringUtils.contains(lowerChannel, "trans 7", false);
        if (trans7Space) {
            return true;
        }
        boolean transtv = StringUtils.contains(lowerChannel, "transtv", false);
        if (transtv) {
            return true;
        }
        boolean transTvSpace = StringUtils.contains(lowerChannel, "trans tv", false);
        if (transTvSpace) {
            return true;
        }
        boolean antv = StringUtils.contains(lowerChannel, "antv", false);
        if (antv) {
            return true;
        }
        boolean tvone = StringUtils.contains(lowerChannel, "tvone", false);
        if (tvone) {
            return true;
        }
        boolean metroTvSpace = StringUtils.contains(lowerChannel, "metro tv", false);
        if (metroTvSpace) {
            return true;
        }
        boolean kompasTvSpace = StringUtils.contains(lowerChannel, "kompas tv", false);
        if (kompasTvSpace) {
            return true;
        }
        boolean inews = StringUtils.contains(lowerChannel, "inews", false);
        if (inews) {
            return true;
        }
        boolean tvri = StringUtils.contains(lowerChannel, "tvri", false);
        if (tvri) {
            return true;
        }
        return false;
    }

    /**
     * Thin wrapper that forwards every argument, including the flags, unchanged to DeviceCard.
     */
    public static final void showDeviceCard(ImageVector icon, String label, long color, long color2, Modifier2 modifier, Function0 onClick, Composer composer, int flags) {
        DeviceCard(icon, label, color, color2, modifier, onClick, composer, flags);
    }

    /**
     * Returns a new array two longer with obj at index i and obj2 at i + 1. Elements from i onward
     * are copied to start at i + 2, so nothing is overwritten and the input array is left as it
     * was.
     */
    public static final Object[] insertPair(Object[] arr, int i, Object obj, Object obj2) {
        Object[] copyRange = new Object[arr.length + 2];
        ByteArrayHexKt.copyInto(0, i, 6, arr, copyRange);
        ByteArrayHexKt.copyRange(i + 2, i, arr.length, arr, copyRange);
        copyRange[i] = obj;
        copyRange[i + 1] = obj2;
        return copyRange;
    }


    /**
     * Returns a new array two shorter with the pair at i and i + 1 dropped. The elements after the
     * pair are copied back to start at i; an input shorter than two gives a negative array size
     * and throws.
     */
    public static final Object[] removePair(int i, Object[] arr) {
        Object[] copyRange = new Object[arr.length - 2];
        ByteArrayHexKt.copyInto(0, i, 6, arr, copyRange);
        ByteArrayHexKt.copyRange(i, i + 2, arr.length, arr, copyRange);
        return copyRange;
    }

    /**
     * Single-element form of removePair: the result is one shorter and the elements after i move
     * down by one.
     */
    public static final Object[] removeAt(int i, Object[] arr) {
        Object[] copyRange = new Object[arr.length - 1];
        ByteArrayHexKt.copyInto(0, i, 6, arr, copyRange);
        ByteArrayHexKt.copyRange(i, i + 1, arr.length, arr, copyRange);
        return copyRange;
    }

    /**
     * Reads the current density from the composition and builds a new session on every call;
     * nothing here remembers it across recompositions.
     */
    public static final TvSession createTvSession(SessionConfig config, Composer composer) {
        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.density);
        return new TvSession(config, density);
    }

    /**
     * Only builds a message for a position already known to be bad. A negative index gets the
     * "must not be negative" text, and otherwise the index is assumed to exceed the size. A
     * negative size throws IllegalArgumentException instead of returning text.
     */
    public static String formatBadPosition(String str, int i, int i2) {
        if (i < 0) {
            return Messages.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(Hashing.withPrefix(i2, "negative size: "));
        }
        return Messages.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * The message is formatted only when the check fails, so passing checks cost no string
     * building.
     */
    public static void checkArgument(boolean z, String str, long j) {
        if (!z) {
            throw new IllegalArgumentException(Messages.format(str, Long.valueOf(j)));
        }
    }

    /**
     * Valid indexes run from 0 to size minus 1. For index 3 and size 3 the check fails because 3
     * is not less than 3, and the message uses the "must be less than size" wording.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String strFormatBadPosition;
            if (i < 0) {
                strFormatBadPosition = Messages.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                if (i2 < 0) {
                    throw new IllegalArgumentException(Hashing.withPrefix(i2, "negative size: "));
                }
                strFormatBadPosition = Messages.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(strFormatBadPosition);
        }
    }

    /**
     * Throws NullPointerException carrying str as its message; it returns nothing, so callers keep
     * using their own reference afterwards.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Unlike checkElementIndex, an index equal to the size passes, since a position may sit just
     * past the last element: index 3 with size 3 is accepted.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatBadPosition("index", i, i2));
        }
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        String strFormatBadPosition;
        // The start index is blamed first, then the end index, and only when both are in range is
        // the inverted range reported. Start 5, end 3 and size 10 pass the first two tests and
        // fall through to the "less than start index" message.
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                strFormatBadPosition = formatBadPosition("start index", i, i3);
            } else if (i2 < 0 || i2 > i3) {
                strFormatBadPosition = formatBadPosition("end index", i2, i3);
            } else {
                strFormatBadPosition = Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(strFormatBadPosition);
        }
    }


    /**
     * Scroll extent between the two views: the number of positions they span,
     * or, when smoothScrollbar is set, their laid-out distance capped at the total space.
     */
    public static int countItemsInRange(RecyclerState state, OrientationHelper orientation, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar) {
        // No children, no items or a missing view all give 0. Without smooth scrolling the result
        // counts positions inclusively, so positions 10 and 14 give 5 whichever view comes first.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return Math.abs(LayoutManagerHelper.getPosition(startView) - LayoutManagerHelper.getPosition(endView)) + 1;
        }
        // With smooth scrolling it measures pixels from the start view's decorated start to the
        // end view's decorated end, capped at the total space. A span of 500 in a total space of
        // 400 gives 400.
        int size = Math.min(orientation.getTotalSpace(), orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView));
        return size;
    }

    /**
     * Scroll offset from the positions of the two views; reverseLayout counts
     * from the end, smoothScrollbar converts it to pixels.
     */
    public static int computeScrollOffset(RecyclerState state, OrientationHelper orientation, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        // Shares the same zero result for an empty layout or missing views as the other two
        // scrollbar helpers.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        // Taking the min and max makes the result independent of which view is passed as start or
        // end.
        int viewStartPosition = Math.min(LayoutManagerHelper.getPosition(startView), LayoutManagerHelper.getPosition(endView));
        int viewEndPosition = Math.max(LayoutManagerHelper.getPosition(startView), LayoutManagerHelper.getPosition(endView));
        int maxPosition;
        if (reverseLayout) {
            // In reverse layouts the offset counts from the end. With 50 items and a highest
            // visible position of 14 it is 50 - 14 - 1 = 35, and it is clamped at 0.
            maxPosition = Math.max(0, (state.getItemCount() - viewEndPosition) - 1);
        }
        else {
            maxPosition = Math.max(0, viewStartPosition);
        }
        if (!smoothScrollbar) {
            return maxPosition;
        }
        float itemWidth = (float) Math.abs(orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView));
        float avgScrollPerItem = (itemWidth / (float) (Math.abs(LayoutManagerHelper.getPosition(startView) - LayoutManagerHelper.getPosition(endView)) + 1));
        // Scales the position offset by the average decorated size per visible item, then adds how
        // far the start view sits before the padded start. Positions 10 to 14 spanning 500 give
        // 100 per item, so a start view at -30 with padding 0 gives 10 * 100 + 30 = 1030.
        return Math.round(maxPosition * avgScrollPerItem + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startView)));
    }

    public static int computeScrollRange(RecyclerState state, OrientationHelper orientation, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling the range is simply the item count, matching the
            // position-based offset and extent.
            return state.getItemCount();
        }
        int startPosition = LayoutManagerHelper.getPosition(startView);
        int endPosition = LayoutManagerHelper.getPosition(endView);

        // Estimates the full content length from the visible views: 500 spread over positions 10
        // to 14 is 100 per item. With 50 items the range is 5000, and the final int cast truncates
        // any fraction.
        float avgSizePerView = (float) (orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView)) / (float) (Math.abs(startPosition - endPosition) + 1);
        float hScrollDiff = avgSizePerView * (float) state.getItemCount();
        return (int) hScrollDiff;
    }


    /**
     * Walks from the view through its ancestors and returns the first result of the owner lookup
     * along that chain, or null when the sequence yields nothing.
     */
    public static final ViewTreeOwner findOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (ViewTreeOwner) ViewTreeUtils.firstOrNull(ViewTreeUtils.sequenceOf(ViewTreeUtils.findAncestor(view, ViewTreeKeys.PARENT_STEP), ViewTreeKeys.OWNER_LOOKUP));
    }

    /**
     * Returns the default user agent string held by StreamNetwork, whatever the method's name
     * suggests.
     */
    public static String getLabelText() {
        return StreamNetwork.defaultUserAgent;
    }


    /**
     * Reads the array as two corner points, with the first pair at indexes 0 and 1 and the second
     * at 2 and 3, and returns the smaller of the width and height. For 10, 20, 110 and 70 that is
     * min(100, 50) = 50; arrays shorter than four throw.
     */
    public static final int minDimension(int[] iArr) {
        return Math.min(iArr[2] - iArr[0], iArr[3] - iArr[1]);
    }
}
