/*
 * Piece of CatalogUiKt (named CatalogUiKt2 only so it parses): the catalog's category tile,
 * ChannelTile. Its live branch draws CategoryUtils.CategoryCard (called drawCategoryCard here),
 * which stands in pending CategoryUtils.java; CatalogScreen, MovieCard and the static helpers
 * stand in CatalogUiKt.java. Move it back into CatalogUiKt once CategoryCard builds.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class CatalogUiKt2 {

    /**
     * Draws a 16:9 category tile. A live item with exactly one type is handed to drawCategoryCard.
     * Any other item shows its first tag as an image, or a gradient with a type icon when there is
     * no usable image, then a bottom shading overlay and the item name.
     */
    public static final void ChannelTile(CatalogItem item, Action onClick, Modifier modifier, UiComposer composer, int changed) {
        // This restart group is closed by endRestartGroup on both exit paths. Each path registers
        // a ChannelTileRestart, so the tile can recompose on its own with the same arguments.
        composer.startRestartGroup(-223705836);
        int dirty;
        // Each parameter has its own bit field in changed. When the caller passed no information
        // (the field is zero), the composer compares the value itself and records 4 for changed or
        // 2 for unchanged. item uses the lowest field, onClick 16/32, modifier 128/256.
        if ((changed & 6) == 0) {
            dirty = (composer.changedRef(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedRef(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The tile is skipped only when all three fields hold their "unchanged" values (2 + 16 +
        // 128 = 146), the lowest bit is clear, and the composer allows skipping.
        if ((dirty & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The shape has no inputs, so it is built once per slot. EMPTY marks a slot that has
            // never been written.
            composer.startReplaceableGroup(-152201752);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = CornerShapes.rounded(12);
                composer.updateRememberedValue(objRememberedValue);
            }
            CornerShape cornerShape = (CornerShape) objRememberedValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-152200100);
            // The early return must close the open replaceable group and the restart group itself
            // before returning. Without that, the group stack would be left unbalanced for the
            // rest of the composition.
            if (item.type == ContentType.LIVE && item.types.size() == 1) {
                // The shifts move the onClick change bits (16 to 64) into 0xE000 and the modifier
                // bits (128 to 512) into 0x380000, the positions the callee reads them from.
                CategoryUtils.drawCategoryCard(item.id, item.tags, false, false, onClick, null, modifier, composer, ((dirty << 9) & 57344) | ((dirty << 12) & 3670016), 44);
                composer.endGroup(false);
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ChannelTileRestart(item, onClick, modifier, changed, 0));
                }
                return;
            }
            composer.endGroup(false);
            // Only the first tag is used as the image URL. No tags give an empty string, which the
            // blank check below sends to the placeholder branch.
            String str = (String) CollectionUtils.firstOrNull(item.tags);
            if (str == null) {
                str = "";
            }
            composer.startReplaceableGroup(-152188559);
            // The failure flag is keyed on the URL, so a new URL starts with a fresh false flag
            // and the image is tried again.
            boolean zChanged = composer.changed(str);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = ObserverRegistry.mutableStateOf(Boolean.FALSE, ColorDefaults.STRUCTURAL);
                composer.updateRememberedValue(objRememberedValue2);
            }
            StateHolder4 loadFailed = (StateHolder4) objRememberedValue2;
            // The placeholder gradient has no inputs and is built once. Its two colours are fixed
            // values.
            Object objResetAndGetBoolean = ComposeHelpers.resetAndGetBoolean(-152186223, composer, false);
            if (objResetAndGetBoolean == empty) {
                Color2[] colors = new Color2[2];
                colors[0] = Color2.box(ColorFactory.fromLong(4280230960L));
                colors[1] = Color2.box(ColorFactory.fromLong(4278980116L));
                List colorList = ListFactory.listOf(colors);
                objResetAndGetBoolean = new GradientBrush(colorList, null, 0L, 9187343241974906880L, 0);
                composer.updateRememberedValue(objResetAndGetBoolean);
            }
            ImageLoaderHolder imageLoaderHolder = (ImageLoaderHolder) objResetAndGetBoolean;
            // The overlay is transparent over the top 54 percent and coloured from the 0.78 stop
            // to the bottom edge, behind the title that is drawn at the bottom.
            Object objResetAndGetBoolean2 = ComposeHelpers.resetAndGetBoolean(-152182821, composer, false);
            if (objResetAndGetBoolean2 == empty) {
                Pair[] stops = new Pair[4];
                long transparent = Color2.TRANSPARENT;
                stops[0] = new Pair(0.0f, Color2.box(transparent));
                stops[1] = new Pair(0.54f, Color2.box(transparent));
                stops[2] = new Pair(0.78f, Color2.box(ColorFactory.fromLong(2483027968L)));
                stops[3] = new Pair(1.0f, Color2.box(ColorFactory.fromLong(3758425609L)));
                objResetAndGetBoolean2 = EmptyMarker2.verticalGradient(stops);
                composer.updateRememberedValue(objResetAndGetBoolean2);
            }
            ImageLoaderHolder imageLoaderHolder2 = (ImageLoaderHolder) objResetAndGetBoolean2;
            composer.endGroup(false);
            // The caller's modifier gets a 1.7777778 (16/9) aspect ratio, is clipped to the
            // remembered rounded shape, gets a solid background, and becomes a focusable click
            // target that calls onClick.
            Modifier chainableL = ChannelUi.clickableFocus(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.a.e(modifier, 1.7777778f),
                    cornerShape), ColorFactory.fromLong(4279375132L), CornerRadius.RECTANGLE), false, cornerShape, onClick, 3);
            // Every layout node below follows the same sequence: start a reusable node, create it
            // when inserting or reuse it otherwise, then set the measure policy, locals, key hash
            // (only when inserting or when it changed) and modifier. Each node must be closed by a
            // matching endGroup(true).
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxFactory.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.currentLocalMap();
            Modifier chainableD = CornerRadius.materialize(composer, chainableL);
            Function0 layoutNodeType = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeType);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            TvConnectUi.updateIfChanged(measurePolicyBoxMeasurePolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNode.SET_LOCALS;
            TvConnectUi.updateIfChanged(localValues, composer, setLocals);
            Function2 setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeKeyHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.SET_MODIFIER;
            TvConnectUi.updateIfChanged(chainableD, composer, setModifier);
            androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
            boolean blank = StringUtils.isBlank(str);
            Modifier root = ModifierRoot.INSTANCE;
            // The image is shown only when a URL exists and no earlier load failed. After a
            // failure, the next composition switches to the gradient and icon.
            if (!blank && !((Boolean) loadFailed.getValue())) {
                composer.startReplaceableGroup(-35438668);
                composer.startReplaceableGroup(968688561);
                boolean zChanged2 = composer.changed(str);
                Object objRememberedValue3 = composer.rememberedValue();
                // The request is rebuilt only when the URL changes. It asks for 384x216, matching
                // the tile's 16:9 ratio, in RGB_565, which uses two bytes per pixel instead of the
                // four of ARGB_8888, with inexact scaling and no crossfade.
                if (zChanged2 || objRememberedValue3 == empty) {
                    PosterRequestBuilder requestBuilder = new PosterRequestBuilder(context);
                    requestBuilder.data = str;
                    requestBuilder.crossfade(false);
                    requestBuilder.bitmapConfig = Bitmap.Config.RGB_565;
                    requestBuilder.allowHardware = Boolean.TRUE;
                    requestBuilder.size(384, 216);
                    requestBuilder.scale = ScaleMode.INEXACT;
                    objRememberedValue3 = requestBuilder.build();
                    composer.updateRememberedValue(objRememberedValue3);
                }
                PosterRequest posterRequest = (PosterRequest) objRememberedValue3;
                composer.endGroup(false);
                Alignments contentScale = PlaceholderColors.CONTENT_SCALE;
                Alignment alignment = Alignments.TOP_CENTER;
                Modifier fillElement = androidx.compose.foundation.layout.c.c;
                composer.startReplaceableGroup(968708248);
                boolean zChanged3 = composer.changed(loadFailed);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue4 == empty) {
                    // The error callback is built around the loadFailed holder and is rebuilt only
                    // when that holder changes, which the URL-keyed state above controls.
                    objRememberedValue4 = new StateUpdater2(27, loadFailed);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                ActionCallback onError = (ActionCallback) objRememberedValue4;
                composer.endGroup(false);
                PlayerUiUtils.PlayerIconButton(posterRequest, item.name, fillElement, onError, alignment, contentScale, 0, composer, 805306752, 63736);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-34697024);
                Modifier chainableA = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, imageLoaderHolder);
                MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxFactory.boxMeasurePolicy(Alignments.CENTER, false);
                int keyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localValues2 = composer.currentLocalMap();
                Modifier chainableD2 = CornerRadius.materialize(composer, chainableA);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeType);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(measurePolicyBoxMeasurePolicy2, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(localValues2, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposeKeyHelpers.applyCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                }
                TvConnectUi.updateIfChanged(chainableD2, composer, setModifier);
                // The placeholder icon is a TV icon for series and a movie icon for everything
                // else, drawn at size 34 with 22 percent alpha.
                IconImage icon = item.type == ContentType.SERIES ? SeriesIcons.tvIcon() : AppHelpers.getMovieIcon();
                long tint = Color2.withAlpha(0.22f, Color2.DEFAULT_COLOR);
                IconComponents.Icon(icon, null, androidx.compose.foundation.layout.c.m(root, 34), tint, composer, 3504, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Children of a Box are drawn in order, so the shading overlay sits above the image or
            // placeholder and the title, drawn next, sits above the overlay.
            BoxFactory.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, imageLoaderHolder2), composer, 6);
            FontFamilyRef font = Fonts.APP_FONT;
            long textColor = Color2.DEFAULT_COLOR;
            long fontSize = ObserverRegistry.sp(14);
            TextWeights weight = TextWeights.SEMI_BOLD;
            long letterSpacing = ObserverRegistry.spFraction(-0.2);
            long lineHeight = ObserverRegistry.spFraction(16.5);
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(bVar.a(root, Alignments.BOTTOM_START), 1.0f),
                    10, 9);
            TextComposables.Text(item.name, titleModifier, textColor, fontSize, null, weight, font, letterSpacing, null, null, lineHeight, 2, false, 2, 0, null, null, composer,
                    1772928, 3126, 119568);
            composer.endGroup(true);
        }
        // Reached after both a skip and a full draw. The restart registered here uses the caller's
        // original changed value so the next restart compares from the same starting point.
        ScopeUpdateScope scopeUpdate2 = composer.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.updateScope(new ChannelTileRestart(item, onClick, modifier, changed, 1));
        }
    }
}
