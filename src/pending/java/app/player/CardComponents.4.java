/*
 * Builds four Jetpack Compose building blocks for a channel or poster browser: a selectable chip
 * with a trailing arrow, a titled banner over a row of progress placeholders, a poster card that
 * shows an image or a fallback, and a thumbnail with a caption. Every function runs the same
 * composer sequence. It packs per-argument change bits, skips the body when nothing changed, and
 * reads theme colors from LocalColors. It then emits layout nodes in a fixed order and finally
 * stores its arguments as the restart block. Derived values are cached with rememberedValue and
 * updateRememberedValue inside replace groups keyed on the inputs they depend on. The static
 * regular expressions at the top are shared constants.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/**
 * Declared abstract and holding only static members, so nothing here keeps per-instance state and
 * every function depends only on its arguments and the composer.
 */
public abstract class CardComponents {

    /**
     * Anchored at either end, it matches a run of opening or closing brackets, pipes, hyphens, en
     * or em dashes, bullets, colons, semicolons or whitespace at the start or end of a string; in
     * "[ Name ] -" both the leading "[ " and the trailing " ] -" match.
     */
    public static final Console edgeSeparatorPattern = new Console("^[\\[\\(\\{\\|\\-–—•:;\\s]+|[\\]\\)\\}\\|\\-–—•:;\\s]+$");
    /**
     * The word boundaries keep it from matching four digits buried inside a longer number, so
     * "12015" yields no match while a standalone year inside the alternation does.
     */
    public static final Console yearPattern = new Console("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures one digit, optionally followed by a dot and one more digit, as in "5.1" or "2";
     * with no word boundary, "1080" matches its first "1".
     */
    public static final Console numberPattern = new Console("(\\d(?:\\.\\d)?)");
    /**
     * This pattern and the next three match one uppercase token only as a whole word, so a longer
     * word that merely contains the token does not match.
     */
    public static final Console primePattern = new Console("\\bPRIME\\b");
    public static final Console maxPattern = new Console("\\bMAX\\b");
    public static final Console VIU_PATTERN = new Console("\\bVIU\\b");
    public static final Console vidioPattern = new Console("\\bVIDIO\\b");
    /**
     * Matches every run of characters other than lowercase a to z and digits; uppercase letters
     * count as separators here, so "hello world!" yields the runs " " and "!".
     */
    public static final Console SLUG_PATTERN = new Console("[^a-z0-9]+");

    /**
     * Emits a column spaced 10 dp holding the title text and then a surface whose content draws
     * with the arc, ring and corner sizes plus a shimmer brush. verticalPadding is used as the
     * spacing between surface items, not as padding.
     */
    public static final void Banner(String text, float horizontalPadding, float verticalPadding, float arcSize, float ringWidth, float cornerRadius, Composer composer, int changedp) {
        composer.startRestartGroup(447123573);
        int $dirty;
        if ((changedp & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | changedp;
        } else {
            $dirty = changedp;
        }
        if ((changedp & 0x30) == 0) {
            $dirty |= composer.changedFloat(horizontalPadding) ? 32 : 16;
        }
        if ((changedp & 0x180) == 0) {
            $dirty |= composer.changedFloat(verticalPadding) ? 256 : 128;
        }
        if ((changedp & 0xc00) == 0) {
            $dirty |= composer.changedFloat(arcSize) ? 2048 : 1024;
        }
        if ((changedp & 0x6000) == 0) {
            $dirty |= composer.changedFloat(ringWidth) ? 16384 : 8192;
        }
        // cornerRadius takes the sixth slot, bits 15 to 17, so its changed and same values are
        // 131072 and 65536.
        int $dirty2 = (0x30000 & changedp) == 0 ? $dirty | (composer.changedFloat(cornerRadius) ? 131072 : 65536) : $dirty;
        // 74898 is 0x12492, the "same" bit of all six slots with bit 0 clear, so the whole banner
        // is skipped only when every argument compared equal.
        if ((0x12493 & $dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            // The brush is fetched on every composition. It is compared at the cache check below,
            // so a new brush instance rebuilds the cached content.
            ImageLoaderHolder shimmerBrush = ChannelUi.shimmerBrush(composer);
            SpacedArrangement columnSpacing = Arrangement2.spaced(10);
            Modifier companion = EmptyModifier.INSTANCE;
            MeasurePolicy measurePolicy = RowFactory.measurePolicy(columnSpacing, Alignments.start, composer, 6);
            int compositeKeyHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierToMeasure = CornerRadius.materialize(composer, companion);
            Function0 factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setLocalMap);
            Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, ComposeNode.setModifier);
            AppFontFamily fontFamily = AppFonts.main;
            boolean dark = colors.isDark;
            long textColor = dark ? DarkColors.text : colors.textColor;
            long fontSize = dark ? ObserverRegistry.spFloat(15.5) : ObserverRegistry.spInt(19);
            FontWeight fontWeight = colors.isDark ? FontWeight.semiBold : FontWeight.bold;
            // Only the title gets the horizontal padding here; the surface receives its own
            // padding value built from the same number.
            ComposeStringKt.Text(text, androidx.compose.foundation.layout.a.m(companion, horizontalPadding, 0.0F, 2), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, $dirty2 & 0xe | 0x180000, 0, 130960);
            PaddingHorizontal contentPadding = androidx.compose.foundation.layout.a.b(horizontalPadding, 0.0F, 2);
            SpacedArrangement itemSpacing = Arrangement2.spaced(verticalPadding);
            // The replace group caches the content lambda. It is rebuilt when the arcSize,
            // ringWidth or cornerRadius slot reads changed (for example ($dirty2 & 0x1c00) == 2048
            // means arcSize's slot holds 4) or when the brush changed. The two padding values are
            // not keys because the lambda does not capture them.
            composer.startReplaceGroup(-1236742515);
            boolean invalid = ($dirty2 & 0x1c00) == 2048 | (0xe000 & $dirty2) == 16384 | ($dirty2 & 0x70000) == 131072 | composer.changed(shimmerBrush);
            Object cachedContent = composer.rememberedValue();
            // EmptyValue.INSTANCE is the sentinel for a slot with nothing remembered yet, which is
            // always the case on first composition.
            if (invalid || cachedContent == EmptyValue.INSTANCE) {
                cachedContent = new ProgressLambda(arcSize, ringWidth, cornerRadius, shimmerBrush);
                composer.updateRememberedValue(cachedContent);
            }
            ActionCallback content = (ActionCallback) cachedContent;
            // Closes the replace group; passing false marks it as a group and not a node.
            composer.end(false);
            CoroutineUtils.surface(null, null, contentPadding, false, itemSpacing, null, null, false, content, composer, 12582912, 107);
            // Closes the column node opened above.
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerArgs(text, horizontalPadding, verticalPadding, arcSize, ringWidth, cornerRadius, changedp));
        }
    }

}
