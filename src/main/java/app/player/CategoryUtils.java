/*
 * The category tile's helpers: withGraphicsLayer clips a modifier to a shape through a graphics layer; CategoryCard draws a
 * category tile (style from categoryStyleFor, logo or icon, lock/favourite badge, CountryBadge, title).
 */
package app.player;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import coil.size.Precision;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class CategoryUtils {
    /* The live browser's History shortcut icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector getHistoryIcon() {
        return androidx.compose.material.icons.rounded.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static Modifier withGraphicsLayer(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** The count badge beside a channel-browser row's title (CategoryBadge.countBadge). */
    public static void countBadge(String text, Modifier modifier, int height, float radius,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CategoryBadge.countBadge(text, modifier, height, radius, composer, changed, defaults);
    }

    /**
     * Upper-cases the parsed display name, tests it against keyword groups in a fixed order and
     * lets the first matching group decide the gradient, glow and icon. Each test is a substring
     * test on the upper-cased name, so moving a group changes which style overlapping names get.
     */
    public static final CategoryStyle categoryStyleFor(String canonicalKey) {
        Checks.checkNotNullParameter(canonicalKey, "canonicalKey");
        ParsedCategory key = ChannelClassifier.splitCanonicalKey(canonicalKey);
        // Locale.US keeps the upper-casing independent of the device language; under a Turkish
        // locale, for example, 'i' would not become 'I' and the keyword tests could miss.
        Locale locale = Locale.US;
        Checks.checkNotNullExpressionValue(locale, "US");
        String name = key.base;
        String upper = name.toUpperCase(locale);
        Checks.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        CategoryStyle style;
        // High-resolution and relax keywords are tested first, so a name such as '4K SPORTS' gets
        // the high-resolution style rather than a sports one.
        if (!StringUtils.contains(upper, "4K", false) && !StringUtils.contains(upper, "8K", false) && !StringUtils.contains(upper, "UHD", false) && !StringUtils.contains(upper, "RELAX", false)) {
            // SKY SPORTS is tested before the broad SPORT group further down, which would also
            // match it.
            if (StringUtils.contains(upper, "SKY SPORTS", false)) {
                long start = ColorFactory.fromLong(4279445835L);
                long end = ColorFactory.fromLong(4278652442L);
                long glow = ColorFactory.fromInt(1161346552);
                ImageVector icon = CategoryIcons.sportsIcon();
                style = new CategoryStyle(start, end, glow, icon);
            } else if (StringUtils.contains(upper, "BEIN", false)) {
                long start = ColorFactory.fromLong(4281930836L);
                long end = ColorFactory.fromLong(4279174680L);
                long glow = ColorFactory.fromInt(1170244860);
                ImageVector icon = CategoryIcons.sportsIcon();
                style = new CategoryStyle(start, end, glow, icon);
            } else if (!StringUtils.contains(upper, "TNT", false) && !StringUtils.contains(upper, "DAZN", false) && !StringUtils.contains(upper, "OPTUS", false)
                    && !StringUtils.contains(upper, "STAN", false)) {
                if (!StringUtils.contains(upper, "ESPN", false) && !StringUtils.contains(upper, "FOX SPORTS", false)) {
                    if (StringUtils.contains(upper, "TENNIS", false)) {
                        long start = ColorFactory.fromLong(4279582758L);
                        long end = ColorFactory.fromLong(4278588685L);
                        long glow = ColorFactory.fromInt(1162534528);
                        // Icon caches live in static fields of other classes. The first name that
                        // needs an icon builds it and stores it, and later calls reuse the stored
                        // instance.
                        ImageVector tennis = CategoryIcons.tennisIcon;
                        if (tennis == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SportsTennis", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.defaultFillType;
                            long black = Color2.BLACK;
                            SolidFill brush = new SolidFill(black);
                            PathDataBuilder path = PathHelpers.startPath(19.52F, 2.49F);
                            path.curveToRelative(-2.34F, -2.34F, -6.62F, -1.87F, -9.55F, 1.06F);
                            path.curveToRelative(-1.6F, 1.6F, -2.52F, 3.87F, -2.54F, 5.46F);
                            path.curveToRelative(-0.02F, 1.58F, 0.26F, 3.89F, -1.35F, 5.5F);
                            path.lineToRelative(-3.54F, 3.53F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.42F);
                            path.lineToRelative(0.0F, 0.0F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.42F, 0.0F);
                            path.lineToRelative(3.53F, -3.54F);
                            path.curveToRelative(1.61F, -1.61F, 3.92F, -1.33F, 5.5F, -1.35F);
                            path.reflectiveCurveToRelative(3.86F, -0.94F, 5.46F, -2.54F);
                            path.curveTo(21.38F, 9.11F, 21.86F, 4.83F, 19.52F, 2.49F);
                            path.close();
                            path.moveTo(10.32F, 11.68F);
                            path.curveToRelative(-1.53F, -1.53F, -1.05F, -4.61F, 1.06F, -6.72F);
                            path.reflectiveCurveToRelative(5.18F, -2.59F, 6.72F, -1.06F);
                            path.curveToRelative(1.53F, 1.53F, 1.05F, 4.61F, -1.06F, 6.72F);
                            path.reflectiveCurveTo(11.86F, 13.21F, 10.32F, 11.68F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                            SolidFill brush1 = new SolidFill(black);
                            PathDataBuilder path1 = PathHelpers.startPath(18.0F, 17.0F);
                            path1.curveToRelative(0.53F, 0.0F, 1.04F, 0.21F, 1.41F, 0.59F);
                            path1.curveToRelative(0.78F, 0.78F, 0.78F, 2.05F, 0.0F, 2.83F);
                            path1.curveTo(19.04F, 20.79F, 18.53F, 21.0F, 18.0F, 21.0F);
                            path1.reflectiveCurveToRelative(-1.04F, -0.21F, -1.41F, -0.59F);
                            path1.curveToRelative(-0.78F, -0.78F, -0.78F, -2.05F, 0.0F, -2.83F);
                            path1.curveTo(16.96F, 17.21F, 17.47F, 17.0F, 18.0F, 17.0F);
                            path1.moveTo(18.0F, 15.0F);
                            path1.curveToRelative(-1.02F, 0.0F, -2.05F, 0.39F, -2.83F, 1.17F);
                            path1.curveToRelative(-1.56F, 1.56F, -1.56F, 4.09F, 0.0F, 5.66F);
                            path1.curveTo(15.95F, 22.61F, 16.98F, 23.0F, 18.0F, 23.0F);
                            path1.reflectiveCurveToRelative(2.05F, -0.39F, 2.83F, -1.17F);
                            path1.curveToRelative(1.56F, -1.56F, 1.56F, -4.09F, 0.0F, -5.66F);
                            path1.curveTo(20.05F, 15.39F, 19.02F, 15.0F, 18.0F, 15.0F);
                            path1.lineTo(18.0F, 15.0F);
                            path1.close();
                            ImageVectorBuilder.addPath(builder, path1.nodes, 0, brush1);
                            tennis = builder.build();
                            CategoryIcons.tennisIcon = tennis;
                        }
                        style = new CategoryStyle(start, end, glow, tennis);
                    } else if (!StringUtils.contains(upper, "SUPERCROSS", false) && !StringUtils.contains(upper, "FORMULA 1", false)
                            && !StringUtils.contains(upper, "MOTOGP", false) && !StringUtils.contains(upper, "RALLY", false) && !StringUtils.contains(upper, "RACING", false)
                            && !StringUtils.contains(upper, "DIRTVISION", false)) {
                        // Combat-sport keywords take the MMA icon built below when none of the
                        // earlier groups matched.
                        if (!StringUtils.contains(upper, "UFC", false) && !StringUtils.contains(upper, "MMA", false) && !StringUtils.contains(upper, "BOXING", false)
                                && !StringUtils.contains(upper, "WRESTLING", false)) {
                            if (!StringUtils.contains(upper, "NBA", false) && !StringUtils.contains(upper, "WNBA", false) && !StringUtils.contains(upper, "EUROLEAGUE", false)) {
                                // American football, college, rugby and AFL names share the
                                // football icon built lazily in CategoryIcons.footballIcon.
                                if (!StringUtils.contains(upper, "NFL", false) && !StringUtils.contains(upper, "NCAA", false) && !StringUtils.contains(upper, "RUGBY", false)
                                        && !StringUtils.contains(upper, "AFL", false)) {
                                    // Golf builds its icon from one path plus three small arc
                                    // subpaths and a base path, all filled with the same black
                                    // brush, and caches it in CategoryIcons.golfIcon.
                                    if (StringUtils.contains(upper, "GOLF", false)) {
                                        long start = ColorFactory.fromLong(4279386667L);
                                        long end = ColorFactory.fromLong(4278523150L);
                                        long glow = ColorFactory.fromInt(1112202880);
                                        ImageVector golf = CategoryIcons.golfIcon;
                                        if (golf == null) {
                                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SportsGolf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                    false, 96);
                                            int defaultFillType = VectorDefaults.defaultFillType;
                                            long black = Color2.BLACK;
                                            SolidFill brush = new SolidFill(black);
                                            PathDataBuilder path = PathHelpers.startPath(12.0F, 16.0F);
                                            path.curveToRelative(3.87F, 0.0F, 7.0F, -3.13F, 7.0F, -7.0F);
                                            path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                                            path.curveTo(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                                            path.curveTo(5.0F, 12.87F, 8.13F, 16.0F, 12.0F, 16.0F);
                                            path.close();
                                            path.moveTo(12.0F, 4.0F);
                                            path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                                            path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                                            path.reflectiveCurveToRelative(-5.0F, -2.24F, -5.0F, -5.0F);
                                            path.reflectiveCurveTo(9.24F, 4.0F, 12.0F, 4.0F);
                                            path.close();
                                            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                                            SolidFill brush1 = new SolidFill(black);
                                            ArrayList list = new ArrayList<>(32);
                                            list.add(new PathNode.MoveTo(10.0F, 8.0F));
                                            list.add(new PathNode.RelativeMoveTo(-1.0F, 0.0F));
                                            list.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                                            list.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                                            ImageVectorBuilder.addPath(builder, list, 0, brush1);
                                            SolidFill brush2 = new SolidFill(black);
                                            ArrayList list1 = new ArrayList<>(32);
                                            list1.add(new PathNode.MoveTo(14.0F, 8.0F));
                                            list1.add(new PathNode.RelativeMoveTo(-1.0F, 0.0F));
                                            list1.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                                            list1.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                                            ImageVectorBuilder.addPath(builder, list1, 0, brush2);
                                            SolidFill brush3 = new SolidFill(black);
                                            ArrayList list2 = new ArrayList<>(32);
                                            list2.add(new PathNode.MoveTo(12.0F, 6.0F));
                                            list2.add(new PathNode.RelativeMoveTo(-1.0F, 0.0F));
                                            list2.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                                            list2.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                                            ImageVectorBuilder.addPath(builder, list2, 0, brush3);
                                            SolidFill brush4 = new SolidFill(black);
                                            PathDataBuilder path1 = new PathDataBuilder(2);
                                            path1.moveTo(16.0F, 17.0F);
                                            path1.horizontalLineTo(8.0F);
                                            path1.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                            path1.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                            path1.horizontalLineToRelative(1.0F);
                                            path1.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                                            path1.verticalLineToRelative(1.0F);
                                            path1.horizontalLineToRelative(2.0F);
                                            path1.verticalLineToRelative(-1.0F);
                                            path1.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                                            path1.horizontalLineToRelative(1.0F);
                                            path1.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                            path1.curveTo(17.0F, 17.45F, 16.55F, 17.0F, 16.0F, 17.0F);
                                            path1.close();
                                            ImageVectorBuilder.addPath(builder, path1.nodes, 0, brush4);
                                            golf = builder.build();
                                            CategoryIcons.golfIcon = golf;
                                        }
                                        style = new CategoryStyle(start, end, glow, golf);
                                    } else if (!StringUtils.contains(upper, "SPORT", false) && !StringUtils.contains(upper, "PPV", false)
                                            && !StringUtils.contains(upper, "BTN", false) && !StringUtils.contains(upper, "PREMIER", false)
                                            && !StringUtils.contains(upper, "UEFA", false) && !StringUtils.contains(upper, "FOOTBALL", false)
                                            && !StringUtils.contains(upper, "LIGA", false) && !StringUtils.contains(upper, "SERIE A", false)
                                            && !StringUtils.contains(upper, "BUNDESLIGA", false) && !StringUtils.contains(upper, "MLB", false)
                                            && !StringUtils.contains(upper, "NHL", false) && !StringUtils.contains(upper, "MLS", false)
                                            && !StringUtils.contains(upper, "CRICKET", false) && !StringUtils.contains(upper, "DARTS", false)) {
                                        // Reached only by names with no sports keyword; INDONESIA
                                        // is tested before NEWS, so 'INDONESIA NEWS' gets the flag
                                        // style.
                                        if (StringUtils.contains(upper, "INDONESIA", false)) {
                                            long start = ColorFactory.fromLong(4283700512L);
                                            long end = ColorFactory.fromLong(4279502345L);
                                            long glow = ColorFactory.fromInt(1123774853);
                                            ImageVector icon = CategoryIcons.flagIcon();
                                            style = new CategoryStyle(start, end, glow, icon);
                                        } else if (StringUtils.contains(upper, "NEWS", false)) {
                                            long start = ColorFactory.fromLong(4279251286L);
                                            long end = ColorFactory.fromLong(4278587421L);
                                            long glow = ColorFactory.fromInt(1161346552);
                                            ImageVector newspaper = CategoryIcons.newspaperIcon;
                                            if (newspaper == null) {
                                                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Newspaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                        false, 96);
                                                int defaultFillType = VectorDefaults.defaultFillType;
                                                long black = Color2.BLACK;
                                                SolidFill brush = new SolidFill(black);
                                                PathDataBuilder path = new PathDataBuilder(2);
                                                path.moveTo(21.15F, 3.85F);
                                                path.lineToRelative(-0.82F, 0.82F);
                                                path.lineToRelative(-0.95F, -0.96F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                                                path.lineTo(17.0F, 4.67F);
                                                path.lineToRelative(-0.96F, -0.96F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                                                path.lineToRelative(-0.95F, 0.96F);
                                                path.lineToRelative(-0.96F, -0.96F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                                path.lineToRelative(-0.96F, 0.96F);
                                                path.lineTo(9.38F, 3.71F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                                                path.lineTo(7.0F, 4.67F);
                                                path.lineTo(6.04F, 3.71F);
                                                path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                                                path.lineTo(3.67F, 4.67F);
                                                path.lineTo(2.85F, 3.85F);
                                                path.curveTo(2.54F, 3.54F, 2.0F, 3.76F, 2.0F, 4.21F);
                                                path.verticalLineTo(19.0F);
                                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                                path.lineToRelative(16.0F, 0.0F);
                                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                                path.verticalLineTo(4.21F);
                                                path.curveTo(22.0F, 3.76F, 21.46F, 3.54F, 21.15F, 3.85F);
                                                path.close();
                                                path.moveTo(11.0F, 19.0F);
                                                path.horizontalLineTo(4.0F);
                                                path.verticalLineToRelative(-6.0F);
                                                path.horizontalLineToRelative(7.0F);
                                                path.verticalLineTo(19.0F);
                                                path.close();
                                                path.moveTo(20.0F, 19.0F);
                                                path.horizontalLineToRelative(-7.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(7.0F);
                                                path.verticalLineTo(19.0F);
                                                path.close();
                                                path.moveTo(20.0F, 15.0F);
                                                path.horizontalLineToRelative(-7.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(7.0F);
                                                path.verticalLineTo(15.0F);
                                                path.close();
                                                path.moveTo(20.0F, 11.0F);
                                                path.horizontalLineTo(4.0F);
                                                path.verticalLineTo(8.0F);
                                                path.horizontalLineToRelative(16.0F);
                                                path.verticalLineTo(11.0F);
                                                path.close();
                                                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                                                newspaper = builder.build();
                                                CategoryIcons.newspaperIcon = newspaper;
                                            }
                                            style = new CategoryStyle(start, end, glow, newspaper);
                                        } else if (!StringUtils.contains(upper, "MOVIE", false) && !StringUtils.contains(upper, "CINEMA", false)
                                                && !StringUtils.contains(upper, "HBO", false)) {
                                            if (!StringUtils.contains(upper, "KIDS", false) && !StringUtils.contains(upper, "DISNEY", false)) {
                                                // Music, documentary and 24/7 are tested in that
                                                // order and only after every sports, news, movie and
                                                // kids test has failed.
                                                if (StringUtils.contains(upper, "MUSIC", false)) {
                                                    long start = ColorFactory.fromLong(4281996887L);
                                                    long end = ColorFactory.fromLong(4279240216L);
                                                    long glow = ColorFactory.fromInt(1119913212);
                                                    ImageVector icon = CategoryIcons.musicIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                } else if (StringUtils.contains(upper, "DOCU", false)) {
                                                    long start = ColorFactory.fromLong(4279123015L);
                                                    long end = ColorFactory.fromLong(4278522391L);
                                                    long glow = ColorFactory.fromInt(1110299839);
                                                    ImageVector icon = CategoryIcons.documentaryIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                } else if (StringUtils.contains(upper, "24/7", false)) {
                                                    long start = ColorFactory.fromLong(4279971912L);
                                                    long end = ColorFactory.fromLong(4278717975L);
                                                    long glow = ColorFactory.fromInt(1080075770);
                                                    ImageVector icon = CategoryIcons.liveTvIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                } else if (!StringUtils.contains(upper, "ADULT", false) && !StringUtils.contains(upper, "18+", false)) {
                                                    // ENTERTAIN or GENERAL names fall to the else branch
                                                    // with a fixed palette and the TV icon.
                                                    if (!StringUtils.contains(upper, "ENTERTAIN", false) && !StringUtils.contains(upper, "GENERAL", false)) {
                                                        // Unmatched categories get one of six palettes picked by name hash.
                                                        int bucket = (name.hashCode() & 0x7fffffff) % 6;
                                                        // Clearing the sign bit before % keeps the bucket in
                                                        // 0..5 even for negative hash codes. Example: a hash
                                                        // code of -7 becomes 2147483641, and 2147483641 % 6
                                                        // = 1. The original display name is hashed, not the
                                                        // upper-cased copy, so the same name always gets the
                                                        // same palette, while 'Comedy' and 'COMEDY' may
                                                        // differ.
                                                        if (bucket != 0) {
                                                            if (bucket != 1) {
                                                                if (bucket != 2) {
                                                                    if (bucket != 3) {
                                                                        if (bucket != 4) {
                                                                            // All six fallback palettes use the TV icon; only
                                                                            // the three colors differ by bucket.
                                                                            long start = ColorFactory.fromLong(4280100664L);
                                                                            long end = ColorFactory.fromLong(4278783252L);
                                                                            long glow = ColorFactory.fromInt(949265336);
                                                                            ImageVector icon = SeriesIcons.tvIcon();
                                                                            style = new CategoryStyle(start, end, glow, icon);
                                                                        } else {
                                                                            long start = ColorFactory.fromLong(4282718513L);
                                                                            long end = ColorFactory.fromLong(4279437070L);
                                                                            long glow = ColorFactory.fromInt(1039430326);
                                                                            ImageVector icon = SeriesIcons.tvIcon();
                                                                            style = new CategoryStyle(start, end, glow, icon);
                                                                        }
                                                                    } else {
                                                                        long start = ColorFactory.fromLong(4282854164L);
                                                                        long end = ColorFactory.fromLong(4279503878L);
                                                                        long glow = ColorFactory.fromInt(1039908644);
                                                                        ImageVector icon = SeriesIcons.tvIcon();
                                                                        style = new CategoryStyle(start, end, glow, icon);
                                                                    }
                                                                } else {
                                                                    long start = ColorFactory.fromLong(4279253811L);
                                                                    long end = ColorFactory.fromLong(4278588177L);
                                                                    long glow = ColorFactory.fromInt(1026872217);
                                                                    ImageVector icon = SeriesIcons.tvIcon();
                                                                    style = new CategoryStyle(start, end, glow, icon);
                                                                }
                                                            } else {
                                                                long start = ColorFactory.fromLong(4281409101L);
                                                                long end = ColorFactory.fromLong(4279044119L);
                                                                long glow = ColorFactory.fromInt(1036027132);
                                                                ImageVector icon = SeriesIcons.tvIcon();
                                                                style = new CategoryStyle(start, end, glow, icon);
                                                            }
                                                        } else {
                                                            long start = ColorFactory.fromLong(4279643981L);
                                                            long end = ColorFactory.fromLong(4278652440L);
                                                            long glow = ColorFactory.fromInt(1029744122);
                                                            ImageVector icon = SeriesIcons.tvIcon();
                                                            style = new CategoryStyle(start, end, glow, icon);
                                                        }
                                                    } else {
                                                        long start = ColorFactory.fromLong(4280165964L);
                                                        long end = ColorFactory.fromLong(4278783001L);
                                                        long glow = ColorFactory.fromInt(1082232056);
                                                        ImageVector icon = SeriesIcons.tvIcon();
                                                        style = new CategoryStyle(start, end, glow, icon);
                                                    }
                                                } else {
                                                    long start = ColorFactory.fromLong(4282716188L);
                                                    long end = ColorFactory.fromLong(4279370760L);
                                                    long glow = ColorFactory.fromInt(1039417182);
                                                    ImageVector icon = CategoryIcons.lockIcon();
                                                    style = new CategoryStyle(start, end, glow, icon);
                                                }
                                            } else {
                                                long start = ColorFactory.fromLong(4283575311L);
                                                long end = ColorFactory.fromLong(4279634692L);
                                                long glow = ColorFactory.fromInt(1123794724);
                                                ImageVector icon = CategoryIcons.kidsIcon();
                                                style = new CategoryStyle(start, end, glow, icon);
                                            }
                                        } else {
                                            long start = ColorFactory.fromLong(4282848564L);
                                            long end = ColorFactory.fromLong(4279436816L);
                                            long glow = ColorFactory.fromInt(1123316406);
                                            ImageVector icon = AppHelpers.getMovieIcon();
                                            style = new CategoryStyle(start, end, glow, icon);
                                        }
                                    } else {
                                        long start = ColorFactory.fromLong(4279123760L);
                                        long end = ColorFactory.fromLong(4278522896L);
                                        long glow = ColorFactory.fromInt(1110758297);
                                        ImageVector icon = CategoryIcons.sportsIcon();
                                        style = new CategoryStyle(start, end, glow, icon);
                                    }
                                } else {
                                    long start = ColorFactory.fromLong(4279647017L);
                                    long end = ColorFactory.fromLong(4278653966L);
                                    long glow = ColorFactory.fromInt(1110758297);
                                    ImageVector football = CategoryIcons.footballIcon;
                                    if (football == null) {
                                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SportsFootball", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                false, 96);
                                        int defaultFillType = VectorDefaults.defaultFillType;
                                        long black = Color2.BLACK;
                                        SolidFill brush = new SolidFill(black);
                                        ArrayList list = new ArrayList<>(32);
                                        list.add(new PathNode.MoveTo(3.02F, 15.62F));
                                        list.add(new PathNode.RelativeCurveTo(-0.08F, 2.42F, 0.32F, 4.34F, 0.67F, 4.69F));
                                        list.add(new PathNode.RelativeReflectiveCurveTo(2.28F, 0.76F, 4.69F, 0.67F));
                                        list.add(new PathNode.LineTo(3.02F, 15.62F));
                                        PathNode.Close close = PathNode.Close.INSTANCE;
                                        list.add(close);
                                        ImageVectorBuilder.addPath(builder, list, 0, brush);
                                        SolidFill brush1 = new SolidFill(black);
                                        PathDataBuilder path = PathHelpers.startPath(13.08F, 3.28F);
                                        path.curveTo(10.75F, 3.7F, 8.29F, 4.62F, 6.46F, 6.46F);
                                        path.reflectiveCurveToRelative(-2.76F, 4.29F, -3.18F, 6.62F);
                                        path.lineToRelative(7.63F, 7.63F);
                                        path.curveToRelative(2.34F, -0.41F, 4.79F, -1.34F, 6.62F, -3.18F);
                                        path.reflectiveCurveToRelative(2.76F, -4.29F, 3.18F, -6.62F);
                                        path.lineTo(13.08F, 3.28F);
                                        path.close();
                                        path.moveTo(14.8F, 10.6F);
                                        path.lineToRelative(-4.2F, 4.2F);
                                        path.curveToRelative(-0.39F, 0.39F, -1.01F, 0.39F, -1.4F, 0.0F);
                                        path.reflectiveCurveToRelative(-0.39F, -1.01F, 0.0F, -1.4F);
                                        path.lineToRelative(4.2F, -4.2F);
                                        path.curveToRelative(0.39F, -0.39F, 1.01F, -0.39F, 1.4F, 0.0F);
                                        path.reflectiveCurveTo(15.19F, 10.21F, 14.8F, 10.6F);
                                        path.close();
                                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush1);
                                        SolidFill brush2 = new SolidFill(black);
                                        ArrayList list1 = new ArrayList<>(32);
                                        list1.add(new PathNode.MoveTo(20.98F, 8.38F));
                                        list1.add(new PathNode.RelativeCurveTo(0.08F, -2.42F, -0.32F, -4.34F, -0.67F, -4.69F));
                                        list1.add(new PathNode.RelativeReflectiveCurveTo(-2.28F, -0.76F, -4.69F, -0.67F));
                                        list1.add(new PathNode.LineTo(20.98F, 8.38F));
                                        list1.add(close);
                                        ImageVectorBuilder.addPath(builder, list1, 0, brush2);
                                        football = CategoryIcons.footballIcon = builder.build();
                                    }
                                    style = new CategoryStyle(start, end, glow, football);
                                }
                            } else {
                                long start = ColorFactory.fromLong(4282852622L);
                                long end = ColorFactory.fromLong(4279503621L);
                                long glow = ColorFactory.fromInt(1123783228);
                                ImageVector icon = CategoryIcons.basketballIcon();
                                style = new CategoryStyle(start, end, glow, icon);
                            }
                        } else {
                            long start = ColorFactory.fromLong(4283044884L);
                            long end = ColorFactory.fromLong(4279502342L);
                            long glow = ColorFactory.fromInt(1123578225);
                            ImageVector mma = CategoryIcons.mmaIcon;
                            if (mma == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SportsMma", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                long black = Color2.BLACK;
                                SolidFill brush = new SolidFill(black);
                                ArrayList list = new ArrayList<>(32);
                                list.add(new PathNode.MoveTo(7.0F, 20.0F));
                                list.add(new PathNode.RelativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F));
                                list.add(new PathNode.RelativeHorizontalTo(8.0F));
                                list.add(new PathNode.RelativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F));
                                list.add(new PathNode.RelativeVerticalTo(-3.0F));
                                list.add(new PathNode.HorizontalTo(7.0F));
                                list.add(new PathNode.VerticalTo(20.0F));
                                list.add(PathNode.Close.INSTANCE);
                                ImageVectorBuilder.addPath(builder, list, 0, brush);
                                SolidFill brush1 = new SolidFill(black);
                                PathDataBuilder path = PathHelpers.startPath(18.0F, 7.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                path.verticalLineTo(5.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.horizontalLineTo(7.0F);
                                path.curveTo(5.9F, 3.0F, 5.0F, 3.9F, 5.0F, 5.0F);
                                path.verticalLineToRelative(5.8F);
                                path.curveToRelative(0.0F, 0.13F, 0.01F, 0.26F, 0.04F, 0.39F);
                                path.lineToRelative(0.8F, 4.0F);
                                path.curveToRelative(0.09F, 0.47F, 0.5F, 0.8F, 0.98F, 0.8F);
                                path.horizontalLineToRelative(10.36F);
                                path.curveToRelative(0.45F, 0.0F, 0.89F, -0.36F, 0.98F, -0.8F);
                                path.lineToRelative(0.8F, -4.0F);
                                path.curveTo(18.99F, 11.06F, 19.0F, 10.93F, 19.0F, 10.8F);
                                path.verticalLineTo(8.0F);
                                path.curveTo(19.0F, 7.45F, 18.55F, 7.0F, 18.0F, 7.0F);
                                path.close();
                                path.moveTo(14.0F, 10.0F);
                                path.horizontalLineTo(8.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.verticalLineTo(8.0F);
                                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.verticalLineToRelative(1.0F);
                                path.curveTo(15.0F, 9.55F, 14.55F, 10.0F, 14.0F, 10.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush1);
                                mma = builder.build();
                                CategoryIcons.mmaIcon = mma;
                            }
                            style = new CategoryStyle(start, end, glow, mma);
                        }
                    } else {
                        long start = ColorFactory.fromLong(4282717723L);
                        long end = ColorFactory.fromLong(4279371529L);
                        long glow = ColorFactory.fromInt(1123774853);
                        ImageVector icon = CategoryIcons.racingIcon();
                        style = new CategoryStyle(start, end, glow, icon);
                    }
                } else {
                    long start = ColorFactory.fromLong(4282847772L);
                    long end = ColorFactory.fromLong(4279371273L);
                    long glow = ColorFactory.fromInt(1123578225);
                    ImageVector icon = CategoryIcons.sportsIcon();
                    style = new CategoryStyle(start, end, glow, icon);
                }
            } else {
                long start = ColorFactory.fromLong(4279514439L);
                long end = ColorFactory.fromLong(4278587672L);
                long glow = ColorFactory.fromInt(1111014904);
                ImageVector icon = CategoryIcons.sportsIcon();
                style = new CategoryStyle(start, end, glow, icon);
            }
        } else {
            // Branch for the first test: names containing 4K, 8K, UHD or RELAX.
            long start = ColorFactory.fromLong(4280296236L);
            long end = ColorFactory.fromLong(4278848271L);
            long glow = ColorFactory.fromInt(788529151);
            ImageVector icon = CategoryIcons.highResIcon();
            style = new CategoryStyle(start, end, glow, icon);
        }
        // Every branch above assigns style, so a parsed key always yields a non-null style.
        return style;
    }

    /**
     * Renders one category tile: a gradient background with a glow, either a preview logo or a
     * fallback icon, a bottom scrim, a lock or favorite badge, an optional country badge and the
     * category title.
     */
    public static final void CategoryCard(String canonicalCategoryKey, List previewLogos, boolean locked, boolean favorite,
            Action onClick, Action onLongClick, Modifier modifier, UiComposer composer, int changed, int defaults) {
        Checks.checkNotNullParameter(canonicalCategoryKey, "canonicalCategoryKey");
        Checks.checkNotNullParameter(previewLogos, "previewLogos");
        Checks.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(453072186);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(canonicalCategoryKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(previewLogos) ? 32 : 16;
        }
        // Defaults bits 4, 8 and 0x20 mark locked, favorite and onLongClick as omitted. Their
        // slots are marked static, and on the composing path they become false, false and null.
        int lockedDefault = defaults & 4;
        if (lockedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(locked) ? 256 : 128;
        }
        int favoriteDefault = defaults & 8;
        if (favoriteDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(favorite) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int longClickDefault = defaults & 0x20;
        Action longClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            longClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            longClick = onLongClick;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the unchanged bits of seven slots; 599186 is that mask without
        // bit 0.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (lockedDefault != 0) {
                locked = false;
            }
            if (favoriteDefault != 0) {
                favorite = false;
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            AppColors colors = (AppColors) composer.consume(ThemeLocals.COLORS);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-2138552237);
            int keyBits = dirty & 0xe;
            // Slot 0 reading 4 means the key was reported or found to be changed; only then are
            // the parsed key and its style recomputed.
            int keyChanged = keyBits == 4 ? 1 : 0;
            Object keyValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (keyChanged != 0 || keyValue == empty) {
                keyValue = ChannelClassifier.splitCanonicalKey(canonicalCategoryKey);
                composer.updateRememberedValue(keyValue);
            }
            ParsedCategory categoryKey = (ParsedCategory) keyValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138548186);
            int styleChanged = keyBits == 4 ? 1 : 0;
            Object styleValue = composer.rememberedValue();
            if (styleChanged != 0 || styleValue == empty) {
                // Calls categoryStyleFor with the raw key, so the style is computed once per key
                // and reused across recompositions.
                styleValue = categoryStyleFor(canonicalCategoryKey);
                composer.updateRememberedValue(styleValue);
            }
            CategoryStyle style = (CategoryStyle) styleValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138544080);
            // (dirty & 0x380) == 256 is the locked slot reading changed. The preview is hidden
            // when the card is locked or the key counts as restricted, and the result is
            // recomputed when either input changes.
            int hideChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (keyBits == 4 ? 1 : 0);
            Object hideValue = composer.rememberedValue();
            if (hideChanged != 0 || hideValue == empty) {
                hideValue = locked || CategoryFilter.isBlocked(canonicalCategoryKey, canonicalCategoryKey);
                composer.updateRememberedValue(hideValue);
            }
            boolean hidePreview = (Boolean) hideValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138538935);
            // The logo index restarts at 0 whenever the key or the logo list changes, so a new
            // list never starts from an index left over from the old one.
            boolean indexReset = keyBits == 4 | composer.changed(previewLogos);
            Object indexValue = composer.rememberedValue();
            if (indexReset || indexValue == empty) {
                indexValue = StateOps.mutableIntState(0);
                composer.updateRememberedValue(indexValue);
            }
            MutableIntState logoIndex = (MutableIntState) indexValue;
            composer.endGroup(false);
            MutableIntState indexState;
            String logoUrl;
            // A logo is shown only when the preview is not hidden and the index is still inside
            // the list. Example: with two logos and index 2 the URL is empty, and an entry of only
            // spaces trims to empty too, so both lead to the fallback branch.
            if (!hidePreview && (indexState = (MutableIntState) logoIndex).getIntValue() < previewLogos.size()) {
                logoUrl = StringUtils.trim((String) previewLogos.get(indexState.getIntValue())).toString();
            } else {
                logoUrl = "";
            }
            composer.startReplaceGroup(-2138531702);
            Object shapeValue = composer.rememberedValue();
            if (shapeValue == empty) {
                // The shape, scrim and shadow have no inputs, so each is built once when nothing
                // is remembered and reused on every later composition.
                shapeValue = ShapeFactory.rounded(12);
                composer.updateRememberedValue(shapeValue);
            }
            Shape cardShape = (Shape) shapeValue;
            composer.endGroup(false);
            long gradientStart = style.gradientStart;
            composer.startReplaceGroup(-2138529745);
            boolean startChanged = composer.changedLong(gradientStart);
            long gradientEnd = style.gradientEnd;
            boolean gradientChanged = startChanged | composer.changedLong(gradientEnd);
            Object backgroundValue = composer.rememberedValue();
            // The background gradient is rebuilt only when either gradient color changes.
            if (gradientChanged || backgroundValue == empty) {
                List colorsList = kotlin.collections.CollectionsKt.listOf(new Object[]{Color2.box(style.gradientStart), Color2.box(gradientEnd)});
                backgroundValue = GradientSpec.of(colorsList, null, 0L, 9187343241974906880L, 0);
                composer.updateRememberedValue(backgroundValue);
            }
            Brush backgroundBrush = (Brush) backgroundValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-2138525434);
            long glowColor = style.glowColor;
            boolean glowChanged = composer.changedLong(glowColor);
            Object glowValue = composer.rememberedValue();
            if (glowChanged || glowValue == empty) {
                Object[] glowColors = new Object[2];
                glowColors[0] = Color2.box(glowColor);
                long transparent = Color2.TRANSPARENT;
                glowColors[1] = Color2.box(transparent);
                // The glow fades from the style's glow color to transparent, with 340 passed as
                // the gradient size.
                glowValue = CategoryBrushes.radialGradient(kotlin.collections.ArraysKt.asList(glowColors), 0L, 340.0F, 10);
                composer.updateRememberedValue(glowValue);
            }
            Brush glowBrush = (Brush) glowValue;
            Object scrimValue = ComposeHelpers.resetAndGetBoolean(-2138519459, composer, false);
            if (scrimValue == empty) {
                // The scrim stays transparent over the top 52 percent, then changes to the two
                // shade colors at 78 and 100 percent.
                Pair2[] stops = new Pair2[4];
                Float stop0 = 0.0F;
                long transparent = Color2.TRANSPARENT;
                Object color0 = Color2.box(transparent);
                stops[0] = new Pair2(stop0, color0);
                Float stop1 = 0.52F;
                Object color1 = Color2.box(transparent);
                stops[1] = new Pair2(stop1, color1);
                Float stop2 = 0.78F;
                long shade = ColorFactory.fromLong(2349139466L);
                Object color2 = Color2.box(shade);
                stops[2] = new Pair2(stop2, color2);
                Float stop3 = 1.0F;
                long deepShade = ColorFactory.fromLong(3758425610L);
                Object color3 = Color2.box(deepShade);
                stops[3] = new Pair2(stop3, color3);
                scrimValue = EmptyMarker2.verticalGradient(stops);
                composer.updateRememberedValue(scrimValue);
            }
            Brush scrimBrush = (Brush) scrimValue;
            Object shadowValue = ComposeHelpers.resetAndGetBoolean(-2138511834, composer, false);
            if (shadowValue == empty) {
                shadowValue = PulseSpec.of(Color2.withAlpha(0.8F, Color2.BLACK), CompositeKeys.offset(0.0F, 1.5F), 6.0F);
                composer.updateRememberedValue(shadowValue);
            }
            Shadow titleShadow = (Shadow) shadowValue;
            composer.endGroup(false);
            // 1.7777778 is 16/9. The caller's modifier is clipped to the remembered 12-unit
            // rounded shape with clipToShape.
            Modifier cardModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.a.a(clip(androidx.compose.foundation.layout.a.e(modifier,
                    1.7777778F), cardShape), backgroundBrush), glowBrush);
            Modifier base = Modifier.Companion;
            // With a long-click handler the card uses combinedClickable; otherwise it uses plain
            // clickable, so an omitted onLongClick means no long-press handling.
            Modifier clickableModifier = cardModifier.then(longClick != null ? ChannelUi.longClickableFocus(base, cardShape, longClick, onClick, 7) : ChannelUi.clickableFocus(base, false, cardShape, onClick, 3));
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy measurePolicy = BoxFactory.measurePolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = CornerRadius.materialize(composer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            TvConnectUi.updateIfChanged(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNode.SET_LOCALS;
            TvConnectUi.updateIfChanged(locals, composer, setLocals);
            Function2 setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.SET_MODIFIER;
            TvConnectUi.updateIfChanged(materialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // A non-empty URL means a logo is shown; it goes in a centered box with 18 units of
            // padding on each side, 12 at the top and 32 at the bottom.
            if (logoUrl.length() > 0) {
                composer.startReplaceGroup(1456467260);
                Modifier fillMax = androidx.compose.foundation.layout.c.c;
                float horizontalPadding = 18;
                Modifier paddedModifier = androidx.compose.foundation.layout.a.n(fillMax, horizontalPadding, 12, horizontalPadding, 32);
                MeasurePolicy logoPolicy = BoxFactory.measurePolicy(Alignments.CENTER, false);
                int logoKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap logoLocals = composer.currentLocalMap();
                Modifier logoMaterialized = CornerRadius.materialize(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(logoPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(logoLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(logoKeyHash, composer, logoKeyHash, setKeyHash);
                }
                TvConnectUi.updateIfChanged(logoMaterialized, composer, setModifier);
                composer.startReplaceGroup(-1904548575);
                boolean urlChanged = composer.changed(logoUrl);
                Object requestValue = composer.rememberedValue();
                if (urlChanged || requestValue == empty) {
                    // The request is remembered per URL. It turns hardware bitmaps off, uses
                    // ARGB_8888, allows conversion and asks for a 320 by 180 size with inexact
                    // precision.
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                    requestBuilder.data(logoUrl);
                    requestBuilder.allowHardware(false);
                    requestBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
                    requestBuilder.allowConversionToBitmap(true);
                    requestBuilder.size(320, 180);
                    requestBuilder.precision(Precision.INEXACT);
                    requestValue = requestBuilder.build();
                    composer.updateRememberedValue(requestValue);
                }
                ImageRequest request = (ImageRequest) requestValue;
                composer.endGroup(false);
                String title = categoryKey.base;
                ContentScale contentScale = ContentScale.Companion.getCrop();
                composer.startReplaceGroup(-1904528902);
                // The error handler is rebuilt when the index state object or the list changes,
                // and it receives both the list and the index state.
                boolean errorChanged = composer.changed(logoIndex) | composer.changedInstance(previewLogos);
                Object errorValue = composer.rememberedValue();
                if (errorChanged || errorValue == empty) {
                    errorValue = new LogoErrorHandler(previewLogos, 6, logoIndex);
                    composer.updateRememberedValue(errorValue);
                }
                Function1 onError = (Function1) errorValue;
                composer.endGroup(false);
                PlayerUiUtils.PlayerIconButton(request, title, fillMax, onError, null, contentScale, 0, composer, 384, 64248);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Without a URL, a remembered placeholder painter fills the card, and the fallback
                // icon sits in the bottom-end corner at 19 percent white: the lock when locked,
                // otherwise the style's icon.
                composer.startReplaceGroup(1457804631);
                Modifier fillMax = androidx.compose.foundation.layout.c.c;
                composer.startReplaceGroup(-784253261);
                Object painterValue = composer.rememberedValue();
                if (painterValue == empty) {
                    painterValue = new PlaceholderPainter(12);
                    composer.updateRememberedValue(painterValue);
                }
                Function1 placeholderPainter = (Function1) painterValue;
                composer.endGroup(false);
                ColorFactory.drawCanvas(fillMax, placeholderPainter, composer, 54);
                ImageVector fallbackIcon = locked ? CategoryIcons.lockIcon() : style.icon;
                long tint = Color2.withAlpha(0.19F, Color2.WHITE);
                IconComponents.Icon(fallbackIcon, null,
                        androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.o(boxScope.a(base, Alignments.bottomEnd),
                        0.0F, 0.0F, 14, 10, 3), 46), tint, composer, 3120, 0);
                composer.endGroup(false);
            }
            // The scrim box is emitted after the logo or placeholder, so it covers them and lies
            // below the badges and title emitted after it.
            BoxFactory.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, scrimBrush), composer, 6);
            composer.startReplaceGroup(-784211290);
            // Locked takes precedence over favorite: a locked favorite shows only the lock badge,
            // tinted with the theme accent.
            if (locked || favorite) {
                ImageVector badgeIcon = locked ? CategoryIcons.lockIcon() : RatingIcons.star();
                long badgeTint = colors.getAccent();
                IconComponents.Icon(badgeIcon, null,
                        androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.k(boxScope.a(base, topStart), 8),
                        13), badgeTint, composer, 48, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-784195720);
            // The country badge appears only when the parsed key has a non-empty country code;
            // defaults 12 makes CountryBadge use its own width 18 and height 12.
            if (categoryKey.country.length() > 0) {
                Modifier badgeAnchor = boxScope.a(base, Alignments.topEnd);
                float topPadding;
                float endPadding = topPadding = 8;
                Modifier badgeModifier = androidx.compose.foundation.layout.a.o(badgeAnchor, 0.0F, topPadding, endPadding, 0.0F, 9);
                CountryBadge(categoryKey.country, badgeModifier, 0.0F, 0.0F, composer, 0, 12);
            }
            composer.endGroup(false);
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            long textColor = Color2.WHITE;
            long fontSize = ObserverRegistry.sp(14);
            FontWeight weight = FontWeight.Companion.getBold();
            long letterSpacing = ObserverRegistry.spFraction(-0.25);
            long lineHeight = ObserverRegistry.spFraction(16.5);
            // White bold 14 sp text with -0.25 sp letter spacing, a 16.5 sp line height and the
            // remembered shadow.
            TextStyle titleStyle = TextStyleSpec.of(textColor, fontSize, weight, fontFamily, null, letterSpacing, titleShadow, null, 0, lineHeight, 16637784);
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(boxScope.a(base, Alignments.BOTTOM_START), 1.0F),
                    11, 9);
            TextComposables.Text(categoryKey.base, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55292);
            composer.endGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives longClick, which is null when onLongClick was defaulted.
            scope.updateScope(new CategoryCardRestart(canonicalCategoryKey, previewLogos, locked, favorite, onClick, longClick, modifier, changed, defaults));
        }
    }

    /**
     * Draws a flag for codes in a fixed set and a short text tag for any other code; a code that
     * is empty after trimming draws nothing.
     */
    public static final void CountryBadge(String countryCode, Modifier modifier, float width, float height, UiComposer composer,
            int changed, int defaults) {
        Checks.checkNotNullParameter(countryCode, "countryCode");
        composer.startRestartGroup(1157821606);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(countryCode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier target;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            target = modifier;
        } else if ((changed & 0x30) == 0) {
            target = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            target = modifier;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(width) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        // With the modifier, width and height slots defaulted to static, skipping depends only on
        // whether the country code changed.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                target = BaseModifier.INSTANCE;
            }
            // Defaulted sizes become 18 wide by 12 high.
            if (widthDefault != 0) {
                width = 18;
            }
            if (heightDefault != 0) {
                height = 12;
            }
            // The code is trimmed and upper-cased with Locale.US before any test, so ' us ' and
            // 'US' render the same badge.
            String trimmed = StringUtils.trim(countryCode).toString();
            Locale locale = Locale.US;
            String code = trimmed.toUpperCase(locale);
            // A blank code closes the restart group here and returns without emitting anything;
            // restart variant 0 marks this path.
            if (code.length() == 0) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CountryBadgeRestart(countryCode, target, width, height, changed, defaults, 0));
                }
                return;
            }
            composer.startReplaceGroup(-1106592649);
            Object shapeValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (shapeValue == empty) {
                shapeValue = ShapeFactory.rounded(3);
                composer.updateRememberedValue(shapeValue);
            }
            Shape shape = (Shape) shapeValue;
            composer.endGroup(false);
            // Only codes in this set get a painted flag; every other code, including unknown
            // two-letter codes, becomes a text tag.
            Set set = kotlin.collections.SetsKt.setOf(new String[]{"US", "UK", "ID", "AU", "CA", "IE", "NZ", "FR", "DE", "ES", "IT", "NL", "PT",
                    "BR", "MX", "AR", "ARB", "TR", "PL", "SE", "NO", "DK", "FI", "BE", "CH", "AT", "RU", "UA", "RO",
                    "BG", "HU", "CZ", "GR", "IN", "PK", "BD", "JP", "KR", "CN", "MY", "SG", "TH", "VN", "PH", "ZA"});
            composer.startReplaceGroup(-1106579724);
            if (!set.contains(code)) {
                // Codes without a drawn flag are shown as a small text label.
                Modifier background = androidx.compose.foundation.a.b(clip(target, shape), ColorFactory.fromLong(3088324642L), CornerRadius.rectangle);
                // The tag is clipped to the 3-unit rounded shape, filled with a fixed dark color
                // and bordered at 0.6 width with 22 percent white.
                long white = Color2.WHITE;
                Modifier labelModifier = androidx.compose.foundation.layout.a.l(NalUtil.border(background, (float) 0.6, Color2.withAlpha(0.22F, white), shape), 4,
                        (float) 1.5);
                MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignments.CENTER, false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.currentLocalMap();
                Modifier materialized = CornerRadius.materialize(composer, labelModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SET_LOCALS);
                Function2 setKeyHash = ComposeNode.SET_KEY_HASH;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
                // Keeps at most the first three characters, so 'ABCD' shows as 'ABC'; the tag text
                // is white, bold, 8 sp.
                String label = kotlin.text.StringsKt.take(code, 3);
                FontFamily fontFamily = FontFamily.Companion.getDefault();
                TextComposables.Text(label, null, white, ObserverRegistry.sp(8), null, FontWeight.Companion.getBold(), fontFamily, 0L, null, null, ObserverRegistry.sp(9), 0, false, 0, 0, null, null, composer,
                        1772928, 6, 129938);
                composer.endGroup(true);
                composer.endGroup(false);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Restart variant 1 marks the text-tag path; it returns here so the common
                    // endRestartGroup below is not reached twice.
                    scope.updateScope(new CountryBadgeRestart(countryCode, target, width, height, changed, defaults, 1));
                }
                return;
            }
            composer.endGroup(false);
            // The flag is clipped to the rounded shape and given a 0.6 border in 24 percent white.
            Modifier flagModifier = NalUtil.border(clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(target, width), height),
                    shape), (float) 0.6, Color2.withAlpha(0.24F, Color2.WHITE), shape);
            composer.startReplaceGroup(-1106540588);
            boolean codeChanged = composer.changed(code);
            Object painterValue = composer.rememberedValue();
            if (codeChanged || painterValue == empty) {
                // FlagPainter is remembered per code, so the same code reuses its painter across
                // recompositions.
                painterValue = new FlagRenderer(0, code);
                composer.updateRememberedValue(painterValue);
            }
            Function1 flagPainter = (Function1) painterValue;
            composer.endGroup(false);
            ColorFactory.drawCanvas(flagModifier, flagPainter, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountryBadgeRestart(countryCode, target, width, height, changed, defaults, 2));
        }
    }

    /**
     * Paints the flag in layers, each drawn over the previous one: background, white diagonals,
     * thinner red diagonals, white cross, red cross. Every size scales with width and height.
     */
    public static final void drawUnionJack(DrawScope canvas, float width, float height) {
        FlagCanvas.fillRect(canvas, ColorFactory.fromLong(4278264169L), 0L, DrawCalls.size(width, height), 0.0F, 120);
        // The diagonal stroke is 20 percent of the height. For the default 12-unit badge height
        // that is 2.4, and the red diagonals drawn on top are 48 percent of it, about 1.15.
        float diagonalWidth = height * 0.2F;
        long white = Color2.WHITE;
        DrawCalls.drawLineDefault(canvas, white, CompositeKeys.offset(0.0F, 0.0F), CompositeKeys.offset(width, height), diagonalWidth, 0, 0, 496);
        DrawCalls.drawLineDefault(canvas, white, CompositeKeys.offset(width, 0.0F), CompositeKeys.offset(0.0F, height), diagonalWidth, 0, 0, 496);
        long red = ColorFactory.fromLong(4291301422L);
        long origin = CompositeKeys.offset(0.0F, 0.0F);
        long corner = CompositeKeys.offset(width, height);
        float redWidth;
        float redWidth2 = redWidth = diagonalWidth * 0.48F;
        DrawCalls.drawLineDefault(canvas, red, origin, corner, redWidth, 0, 0, 496);
        DrawCalls.drawLineDefault(canvas, ColorFactory.fromLong(4291301422L), CompositeKeys.offset(width, 0.0F), CompositeKeys.offset(0.0F, height), redWidth2, 0, 0, 496);
        // The white horizontal band spans 36 to 64 percent of the height and the white vertical
        // band 40 to 60 percent of the width. The red bands inside them span 42 to 58 and 44 to 56
        // percent, centered in the white.
        FlagCanvas.fillRect(canvas, white, CompositeKeys.offset(0.0F, 0.36F * height), DrawCalls.size(width, 0.28F * height), 0.0F, 120);
        FlagCanvas.fillRect(canvas, white, CompositeKeys.offset(0.4F * width, 0.0F), DrawCalls.size(0.2F * width, height), 0.0F, 120);
        FlagCanvas.fillRect(canvas, ColorFactory.fromLong(4291301422L), CompositeKeys.offset(0.0F, 0.42F * height), DrawCalls.size(width, 0.16F * height), 0.0F, 120);
        FlagCanvas.fillRect(canvas, ColorFactory.fromLong(4291301422L), CompositeKeys.offset(0.44F * width, 0.0F), DrawCalls.size(width * 0.12F, height), 0.0F, 120);
    }

    public static final void drawHorizontalBicolor(float height, DrawScope canvas, float width, long top, long bottom) {
        // Each band is drawn half a unit taller than its share, so the second band overlaps the
        // first at the seam instead of meeting it edge to edge. Example: height 12 gives bands
        // starting at 0 and 6, each 6.5 tall.
        float bandHeight = height / 2.0F;
        long origin = CompositeKeys.offset(0.0F, 0.0F);
        float paddedHeight = bandHeight + 0.5F;
        FlagCanvas.fillRect(canvas, top, origin, DrawCalls.size(width, paddedHeight), 0.0F, 120);
        FlagCanvas.fillRect(canvas, bottom, CompositeKeys.offset(0.0F, bandHeight), DrawCalls.size(width, paddedHeight), 0.0F, 120);
    }

    public static final void drawHorizontalTricolor(float height, float width, long top, long middle, long bottom, DrawScope canvas) {
        // Same half-unit overlap as the bicolor: height 12 gives bands 4.5 tall at 0, 4 and 8,
        // each later band drawn over the previous one's extra half unit.
        float bandHeight = height / 3.0F;
        long origin = CompositeKeys.offset(0.0F, 0.0F);
        float paddedHeight = bandHeight + 0.5F;
        FlagCanvas.fillRect(canvas, top, origin, DrawCalls.size(width, paddedHeight), 0.0F, 120);
        FlagCanvas.fillRect(canvas, middle, CompositeKeys.offset(0.0F, bandHeight), DrawCalls.size(width, paddedHeight), 0.0F, 120);
        FlagCanvas.fillRect(canvas, bottom, CompositeKeys.offset(0.0F, bandHeight * 2.0F), DrawCalls.size(width, paddedHeight), 0.0F, 120);
    }

    public static final void drawVerticalTricolor(float width, float height, long left, long middle, long right, DrawScope canvas) {
        // Vertical version of the same scheme: width 18 gives bands 6.5 wide at 0, 6 and 12.
        float bandWidth = width / 3.0F;
        long origin = CompositeKeys.offset(0.0F, 0.0F);
        float paddedWidth = bandWidth + 0.5F;
        FlagCanvas.fillRect(canvas, left, origin, DrawCalls.size(paddedWidth, height), 0.0F, 120);
        FlagCanvas.fillRect(canvas, middle, CompositeKeys.offset(bandWidth, 0.0F), DrawCalls.size(paddedWidth, height), 0.0F, 120);
        FlagCanvas.fillRect(canvas, right, CompositeKeys.offset(bandWidth * 2.0F, 0.0F), DrawCalls.size(paddedWidth, height), 0.0F, 120);
    }
}
