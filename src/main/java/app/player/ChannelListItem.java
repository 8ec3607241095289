/*
 * Draws one row of a list of playlist profiles through the composer. The item at the given index
 * becomes a card with a gradient avatar, the name, the source type, the probe status, an optional
 * status-check pill and an expand button. When the profile is the one held in the selection state,
 * the card also shows a panel with live, movie and series counts and an open button. Everything
 * the row needs is captured in the constructor, and per-profile counts and probe results are read
 * by profile id from shared state holders on each pass. Remembered actions and the launched effect
 * are rebuilt only when their inputs change, and every group or node start must be matched by its
 * end in the same order.
 */
package app.player;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the captured values for one item-rendering function. render receives the item scope, the
 * index, the composer and the change flags, and reads everything else from these fields.
 */
public final class ChannelListItem extends Lambda implements ItemRenderer {
    public final List $items;
    public final List $keys;
    /**
     * Compared with the profile id to decide isSelected. That flag drives the selected background,
     * the in-use chip and the open button label, and unlike $selectedState it stays fixed for this
     * instance.
     */
    public final Long $selectedId;
    public final AppColors $colors;
    public final AppSettings2 $settings;
    public final boolean $compact;
    /**
     * May be null. When it is null, or $showLatency is false, the status-check pill is not drawn.
     * It is also handed to the count-loading job.
     */
    public final IptvRepository $onAction;
    /**
     * Its current value, read through PlaylistScreens.selectedIdOf, decides isActive, which
     * expands the counts panel. The select and clear actions both receive this holder.
     */
    public final StateHolder4 $selectedState;
    /**
     * Map from profile id to a map of content type to count. A profile with no entry falls back to
     * an empty map, so every count reads as 0.
     */
    public final StateHolder4 $countsState;
    /**
     * Selects the alternate wording for the status, chip, pill, button and count labels; the type
     * and channels labels that come from settings are not affected.
     */
    public final boolean $turkish;
    public final boolean $enabled;
    /**
     * Map from profile id to the latest probe result. With no entry the row gets no status label,
     * the accent as its status color and a neutral check pill.
     */
    public final StateHolder4 $statusState;
    /**
     * Passed to both the first row action and the expand button action.
     */
    public final StateHolder4 $pinnedState;
    public final boolean $showLatency;
    /**
     * Passed only to the status-check action.
     */
    public final CoroutineScope $scope;
    public final StateHolder4 $favoriteState;
    public final StateHolder4 $hiddenState;
    public final StateHolder4 $checkState;
    public final ActionCallback $onItemClick;

    public ChannelListItem(List items, List keys, Long selectedId, AppColors colors, AppSettings2 settings, boolean compact, IptvRepository onAction, StateHolder4 selectedState, StateHolder4 countsState, boolean turkish, boolean enabled, StateHolder4 statusState, StateHolder4 pinnedState, boolean showLatency, CoroutineScope scope, StateHolder4 favoriteState, StateHolder4 hiddenState, StateHolder4 checkState, ActionCallback onItemClick) {
        // The 4 matches the four arguments that render takes.
        super(4);
        this.$items = items;
        this.$keys = keys;
        this.$selectedId = selectedId;
        this.$colors = colors;
        this.$settings = settings;
        this.$compact = compact;
        this.$onAction = onAction;
        this.$selectedState = selectedState;
        this.$countsState = countsState;
        this.$turkish = turkish;
        this.$enabled = enabled;
        this.$statusState = statusState;
        this.$pinnedState = pinnedState;
        this.$showLatency = showLatency;
        this.$scope = scope;
        this.$favoriteState = favoriteState;
        this.$hiddenState = hiddenState;
        this.$checkState = checkState;
        this.$onItemClick = onItemClick;
    }

