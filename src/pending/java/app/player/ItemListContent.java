/*
 * Renders one channel entry of a list per call, in one of two layouts fixed at construction. Kind
 * 0 draws a rounded tile: an outer node holding a box and the channel name. The box shows the
 * channel logo, loaded through a remembered image request, with a favourite action button drawn
 * over it. Kind 1 hands off to ChannelUi.ChannelCard. For the selected live Xtream channel, it
 * also runs a remembered job that is given a state holder, and reads a programme subtitle and
 * progress value from that holder. Both kinds wrap the select, focus and long-press callbacks in
 * remembered actions keyed on the callback and the channel.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ItemListContent extends Lambda implements ItemRenderer {
    /**
     * 0 selects the tile layout; render sends every other value to the card layout.
     */
    public final int kind;
    /**
     * Entries are cast to ChannelItem by index, so the list must hold only ChannelItem values and
     * every index given to render must be in range.
     */
    public final List items;
    /**
     * Matched by id and streamUrl rather than by reference. Kind 0 accepts null and then marks
     * nothing as selected.
     */
    public final ChannelItem selectedItem;
    /**
     * Holds AppColors for kind 0 and an IptvRepository for kind 1; each branch casts it to its own
     * type.
     */
    public final Object source;
    /**
     * Kind 0 uses it for clipping and for the focus modifier, and kind 1 passes it on to
     * ChannelCard.
     */
    public final boolean focusable;
    public final Callback onSelect;
    public final Callback onFocus;
    public final Callback onLongPress;
    /**
     * Holds an Android Context for kind 0, used to build image requests, and a PlaylistProfile for
     * kind 1.
     */
    public final Object context;

    /**
     * Tile-layout constructor: stores the palette in source and the Android context in context,
     * and sets kind 0. The 4 passed to Lambda matches the four arguments that render takes.
     */
    public ItemListContent(List list, ChannelItem rh, AppColors colors, boolean z, Callback pd, Callback pd1, Callback pd2, Context context) {
        super(4);
        kind = 0;
        items = list;
        selectedItem = rh;
        source = colors;
        focusable = z;
        onSelect = pd;
        onFocus = pd1;
        onLongPress = pd2;
        this.context = context;
    }

    /**
     * Card-layout constructor: stores the repository in source and the playlist in context, and
     * sets kind 1. Either may be null, and a null value stops programme loading in render.
     */
    public ItemListContent(List list, ChannelItem rh, IptvRepository repository, PlaylistProfile playlist, boolean z, Callback pd, Callback pd1, Callback pd2) {
        super(4);
        kind = 1;
        items = list;
        selectedItem = rh;
        source = repository;
        focusable = z;
        onSelect = pd;
        onFocus = pd1;
        onLongPress = pd2;
        this.context = playlist;
    }

    /**
     * Called once per list item with the item scope, the index, the Composer and the change flags;
     * always returns Unit.INSTANCE.
     */
    @Override
    public final Object render(Object receiver, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                NoOpSentinel item = (NoOpSentinel) receiver;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changedBits = ((Number) changedObj).intValue();
                int flags;
                // When bits 6 of the incoming flags are clear, the composer is asked whether the
                // scope changed: 4 if it did, 2 if not. The index gets 32 or 16 in the same way on
                // the next line.
                if ((changedBits & 6) == 0) {
                    flags = (composer.changed(item) ? 4 : 2) | changedBits;
                } else {
                    flags = changedBits;
                }
                // Worked example: with incoming bits 128 and neither value changed, the flags
                // become 128|2|16 = 146, so the body is skipped if the composer allows it. If the
                // scope changed, 4 replaces 2, the masked value becomes 144, and the body runs.
                if ((((changedBits & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // index is used directly as a list position, so an out-of-range value throws
                    // from List.get.
                    ChannelItem channel = (ChannelItem) items.get(index);
                    composer.startReplaceableGroup(-202326909);
                    ChannelItem selected = selectedItem;
                    int isSelected;
                    // A match needs both an equal id and an equal streamUrl. areEqual treats two
                    // null URLs as equal, so entries with the same id and no URL both count as
                    // selected.
                    if (selected != null) {
                        long channelId = channel.id;
                        if (selected.id == channelId && Intrinsics.areEqual(selected.streamUrl, channel.streamUrl)) {
                            isSelected = 1;
                        } else {
                            isSelected = 0;
                        }
                    } else {
                        isSelected = 0;
                    }
                    Modifier base = Modifier.companion;
                    float padding = 14;
                    // The same 14 corner value feeds the graphics-layer shape, the clip shape and
                    // the glossy modifier; changing only one of them would give the three layers
                    // different corners.
                    Chainable x = CategoryUtils.withGraphicsLayer(base, RoundedShapes.of(padding));
                    AppColors colors = (AppColors) source;
                    long surface = colors.surface;
                    Shape shape = ModifierMaterializer.defaultShape;
                    Chainable x1 = androidx.compose.foundation.a.b(x, surface, shape);
                    CornerShape cornerShape = RoundedShapes.of(padding);
                    boolean focusable = this.focusable;
                    // The focusable flag goes into clipToShape together with a corner shape built
                    // from the same value.
                    Chainable clipped = AppHelpers.clipToShape(x1, focusable, cornerShape, true);
                    Intrinsics.checkNotNullParameter(clipped, "<this>");
                    Chainable glossy = ModifierMaterializer.applyGlossy(clipped, new GlossyModifier(14.0F));
                    composer.startReplaceableGroup(-1530533874);
                    Callback onSelect = this.onSelect;
                    // Remembered-action pattern: the wrapper is rebuilt only when the callback or
                    // the channel changed, or when nothing is stored yet (EMPTY). Otherwise the
                    // stored instance is reused, so the modifier receives the same object across
                    // recompositions. Each wrapper carries its own tag: 3, 4 and 5 here, and 7, 8
                    // and 9 in the card layout.
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(channel);
                    Object cachedSelect = composer.rememberedValue();
                    EmptyMarker2 empty = ComposerDefaults.EMPTY;
                    if (selectChanged || cachedSelect == empty) {
                        cachedSelect = new ChannelActionLambda(onSelect, channel, 3);
                        composer.updateRememberedValue(cachedSelect);
                    }
                    Action onSelectAction = (Action) cachedSelect;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-1530535927);
                    Callback onFocus = this.onFocus;
                    boolean focusChanged = composer.changed(onFocus) | composer.changed(channel);
                    Object cachedFocus = composer.rememberedValue();
                    if (focusChanged || cachedFocus == empty) {
                        cachedFocus = new ChannelActionLambda(onFocus, channel, 4);
                        composer.updateRememberedValue(cachedFocus);
                    }
                    Action onFocusAction = (Action) cachedFocus;
                    composer.endGroup(false);
                    // Both the select and focus actions are attached to the glossy tile; the false
                    // and 47 arguments are passed through unchanged.
                    Chainable clickable = androidx.compose.foundation.a.h(glossy, false, onSelectAction, onFocusAction, 47);
                    RowMeasurePolicy rowPolicy = ColumnLayoutFactory.create(Arrangement2.start, Alignments.centerVertically, composer, 0);
                    int innerKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
                    Chainable clickableMod = ModifierMaterializer.materialize(composer, clickable);
                    ComposableBlocks.constructor.getClass();
                    ComposeBlock block = NodeSetters.block;
                    // Outer node of the tile, built on the policy created above. It stays open
                    // until after the name text has been emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(innerLocals, composer, setLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        Formatting.updateKey(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(clickableMod, composer, setModifier);
                    // Logo area: a box with the border colour as its background, sized through the
                    // 1.0F and 148 arguments.
                    Chainable background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(base, 1.0F), 148), colors.border, shape);
                    MeasurePolicy2 measurePolicy = BoxFactory.boxMeasurePolicy(Alignments.topStart, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Chainable boxModifier = ModifierMaterializer.materialize(composer, background);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(boxLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Formatting.updateKey(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(boxModifier, composer, setModifier);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    // The window class is read from the composition local. It decides the logo
                    // request size and is part of that request's key.
                    boolean compact = ((ActionHandler2) composer.consume(WindowSizeLocal.localWindowSize)).isCompact();
                    String logoUrl = channel.logoUrl;
                    composer.startReplaceableGroup(208165909);
                    // The request is rebuilt when the logo URL or the compact flag changes, so
                    // moving between window classes yields a new request with a new size.
                    boolean logoChanged = composer.changed(logoUrl) | composer.changed(compact);
                    Object cachedRequest = composer.rememberedValue();
                    // Only the tile constructor reaches this branch, so the cast of context to
                    // Context below holds.
                    if (logoChanged || cachedRequest == empty) {
                        // Logo request sized for the current window class
                        ImageRequestBuilder builder = new ImageRequestBuilder((Context) this.context);
                        builder.data = channel.logoUrl;
                        // Hardware bitmaps are turned off and RGB_565 is requested with
                        // allowRgb565 set, which uses two bytes per pixel instead of the four of
                        // ARGB_8888.
                        builder.allowHardware(false);
                        builder.bitmapConfig = Bitmap.Config.RGB_565;
                        builder.allowRgb565 = Boolean.TRUE;
                        builder.scale = ScaleMode.INEXACT;
                        // Worked example: compact gives 150 by 220, and otherwise the size is 220
                        // by 324.
                        builder.size(compact ? 150 : 220, !compact ? 324 : 220);
                        cachedRequest = builder.build();
                        composer.updateRememberedValue(cachedRequest);
                    }
                    ImageRequestConfig request = (ImageRequestConfig) cachedRequest;
                    composer.endGroup(false);
                    Alignments placeholder = PlaceholderColors.defaultPlaceholder;
                    FillElement fillModifier = androidx.compose.foundation.layout.c.c;
                    // The logo fills the box; the channel name and the default placeholder are
                    // passed along with the request.
                    PlayerUiUtils.PlayerTextButton(request, channel.name, fillModifier, null, placeholder, 0, composer, 1573248, 4024);
                    composer.startReplaceableGroup(208195752);
                    Callback onLongPress = this.onLongPress;
                    boolean longPressChanged = composer.changed(onLongPress) | composer.changed(channel);
                    Object cachedLongPress = composer.rememberedValue();
                    if (longPressChanged || cachedLongPress == empty) {
                        cachedLongPress = new ChannelActionLambda(onLongPress, channel, 5);
                        composer.updateRememberedValue(cachedLongPress);
                    }
                    Action onLongPressAction = (Action) cachedLongPress;
                    composer.endGroup(false);
                    // Backdrop for the favourite button: black at 0.55 alpha, centred in the box,
                    // using the default rounded shape.
                    Chainable scrim = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.k(boxScope.a(base, Alignments.center), 4), 28), RoundedShapes.defaultValue), Color2.withAlpha(0.55F, Color2.black), shape);
                    composer.startReplaceableGroup(208208156);
                    Chainable focusModifier;
                    // The focus branch sits inside its own replaceable group, so both branches
                    // occupy one group in the slot table.
                    if (focusable) {
                        composer.startReplaceableGroup(208209351);
                        Object cachedFocusRequest = composer.rememberedValue();
                        // Stored only on the first composition (EMPTY) and with no keys, because
                        // the same instance serves every later composition.
                        if (cachedFocusRequest == empty) {
                            cachedFocusRequest = FocusCallbacks.INSTANCE;
                            composer.updateRememberedValue(cachedFocusRequest);
                        }
                        Callback focusAction = (Callback) cachedFocusRequest;
                        composer.endGroup(false);
                        focusModifier = androidx.compose.ui.focus.a.a(base, focusAction);
                    } else {
                        focusModifier = base;
                    }
                    composer.endGroup(false);
                    AppColors buttonColors;
                    // buttonColors is assigned inside the argument list and reused below for the
                    // name colour. The button's content lambda receives the channel and the
                    // palette.
                    PinUiHelpers.ActionButton(onLongPressAction, scrim.then(focusModifier), false, null, null, CoroutineBuilders.composableLambda(994829574, new FavoriteButtonContent(channel, buttonColors = colors, 0), composer), composer, 196608, 28);
                    // Closes the logo box; the name text that follows goes into the outer node.
                    composer.endGroup(true);
                    // A selected tile draws its name in the accent colour, and any other tile uses
                    // the primary text colour.
                    long titleColor = isSelected != 0 ? buttonColors.accent : buttonColors.textPrimary;
                    long textSize = ObserverRegistry.sp(12);
                    FontWeight regular = FontWeight.regular;
                    Chainable textModifier = androidx.compose.foundation.layout.a.k(base, 8);
                    Text.text(channel.name, textModifier, titleColor, textSize, null, regular, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199728, 3120, 120784);
                    // Closes the outer node; the next call closes the replaceable group that was
                    // opened before the selection check.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }

            // Card layout, reached for kind 1 and any other non-zero kind.
            default: {
                EndpointPair scope = (EndpointPair) receiver;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changedBits = ((Number) changedObj).intValue();
                int flags;
                if ((changedBits & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changedBits;
                } else {
                    flags = changedBits;
                }
                if ((((changedBits & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChannelItem channel = (ChannelItem) items.get(index);
                    composer.startReplaceableGroup(-1016151552);
                    long channelId = channel.id;
                    ChannelItem selected = selectedItem;
                    long selectedId = selected.id;
                    String streamUrl = channel.streamUrl;
                    boolean sameChannel;
                    // Uses the same id-and-URL test as the tile layout; the result goes to
                    // ChannelCard as its selection flag.
                    if (channelId == selectedId && Intrinsics.areEqual(streamUrl, selected.streamUrl)) {
                        sameChannel = true;
                    } else {
                        sameChannel = false;
                    }
                    composer.startReplaceableGroup(1491243945);
                    // The programme state is keyed on channel id and streamId. When either
                    // changes, a fresh holder starting at null replaces the old one, so a card
                    // never shows another channel's programme.
                    boolean idChanged = composer.changed(channel.id);
                    String streamId = channel.streamId;
                    boolean streamChanged = idChanged | composer.changed(streamId);
                    Object cachedState = composer.rememberedValue();
                    EmptyMarker2 emptyMarker = ComposerDefaults.EMPTY;
                    if (streamChanged || cachedState == emptyMarker) {
                        cachedState = ObserverRegistry.mutableStateOf(null, ColorDefaults.policy);
                        composer.updateRememberedValue(cachedState);
                    }
                    StateHolder4 state = (StateHolder4) cachedState;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1491247381);
                    // Only the selected live Xtream channel loads its current programme
                    if (sameChannel) {
                        ContentType live = ContentType.LIVE;
                        if (channel.mediaType == live) {
                            IptvRepository repository = (IptvRepository) source;
                            if (repository != null) {
                                PlaylistProfile playlist = (PlaylistProfile) context;
                                // A null playlist gives a null type, which fails the XTREAM
                                // comparison; a blank streamId also stops the load.
                                if ((playlist != null ? playlist.type : null) == PlaylistType.XTREAM && !StringUtils.isBlank(streamId)) {
                                    composer.startReplaceableGroup(1491253807);
                                    // The job is rebuilt when the repository instance, the
                                    // playlist, the channel or the state holder changes.
                                    // changedInstance compares the repository by identity.
                                    boolean launchChanged = composer.changedInstance(repository) | composer.changed(playlist) | composer.changed(channel) | composer.changed(state);
                                    Object cachedAction = composer.rememberedValue();
                                    if (launchChanged || cachedAction == emptyMarker) {
                                        PickCandidateJob job = new PickCandidateJob((IptvRepository) source, (PlaylistProfile) context, channel, state, null);
                                        composer.updateRememberedValue(job);
                                        cachedAction = job;
                                    }
                                    SuspendFunction2 action = (SuspendFunction2) cachedAction;
                                    composer.endGroup(false);
                                    // The effect restarts whenever streamId or streamUrl changes.
                                    // The job was built with the state holder, which is its only
                                    // link to the subtitle and progress below.
                                    ColorFactory.launchedEffect(streamId, streamUrl, action, composer);
                                }
                            }
                        }
                    }
                    composer.endGroup(false);
                    EpgProgramItem value = (EpgProgramItem) state.getValue();
                    // With range text R and title T, the subtitle is R followed by a middle dot
                    // and T; with no programme it is null.
                    String subtitle = value != null ? value.formatTimeRange() + " \u00b7 " + value.title : null;
                    EpgProgramItem value1 = (EpgProgramItem) state.getValue();
                    float progress;
                    if (value1 != null) {
                        // Progress comes only from a programme that isCurrent accepts. A stored
                        // programme that has already ended still supplies the subtitle but gives a
                        // progress of 0.
                        if (!EpgProgramItem.isCurrent(value1)) {
                            value1 = null;
                        }
                        if (value1 != null) {
                            progress = EpgProgramItem.currentProgress(value1);
                        } else {
                            progress = 0.0F;
                        }
                    } else {
                        progress = 0.0F;
                    }
                    composer.startReplaceableGroup(1491284602);
                    Callback onSelect = this.onSelect;
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(channel);
                    Object cachedSelect = composer.rememberedValue();
                    if (selectChanged || cachedSelect == emptyMarker) {
                        cachedSelect = new ChannelActionLambda(onSelect, channel, 7);
                        composer.updateRememberedValue(cachedSelect);
                    }
                    Action onSelectAction = (Action) cachedSelect;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1491286621);
                    Callback onFocus = this.onFocus;
                    boolean focusChanged = composer.changed(onFocus) | composer.changed(channel);
                    Object cachedFocus = composer.rememberedValue();
                    if (focusChanged || cachedFocus == emptyMarker) {
                        cachedFocus = new ChannelActionLambda(onFocus, channel, 8);
                        composer.updateRememberedValue(cachedFocus);
                    }
                    Action onFocusAction = (Action) cachedFocus;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1491288731);
                    Callback onLongPress = this.onLongPress;
                    boolean longPressChanged = composer.changed(onLongPress) | composer.changed(channel);
                    Object cachedLongPress = composer.rememberedValue();
                    if (longPressChanged || cachedLongPress == emptyMarker) {
                        cachedLongPress = new ChannelActionLambda(onLongPress, channel, 9);
                        composer.updateRememberedValue(cachedLongPress);
                    }
                    Action onLongPressAction = (Action) cachedLongPress;
                    composer.endGroup(false);
                    // The holder's value is read during composition just above, so the card is
                    // redrawn whenever that value changes.
                    ChannelUi.ChannelCard(channel, sameChannel, false, subtitle, progress, focusable, false, false, onSelectAction, onFocusAction, onLongPressAction, null, composer, 14155776, 0, 2052);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
