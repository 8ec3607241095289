/*
 * The real Alignment.Companion values as the layout calls use: the 2D ones for boxes
 * (topStart, center…), Vertical ones for rows (centerVertically, top…), Horizontal ones for
 * columns (start, centerHorizontally…).
 */
package app.player;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = topStart;
    public static final Alignment TopStart = topStart;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_CENTER = topCenter;
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment CENTER = center;
    public static final Alignment Center = center;
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment BOTTOM_START = bottomStart;
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /* Where PlayerScreenContent puts the bottom bar's panel over the main screen. */
    public static final Alignment overlayAlignment = bottomCenter;
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
    public static final Alignment.Vertical CenterVertically = centerVertically;
    public static final Alignment.Vertical SECONDARY_VERTICAL = centerVertically;
    public static final Alignment.Vertical B = centerVertically;
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical TOP = top;
    public static final Alignment.Vertical bottom = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Horizontal D = start;
    public static final Alignment.Horizontal Start = start;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = centerHorizontally;
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    /* The update dialog's box, column and row alignments. */
    public static final Alignment boxAlignment = center;
    public static final Alignment.Horizontal columnAlignment = centerHorizontally;
    public static final Alignment.Vertical rowAlignment = centerVertically;

    /* A text field's plain (untransformed) text. */
    public static final androidx.compose.ui.text.input.VisualTransformation NO_TRANSFORM = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();

    /* The refresh dialog column's horizontal alignment. */
    public static final Alignment.Horizontal COLUMN_ALIGN = Alignment.Companion.getStart();
    /* The bottom bar's box: its fade and its bar sit at the bottom. */
    public static final Alignment BOX_ALIGN = bottomCenter;
    /* The channel browser's names (ChannelListContent). */
    public static final Alignment.Vertical ROW_TOP = top;
    public static final Alignment.Vertical ROW_CENTER = centerVertically;
    public static final Alignment.Horizontal COLUMN_START = start;
    public static final Alignment.Horizontal COLUMN_CENTER = centerHorizontally;
    public static final Alignment BOX_START = topStart;
    public static final Alignment BOX_CENTER = center;
    public static final Alignment.Vertical CENTER_VERTICAL = centerVertically;
    public static final Alignment.Horizontal CENTER_HORIZONTAL = centerHorizontally;

    /* The Wi-Fi remote's D-pad arrows (TvRemoteScreen). */
    public static final Alignment CENTER_START = centerStart;
    public static final Alignment CENTER_END = centerEnd;
    public static final Alignment BOTTOM_CENTER = bottomCenter;
}
