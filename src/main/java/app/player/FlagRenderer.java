/*
 * Paints a small flag for a country code onto a canvas, or attaches accessibility semantics for
 * the same code, from one callback object whose behaviour is fixed when it is built. The
 * constructor stores a selector and a code. invoke then either reads the canvas size and issues a
 * fixed sequence of rectangle, circle and path fills scaled as fractions of that size, or writes
 * the code as a content description. Helpers in CategoryUtils draw the common striped layouts, and the
 * remaining codes build their own shapes. Within each branch the fills run in order and later ones
 * paint over earlier ones, so reordering them changes the picture.
 */
package app.player;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so an instance always issues the same sequence of draw calls for a given
 * canvas size and can be invoked any number of times.
 */
public final class FlagRenderer implements ActionCallback {
    /**
     * Selects what invoke does: 0 draws, and every other value, negatives included, applies
     * semantics; there is no range check.
     */
    public final int kind;
    /**
     * Matched exactly and case-sensitively against the codes in invoke, so "us" or " US" reaches
     * the branch that draws nothing. A null code makes the drawing branch throw
     * NullPointerException, as any Java switch on a null String does.
     */
    public final String countryCode;

    public FlagRenderer(int kind, String countryCode) {
        this.kind = kind;
        this.countryCode = countryCode;
    }

