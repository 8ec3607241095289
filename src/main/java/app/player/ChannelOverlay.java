/*
 * Draws the channel info panel shown inside an animated-visibility block over the player. The
 * panel is a rounded, bordered column whose top row holds a numbered badge, the channel logo, a
 * weighted text column and a clock, with a one-line key-hint text below the row. The text column
 * shows the channel name and then one of two things: for live viewing with a known program, the
 * program line and, if the program is current, a progress bar; otherwise a category label. Every
 * `startNode` is closed by a later `end(true)` in strict nesting order, and every replaceable
 * group is closed by `end(false)`.
 */
package app.player;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ChannelOverlay implements ComposableContent {
    public final AppSettings2 channel;
    public final int index;
    /**
     * Channel item that supplies the name, logo URL, category and stream URL; the stream URL is
     * also a key for the remembered clock.
     */
    public final ChannelItem state;
    public final AppColors theme;
    public final CounterFlow indexProvider;
    /**
     * In playback mode the program line is skipped, a blank category falls back to the channel's
     * playback label, and the playback key hints are shown.
     */
    public final boolean isPlayback;
    /**
     * Read on every composition; a null value means no program line, so the category branch is
     * used instead.
     */
    public final StateHolder4 currentProgram;

    public ChannelOverlay(AppSettings2 channel, int index, ChannelItem state, AppColors theme, CounterFlow indexProvider, boolean isPlayback, StateHolder4 currentProgram) {
        this.channel = channel;
        this.index = index;
        this.state = state;
        this.theme = theme;
        this.indexProvider = indexProvider;
        this.isPlayback = isPlayback;
        this.currentProgram = currentProgram;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = Composer.of(obj2);
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        AppSettings2 channel = this.channel;
        // A case-insensitive match of the language against "Riwayat" selects the first pair of
        // hint strings at the bottom of the panel.
        boolean indonesian = StringUtils2.equals(channel.historyLabel, "Riwayat", true);
        // The label is 1-based, so index 0 is built from "1" and index 9 from "10`"`; `padStart`
        // widens the number to at least three characters before "#" is prefixed.
        String indexLabel = HashMixKt.concat("#", StringUtils.padStart(3, String.valueOf(this.index + 1)));
        Regex console = PlayerUi.episodeRegex;
        // The current index value is one of the remember keys below, so changing channel refreshes
        // the clock text.
        int revision = ((CounterValue) this.indexProvider).getValue();
        ChannelItem channelItem = this.state;
        composer.startReplaceableGroup(-931718577);
        // The `|` operator, unlike `||`, calls `changed` on both keys every time, so the composer
        // records both keys even when the first one already reports a change.
        boolean changed = composer.changed(revision) | composer.changed(channelItem.streamUrl);
        Object rememberedValue = composer.rememberedValue();
        // The clock is recomputed only on the first composition (the EMPTY sentinel) or when the
        // index value or stream URL changes, so the shown time can lag behind the real time while
        // neither key changes.
        if (changed || rememberedValue == ComposerDefaults.EMPTY) {
            // `Locale.US` keeps the digits ASCII whatever the device locale is.
            rememberedValue = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
            composer.updateRememberedValue(rememberedValue);
        }
        String clockText = (String) rememberedValue;
        composer.end(false);
        Modifier companion = ModifierRoot.INSTANCE;
        Modifier sized = androidx.compose.foundation.layout.c.s(androidx.compose.foundation.layout.c.e(companion, 1.0f), 0.0f, 760, 1);
        float cornerRadius = 20;
        // Clipping, background and border all use the same 20 radius, so the border follows the
        // rounded edge exactly.
        Modifier clipped = CategoryUtils.clip(sized, Shapes.rounded(cornerRadius));
        long panelColor = ColorFactory.fromLong(3758886418L);
        Shape cornerShape = CornerRadius.rectangle;
        Modifier withBackground = androidx.compose.foundation.a.b(clipped, panelColor, cornerShape);
        AppColors appColors = this.theme;
        // The border is 1 wide and uses the theme accent at 55% alpha.
        Modifier bordered = NalUtil.border(withBackground, 1, Color2.withAlpha(0.55f, appColors.accent), Shapes.rounded(cornerRadius));
        float rowSpacing = 14;
        // The padding is 18 horizontal and 14 vertical; the same 14 is reused as the spacing
        // between items in the top row.
        Modifier padded = androidx.compose.foundation.layout.a.l(bordered, 18, rowSpacing);
        Arrangement.HorizontalOrVertical spacing = Arrangement2.spacedBy(8);
        Alignment.Horizontal horizontal = Alignments.start;
        MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(spacing, horizontal, composer, 6);
        // The layout nodes below all follow one emit order: capture the key hash and the
        // composition locals before `startNode`, create the node when inserting or reuse it
        // otherwise, then set the measure policy, the locals, the key hash and finally the
        // modifier.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        Modifier materialized = CornerRadius.materialize(composer, padded);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeNode.constructor;
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
        Updater.set(columnPolicy, composer, setMeasurePolicy);
        Function2 setLocals = ComposeNode.setLocalMap;
        Updater.set(localMap, composer, setLocals);
        Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
        // The key hash is written only on insert or when the remembered value differs from it,
        // which avoids a redundant update on every recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposerRecreate.updateHash(keyHash, composer, keyHash, setKeyHash);
        }
        Function2 setModifier = ComposeNode.setModifier;
        Updater.set(materialized, composer, setModifier);
        Modifier rowModifier = androidx.compose.foundation.layout.c.e(companion, 1.0f);
        Alignment.Vertical vertical = Alignments.centerVertically;
        // The top row places its children 14 apart and centers them vertically.
        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement2.spacedBy(rowSpacing), vertical, composer, 54);
        int keyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
        Modifier materialized2 = CornerRadius.materialize(composer, rowModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(rowPolicy, composer, setMeasurePolicy);
        Updater.set(localMap2, composer, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
            ComposerRecreate.updateHash(keyHash2, composer, keyHash2, setKeyHash);
        }
        Updater.set(materialized2, composer, setModifier);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        float badgeRadius = 10;
        Modifier badgeClip = CategoryUtils.clip(companion, Shapes.rounded(badgeRadius));
        long accent = appColors.accent;
        // The badge is clipped to radius 10, filled with the accent color, and padded 10
        // horizontally and 6 vertically.
        Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(badgeClip, accent, cornerShape), badgeRadius, 6);
        Alignment topStart = Alignments.topStart;
        MeasurePolicy badgePolicy = BoxFactory.boxPolicy(topStart, false);
        int keyHash3 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
        Modifier materialized3 = CornerRadius.materialize(composer, badgeModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(badgePolicy, composer, setMeasurePolicy);
        Updater.set(localMap3, composer, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
            ComposerRecreate.updateHash(keyHash3, composer, keyHash3, setKeyHash);
        }
        Updater.set(materialized3, composer, setModifier);
        long badgeTextSize = ObserverRegistry.sp(14);
        FontWeight bold = FontWeight.Companion.getBold();
        // The index label is drawn bold at 14sp in the theme's `onAccent` color so it contrasts
        // with the accent badge.
        TextComponents.Text(indexLabel, null, appColors.onAccent, badgeTextSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        // Closes the badge box opened above.
        composer.end(true);
        // The logo is drawn at size 46, reusing the badge radius of 10 for its corners.
        ChannelVisuals.ChannelLogo(channelItem.logoUrl, 46, badgeRadius, composer, 432);
        // With weight 1 and fill set, the info column takes all the width left in the row, which
        // pushes the clock to the row's end.
        Modifier weight = rowScope.weight(companion, 1.0f, true);
        float lineSpacing = 3;
        MeasurePolicy infoPolicy = ColumnLayoutFactory.columnPolicy(Arrangement2.spacedBy(lineSpacing), horizontal, composer, 6);
        int keyHash4 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
        Modifier materialized4 = CornerRadius.materialize(composer, weight);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(infoPolicy, composer, setMeasurePolicy);
        Updater.set(localMap4, composer, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
            ComposerRecreate.updateHash(keyHash4, composer, keyHash4, setKeyHash);
        }
        Updater.set(materialized4, composer, setModifier);
        long white = Color2.white;
        long nameSize = ObserverRegistry.sp(18);
        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        TextComponents.Text(channelItem.name, null, white, nameSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
        // Reading the holder during composition makes the panel recompose when the program
        // changes.
        EpgProgramItem epgProgramItem = (EpgProgramItem) currentProgram.getValue();
        boolean isPlayback = this.isPlayback;
        // The program branch runs only for live viewing when a program is known; every other case
        // shows the category label.
        if (!isPlayback && epgProgramItem != null) {
            composer.startReplaceableGroup(-1691237111);
            // The time range and the title are joined by a spaced bullet, for example "<range>  •
            // News".
            String programLine = epgProgramItem.formatTimeRange() + "  •  " + epgProgramItem.title;
            long programSize = ObserverRegistry.sp(12);
            FontWeight medium = FontWeight.Companion.getMedium();
            TextComponents.Text(programLine, null, appColors.accent, programSize, null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            if (EpgProgramItem.isCurrent(epgProgramItem)) {
                // The track spans the full width and reuses `lineSpacing` (3) as its height, with
                // a white fill at 18% alpha.
                Modifier track = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0f), lineSpacing);
                RoundedCornerShape roundShape = Shapes.pill();
                Modifier trackBackground = androidx.compose.foundation.a.b(CategoryUtils.clip(track, roundShape), Color2.withAlpha(0.18f, white), cornerShape);
                MeasurePolicy trackPolicy = BoxFactory.boxPolicy(topStart, false);
                int keyHash5 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap5 = composer.currentCompositionLocalMap();
                Modifier materialized5 = CornerRadius.materialize(composer, trackBackground);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(trackPolicy, composer, setMeasurePolicy);
                Updater.set(localMap5, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash5))) {
                    ComposerRecreate.updateHash(keyHash5, composer, keyHash5, setKeyHash);
                }
                Updater.set(materialized5, composer, setModifier);
                // The fill's width fraction is `currentProgress`, so a progress of 0.25 paints a
                // quarter of the track in the accent color.
                BoxKt.Box(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.e(companion, EpgProgramItem.currentProgress(epgProgramItem))), roundShape), accent, cornerShape), composer, 0);
                // Closes the track box.
                composer.end(true);
            }
            // Closes the program replaceable group.
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-1689910342);
            String category = channelItem.category;
            // A blank category falls back to the channel's playback label in playback mode and to
            // "TV" otherwise.
            if (StringUtils.isBlank(category)) {
                if (isPlayback) {
                    category = channel.moviesLabel;
                } else {
                    category = "TV";
                }
            }
            TextComponents.Text(category, null, Color2.withAlpha(0.72f, white), ObserverRegistry.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.end(false);
        }
        // Closes the weighted info column.
        composer.end(true);
        // The remembered value is always a formatted string, so this check only narrows its type.
        Intrinsics.checkNotNull(clockText);
        TextComponents.Text(clockText, null, Color2.withAlpha(0.86f, white), ObserverRegistry.sp(15), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        // Closes the top row.
        composer.end(true);
        // The language flag is checked first and the playback flag second: the playback hints
        // describe seeking, while the live hints describe channel switching and the channel list.
        TextComponents.Text(indonesian ? isPlayback ? "OK: Kontrol  •  ◀▶: Lompat ±10d  •  BACK: Kembali" : "OK: Kontrol  •  ▲▼ / CH±: Ganti Saluran  •  ◀: Daftar Saluran  •  BACK: Kembali" : isPlayback ? "OK: Controls  •  ◀▶: Seek ±10s  •  BACK: Return" : "OK: Controls  •  ▲▼ / CH±: Switch Channel  •  ◀: Channel List  •  BACK: Return", null, Color2.withAlpha(0.56f, white), ObserverRegistry.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
        // Closes the outer panel column.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
