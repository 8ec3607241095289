/*
 * Turns one input object into another, with the branch fixed by the kind chosen at construction.
 * The invoke method casts its argument to the type that branch expects and passes it, with a
 * label, to a NullChecks method. It then returns a field of the input, a lowercased or prefixed
 * string, a "name=value" pair or a hex byte. Some branches instead configure or draw on the passed
 * scope and return the shared unit result. A kind paired with the wrong argument type fails at the
 * cast with a ClassCastException.
 */
package app.player;

import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
/**
 * Part 2 of ValueMapper: the kinds whose input classes are not in the build yet. Their cases go
 * back into ValueMapper.invoke once those classes exist.
 */
final class ValueMapper {
    public final Object invoke(final Object o) {
        // Branches that act only for their side effect, such as layer, focus or canvas setup,
        // return this shared value instead of a computed result.
        final UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            // Unboxing makes a null argument fail with a NullPointerException, even though the
            // value itself is discarded.
            case 1: {
                ((Long)o).longValue();
                // reading the field makes sure MediaPatterns is initialized
                final TextPattern pattern = MediaPatterns.episodeFile;
                return "?";
            }
            case 2: {
                final CodeEntry entry = (CodeEntry)o;
                NullChecks.checkParameter(entry, "it");
                final Locale locale = Locale.US;
                NullChecks.checkValue(locale, "US");
                // Lowercasing with a fixed locale keeps the result independent of the device
                // language, so a code such as "EN" always becomes "en".
                final String lower = entry.code.toLowerCase(locale);
                NullChecks.checkValue(lower, "toLowerCase(...)");
                return lower;
            }
            case 4: {
                final LabelValue labelValue = (LabelValue)o;
                NullChecks.checkParameter(labelValue, "it");
                // Kinds 4 and 7 read the same LabelValue type; this one returns the value and kind
                // 7 returns the label.
                return labelValue.value;
            }
            case 5: {
                NullChecks.checkParameter((String)o, "it");
                return unit;
            }
            case 6: {
                final Map.Entry entry = (Map.Entry)o;
                NullChecks.checkParameter(entry, "<destruct>");
                final Object key = entry.getKey();
                NullChecks.checkValue(key, "component1(...)");
                final String name = (String)key;
                final Object value = entry.getValue();
                NullChecks.checkValue(value, "component2(...)");
                // Only the value is URI-encoded and the key is used as is, so a key "q" with value
                // "a b" gives "q=a%20b"; both key and value must be Strings or the casts fail.
                return StringHelpers.concat(name, "=", Uri.encode((String)value));
            }
            case 7: {
                final LabelValue labelValue = (LabelValue)o;
                NullChecks.checkParameter(labelValue, "it");
                return labelValue.label;
            }
            case 8: {
                final LayerScope layer = (LayerScope)o;
                NullChecks.checkParameter(layer, "$this$graphicsLayer");
                // Kinds 8 to 11 are identical and all set compositing strategy 1 on the layer.
                layer.setCompositingStrategy(1);
                return unit;
            }
            case 9: {
                final LayerScope layer = (LayerScope)o;
                NullChecks.checkParameter(layer, "$this$graphicsLayer");
                layer.setCompositingStrategy(1);
                return unit;
            }
            case 10: {
                final LayerScope layer = (LayerScope)o;
                NullChecks.checkParameter(layer, "$this$graphicsLayer");
                layer.setCompositingStrategy(1);
                return unit;
            }
            case 11: {
                final LayerScope layer = (LayerScope)o;
                NullChecks.checkParameter(layer, "$this$graphicsLayer");
                layer.setCompositingStrategy(1);
                return unit;
            }
            case 12: {
                final CanvasScope scope = (CanvasScope)o;
                NullChecks.checkParameter(scope, "$this$Canvas");
                // The centre sits at 78% of the width and 44% of the height, so a 400 by 200
                // canvas gives (312, 88).
                final float x = SizeUtils.width(scope.getSize()) * 0.78f;
                final float y = SizeUtils.height(scope.getSize()) * 0.44f;
                final long color = Color2.BASE_COLOR;
                // Two faint concentric rings are drawn. On the 200-high canvas the outer ring has
                // radius 112 (0.56 of height), alpha 0.055 and a 1.2 stroke, and the inner ring
                // has radius 76 (0.38 of height), alpha 0.045 and a 1 stroke. Both stroke widths
                // are converted to pixels through toPx.
                CanvasScope.drawCircleWithDefaults(scope, Color2.withAlpha(0.055f, color), SizeUtils.height(scope.getSize()) * 0.56f, CompositeKeys.offsetOf(x, y), new StrokeStyle(scope.toPx((float)1.2), 0.0f, 0, 0, 30), 0, 104);
                CanvasScope.drawCircleWithDefaults(scope, Color2.withAlpha(0.045f, color), SizeUtils.height(scope.getSize()) * 0.38f, CompositeKeys.offsetOf(x, y), new StrokeStyle(scope.toPx(1), 0.0f, 0, 0, 30), 0, 104);
                return unit;
            }
            case 13: {
                final HostEntry host = (HostEntry)o;
                NullChecks.checkParameter(host, "it");
                return host.ip;
            }
            case 14: {
                // The argument is cast to Integer and handed with the "drw_s_" prefix to
                // mixWithPrefix, whose result is returned unchanged.
                return UtilsKt.mixWithPrefix((Integer)o, "drw_s_");
            }
            case 15: {
                final FocusSettings focus = (FocusSettings)o;
                NullChecks.checkParameter(focus, "$this$focusProperties");
                // Kinds 15 and 16 are identical and both set the focus settings inactive.
                focus.setActive(false);
                return unit;
            }
            case 16: {
                final FocusSettings focus = (FocusSettings)o;
                NullChecks.checkParameter(focus, "$this$focusProperties");
                focus.setActive(false);
                return unit;
            }
            case 18: {
                final String s = (String)o;
                // Kinds 18 to 23 are identical; each lowercases the string with Locale.US through
                // StringHelpers.lowerChecked.
                final String checked = StringHelpers.requireParam(s, "it", s);
                final Locale locale = Locale.US;
                return StringHelpers.lowerChecked(locale, "US", checked, locale, "toLowerCase(...)");
            }
            case 19: {
                final String s = (String)o;
                final String checked = StringHelpers.requireParam(s, "it", s);
                final Locale locale = Locale.US;
                return StringHelpers.lowerChecked(locale, "US", checked, locale, "toLowerCase(...)");
            }
            case 20: {
                final String s = (String)o;
                final String checked = StringHelpers.requireParam(s, "it", s);
                final Locale locale = Locale.US;
                return StringHelpers.lowerChecked(locale, "US", checked, locale, "toLowerCase(...)");
            }
            case 21: {
                final String s = (String)o;
                final String checked = StringHelpers.requireParam(s, "it", s);
                final Locale locale = Locale.US;
                return StringHelpers.lowerChecked(locale, "US", checked, locale, "toLowerCase(...)");
            }
            case 22: {
                final String s = (String)o;
                final String checked = StringHelpers.requireParam(s, "it", s);
                final Locale locale = Locale.US;
                return StringHelpers.lowerChecked(locale, "US", checked, locale, "toLowerCase(...)");
            }
            case 23: {
                final String s = (String)o;
                final String checked = StringHelpers.requireParam(s, "it", s);
                final Locale locale = Locale.US;
                return StringHelpers.lowerChecked(locale, "US", checked, locale, "toLowerCase(...)");
            }
            case 26: {
                final RegexMatch match = (RegexMatch)o;
                NullChecks.checkParameter(match, "it");
                // Group 1 is read, so the regex behind the match must have at least one capture
                // group, or get(1) fails.
                return StringUtils2.normalize((String)((GroupList)match.groupValues()).get(1));
            }
            case 27: {
                final MediaEntry entry = (MediaEntry)o;
                NullChecks.checkParameter(entry, "it");
                return entry.path;
            }
        }
        return null;
    }
}