    /**
     * Every path returns Unit.INSTANCE, so callers get no signal whether anything was drawn.
     * obj must be a CanvasScope when kind is 0 and an Options2 otherwise, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Width and height are read once per call from the current canvas size, and every
                // coordinate below is a fraction of them, so the same code scales to any canvas;
                // on a 300 by 200 canvas, 0.5f * width is x = 150.
                float width = DrawCalls.width(drawScope);
                float height = DrawCalls.height(drawScope);
                String str = this.countryCode;
                // Each case returns on its own, so no case falls into the next except the shared
                // AU and NZ case.
                switch (str) {
                    case "US":
                        // Seven equal stripes: on a 70-high canvas f is 10 and stripe i starts at
                        // y = 10 * i. Even indices 0, 2, 4 and 6 take the colour and odd ones are
                        // white, giving four coloured and three white stripes.
                        float f = height / 7;
                        int i = 0;
                        // This loop runs exactly seven times, because i2 is set back to 7 on every
                        // step and only i advances.
                        for (int i2 = 7; i < i2; i2 = 7) {
                            // Each stripe is 0.4 taller than f, so it overlaps the next one
                            // slightly and no gap shows at fractional boundaries; the last stripe
                            // reaches 0.4 past the bottom edge.
                            FlagCanvas.fillRect(drawScope, i % 2 == 0 ? ColorFactory.fromArgb(4289864244L) : Color2.WHITE, CompositeKeys.offset(0.0f, i * f), DrawCalls.size(width, f + 0.4f), 0.0f, 120);
                            i++;
                        }
                        // The canton is drawn after the stripes so that it covers their top-left
                        // corner. It spans 46% of the width and 56% of the height, which is 39.2
                        // pixels on a 70-high canvas.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4282137454L), 0L, DrawCalls.size(0.46f * width, height * 0.56f), 0.0f, 120);
                        for (int i3 = 0; i3 < 2; i3++) {
                            for (int i4 = 0; i4 < 3; i4++) {
                                // Six dots in two rows of three, with x centres at 0.09, 0.23 and
                                // 0.37 of the width and y centres at 0.16 and 0.40 of the height.
                                // The radius is 5.5% of the height but never below 0.8, so on a
                                // 10-high canvas 0.55 becomes 0.8 and the dots stay visible.
                                DrawCalls.drawCircleDefault(drawScope, Color2.WHITE, kotlin.ranges.RangesKt.coerceAtLeast(0.055f * height, 0.8f), CompositeKeys.offset((i4 * 0.14f + 0.09f) * width, (i3 * 0.24f + 0.16f) * height), null, 0, 120);
                            }
                        }
                        return Unit.INSTANCE;
                    case "BR":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278229818L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        android.graphics.Path path = DrawCalls.newPath();
                        // A diamond with its corners 12% in from each edge midpoint; on a 200 by
                        // 100 canvas they fall at (100,12), (176,50), (100,88) and (24,50). The
                        // path is closed before it is filled.
                        path.moveTo(width * 0.5f, height * 0.12f);
                        path.lineTo(width * 0.88f, height * 0.5f);
                        path.lineTo(0.5f * width, height * 0.88f);
                        path.lineTo(width * 0.12f, height * 0.5f);
                        path.close();
                        DrawCalls.drawPathDefault(drawScope, path, ColorFactory.fromArgb(4294893312L), null, 0, 60);
                        // The disc is drawn last so it sits on top of the diamond at the centre,
                        // with a radius of 21% of the height.
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4278200182L), height * 0.21f, CompositeKeys.offset(0.5f * width, height * 0.5f), null, 0, 120);
                        return Unit.INSTANCE;
                    case "CA":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4292347425L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // The white band covers the middle half of the width, from 0.25 to 0.75,
                        // leaving equal margins. The disc is then drawn on top, in the margin
                        // colour, at the centre.
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.25f * width, 0.0f), DrawCalls.size(width * 0.5f, height), 0.0f, 120);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4292347425L), height * 0.18f, CompositeKeys.offset(0.5f * width, 0.5f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "IN":
                        // The helpers take their arguments in different orders.
                        // drawHorizontalTricolor takes height before width, drawVerticalTricolor
                        // takes width before height, and drawHorizontalBicolor takes height, then
                        // the scope, then width. Swapping them distorts the stripes on any canvas
                        // that is not square.
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4294940979L), Color2.WHITE, ColorFactory.fromArgb(4279470088L), drawScope);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4278190208L), height * 0.13f, CompositeKeys.offset(0.5f * width, 0.5f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "AU":
                    case "NZ":
                        // Blue field with a union jack canton and three stars
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278199421L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // The union-jack helper gets only 0.52 of the width and 0.54 of the
                        // height, so it fills the top-left area, while the UK case passes the full
                        // size. It is drawn after the field so it sits on top.
                        CategoryUtils.drawUnionJack(drawScope, 0.52f * width, 0.54f * height);
                        // The two codes share every shape and differ only in this colour: NZ uses
                        // its own constant and AU uses white.
                        long starColor = str.equals("NZ") ? ColorFactory.fromArgb(4291564587L) : Color2.WHITE;
                        long firstStar = CompositeKeys.offset(width * 0.76f, height * 0.3f);
                        // Three equal circles, each with a radius of 8% of the height, at (0.76w,
                        // 0.3h), (0.84w, 0.56h) and (0.72w, 0.76h), all to the right of the
                        // 0.52-wide canton.
                        float starRadius = height * 0.08f;
                        DrawCalls.drawCircleDefault(drawScope, starColor, starRadius, firstStar, null, 0, 120);
                        DrawCalls.drawCircleDefault(drawScope, starColor, starRadius, CompositeKeys.offset(0.84f * width, height * 0.56f), null, 0, 120);
                        DrawCalls.drawCircleDefault(drawScope, starColor, starRadius, CompositeKeys.offset(width * 0.72f, height * 0.76f), null, 0, 120);
                        return Unit.INSTANCE;
                    case "CN":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4292749584L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // A single disc with a radius of 16% of the height, placed in the upper
                        // hoist area at (0.24w, 0.34h).
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4294958592L), height * 0.16f, CompositeKeys.offset(0.24f * width, 0.34f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "CH":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4294901760L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // A cross of two bars, both centred on the canvas. The horizontal bar
                        // covers 0.34 to 0.66 of the width and 0.41 to 0.59 of the height. The
                        // vertical bar covers 0.44 to 0.56 of the width and 0.22 to 0.78 of the
                        // height.
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.34f * width, height * 0.41f), DrawCalls.size(0.32f * width, height * 0.18f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.44f * width, 0.22f * height), DrawCalls.size(0.12f * width, height * 0.56f), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "DE":
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4279308561L), ColorFactory.fromArgb(4292673536L), ColorFactory.fromArgb(4294954496L), drawScope);
                        return Unit.INSTANCE;
                    case "GR":
                        // Five stripes with even indices coloured, so three coloured and two
                        // white, using the same 0.4 overlap as the seven-stripe case.
                        float f2 = height / 5.0f;
                        for (int i5 = 0; i5 < 5; i5++) {
                            FlagCanvas.fillRect(drawScope, i5 % 2 == 0 ? ColorFactory.fromArgb(4279066287L) : Color2.WHITE, CompositeKeys.offset(0.0f, i5 * f2), DrawCalls.size(width, f2 + 0.4f), 0.0f, 120);
                        }
                        // The canton is 0.42w by 0.56h, with a white cross centred in it. The
                        // horizontal bar spans 0.22 to 0.34 of the height, around 0.28, which is
                        // half the canton height. The vertical bar spans 0.17 to 0.25 of the
                        // width, around 0.21, which is half the canton width.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4279066287L), 0L, DrawCalls.size(width * 0.42f, height * 0.56f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.0f, height * 0.22f), DrawCalls.size(width * 0.42f, height * 0.12f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.17f * width, 0.0f), DrawCalls.size(width * 0.08f, height * 0.56f), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "FR":
                        CategoryUtils.drawVerticalTricolor(width, height, ColorFactory.fromArgb(4278199189L), Color2.WHITE, ColorFactory.fromArgb(4293732665L), drawScope);
                        return Unit.INSTANCE;
                    case "IT":
                        CategoryUtils.drawVerticalTricolor(width, height, ColorFactory.fromArgb(4278227526L), Color2.WHITE, ColorFactory.fromArgb(4291701559L), drawScope);
                        return Unit.INSTANCE;
                    case "IE":
                        CategoryUtils.drawVerticalTricolor(width, height, ColorFactory.fromArgb(4279671650L), Color2.WHITE, ColorFactory.fromArgb(4294936638L), drawScope);
                        return Unit.INSTANCE;
                    case "ZA":
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4292885553L), Color2.WHITE, ColorFactory.fromArgb(4278195337L), drawScope);
                        // A six-point shape: from both left corners it narrows to x = 0.36w, then
                        // continues as a band from 0.4 to 0.6 of the height out to the right edge,
                        // covering the middle of the tricolor drawn just before.
                        android.graphics.Path path2 = DrawCalls.newPath();
                        path2.moveTo(0.0f, 0.0f);
                        path2.lineTo(width * 0.36f, height * 0.4f);
                        path2.lineTo(width, height * 0.4f);
                        path2.lineTo(width, height * 0.6f);
                        path2.lineTo(0.36f * width, height * 0.6f);
                        path2.lineTo(0.0f, height);
                        path2.close();
                        DrawCalls.drawPathDefault(drawScope, path2, ColorFactory.fromArgb(4278220617L), null, 0, 60);
                        return Unit.INSTANCE;
                    case "RU":
                        CategoryUtils.drawHorizontalTricolor(height, width, Color2.WHITE, ColorFactory.fromArgb(4278204838L), ColorFactory.fromArgb(4292160286L), drawScope);
                        return Unit.INSTANCE;
                    case "RO":
                        CategoryUtils.drawVerticalTricolor(width, height, ColorFactory.fromArgb(4278201215L), ColorFactory.fromArgb(4294758678L), ColorFactory.fromArgb(4291694886L), drawScope);
                        return Unit.INSTANCE;
                    case "HU":
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4291635774L), Color2.WHITE, ColorFactory.fromArgb(4282609485L), drawScope);
                        return Unit.INSTANCE;
                    case "BG":
                        CategoryUtils.drawHorizontalTricolor(height, width, Color2.WHITE, ColorFactory.fromArgb(4278228590L), ColorFactory.fromArgb(4292224530L), drawScope);
                        return Unit.INSTANCE;
                    case "NL":
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4289600552L), Color2.WHITE, ColorFactory.fromArgb(4280370827L), drawScope);
                        return Unit.INSTANCE;
                    case "BE":
                        CategoryUtils.drawVerticalTricolor(width, height, ColorFactory.fromArgb(4279308561L), ColorFactory.fromArgb(4294826532L), ColorFactory.fromArgb(4293866304L), drawScope);
                        return Unit.INSTANCE;
                    case "AT":
                        // Both outer bands use the same colour constant, so only the middle band
                        // differs.
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4293732665L), Color2.WHITE, ColorFactory.fromArgb(4293732665L), drawScope);
                        return Unit.INSTANCE;
                    case "CZ":
                        // The two halves are drawn first, then a triangle from the left edge whose
                        // tip reaches the centre line at 48% of the width.
                        CategoryUtils.drawHorizontalBicolor(height, drawScope, width, Color2.WHITE, ColorFactory.fromArgb(4292285466L));
                        android.graphics.Path path4 = DrawCalls.newPath();
                        path4.moveTo(0.0f, 0.0f);
                        path4.lineTo(width * 0.48f, 0.5f * height);
                        path4.lineTo(0.0f, height);
                        path4.close();
                        DrawCalls.drawPathDefault(drawScope, path4, ColorFactory.fromArgb(4279321982L), null, 0, 60);
                        return Unit.INSTANCE;
                    case "SE":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278217383L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // A cross of two bands, with the vertical band set toward the left at 0.30
                        // to 0.44 of the width and the horizontal band at 0.4 to 0.6 of the
                        // height.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4294888448L), CompositeKeys.offset(0.0f, 0.4f * height), DrawCalls.size(width, height * 0.2f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4294888448L), CompositeKeys.offset(width * 0.3f, 0.0f), DrawCalls.size(width * 0.14f, height), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "NO":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4290382895L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // The white cross is drawn first and a narrower coloured cross goes on
                        // top. This leaves a white border 0.06 of the height above and below the
                        // horizontal bar and 0.04 of the width on either side of the vertical bar.
                        // Drawing the coloured bars first would hide that border.
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.0f, height * 0.36f), DrawCalls.size(width, height * 0.28f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.28f * width, 0.0f), DrawCalls.size(width * 0.18f, height), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278198363L), CompositeKeys.offset(0.0f, height * 0.42f), DrawCalls.size(width, height * 0.16f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278198363L), CompositeKeys.offset(0.32f * width, 0.0f), DrawCalls.size(width * 0.1f, height), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "FI":
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // Cross bands at 0.38 to 0.62 of the height and 0.28 to 0.44 of the width,
                        // over a white field.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278203776L), CompositeKeys.offset(0.0f, 0.38f * height), DrawCalls.size(width, height * 0.24f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278203776L), CompositeKeys.offset(0.28f * width, 0.0f), DrawCalls.size(width * 0.16f, height), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "AR":
                        // The outer bands share one colour, and the disc, with a radius of 13% of
                        // the height, is centred on the white middle band.
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4285836511L), Color2.WHITE, ColorFactory.fromArgb(4285836511L), drawScope);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4294358030L), height * 0.13f, CompositeKeys.offset(0.5f * width, height * 0.5f), null, 0, 120);
                        return Unit.INSTANCE;
                    case "MX":
                        CategoryUtils.drawVerticalTricolor(width, height, ColorFactory.fromArgb(4278216775L), Color2.WHITE, ColorFactory.fromArgb(4291694886L), drawScope);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4286336299L), height * 0.12f, CompositeKeys.offset(0.5f * width, height * 0.5f), null, 0, 120);
                        return Unit.INSTANCE;
                    case "DK":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4291169328L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // The same off-centre cross layout as the SE case, with narrower bars at
                        // 0.42 to 0.58 of the height and 0.30 to 0.42 of the width.
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.0f, height * 0.42f), DrawCalls.size(width, height * 0.16f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.3f * width, 0.0f), DrawCalls.size(width * 0.12f, height), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "ES":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4289336603L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // The middle band covers half the height, from 0.25 to 0.75, so each outer
                        // band shows a quarter.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4294033152L), CompositeKeys.offset(0.0f, height * 0.25f), DrawCalls.size(width, height * 0.5f), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "JP":
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // A centred disc with a radius of 28% of the height; on a 100-high canvas
                        // it is 56 pixels across.
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4290510893L), height * 0.28f, CompositeKeys.offset(0.5f * width, 0.5f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "KR":
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // Two overlapping discs. The larger one spans 0.20 to 0.72 of the height.
                        // The smaller one, centred lower, spans 0.38 to 0.78 and is drawn second,
                        // so it covers the lower part of the first.
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4291636794L), height * 0.26f, CompositeKeys.offset(0.5f * width, height * 0.46f), null, 0, 120);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4278208416L), height * 0.2f, CompositeKeys.offset(0.5f * width, height * 0.58f), null, 0, 120);
                        return Unit.INSTANCE;
                    case "ID":
                        CategoryUtils.drawHorizontalBicolor(height, drawScope, width, ColorFactory.fromArgb(4291694886L), Color2.WHITE);
                        return Unit.INSTANCE;
                    case "MY":
                        // Six stripes with even indices 0, 2 and 4 coloured. height is a float, so
                        // dividing it by the int 6 is floating-point division and keeps fractional
                        // stripe heights.
                        float f3 = height / 6;
                        for (int i7 = 0; i7 < 6; i7++) {
                            FlagCanvas.fillRect(drawScope, i7 % 2 == 0 ? ColorFactory.fromArgb(4291559425L) : Color2.WHITE, CompositeKeys.offset(0.0f, i7 * f3), DrawCalls.size(width, f3 + 0.4f), 0.0f, 120);
                        }
                        // The canton is 0.48w by 0.56h, with a disc at (0.24w, 0.28h), exactly
                        // half the canton's width and height, so the disc is centred in it.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278255718L), 0L, DrawCalls.size(width * 0.48f, height * 0.56f), 0.0f, 120);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4294953984L), height * 0.15f, CompositeKeys.offset(0.24f * width, 0.28f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "PH":
                        CategoryUtils.drawHorizontalBicolor(height, drawScope, width, ColorFactory.fromArgb(4278204584L), ColorFactory.fromArgb(4291694886L));
                        // A white triangle from the left edge, with its tip at 44% of the width on
                        // the centre line, is drawn over the two halves; the disc at 0.16w sits
                        // inside it.
                        android.graphics.Path path6 = DrawCalls.newPath();
                        path6.moveTo(0.0f, 0.0f);
                        path6.lineTo(width * 0.44f, 0.5f * height);
                        path6.lineTo(0.0f, height);
                        path6.close();
                        DrawCalls.drawPathDefault(drawScope, path6, Color2.WHITE, null, 0, 60);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4294758678L), height * 0.13f, CompositeKeys.offset(0.16f * width, height * 0.5f), null, 0, 120);
                        return Unit.INSTANCE;
                    case "TH":
                        // Three stacked rectangles, each inside the one before. The field comes
                        // first, then white from 0.17 to 0.83 of the height, then a colour from
                        // 0.34 to 0.66. The visible bands are 0.17, 0.17, 0.32, 0.17 and 0.17 of
                        // the height.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4289009969L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, CompositeKeys.offset(0.0f, 0.17f * height), DrawCalls.size(width, height * 0.66f), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4281150026L), CompositeKeys.offset(0.0f, 0.34f * height), DrawCalls.size(width, height * 0.32f), 0.0f, 120);
                        return Unit.INSTANCE;
                    case "VN":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4292486429L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // The field first, then a centred disc with a radius of 22% of the height.
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4294967040L), height * 0.22f, CompositeKeys.offset(0.5f * width, 0.5f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "TR":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4293069335L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // A crescent made by overdrawing. First a white disc with radius 0.24h at
                        // 0.4w. Then a disc in the field colour with radius 0.19h, shifted right
                        // to 0.45w, hides most of it. Last comes a small white disc at 0.64w. The
                        // second disc must come after the first.
                        DrawCalls.drawCircleDefault(drawScope, Color2.WHITE, height * 0.24f, CompositeKeys.offset(width * 0.4f, 0.5f * height), null, 0, 120);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4293069335L), height * 0.19f, CompositeKeys.offset(0.45f * width, 0.5f * height), null, 0, 120);
                        DrawCalls.drawCircleDefault(drawScope, Color2.WHITE, height * 0.09f, CompositeKeys.offset(width * 0.64f, 0.5f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "UA":
                        CategoryUtils.drawHorizontalBicolor(height, drawScope, width, ColorFactory.fromArgb(4278212535L), ColorFactory.fromArgb(4294956800L));
                        return Unit.INSTANCE;
                    case "PL":
                        CategoryUtils.drawHorizontalBicolor(height, drawScope, width, Color2.WHITE, ColorFactory.fromArgb(4292613180L));
                        return Unit.INSTANCE;
                    case "UK":
                        CategoryUtils.drawUnionJack(drawScope, width, height);
                        return Unit.INSTANCE;
                    case "PT":
                        // Two rectangles split at 40% of the width. The disc, with a radius of
                        // 0.18h, is centred on that split, so it straddles both.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278216192L), 0L, DrawCalls.size(width * 0.4f, height), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4294901760L), CompositeKeys.offset(0.4f * width, 0.0f), DrawCalls.size(width * 0.6f, height), 0.0f, 120);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4294953984L), height * 0.18f, CompositeKeys.offset(0.4f * width, height * 0.5f), null, 0, 120);
                        return Unit.INSTANCE;
                    case "PK":
                        FlagCanvas.fillRect(drawScope, Color2.WHITE, 0L, DrawCalls.size(width * 0.26f, height), 0.0f, 120);
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278272284L), CompositeKeys.offset(0.26f * width, 0.0f), DrawCalls.size(width * 0.74f, height), 0.0f, 120);
                        // The same overdrawn crescent as the TR case: a white disc at (0.62w,
                        // 0.5h), then a slightly smaller disc in the field colour shifted right
                        // and up to (0.66w, 0.46h).
                        DrawCalls.drawCircleDefault(drawScope, Color2.WHITE, height * 0.22f, CompositeKeys.offset(0.62f * width, 0.5f * height), null, 0, 120);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4278272284L), height * 0.17f, CompositeKeys.offset(width * 0.66f, 0.46f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "BD":
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4278217294L), 0L, DrawCalls.size(width, height), 0.0f, 120);
                        // The disc sits slightly toward the hoist, at 0.46 of the width rather
                        // than the centre.
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4294191681L), height * 0.26f, CompositeKeys.offset(width * 0.46f, 0.5f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "SG":
                        CategoryUtils.drawHorizontalBicolor(height, drawScope, width, ColorFactory.fromArgb(4293866304L), Color2.WHITE);
                        // A crescent in the upper band: a white disc at 0.24w, then a disc in the
                        // top band's colour at 0.28w, both at 0.26 of the height.
                        DrawCalls.drawCircleDefault(drawScope, Color2.WHITE, height * 0.16f, CompositeKeys.offset(width * 0.24f, 0.26f * height), null, 0, 120);
                        DrawCalls.drawCircleDefault(drawScope, ColorFactory.fromArgb(4293866304L), height * 0.13f, CompositeKeys.offset(0.28f * width, 0.26f * height), null, 0, 120);
                        return Unit.INSTANCE;
                    case "ARB":
                        CategoryUtils.drawHorizontalTricolor(height, width, ColorFactory.fromArgb(4278219567L), Color2.WHITE, ColorFactory.fromArgb(4279308561L), drawScope);
                        // The hoist rectangle is drawn after the tricolor and covers the left 26%
                        // of all three bands.
                        FlagCanvas.fillRect(drawScope, ColorFactory.fromArgb(4294901760L), 0L, DrawCalls.size(width * 0.26f, height), 0.0f, 120);
                        return Unit.INSTANCE;
                    default:
                        // Any code not listed draws nothing and still returns normally, leaving
                        // whatever the canvas already holds.
                        return Unit.INSTANCE;
                }
            // Every kind other than 0 lands here, so obj must be an Options2 for those instances.
            default:
                // Accessibility semantics for the flag image
                SemanticsPropertyReceiver options2 = (SemanticsPropertyReceiver) obj;
                // The raw code string, such as "US", becomes the description unchanged; it is not
                // mapped to a country name.
                SemanticsPropertiesKt.setContentDescription(options2, this.countryCode);
                FlagCanvas.setRole(options2, 5);
                return Unit.INSTANCE;
        }
    }
}