    /**
     * Unpacks the four untyped arguments and skips the whole item when the composer says nothing
     * changed; otherwise it emits the card. It returns UnitValue.INSTANCE on both paths.
     */
    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = Composer.of(obj3);
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Bits 1–2 (mask 6) describe the item scope. When the caller left them unset, the composer
        // is asked whether the scope changed, and 4 (changed) or 2 (same) is merged in.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 4–5 (mask 0x30) do the same for the index, using 32 or 16. Skipping needs the
        // masked flags to equal 146 (128 + 16 + 2) and the composer to allow it. With changedFlags
        // 128 and an unchanged scope and index, 128|2|16 = 146 and the item is skipped; with
        // changedFlags 0 the 128 bit is never set, so the item is always drawn.
        if ((((changedFlags & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Assumes index lies within $items. $keys is used only for the last-index test, so
            // both lists must have the same length for the last card to get rounded bottom corners
            // and no divider.
            PlaylistProfile profile = (PlaylistProfile) this.$items.get(index);
            // Opens the item's outer group, which the final endReplaceGroup before the return
            // closes.
            composer.startReplaceGroup(136625470);
            boolean isFirst = index == 0;
            boolean isLast = index == CoroutineUtils2.lastIndex(this.$keys);
            Long selectedId = this.$selectedId;
            // isSelected compares against the fixed $selectedId, while isActive compares against
            // the live selection state, so the two flags can differ in one pass.
            boolean isSelected = selectedId != null && profile.getId() == selectedId.longValue();
            Long activeId = PlaylistScreens.selectedIdOf(this.$selectedState);
            long profileId = profile.getId();
            boolean isActive = activeId != null && activeId.longValue() == profileId;
            AppColors colors = this.$colors;
            // The dark theme uses fixed colors for card and border; the light theme takes them
            // from the app palette.
            long cardColor = colors.isDark() ? ColorFactory.color(4279506200L) : colors.cardBackground();
            long borderColor = colors.isDark() ? ColorFactory.colorInt(352321535) : colors.divider();
            // Only the first card rounds its top corners and only the last rounds its bottom, with
            // radius 18, so consecutive cards read as one block. In a one-item list index 0 is
            // both first and last, so all four corners become 18.
            float topStart = isFirst ? (float) 18 : 0;
            float topEnd = isFirst ? (float) 18 : 0;
            float bottomStart = isLast ? (float) 18 : 0;
            float bottomEnd = isLast ? (float) 18 : 0;
            RoundedCornerShape defaultShape = Shapes.DEFAULT;
            // RoundedCornerShape takes its sizes in the order top-start, top-end, bottom-end,
            // bottom-start, which is why bottomEnd comes before bottomStart.
            RoundedCornerShape cardShape = RowShapes.corners(topStart, topEnd, bottomEnd, bottomStart);
            List avatarColors = PlaylistScreens.avatarColors;
            // The profile's colorIndex wraps around the palette by remainder; with five colors, an
            // index of 7 picks entry 2.
            long avatarColor = Color2.unbox(avatarColors.get(profile.colorIndex % avatarColors.size()));
            // Maps the source type's ordinal to a label. 0 gives "Xtream Codes", 1 and 2 take the
            // playlist and file labels from settings, 3 gives "Stalker MAC", and any other ordinal
            // throws UnknownSourceException.
            int ordinal = profile.getType().ordinal();
            AppSettings2 settings = this.$settings;
            String typeLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new UnknownSourceException();
                        }
                        typeLabel = "Stalker MAC";
                    } else {
                        typeLabel = settings.fileLabel;
                    }
                } else {
                    typeLabel = settings.playlistLabel;
                }
            } else {
                typeLabel = "Xtream Codes";
            }
            // Looks up this profile's counts by id. The empty-map fallback lets the panel show 0
            // for every type before any counts are stored.
            Map counts = (Map) ((Map) this.$countsState.getValue()).get(profile.getId());
            if (counts == null) {
                counts = Empty.EMPTY_MAP;
            }
            // The effect restarts whenever the id, the active flag, refreshKey or compact changes,
            // so a new refreshKey restarts the job for the same profile.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = profile.getId();
            effectKeys[1] = isActive;
            effectKeys[2] = profile.lastUpdated;
            effectKeys[3] = this.$compact;
            composer.startReplaceGroup(-134113581);
            // The job is remembered in its own group and rebuilt when the active flag, the
            // $onAction instance, compact or the profile changes. Otherwise the stored instance is
            // reused; it also receives $countsState.
            boolean effectInvalid = composer.changedFlag(isActive) | composer.changedInstance(this.$onAction) | composer.changedFlag(this.$compact) | composer.changed(profile);
            Object effect = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // On first composition the remembered slot holds ComposerDefaults.EMPTY, so the value
            // is created there even when no input reports a change. Every remembered action below
            // follows the same pattern.
            if (effectInvalid || effect == empty) {
                effect = new MapUpdateJob(isActive, this.$onAction, this.$compact, profile, this.$countsState, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            ColorFactory.launchedEffect(effectKeys, (Function2) effect, composer);
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.c.f(modifier);
            float edgePadding = 16;
            // A selected card gets a fixed color in the dark theme or the accent at 7% alpha in
            // the light theme; other cards use cardColor.
            Modifier cardModifier = androidx.compose.foundation.a.c(ClipHelpers.clip(androidx.compose.foundation.layout.a.m(fullWidth, edgePadding, 0.0F, 2), cardShape),
                    isSelected ? colors.isDark() ? ColorFactory.color(4280032546L) : ColorValue.withAlpha(0.07F, colors.accent()) : cardColor);

            // Card column
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            // Each layout node here follows the same steps. It builds the measure policy, reads
            // the composite hash and local map, and materializes the modifier. It then creates the
            // node when inserting or reuses the existing one, binds the policy and locals, stores
            // the hash when inserting or when the remembered hash differs, and applies the
            // modifier. The node stays open until its matching endNode, and its children are
            // emitted in between.
            MeasurePolicy cardPolicy = ColumnLayoutFactory.measurePolicy(top, start, composer, 0);
            int cardHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap cardLocals = composer.currentLocalMap();
            Modifier cardMaterialized = ComposeUi.materializeModifier(composer, cardModifier);
            Function0 cardConstructor = ComposeHelpers.nodeConstructor(NodeFactories.LAYOUT_NODE, composer);
            if (composer.getInserting()) {
                composer.createNode(cardConstructor);
            } else {
                composer.useNode();
            }
            Function2 cardKeySetter = ComposeHelpers.bindColumn(composer, cardPolicy, composer, cardLocals);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), cardHash)) {
                ComposerHelpers.updateKeyHash(cardHash, composer, cardHash, cardKeySetter);
            }
            NodeUpdater.setModifier(cardMaterialized, composer, NodeFunctions.modifierSetter());

            // One probe lookup feeds the color, the label, the pill and both latency texts; a
            // missing entry leaves probe null.
            ProbeResult probe = (ProbeResult) ((Map) this.$statusState.getValue()).get(profile.getId());
            SourceStatus status = probe != null ? probe.getStatus() : null;
            long statusColor;
            // The switch map turns the status ordinal into case numbers 1–6, and a null status
            // becomes -1, which uses the accent color. Cases 4–6 (Expired, Inactive, Offline)
            // share one color, and any other case number throws.
            switch (status == null ? -1 : SourceStatusSwitchMap.$SwitchMap$app$player$SourceStatus[status.ordinal()]) {
                case -1:
                    statusColor = colors.accent();
                    break;
                case 1:
                    statusColor = ColorFactory.color(4279286145L);
                    break;
                case 2:
                    statusColor = ColorFactory.color(4294286859L);
                    break;
                case 3:
                    statusColor = ColorFactory.color(4289222135L);
                    break;
                case 4:
                case 5:
                case 6:
                    statusColor = ColorFactory.color(4293870660L);
                    break;
                default:
                    throw new UnknownSourceException();
            }
            SourceStatus labelStatus = probe != null ? probe.getStatus() : null;
            String statusLabel;
            // Labels follow the same case numbers as the colors. $turkish picks the alternate
            // wording for every case except Offline, which reads the same either way. With no
            // probe the label is empty, so the status text below is left out.
            switch (labelStatus == null ? -1 : SourceStatusSwitchMap.$SwitchMap$app$player$SourceStatus[labelStatus.ordinal()]) {
                case -1:
                    statusLabel = "";
                    break;
                case 1:
                    if (this.$turkish) {
                        statusLabel = "Aktif";
                        break;
                    }
                    statusLabel = "Active";
                    break;
                case 2:
                    if (this.$turkish) {
                        statusLabel = "Lambat";
                        break;
                    }
                    statusLabel = "Slow";
                    break;
                case 3:
                    if (this.$turkish) {
                        statusLabel = "Slot Penuh";
                        break;
                    }
                    statusLabel = "Slot Full";
                    break;
                case 4:
                    if (this.$turkish) {
                        statusLabel = "Kedaluwarsa";
                        break;
                    }
                    statusLabel = "Expired";
                    break;
                case 5:
                    if (this.$turkish) {
                        statusLabel = "Nonaktif";
                        break;
                    }
                    statusLabel = "Inactive";
                    break;
                case 6:
                    statusLabel = "Offline";
                    break;
                default:
                    throw new UnknownSourceException();
            }
            Modifier rowBase = androidx.compose.foundation.layout.c.f(modifier);
            float cornerRadius = 10;
            // One 10-unit rounded shape is used for the focus highlight, and the same radius is
            // reused for the avatar and count-chip corners.
            RoundedCornerShape rowShape = Shapes.rounded(cornerRadius);
            Modifier rowFocused = AppHelpers.focusHighlight(rowBase, this.$enabled, rowShape);
            composer.startReplaceGroup(-1438062506);
            // The first row action is remembered per profile and rebuilt only when the profile
            // changes. It carries $pinnedState and the argument 0; the expand button builds the
            // same class with 1.
            boolean pinChanged = composer.changed(profile);
            Object pinToggle = composer.rememberedValue();
            if (pinChanged || pinToggle == empty) {
                pinToggle = new ChannelClickAction(profile, this.$pinnedState, 0);
                composer.updateRememberedValue(pinToggle);
            }
            Action pinAction = (Action) pinToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1438068067);
            // The second action also depends on isActive, so a change in selection gives it a
            // fresh instance that carries the new flag.
            boolean selectChanged = composer.changedFlag(isActive) | composer.changed(profile);
            Object selectToggle = composer.rememberedValue();
            if (selectChanged || selectToggle == empty) {
                selectToggle = new ProfileLambda(6, profile, this.$selectedState, isActive);
                composer.updateRememberedValue(selectToggle);
            }
            Action selectAction = (Action) selectToggle;
            composer.endReplaceGroup();
            // Both actions are handed to the row's modifier, which already carries the focus
            // highlight that depends on $enabled.
            Modifier rowClickable = androidx.compose.foundation.a.h(rowFocused, false, pinAction, selectAction, 47);
            float spacing = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(rowClickable, spacing, cornerRadius);

            // Main row: avatar, info, status check, expand button
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // Children are spaced 12 apart and centered vertically: the avatar, the weighted info
            // column, the optional check pill and the expand button.
            MeasurePolicy rowPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int rowHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ComposeUi.materializeModifier(composer, rowModifier);
            Function0 rowConstructor = NodeFunctions.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Function2 rowKeySetter = ComposeHelpers.bindRow(composer, rowPolicy, composer, rowLocals);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), rowHash)) {
                ComposerHelpers.updateKeyHash(rowHash, composer, rowHash, rowKeySetter);
            }
            NodeUpdater.setModifier(rowMaterialized, composer, NodeFunctions.modifierSetter());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;

            // Avatar with gradient and initials
            Modifier avatarModifier = ClipHelpers.clip(androidx.compose.foundation.layout.c.m(modifier, 50), Shapes.rounded(cornerRadius));
            // The gradient runs from the avatar color at 90% alpha to the same color at 48% alpha.
            List gradientColors = CoroutineUtils2.listOf(new Object[]{Color2.box(ColorValue.withAlpha(0.9F, avatarColor)), Color2.box(ColorValue.withAlpha(0.48F, avatarColor))});
            Modifier avatarBackground = androidx.compose.foundation.a.a(avatarModifier, RowShapes.linearGradient(gradientColors));
            MeasurePolicy avatarPolicy = BoxLayoutFactory.measurePolicy(Alignments.CENTER, false);
            int avatarHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap avatarLocals = composer.currentLocalMap();
            Modifier avatarMaterialized = ComposeUi.materializeModifier(composer, avatarBackground);
            Function0 avatarConstructor = NodeFunctions.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(avatarConstructor);
            } else {
                composer.useNode();
            }
            Function2 avatarKeySetter = ComposeHelpers.bindBox(composer, avatarPolicy, composer, avatarLocals);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), avatarHash)) {
                ComposerHelpers.updateKeyHash(avatarHash, composer, avatarHash, avatarKeySetter);
            }
            NodeUpdater.setModifier(avatarMaterialized, composer, NodeFunctions.modifierSetter());
            // Initials are the name's first two characters, upper-cased with Locale.ROOT so
            // device-locale casing rules cannot change the letters; "news hd" gives "NE".
            String initials = StringUtils.take(2, profile.getName()).toUpperCase(Locale.ROOT);
            FontWeight defaultWeight = FontWeights.DEFAULT_WEIGHT;
            FontWeight initialsWeight = CoroutineUtils2.bold();
            long initialsSize = TextUnits.sp(15);
            long initialsColor = Colors.white();
            TextStyle initialsStyle = TextStyleSpec.of(initialsColor, initialsSize, initialsWeight, null, null, 0L, null, null, 0, 0L, 16777208);
            Texts.text(initials, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, initialsStyle, composer, 0, 0, 65534);
            composer.endNode();

            // Info column
            Modifier infoModifier = RowScopeExt.weight(rowScope, 1.0F);
            // Through weight 1, the info column takes whatever row width the avatar, pill and
            // button leave, and its lines sit 2 apart.
            float infoSpacing = 2;
            Arrangement.HorizontalOrVertical infoArrangement = Arrangements.spacedBy(infoSpacing);
            MeasurePolicy infoPolicy = ColumnLayoutFactory.measurePolicy(infoArrangement, start, composer, 6);
            int infoHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap infoLocals = composer.currentLocalMap();
            Modifier infoMaterialized = ComposeUi.materializeModifier(composer, infoModifier);
            Function0 infoConstructor = NodeFunctions.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoConstructor);
            } else {
                composer.useNode();
            }
            Function2 infoKeySetter = ComposeHelpers.bindColumn(composer, infoPolicy, composer, infoLocals);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), infoHash)) {
                ComposerHelpers.updateKeyHash(infoHash, composer, infoHash, infoKeySetter);
            }
            NodeUpdater.setModifier(infoMaterialized, composer, NodeFunctions.modifierSetter());

            // Name row
            Arrangement.HorizontalOrVertical nameArrangement = Arrangements.spacedBy(7);
            MeasurePolicy namePolicy = RowLayoutFactory.measurePolicy(nameArrangement, centerVertically, composer, 54);
            int nameHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap nameLocals = composer.currentLocalMap();
            Modifier nameMaterialized = ComposeUi.materializeModifier(composer, modifier);
            Function0 nameConstructor = NodeFunctions.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nameConstructor);
            } else {
                composer.useNode();
            }
            Function2 nameKeySetter = ComposeHelpers.bindRow(composer, namePolicy, composer, nameLocals);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), nameHash)) {
                ComposerHelpers.updateKeyHash(nameHash, composer, nameHash, nameKeySetter);
            }
            NodeUpdater.setModifier(nameMaterialized, composer, NodeFunctions.modifierSetter());
            String name = profile.getName();
            FontWeight nameWeight = CoroutineUtils2.semiBold();
            long nameSize = TextUnits.sp(15);
            long nameColor = colors.textPrimary();
            TextStyle nameStyle = TextStyleSpec.of(nameColor, nameSize, nameWeight, null, null, 0L, null, null, 0, 0L, 16777208);
            // With fill set to false, the name takes only the remaining width of its row, so the
            // in-use chip keeps its size beside it.
            Modifier nameModifier = rowScope.weight(1.0F, false);
            Texts.text(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55292);
            // The chip sits in its own replace group, so toggling isSelected adds or removes only
            // the chip's slots.
            composer.startReplaceGroup(242646163);
            if (isSelected) {
                Arrangement.HorizontalOrVertical chipArrangement = Arrangements.spacedBy(4);
                Modifier chipModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipHelpers.clip(modifier, Shapes.pill()),
                        colors.isDark() ? ColorFactory.color(4281084974L) : colors.surfaceVariant()), 8, infoSpacing);
                MeasurePolicy chipPolicy = RowLayoutFactory.measurePolicy(chipArrangement, centerVertically, composer, 54);
                int chipHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap chipLocals = composer.currentLocalMap();
                Modifier chipMaterialized = ComposeUi.materializeModifier(composer, chipModifier);
                Function0 chipConstructor = NodeFunctions.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(chipConstructor);
                } else {
                    composer.useNode();
                }
                Function2 chipKeySetter = ComposeHelpers.bindRow(composer, chipPolicy, composer, chipLocals);
                if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), chipHash)) {
                    ComposerHelpers.updateKeyHash(chipHash, composer, chipHash, chipKeySetter);
                }
                NodeUpdater.setModifier(chipMaterialized, composer, NodeFunctions.modifierSetter());
                // A 5-unit pill dot comes before the chip text.
                BoxLayoutFactory.emptyBox(androidx.compose.foundation.a.c(ClipHelpers.clip(androidx.compose.foundation.layout.c.m(modifier, 5), Shapes.pill()),
                        ColorFactory.color(4281389400L)), composer, 0);
                // Shows "DIGUNAKAN" when $turkish is set and "IN USE" otherwise.
                String inUseLabel = this.$turkish ? "DIGUNAKAN" : "IN USE";
                long inUseColor = colors.isDark() ? ColorFactory.color(4291940822L) : colors.textPrimary();
                long inUseSize = TextUnits.spFraction(9.5);
                FontWeight inUseWeight = CoroutineUtils2.medium();
                long inUseLetterSpacing = TextUnits.spFraction(0.4);
                Texts.text(inUseLabel, null, inUseColor, inUseSize, null, inUseWeight, null, inUseLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592,
                        0, 130898);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the name row; the type row opens next as its sibling inside the info column.
            composer.endNode();

            // Type and status row
            float smallSpacing = 6;
            Arrangement.HorizontalOrVertical typeArrangement = Arrangements.spacedBy(smallSpacing);
            MeasurePolicy typePolicy = RowLayoutFactory.measurePolicy(typeArrangement, centerVertically, composer, 54);
            int typeHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap typeLocals = composer.currentLocalMap();
            Modifier typeMaterialized = ComposeUi.materializeModifier(composer, modifier);
            Function0 typeConstructor = NodeFunctions.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(typeConstructor);
            } else {
                composer.useNode();
            }
            Function2 typeKeySetter = ComposeHelpers.bindRow(composer, typePolicy, composer, typeLocals);
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), typeHash)) {
                ComposerHelpers.updateKeyHash(typeHash, composer, typeHash, typeKeySetter);
            }
            NodeUpdater.setModifier(typeMaterialized, composer, NodeFunctions.modifierSetter());
            FontWeight typeWeight = CoroutineUtils2.semiBold();
            long typeSize = TextUnits.sp(12);
            long typeColor = colors.textSecondary();
            TextStyle typeStyle = TextStyleSpec.of(typeColor, typeSize, typeWeight, null, null, 0L, null, null, 0, 0L, 16777208);
            Texts.text(typeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, typeStyle, composer, 0, 3072,
                    57342);
            composer.startReplaceGroup(242719608);
            // The status text appears only when a label exists, prefixed with a bullet, as in "•
            // Slow".
            if (statusLabel.length() > 0) {
                String statusText = "\u2022 ".concat(statusLabel);
                FontWeight statusWeight = CoroutineUtils2.bold();
                long statusSize = TextUnits.sp(11);
                TextStyle statusStyle = TextStyleSpec.of(statusColor, statusSize, statusWeight, null, null, 0L, null, null, 0, 0L, 16777208);
                Texts.text(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 0, 3072,
                        57342);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // This second endNode closes the info column that was opened before the name row.
            composer.endNode();

            // Status check button
            composer.startReplaceGroup(-1595097611);
            IptvRepository repository;
            // The pill appears only when latency display is on and $onAction is non-null;
            // repository keeps that non-null value for the action below.
            if (this.$showLatency && (repository = this.$onAction) != null) {
                RoundedCornerShape pillShape = Shapes.pill();
                Modifier checkBase = ClipHelpers.clip(AppHelpers.focusHighlight(modifier, this.$enabled, pillShape), Shapes.pill());
                long checkBackground;
                // With a probe, the pill gets a 14% alpha fill of the status color and a 0.8
                // border at 40% alpha. Without one, both are transparent and the border width is
                // 0.
                if (probe != null) {
                    checkBackground = ColorValue.withAlpha(0.14F, statusColor);
                } else {
                    checkBackground = Colors.transparent();
                }
                Modifier checkBordered = Borders.border(androidx.compose.foundation.a.c(checkBase, checkBackground), probe != null ? (float) 0.8 : 0,
                        probe != null ? ColorValue.withAlpha(0.4F, statusColor) : Colors.transparent(), Shapes.pill());
                composer.startReplaceGroup(-1595071686);
                boolean scopeChanged = composer.changedInstance(this.$scope);
                // The action is rebuilt when the repository instance, the scope instance or the
                // profile changes. It also receives the favorite, status, hidden and check
                // holders.
                boolean checkInvalid = composer.changedInstance(repository) | scopeChanged | composer.changed(profile);
                Object checkAction = composer.rememberedValue();
                if (checkInvalid || checkAction == empty) {
                    checkAction = new CheckStatusAction(this.$scope, this.$onAction, this.$favoriteState, this.$statusState, this.$hiddenState, this.$checkState, profile);
                    composer.updateRememberedValue(checkAction);
                }
                Action onCheck = (Action) checkAction;
                composer.endReplaceGroup();
                Modifier checkModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(checkBordered, false, null, onCheck,
                        7), probe != null ? 8 : smallSpacing, 5);
                Arrangement.HorizontalOrVertical checkArrangement = Arrangements.spacedBy(4);
                MeasurePolicy checkPolicy = RowLayoutFactory.measurePolicy(checkArrangement, centerVertically, composer, 54);
                int checkHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap checkLocals = composer.currentLocalMap();
                Modifier checkMaterialized = ComposeUi.materializeModifier(composer, checkModifier);
                Function0 checkConstructor = NodeFunctions.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(checkConstructor);
                } else {
                    composer.useNode();
                }
                Function2 checkKeySetter = ComposeHelpers.bindRow(composer, checkPolicy, composer, checkLocals);
                if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), checkHash)) {
                    ComposerHelpers.updateKeyHash(checkHash, composer, checkHash, checkKeySetter);
                }
                NodeUpdater.setModifier(checkMaterialized, composer, NodeFunctions.modifierSetter());
                SourceStatus iconStatus = probe != null ? probe.getStatus() : null;
                int iconCase = iconStatus != null ? SourceStatusSwitchMap.$SwitchMap$app$player$SourceStatus[iconStatus.ordinal()] : -1;
                // Case 3 (Slot Full) shows the warning icon and cases 4–6 (Expired, Inactive,
                // Offline) show the error icon. No probe, Active or Slow all show the refresh
                // icon. The icon is tinted with statusColor and uses the check label as its
                // description.
                ImageVector icon = iconCase != 3 ? iconCase != 4 && iconCase != 5 && iconCase != 6 ? DefaultIcons.refresh() : ErrorIcons.error() : WarningIcons.warning();
                String checkLabel = this.$turkish ? "Cek Status" : "Check Status";
                Modifier iconModifier = androidx.compose.foundation.layout.c.m(modifier, edgePadding);
                IconComposables.icon(icon, checkLabel, iconModifier, statusColor, composer, 384, 0);
                composer.startReplaceGroup(-1721759045);
                // Latency appears only for a positive value; 230 gives "230 ms".
                if (probe != null && probe.getLatencyMs() > 0L) {
                    String latencyText = probe.getLatencyMs() + " ms";
                    FontWeight latencyWeight = CoroutineUtils2.bold();
                    long latencySize = TextUnits.sp(10);
                    TextStyle latencyStyle = TextStyleSpec.of(statusColor, latencySize, latencyWeight, null, null, 0L, null, null, 0, 0L, 16777208);
                    Texts.text(latencyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, latencyStyle, composer, 0,
                            3072, 57342);
                }
                composer.endReplaceGroup();
                // Closes the pill row. The surrounding group closes whether or not the pill was
                // drawn, so the slot positions stay stable.
                composer.endNode();
            }
            composer.endReplaceGroup();

            // Expand button
            composer.startReplaceGroup(-1595005099);
            // Remembered per profile like the first row action, with the argument 1 instead of 0.
            boolean expandChanged = composer.changed(profile);
            Object expandToggle = composer.rememberedValue();
            if (expandChanged || expandToggle == empty) {
                expandToggle = new ChannelClickAction(profile, this.$pinnedState, 1);
                composer.updateRememberedValue(expandToggle);
            }
            Action expandAction = (Action) expandToggle;
            composer.endReplaceGroup();
            Modifier expandModifier = AppHelpers.focusHighlight(androidx.compose.foundation.layout.c.m(modifier, 34), this.$enabled, Shapes.pill());
            // The icon content is remembered under a fixed key and receives the palette.
            ComposableLambda expandIcon = ComposableLambdas.remember(-572580805, new ColorsLambda(colors, 6), composer);
            IconButtons.iconButton(expandAction, expandModifier, false, null, null, expandIcon, composer, 196608, 28);
            // Closes the main row. The counts panel and the divider that follow are its siblings
            // inside the card column.
            composer.endNode();

            // Expanded content counts panel
            composer.startReplaceGroup(-1437778920);
            long dividerColor;
            // The panel exists only for the profile held in $selectedState, not for the one
            // matching $selectedId.
            if (isActive) {
                // A missing type count becomes 0. For example, live 120, movies 30 and no series
                // entry give a total of 150.
                Integer liveCount = (Integer) counts.get(ContentType.LIVE);
                int live;
                if (liveCount != null) {
                    live = liveCount;
                } else {
                    live = 0;
                }
                Integer movieCount = (Integer) counts.get(ContentType.MOVIE);
                int movies;
                if (movieCount != null) {
                    movies = movieCount;
                } else {
                    movies = 0;
                }
                Integer seriesCount = (Integer) counts.get(ContentType.SERIES);
                int series;
                if (seriesCount != null) {
                    series = seriesCount;
                } else {
                    series = 0;
                }
                int total = live + movies + series;
                Modifier panelBase = androidx.compose.foundation.layout.c.f(modifier);
                float panelRadius = 14;
                Modifier panelBackground = androidx.compose.foundation.a.c(ClipHelpers.clip(androidx.compose.foundation.layout.a.o(panelBase, panelRadius, 0.0F,
                        panelRadius, spacing, 2), Shapes.rounded(panelRadius)), colors.surfaceVariant());
                Modifier panelBorder;
                // The dark theme draws no panel border, while the light theme adds a 0.8 border in
                // borderColor. dividerColor equals borderColor on every path, including when the
                // panel is hidden, so the divider always has a color.
                if (colors.isDark()) {
                    panelBorder = modifier;
                    dividerColor = borderColor;
                } else {
                    RoundedCornerShape panelShape = Shapes.rounded(panelRadius);
                    dividerColor = borderColor;
                    panelBorder = Borders.border(modifier, (float) 0.8, dividerColor, panelShape);
                }
                Modifier panelModifier = panelBackground.then(panelBorder);
                composer.startReplaceGroup(-1437757975);
                Modifier panelClick;
                // When $enabled is false, tapping the panel clears the selection; when it is true,
                // the panel has no click of its own. The clear action depends only on the state
                // holder, so it is created once from the EMPTY slot and never rebuilt.
                if (!this.$enabled) {
                    composer.startReplaceGroup(-1437756935);
                    Object clearSelection = composer.rememberedValue();
                    if (clearSelection == empty) {
                        clearSelection = new ClearSelectionAction(this.$selectedState);
                        composer.updateRememberedValue(clearSelection);
                    }
                    Action clearAction = (Action) clearSelection;
                    composer.endReplaceGroup();
                    panelClick = androidx.compose.foundation.a.f(modifier, false, null, clearAction, 7);
                } else {
                    panelClick = modifier;
                }
                composer.endReplaceGroup();
                Modifier panelPadded = androidx.compose.foundation.layout.a.k(panelModifier.then(panelClick), spacing);
                float panelSpacing = 8;
                MeasurePolicy panelPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(panelSpacing), start, composer, 6);
                int panelHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap panelLocals = composer.currentLocalMap();
                Modifier panelMaterialized = ComposeUi.materializeModifier(composer, panelPadded);
                Function0 panelConstructor = NodeFunctions.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(panelConstructor);
                } else {
                    composer.useNode();
                }
                Function2 panelKeySetter = ComposeHelpers.bindColumn(composer, panelPolicy, composer, panelLocals);
                if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), panelHash)) {
                    ComposerHelpers.updateKeyHash(panelHash, composer, panelHash, panelKeySetter);
                }
                NodeUpdater.setModifier(panelMaterialized, composer, NodeFunctions.modifierSetter());

                // Summary row
                Modifier summaryBase = androidx.compose.foundation.layout.c.f(modifier);
                MeasurePolicy summaryPolicy = RowLayoutFactory.measurePolicy(Arrangements.spaceBetween(), centerVertically, composer, 54);
                int summaryHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap summaryLocals = composer.currentLocalMap();
                Modifier summaryMaterialized = ComposeUi.materializeModifier(composer, summaryBase);
                Function0 summaryConstructor = NodeFunctions.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(summaryConstructor);
                } else {
                    composer.useNode();
                }
                Function2 summaryKeySetter = ComposeHelpers.bindRow(composer, summaryPolicy, composer, summaryLocals);
                if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), summaryHash)) {
                    ComposerHelpers.updateKeyHash(summaryHash, composer, summaryHash, summaryKeySetter);
                }
                NodeUpdater.setModifier(summaryMaterialized, composer, NodeFunctions.modifierSetter());
                // The summary joins the type label, a bullet, the summed count and the channels
                // label from settings, e.g. "Xtream Codes • 150 " followed by channelsLabel.
                String summary = typeLabel + " \u2022 " + total + " " + settings.channelsLabel;
                long summaryColor = colors.textSecondary();
                long summarySize = TextUnits.sp(11);
                FontWeight summaryWeight = CoroutineUtils2.medium();
                Texts.text(summary, null, summaryColor, summarySize, null, summaryWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131026);
                composer.startReplaceGroup(-1721660753);
                // The summary latency shows only when there is a probe with a positive latency.
                // The nested groups keep each conditional's slots separate.
                if (probe != null) {
                    composer.startReplaceGroup(-1721659330);
                    if (probe.getLatencyMs() > 0L) {
                        String latencyText = probe.getLatencyMs() + " ms";
                        long latencySize = TextUnits.sp(11);
                        FontWeight latencyWeight = CoroutineUtils2.bold();
                        Texts.text(latencyText, null, statusColor, latencySize, null, latencyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endNode();

                // Count chips row
                Modifier chipsBase = androidx.compose.foundation.layout.c.f(modifier);
                MeasurePolicy chipsPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(panelSpacing), Alignments.TOP, composer, 6);
                int chipsHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap chipsLocals = composer.currentLocalMap();
                Modifier chipsMaterialized = ComposeUi.materializeModifier(composer, chipsBase);
                Function0 chipsConstructor = NodeFunctions.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(chipsConstructor);
                } else {
                    composer.useNode();
                }
                Function2 chipsKeySetter = ComposeHelpers.bindRow(composer, chipsPolicy, composer, chipsLocals);
                if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), chipsHash)) {
                    ComposerHelpers.updateKeyHash(chipsHash, composer, chipsHash, chipsKeySetter);
                }
                NodeUpdater.setModifier(chipsMaterialized, composer, NodeFunctions.modifierSetter());
                composer.startReplaceGroup(-1721633780);
                // Three chips appear in fixed order: TV, Movies, Series, with alternate labels
                // when $turkish is set. Each chip is weighted 1 in the row scope, so the three
                // share the width equally.
                for (Pair entry : (List<Pair>) CoroutineUtils2.listOf(new Pair[]{Pairs.of("TV", live),
                        Pairs.of(this.$turkish ? "Film" : "Movies", movies), Pairs.of(this.$turkish ? "Serial" : "Series", series)})) {
                    String label = (String) entry.getFirst();
                    int count = ((Number) entry.getSecond()).intValue();
                    Modifier countBackground = androidx.compose.foundation.a.c(ClipHelpers.clip(RowScopeExt.weight(rowScope, 1.0F), Shapes.rounded(cornerRadius)), colors.cardBackground());
                    Modifier countModifier = androidx.compose.foundation.layout.a.m(countBackground, 0.0F, smallSpacing, 1);
                    Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    Arrangement.Vertical countTop = Arrangements.TOP;
                    MeasurePolicy countPolicy = ColumnLayoutFactory.measurePolicy(countTop, centerHorizontally, composer, 48);
                    int countHash = CompositeKeys.currentHash(composer);
                    CompositionLocalMap countLocals = composer.currentLocalMap();
                    Modifier countMaterialized = ComposeUi.materializeModifier(composer, countModifier);
                    Function0 countConstructor = ComposeHelpers.nodeConstructor(NodeFactories.LAYOUT_NODE, composer);
                    if (composer.getInserting()) {
                        composer.createNode(countConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 countKeySetter = ComposeHelpers.bindColumn(composer, countPolicy, composer, countLocals);
                    if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), countHash)) {
                        ComposerHelpers.updateKeyHash(countHash, composer, countHash, countKeySetter);
                    }
                    NodeUpdater.setModifier(countMaterialized, composer, NodeFunctions.modifierSetter());
                    long labelColor = colors.textSecondary();
                    long labelSize = TextUnits.sp(10);
                    Texts.text(label, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    // Counts are printed as plain integers without grouping separators.
                    String countText = String.valueOf(count);
                    long countColor = colors.textPrimary();
                    long countSize = TextUnits.sp(12);
                    FontWeight countDefaultWeight = FontWeights.DEFAULT_WEIGHT;
                    Texts.text(countText, null, countColor, countSize, null, CoroutineUtils2.bold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();

                // Open button
                androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
                // Button colors come from the palette's accent and onAccent values.
                ButtonColors buttonColors = ButtonColorsFactory.colors(colors.accent(), colors.onAccent(), 0L, 0L, composer, 12);
                float buttonRadius = 11;
                RoundedCornerShape buttonShape = Shapes.rounded(buttonRadius);
                // focusHighlightInGroup is given a group key, and the endReplaceGroup after the
                // open action closes that group, with no start call in between, so the two must
                // stay paired.
                Modifier buttonModifier = ComposerHelpers.focusHighlightInGroup(buttonRadius, -1594875050, composer,
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.f(modifier), 38), this.$enabled);
                ActionCallback onItemClick = this.$onItemClick;
                // The open action is rebuilt when the click callback or the profile changes, and
                // it captures both of them.
                boolean openInvalid = composer.changed(onItemClick) | composer.changed(profile);
                Object openAction = composer.rememberedValue();
                if (openInvalid || openAction == empty) {
                    openAction = new CallbackLambda(onItemClick, 4, profile);
                    composer.updateRememberedValue(openAction);
                }
                Action onOpen = (Action) openAction;
                composer.endReplaceGroup();
                // The button label is remembered content that receives isSelected and $turkish.
                ComposeUi.button(onOpen, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, ComposableLambdas.remember(1939287547, new StatusButtonLabel(isSelected, this.$turkish), composer), composer,
                        805306368, 484);
                composer.endNode();
            } else {
                dividerColor = borderColor;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1437641195);
            // Every card except the last gets a 0.6 divider in dividerColor, so no line follows
            // the final card.
            if (!isLast) {
                Dividers.divider(androidx.compose.foundation.layout.a.o(modifier, 74, 0.0F, edgePadding, 0.0F, 10), (float) 0.6, dividerColor, composer, 54, 0);
            }
            composer.endReplaceGroup();
            // Closes the card column; the next call closes the item's outer group.
            composer.endNode();
            composer.endReplaceGroup();
        }
        // Returned on both the skip path and the draw path.
        return UnitValue.INSTANCE;
    }
}
