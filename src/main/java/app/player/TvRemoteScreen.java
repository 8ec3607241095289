/*
 * Builds a Wi-Fi TV remote screen as a Compose-style UI tree. From top to bottom it emits a status
 * header with three round buttons, an optional row of found devices, an optional address entry
 * row, an optional now-playing line, an optional cast card, a directional pad, and rows of
 * navigation, volume and channel cards. Below those come an optional number pad and an optional
 * status message. All inputs arrive through the constructor as colors, state holders and
 * callbacks, and Content reads the holders on every pass, so the tree follows their current
 * values. Click handlers are kept in the composer's remembered slots and rebuilt only when the
 * inputs they are checked against change. Every node opened with createNode or useNode is closed
 * by a matching endNode, and each optional section sits inside a replaceable group that opens and
 * closes whether or not it emits anything; this keeps the composer's slot order identical between
 * passes.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

/**
 * Holds every value the screen reads, captured once when it is built. All fields are final, so
 * what the screen shows changes only through the contents of the state holders or through a new
 * instance; invoke is the way callers run it.
 */
public final class TvRemoteScreen implements SuspendFunction2 {
    /**
     * Colors are packed longs passed straight to background, tint and text calls. $backgroundColor
     * also colors the text on accent-filled surfaces (the center OK key, the number pad's OK key
     * and the connect button's content), so those stay readable against the accent fill.
     */
    public final long $backgroundColor;
    /**
     * Handed to the scan handler, the device-row item handler and the connect handler; because
     * those checks use changedInstance, a different controller object rebuilds all three.
     */
    public final PinRepository $controller;
    public final long $contentColor;
    /**
     * Item offered by the cast card. When it is null, $fallbackItem is used instead, and when both
     * are null no cast card is drawn at all.
     */
    public final ChannelItem $currentItem;
    public final ChannelItem $fallbackItem;
    /**
     * Fills the status icon tile, the center OK key, the number pad's OK key and the connect
     * button, and tints the cast card at reduced alpha.
     */
    public final long $accentColor;
    public final Context $context;
    /**
     * Chooses Indonesian or English for every visible label built here. It is also part of nearly
     * every remembered handler's change check, so flipping it rebuilds those handlers on the next
     * pass.
     */
    public final boolean $isIndonesian;
    /**
     * Passed to the cast, arrow, navigation, volume, channel and number-pad handlers, and checked
     * with changedInstance, so a new object rebuilds each of them.
     */
    public final HapticFeedback $actions;
    /**
     * Scope handed to the handlers built below. It appears in every handler's change check except
     * the two toggles, the field's change handler and the device-row handler.
     */
    public final CoroutineScope $coroutineScope;
    /**
     * Given only to the cast card's handler. Unlike most other inputs it is compared with changed
     * rather than changedInstance.
     */
    public final Function0 $onDeviceSelected;
    public final long $secondaryColor;
    /**
     * Holder of the connected DiscoveredDevice, or null. A null value selects the fallback status
     * text and lets the address row appear when no scan is running; it also hides the now-playing
     * row.
     */
    public final StateHolder4 $currentDevice;
    /**
     * Boolean holder read as the scanning flag. It chooses the scanning hint in the status line,
     * keeps the address row hidden while true, and is handed to the scan button's content.
     */
    public final StateHolder4 $autoScan;
    /**
     * Run directly by the third header button, with no remembered wrapper.
     */
    public final Function0 $onBack;
    /**
     * Boolean holder flipped by the first header button. While it is true, the address row is
     * shown regardless of connection or scanning state.
     */
    public final StateHolder4 $showKeyboardInput;
    /**
     * String holder. Its text is shown as the bottom status message whenever it is non-empty, and
     * the same holder is handed to the scan, connect, cast, key and volume handlers.
     */
    public final StateHolder4 $tvInput;
    /**
     * Read as a list through TvConnectUi.readList. A non-empty list shows the device row, and the
     * holder also goes to the scan handler and the device-row item handler.
     */
    public final StateHolder4 $pendingCastUrl;
    /**
     * Holds the text of the address field. The field's change handler writes edits into it, and
     * the connect handler receives the same holder.
     */
    public final StateHolder4 $deviceName;
    /**
     * Background of the four volume-row cards.
     */
    public final long $dimColor;
    /**
     * Boolean holder toggled by the 123 card. It restyles that card and decides whether the number
     * pad is emitted.
     */
    public final StateHolder4 $showNumberPad;

    /**
     * Only stores references. Nothing is read here, so the state holders remain shared with
     * whoever created them, and later writes to them take effect on the next composition pass.
     */
    public TvRemoteScreen(long $backgroundColor, PinRepository $controller, long $contentColor, ChannelItem $currentItem,
            ChannelItem $fallbackItem, long $accentColor, Context $context, boolean $isIndonesian, HapticFeedback $actions,
            CoroutineScope $coroutineScope, Function0 $onDeviceSelected, long $secondaryColor, StateHolder4 $currentDevice,
            StateHolder4 $autoScan, Function0 $onBack, StateHolder4 $showKeyboardInput, StateHolder4 $tvInput,
            StateHolder4 $pendingCastUrl, StateHolder4 $deviceName, long $dimColor, StateHolder4 $showNumberPad) {
        this.$backgroundColor = $backgroundColor;
        this.$controller = $controller;
        this.$contentColor = $contentColor;
        this.$currentItem = $currentItem;
        this.$fallbackItem = $fallbackItem;
        this.$accentColor = $accentColor;
        this.$context = $context;
        this.$isIndonesian = $isIndonesian;
        this.$actions = $actions;
        this.$coroutineScope = $coroutineScope;
        this.$onDeviceSelected = $onDeviceSelected;
        this.$secondaryColor = $secondaryColor;
        this.$currentDevice = $currentDevice;
        this.$autoScan = $autoScan;
        this.$onBack = $onBack;
        this.$showKeyboardInput = $showKeyboardInput;
        this.$tvInput = $tvInput;
        this.$pendingCastUrl = $pendingCastUrl;
        this.$deviceName = $deviceName;
        this.$dimColor = $dimColor;
        this.$showNumberPad = $showNumberPad;
    }

    /**
     * Emits the whole screen in one pass, in the same top-to-bottom order in which the panel lays
     * out its children. $changed carries the caller's change flags, and $composer is the composer
     * that every node, group and remembered value goes through.
     */
    public final void Content(int $changed, Composer $composer) {
        // When the low two bits of $changed equal 2 and the composer reports that it may skip,
        // nothing is re-emitted and the composer jumps past this group's recorded content; any
        // other flag value runs the full body.
        if (($changed & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Base modifier from which every child chain below starts.
            Modifier modifier = Modifier.Companion;
            // Root background container.
            Modifier rootBackground = LayoutConstants.wrapSurface(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.d(modifier), this.$backgroundColor));
            // 12 is reused as root padding, the icon tile's corner radius, the connect button's
            // padding, the corners and padding of the now-playing and cast cards, the cast row's
            // gap, the number-key corners and the message's bottom padding; changing it moves all
            // of these together.
            float mediumSpacing = 12;
            Modifier rootModifier = androidx.compose.foundation.layout.a.l(rootBackground, 18, mediumSpacing);
            Alignment topCenter = Alignments.TOP_CENTER;
            // Children of the root box are placed from the top center, so the width-limited panel
            // sits centered at the top of a wider screen.
            MeasurePolicy rootPolicy = BoxFactory.measurePolicy(topCenter, false);
            // Standard node emission: take the composite key hash and the local map, materialize
            // the modifier, then create a new node on first insertion or reuse the existing one on
            // recomposition. The same sequence repeats for every node below, and its order must
            // hold because the setters that follow act on the node that was just created or
            // reused.
            int rootKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap rootLocals = $composer.currentCompositionLocalMap();
            Modifier rootMaterialized = CornerRadius.materialize($composer, rootModifier);
            Function0 rootFactory = ComposeHelpers.resolveNodeType(ComposableBlocks.LAYOUT_BLOCK, $composer);
            if ($composer.isInserting()) {
                $composer.createNode(rootFactory);
            } else {
                $composer.useNode();
            }
            Function2 rootSetter = ComposeHelpers.bindBoxPolicy($composer, rootPolicy, $composer, rootLocals);
            // The key hash is written only on insertion or when the remembered value differs from
            // it, so an unchanged node skips this write on later passes.
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rootKey)) {
                ComposerRecreate.setNodeIndex(rootKey, $composer, rootKey, rootSetter);
            }
            // The modifier is applied last, after the measure policy and the locals have been
            // bound to the node.
            TvConnectUi.updateIfChanged(rootMaterialized, $composer, ComposeNode.setterBlock());
            // Main panel column, scrollable and limited in width.
            Modifier panelModifier = UiHelpers.applyFocusableHover(androidx.compose.foundation.layout.c.s(androidx.compose.foundation.layout.c.d(modifier), 0.0F, 460,
                    1), UiHelpers.rememberEmptyText($composer));
            float panelSpacing = 14;
            // The panel's children sit 14 apart and are centered horizontally. 14 is also the
            // corner radius of the address row and the cast card, and the horizontal part of the
            // connect button's and the cast card's padding.
            Arrangement.HorizontalOrVertical panelArrangement = Arrangement2.spacedBy(panelSpacing);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy panelPolicy = ColumnLayoutFactory.placement(panelArrangement, centerHorizontally, $composer, 6);
            int panelKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap panelLocals = $composer.currentCompositionLocalMap();
            Modifier panelMaterialized = CornerRadius.materialize($composer, panelModifier);
            Function0 panelFactory = ComposeNode.layoutNodeType();
            // From here on, nodes are opened with startReusableNode before being created or
            // reused, unlike the root node above.
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(panelFactory);
            } else {
                $composer.useNode();
            }
            Function2 panelSetter = ComposeHelpers.bindLayoutPair($composer, panelPolicy, $composer, panelLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), panelKey)) {
                ComposerRecreate.setNodeIndex(panelKey, $composer, panelKey, panelSetter);
            }
            TvConnectUi.updateIfChanged(panelMaterialized, $composer, ComposeNode.setterBlock());
            // Title row: connection status on the left, action buttons on the right.
            Modifier headerModifier = androidx.compose.foundation.layout.c.f(modifier);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowLayoutFactory.placement(Arrangement2.defaultArrangement(), centerVertically, $composer, 54);
            int headerKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap headerLocals = $composer.currentCompositionLocalMap();
            Modifier headerMaterialized = CornerRadius.materialize($composer, headerModifier);
            Function0 headerFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Function2 headerSetter = ComposeHelpers.bindRowPolicy($composer, headerPolicy, $composer, headerLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerKey)) {
                ComposerRecreate.setNodeIndex(headerKey, $composer, headerKey, headerSetter);
            }
            TvConnectUi.updateIfChanged(headerMaterialized, $composer, ComposeNode.setterBlock());
            // Left status block: icon, headline and device line.
            RowScope weight = RowScopeInstance.INSTANCE;
            // 10 is the gap inside the status block and the navigation row, the inner padding of
            // the address row, and the corner radius of both the address field and the connect
            // button.
            float rowSpacing = 10;
            Arrangement.HorizontalOrVertical statusArrangement = Arrangement2.spacedBy(rowSpacing);
            // Weight 1 lets a long status line shrink into the space left by the buttons instead
            // of pushing them off the row.
            Modifier statusModifier = ButtonScope.weight(weight, 1.0F);
            MeasurePolicy statusPolicy = RowLayoutFactory.placement(statusArrangement, centerVertically, $composer, 54);
            int statusKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap statusLocals = $composer.currentCompositionLocalMap();
            Modifier statusMaterialized = CornerRadius.materialize($composer, statusModifier);
            Function0 statusFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(statusFactory);
            } else {
                $composer.useNode();
            }
            Function2 statusSetter = ComposeHelpers.bindRowPolicy($composer, statusPolicy, $composer, statusLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), statusKey)) {
                ComposerRecreate.setNodeIndex(statusKey, $composer, statusKey, statusSetter);
            }
            TvConnectUi.updateIfChanged(statusMaterialized, $composer, ComposeNode.setterBlock());
            // 38 is the side of the status icon tile and of all three header buttons, so the four
            // square elements match in size.
            float buttonSize = 38;
            // The icon tile is a 38 square with corners of 12, filled with $accentColor at 0.2
            // alpha behind a 22-sized icon drawn in full accent.
            Modifier statusIconClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), Shapes.rounded(mediumSpacing));
            long accentColor = this.$accentColor;
            Modifier statusIconModifier = androidx.compose.foundation.a.c(statusIconClip, Color2.withAlpha(0.2F, accentColor));
            Alignment center = Alignments.CENTER;
            MeasurePolicy statusIconPolicy = BoxFactory.measurePolicy(center, false);
            int statusIconKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap statusIconLocals = $composer.currentCompositionLocalMap();
            Modifier statusIconMaterialized = CornerRadius.materialize($composer, statusIconModifier);
            Function0 statusIconFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(statusIconFactory);
            } else {
                $composer.useNode();
            }
            Function2 statusIconSetter = ComposeHelpers.bindBoxPolicy($composer, statusIconPolicy, $composer, statusIconLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), statusIconKey)) {
                ComposerRecreate.setNodeIndex(statusIconKey, $composer, statusIconKey, statusIconSetter);
            }
            TvConnectUi.updateIfChanged(statusIconMaterialized, $composer, ComposeNode.setterBlock());
            ImageVector wifiIcon = IconLibrary.wifiIcon();
            float iconSize = 22;
            IconComponents.Icon(wifiIcon, null, androidx.compose.foundation.layout.c.m(modifier, iconSize), accentColor, $composer, 3504, 0);
            // Closes the icon tile. The title column that follows is its sibling inside the status
            // row, not its child.
            $composer.endNode();
            // Status text column.
            Arrangement.Vertical topArrangement = Arrangement2.SPACE_NONE;
            // A column with no spacing whose children are centered horizontally within the width
            // of its widest child.
            MeasurePolicy titlePolicy = ColumnLayoutFactory.placement(topArrangement, centerHorizontally, $composer, 0);
            int titleKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap titleLocals = $composer.currentCompositionLocalMap();
            Modifier titleMaterialized = CornerRadius.materialize($composer, modifier);
            Function0 titleFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(titleFactory);
            } else {
                $composer.useNode();
            }
            Function2 titleSetter = ComposeHelpers.bindLayoutPair($composer, titlePolicy, $composer, titleLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), titleKey)) {
                ComposerRecreate.setNodeIndex(titleKey, $composer, titleKey, titleSetter);
            }
            TvConnectUi.updateIfChanged(titleMaterialized, $composer, ComposeNode.setterBlock());
            boolean isIndonesian = this.$isIndonesian;
            // The headline is chosen only by language and never reflects connection state; that is
            // carried by the line below it.
            String headline = isIndonesian ? "Remot TV Wi-Fi" : "Wi-Fi TV Remote";
            long headlineColor = ScopeRunner.onSurfaceColor();
            long headlineSize = ObserverRegistry.textSize(18);
            FontWeight titleWeight = FontWeights.NORMAL;
            // The headline uses $isIndonesian-selected text at size 18 with the onSurface color
            // and the same weight the cast label reuses later.
            Text.text(headline, null, headlineColor, headlineSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);
            // Status text fallback chain: device info, then scanning hint, then not connected.
            StateHolder4 currentDevice = this.$currentDevice;
            // Reads the connected device once for the text choice. The holder is read again for
            // the color, so both the text and the color follow the holder's current value.
            DiscoveredDevice device = (DiscoveredDevice) currentDevice.getValue();
            StateHolder4 autoScan = this.$autoScan;
            String statusText;
            // join builds the name, a middle dot and the address; for name A and address B the
            // line reads "A · B". The assignment happens inside the condition, so statusText keeps
            // the joined value only when the device is non-null and join returns non-null.
            // Otherwise $autoScan decides between the scanning hint and the not-connected text.
            if (device == null || (statusText = ComposerRecreate.join(device.getName(), " \u00b7 ", device.getHost())) == null) {
                if ((Boolean) autoScan.getValue()) {
                    statusText = isIndonesian ? "Mencari TV..." : "Scanning...";
                } else {
                    statusText = isIndonesian ? "Belum terhubung" : "Not connected";
                }
            }
            // The color depends only on whether a device is connected, not on which fallback text
            // was chosen: scanning and not connected share the second color.
            Text.text(statusText, null, (DiscoveredDevice) currentDevice.getValue() != null ? ColorFactory.colorOf(4281652121L) : ColorFactory.colorOf(4288850873L), ObserverRegistry.textSize(11), null,
                    CoroutineUtils2.defaultFontFamily(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 199680, 3120, 120786);
            // Closes the title column first and then the status row; each endNode closes the
            // innermost open node, so swapping these would misplace later children.
            $composer.endNode();
            $composer.endNode();
            // Trailing button group: keypad toggle, scan and settings.
            Arrangement.HorizontalOrVertical buttonsArrangement = Arrangement2.spacedBy(6);
            Alignment.Vertical top = Alignments.TOP;
            MeasurePolicy buttonsPolicy = RowLayoutFactory.placement(buttonsArrangement, top, $composer, 6);
            int buttonsKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap buttonsLocals = $composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = CornerRadius.materialize($composer, modifier);
            Function0 buttonsFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(buttonsFactory);
            } else {
                $composer.useNode();
            }
            Function2 buttonsSetter = ComposeHelpers.bindRowPolicy($composer, buttonsPolicy, $composer, buttonsLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), buttonsKey)) {
                ComposerRecreate.setNodeIndex(buttonsKey, $composer, buttonsKey, buttonsSetter);
            }
            TvConnectUi.updateIfChanged(buttonsMaterialized, $composer, ComposeNode.setterBlock());
            // The toggle handler is remembered with no change check at all. It is created on the
            // first pass and kept for the life of this group, always acting on the
            // $showKeyboardInput holder it was built with.
            $composer.startReplaceableGroup(1307832928);
            Object toggleKeypadValue = $composer.rememberedValue();
            // EMPTY is the composer's marker for a slot that has never been written; every
            // remember block below compares against it to detect its first pass.
            Object empty = ComposerCompanion.EMPTY;
            StateHolder4 showKeyboardInput = this.$showKeyboardInput;
            if (toggleKeypadValue == empty) {
                toggleKeypadValue = new StateToggleAction(4, showKeyboardInput);
                $composer.updateRememberedValue(toggleKeypadValue);
            }
            Action toggleKeypad = (Action) toggleKeypadValue;
            $composer.endReplaceableGroup();
            Modifier toggleKeypadClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), Shapes.circle());
            long contentColor = this.$contentColor;
            // First header button: a 38 circle in $contentColor that runs the toggle. Its content
            // is KeypadToggleContent.defaultColors, passed in the content position.
            IconButtons.IconButton(toggleKeypad, androidx.compose.foundation.a.c(toggleKeypadClip, contentColor), false, null, null, KeypadToggleContent.defaultColors, $composer, 196614, 28);
            $composer.startReplaceableGroup(1307845681);
            // The scan handler depends on language, scope and controller. The checks are joined
            // with the non-short-circuit | so every changed call runs on every pass; with || a
            // true early check would skip later ones and leave the composer's recorded inputs out
            // of step.
            boolean languageChanged = $composer.changed(isIndonesian);
            CoroutineScope coroutineScope = this.$coroutineScope;
            boolean scopeChanged = languageChanged | $composer.changedInstance(coroutineScope);
            PinRepository controller = this.$controller;
            boolean scanChanged = scopeChanged | $composer.changedInstance(controller);
            Object scanValue = $composer.rememberedValue();
            StateHolder4 tvInput = this.$tvInput;
            StateHolder4 pendingCastUrl = this.$pendingCastUrl;
            StateHolder4 deviceName = this.$deviceName;
            // Rebuilt on the first pass or when any check reports a change. The state holders it
            // captures are not part of the check, so only language, scope or controller changes
            // produce a new handler.
            if (scanChanged || scanValue == empty) {
                // This constructor receives language, scope, scanning flag, message holder,
                // controller, device list, current device and address holder; the cast card later
                // uses a different constructor of the same class.
                scanValue = new RemoteClickAction(isIndonesian, coroutineScope, autoScan, tvInput, controller, pendingCastUrl, currentDevice, deviceName);
                $composer.updateRememberedValue(scanValue);
            }
            Action scanAction = (Action) scanValue;
            $composer.endReplaceableGroup();
            Modifier scanModifier = androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), Shapes.circle()), contentColor);
            // The scan button's content is a keyed composable lambda built from the accent color
            // and $autoScan.
            ComposableLambda scanContent = CoroutineBuilders.composableLambda(-1381743652, new ScanButtonContent(accentColor, autoScan), $composer);
            // Alias of $autoScan, read again later in the address row condition.
            State scanning = autoScan;
            IconButtons.IconButton(scanAction, scanModifier, false, null, null, scanContent, $composer, 196608, 28);
            Modifier settingsModifier = androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), Shapes.circle()), contentColor);
            ComposableLambda settingsContent = CoroutineBuilders.composableLambda(1728148475, new LabelContent2(0, isIndonesian), $composer);
            // The third button runs $onBack directly, not through a remembered handler, and shows
            // LabelContent built with 0 and the language flag.
            IconButtons.IconButton(this.$onBack, settingsModifier, false, null, null, settingsContent, $composer, 196608, 28);
            // Closes the button group, and the next call closes the header row, returning to the
            // panel column.
            $composer.endNode();
            $composer.endNode();
            // Discovered devices row.
            $composer.startReplaceableGroup(-646818318);
            // The row appears only for a non-empty list read from $pendingCastUrl; an empty list
            // emits nothing inside the group.
            if (!NodeUpdater.readList(pendingCastUrl).isEmpty()) {
                Arrangement.HorizontalOrVertical deviceSpacing = Arrangement2.spacedBy(8);
                $composer.startReplaceableGroup(-646814802);
                boolean controllerChanged = $composer.changedInstance(controller) | $composer.changed(accentColor) | $composer.changed(contentColor);
                Object deviceItemsValue = $composer.rememberedValue();
                // The device-row item handler is rebuilt when the controller instance changes.
                // The accent and content colors are captured when it is built, so a change to
                // either color also rebuilds it.
                if (controllerChanged || deviceItemsValue == empty) {
                    deviceItemsValue = new PendingCastAction(pendingCastUrl, accentColor, contentColor, controller, currentDevice, deviceName);
                    $composer.updateRememberedValue(deviceItemsValue);
                }
                Function1 deviceItems = (Function1) deviceItemsValue;
                $composer.endReplaceableGroup();
                // A lazy row whose items are 8 apart, with its item content supplied by
                // deviceItems.
                AlertUi.lazyRow(null, null, null, false, deviceSpacing, null, null, false, deviceItems, $composer, 24576, 239);
            }
            $composer.endReplaceableGroup();
            // Manual address entry: text field and connect button.
            $composer.startReplaceableGroup(-646761109);
            boolean keyboardShown = (Boolean) showKeyboardInput.getValue();
            long backgroundColor = this.$backgroundColor;
            // The address row shows when the keyboard toggle is on, or when no device is connected
            // and no scan is running. With the toggle off, device null and scanning false it
            // shows; scanning true hides it; a connected device hides it unless the toggle is on.
            // && binds tighter than ||, so the toggle alone is enough to show it.
            if (keyboardShown || (DiscoveredDevice) currentDevice.getValue() == null && !(Boolean) scanning.getValue()) {
                // Full-width row rounded by 14, filled with $contentColor and padded by 10; the
                // field and the connect button sit 8 apart inside it.
                Modifier entryModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.f(modifier),
                        Shapes.rounded(panelSpacing)), contentColor), rowSpacing);
                MeasurePolicy entryPolicy = RowLayoutFactory.placement(Arrangement2.spacedBy(8), centerVertically, $composer, 54);
                int entryKey = CompositeKeys.currentCompositeKeyHash($composer);
                CompositionLocalMap entryLocals = $composer.currentCompositionLocalMap();
                Modifier entryMaterialized = CornerRadius.materialize($composer, entryModifier);
                Function0 entryFactory = ComposeNode.layoutNodeType();
                $composer.startReusableNode();
                if ($composer.isInserting()) {
                    $composer.createNode(entryFactory);
                } else {
                    $composer.useNode();
                }
                Function2 entrySetter = ComposeHelpers.bindRowPolicy($composer, entryPolicy, $composer, entryLocals);
                if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), entryKey)) {
                    ComposerRecreate.setNodeIndex(entryKey, $composer, entryKey, entrySetter);
                }
                TvConnectUi.updateIfChanged(entryMaterialized, $composer, ComposeNode.setterBlock());
                // The field text is read from $deviceName on every pass, so edits written back by
                // the change handler appear on the next pass.
                String addressText = NodeUpdater.readString(deviceName);
                FieldStyleDefaults textFieldDefaults = FieldStyleDefaults.INSTANCE;
                // Container colors follow the isDark flag of the theme colors read from
                // LocalColors, with one fixed pair of values for dark and another for light.
                long focusedContainer = ColorFactory.colorOf(((AppColors) $composer.consume(LocalColors.current())).isDark ? 4280690217L : 4293585647L);
                long unfocusedContainer = ColorFactory.colorOf(((AppColors) $composer.consume(LocalColors.current())).isDark ? 4280032286L : 4294111991L);
                // Both text colors come from onSurfaceColor, and $accentColor and the disabled
                // color are passed alongside the two container colors built above.
                TextFieldColors colors = FieldStyleDefaults.colors(ScopeRunner.onSurfaceColor(), ScopeRunner.onSurfaceColor(), focusedContainer, unfocusedContainer, 0L, accentColor, ScopeRunner.disabledColor(), $composer, 2147477452);
                Shape fieldShape = Shapes.rounded(rowSpacing);
                Modifier fieldModifier = ButtonScope.weight(weight, 1.0F);
                $composer.startReplaceableGroup(-2010289833);
                // The change handler is remembered once with no change check, and StateUpdater2 is
                // built around $deviceName, which ties every edit in the field to that holder for
                // the life of the group.
                Object onValueChangeValue = $composer.rememberedValue();
                if (onValueChangeValue == empty) {
                    onValueChangeValue = new StateUpdater2(14, deviceName);
                    $composer.updateRememberedValue(onValueChangeValue);
                }
                Function1 onValueChange = (Function1) onValueChangeValue;
                $composer.endReplaceableGroup();
                // The field takes weight 1, leaving the connect button its natural width, and
                // shows LabelContent built with 1 and the language flag as its label.
                TextInputs.outlinedField(addressText, onValueChange, fieldModifier, false, false, null, null, CoroutineBuilders.composableLambda(945861184, new LabelContent2(1, isIndonesian), $composer), null, null, null,
                        null, null, false, null, null, null, true, 0, 0, null, fieldShape, colors, $composer, 12582960, 12582912, 0,
                        1965944);
                // The connect button uses $accentColor for its container and $backgroundColor for
                // its content, corners of 10, and padding of 14 and 12.
                ButtonColors buttonColors = ButtonColorsFactory.colors(accentColor, backgroundColor, 0L, 0L, $composer, 12);
                Shape buttonShape = Shapes.rounded(rowSpacing);
                PaddingValues contentPadding = androidx.compose.foundation.layout.a.a(panelSpacing, mediumSpacing);
                $composer.startReplaceableGroup(-2010247498);
                // Rebuilt when scope, language or controller changes. The handler also holds
                // $deviceName, $tvInput, $currentDevice and $showKeyboardInput, none of which take
                // part in the check.
                boolean connectChanged = $composer.changedInstance(coroutineScope) | $composer.changed(isIndonesian) | $composer.changedInstance(controller);
                Object connectValue = $composer.rememberedValue();
                if (connectChanged || connectValue == empty) {
                    connectValue = new TvActionHandler(coroutineScope, deviceName, isIndonesian, controller, tvInput, currentDevice, showKeyboardInput);
                    $composer.updateRememberedValue(connectValue);
                }
                Action connectAction = (Action) connectValue;
                $composer.endReplaceableGroup();
                // The button label is ButtonLabelContent built with 7 and the language flag.
                ComposableLambda connectLabel = CoroutineBuilders.composableLambda(333792041, new ButtonLabelContent(7, isIndonesian), $composer);
                CornerRadius.button(connectAction, null, false, buttonShape, buttonColors, null, null, contentPadding, null, connectLabel, $composer, 817889280, 358);
                // Closes the address row; the group close that follows runs whether or not this
                // branch was taken.
                $composer.endNode();
            }
            $composer.endReplaceableGroup();
            // "On TV" row with what is currently playing on the connected device.
            DiscoveredDevice playingDevice = (DiscoveredDevice) currentDevice.getValue();
            String nowPlaying;
            // The text stays null when there is no device, no now-playing value, or a blank one.
            // For a device reporting "News" the row reads "On TV: News", or "Di TV: News" in
            // Indonesian.
            if (playingDevice == null || (nowPlaying = playingDevice.getUrl()) == null || StringChecks.isBlank(nowPlaying)) {
                nowPlaying = null;
            }
            $composer.startReplaceableGroup(-646643982);
            if (nowPlaying != null) {
                // Full-width card rounded by 12, filled with $contentColor, and padded 12 and 9.
                Modifier nowPlayingModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.f(modifier),
                        Shapes.rounded(mediumSpacing)), contentColor), mediumSpacing, 9);
                // 8 is both the dot's diameter and the gap between the dot and the text.
                float dotSize = 8;
                MeasurePolicy nowPlayingPolicy = RowLayoutFactory.placement(Arrangement2.spacedBy(dotSize), centerVertically, $composer, 54);
                int nowPlayingKey = CompositeKeys.currentCompositeKeyHash($composer);
                CompositionLocalMap nowPlayingLocals = $composer.currentCompositionLocalMap();
                Modifier nowPlayingMaterialized = CornerRadius.materialize($composer, nowPlayingModifier);
                Function0 nowPlayingFactory = ComposeNode.layoutNodeType();
                $composer.startReusableNode();
                if ($composer.isInserting()) {
                    $composer.createNode(nowPlayingFactory);
                } else {
                    $composer.useNode();
                }
                Function2 nowPlayingSetter = ComposeHelpers.bindRowPolicy($composer, nowPlayingPolicy, $composer, nowPlayingLocals);
                if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), nowPlayingKey)) {
                    ComposerRecreate.setNodeIndex(nowPlayingKey, $composer, nowPlayingKey, nowPlayingSetter);
                }
                TvConnectUi.updateIfChanged(nowPlayingMaterialized, $composer, ComposeNode.setterBlock());
                // The dot is a circular Spacer in the same fixed color the status line uses when a
                // device is connected.
                BoxFactory.Spacer(androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifier, dotSize), Shapes.circle()),
                        ColorFactory.colorOf(4281652121L)), $composer, 0);
                Text.text((isIndonesian ? "Di TV: " : "On TV: ").concat(nowPlaying), null, ScopeRunner.onSurfaceColor(), ObserverRegistry.textSize(12), null, CoroutineUtils2.defaultFontFamily(), null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, null, $composer, 200064, 3120, 120786);
                $composer.endNode();
            }
            $composer.endReplaceableGroup();
            // Cast card for the current item, or the fallback item when there is none.
            ChannelItem currentItem = this.$currentItem;
            // Prefers the current item and falls back to $fallbackItem; the card below reflects
            // whichever one is chosen.
            ChannelItem castItem = currentItem == null ? this.$fallbackItem : currentItem;
            $composer.startReplaceableGroup(-646603044);
            Context context = this.$context;
            HapticFeedback actions = this.$actions;
            // With both items null nothing is drawn, and the surrounding group still opens and
            // closes.
            if (castItem != null) {
                // Card background: full width, rounded by 14, and $accentColor at 0.18 alpha.
                Modifier castBackground = androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.f(modifier), Shapes.rounded(panelSpacing)),
                        Color2.withAlpha(0.18F, accentColor));
                $composer.startReplaceableGroup(-646593888);
                // The cast handler depends on context, language, actions, scope, $onDeviceSelected
                // and the chosen item. Switching between the current and fallback item rebuilds it
                // through changed(castItem).
                boolean castInputsChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
                Function0 onDeviceSelected = this.$onDeviceSelected;
                boolean castChanged = castInputsChanged | $composer.changed(onDeviceSelected) | $composer.changed(castItem);
                Object castValue = $composer.rememberedValue();
                if (castChanged || castValue == empty) {
                    // Same class as the scan handler but a different constructor, taking the item,
                    // context, language, callbacks, scope, current device, $onDeviceSelected and
                    // message holder.
                    castValue = new RemoteClickAction(castItem, context, isIndonesian, actions, coroutineScope, currentDevice, onDeviceSelected, tvInput);
                    $composer.updateRememberedValue(castValue);
                }
                Action castAction = (Action) castValue;
                $composer.endReplaceableGroup();
                // The click handler is attached to the background chain before the 14 and 12
                // padding, so the padded margin belongs to the clickable area.
                Modifier castModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(castBackground, false, null, castAction,
                        7), panelSpacing, mediumSpacing);
                MeasurePolicy castPolicy = RowLayoutFactory.placement(Arrangement2.spacedBy(mediumSpacing), centerVertically, $composer, 54);
                int castKey = CompositeKeys.currentCompositeKeyHash($composer);
                CompositionLocalMap castLocals = $composer.currentCompositionLocalMap();
                Modifier castMaterialized = CornerRadius.materialize($composer, castModifier);
                Function0 castFactory = ComposeNode.layoutNodeType();
                $composer.startReusableNode();
                if ($composer.isInserting()) {
                    $composer.createNode(castFactory);
                } else {
                    $composer.useNode();
                }
                Function2 castSetter = ComposeHelpers.bindRowPolicy($composer, castPolicy, $composer, castLocals);
                if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), castKey)) {
                    ComposerRecreate.setNodeIndex(castKey, $composer, castKey, castSetter);
                }
                TvConnectUi.updateIfChanged(castMaterialized, $composer, ComposeNode.setterBlock());
                // The row holds a 22-sized cast icon, a weighted text column, and a 24-sized play
                // icon, all tinted with $accentColor.
                IconComponents.Icon(CastIcons.castIcon(), null, androidx.compose.foundation.layout.c.m(modifier, iconSize), accentColor, $composer, 3504, 0);
                Modifier castTextModifier = ButtonScope.weight(weight, 1.0F);
                MeasurePolicy castTextPolicy = ColumnLayoutFactory.placement(topArrangement, centerHorizontally, $composer, 0);
                int castTextKey = CompositeKeys.currentCompositeKeyHash($composer);
                CompositionLocalMap castTextLocals = $composer.currentCompositionLocalMap();
                Modifier castTextMaterialized = CornerRadius.materialize($composer, castTextModifier);
                Function0 castTextFactory = ComposeNode.layoutNodeType();
                $composer.startReusableNode();
                if ($composer.isInserting()) {
                    $composer.createNode(castTextFactory);
                } else {
                    $composer.useNode();
                }
                Function2 castTextSetter = ComposeHelpers.bindLayoutPair($composer, castTextPolicy, $composer, castTextLocals);
                if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), castTextKey)) {
                    ComposerRecreate.setNodeIndex(castTextKey, $composer, castTextKey, castTextSetter);
                }
                TvConnectUi.updateIfChanged(castTextMaterialized, $composer, ComposeNode.setterBlock());
                // The label above the item's title is fixed text chosen only by language.
                String castLabel = isIndonesian ? "Putar Tayangan Ini di TV" : "Cast This to TV";
                Text.text(castLabel, null, accentColor, ObserverRegistry.textSize(13), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                        200064, 0, 131026);
                // The item title sits under the label at size 12 in the onSurface color.
                Text.text(castItem.getName(), null, ScopeRunner.onSurfaceColor(), ObserverRegistry.textSize(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, $composer, 3456, 3120, 120818);
                $composer.endNode();
                IconComponents.Icon(AppUtils.getPlayArrow(), null, androidx.compose.foundation.layout.c.m(modifier, 24), accentColor, $composer, 3504, 0);
                $composer.endNode();
            }
            $composer.endReplaceableGroup();
            // Directional pad: round surface with four arrow buttons and a center OK button.
            Modifier dpadModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.f(modifier), 0.0F, 4, 1);
            MeasurePolicy dpadPolicy = BoxFactory.measurePolicy(center, false);
            int dpadKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap dpadLocals = $composer.currentCompositionLocalMap();
            Modifier dpadMaterialized = CornerRadius.materialize($composer, dpadModifier);
            Function0 dpadFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(dpadFactory);
            } else {
                $composer.useNode();
            }
            Function2 dpadSetter = ComposeHelpers.bindBoxPolicy($composer, dpadPolicy, $composer, dpadLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), dpadKey)) {
                ComposerRecreate.setNodeIndex(dpadKey, $composer, dpadKey, dpadSetter);
            }
            TvConnectUi.updateIfChanged(dpadMaterialized, $composer, ComposeNode.setterBlock());
            // A 226 circle in $contentColor. Its children are laid out from the top start and then
            // moved into place by their own alignment in the box scope.
            Modifier ringModifier = androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifier, 226), Shapes.circle()), contentColor);
            MeasurePolicy ringPolicy = BoxFactory.measurePolicy(Alignments.TOP_START, false);
            int ringKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap ringLocals = $composer.currentCompositionLocalMap();
            Modifier ringMaterialized = CornerRadius.materialize($composer, ringModifier);
            Function0 ringFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(ringFactory);
            } else {
                $composer.useNode();
            }
            Function2 ringSetter = ComposeHelpers.bindBoxPolicy($composer, ringPolicy, $composer, ringLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), ringKey)) {
                ComposerRecreate.setNodeIndex(ringKey, $composer, ringKey, ringSetter);
            }
            TvConnectUi.updateIfChanged(ringMaterialized, $composer, ComposeNode.setterBlock());
            // Up arrow.
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier upAligned = boxScope.a(modifier, topCenter);
            float upPadding;
            // 8 insets each arrow from the ring edge and also spaces the volume, channel and
            // number-pad rows and their keys.
            float smallSpacing = upPadding = 8;
            Modifier upPadded = androidx.compose.foundation.layout.a.o(upAligned, 0.0F, upPadding, 0.0F, 0.0F, 13);
            // Worked layout: the ring is 226 across, so its center is 113 from each edge. The 82
            // OK circle reaches 41 from the center, so it starts 72 from the edge. An arrow inset
            // by 8 and at most 64 deep ends no further than 72, so the arrows and OK never
            // overlap, whichever of 64 and 56 runs toward the center.
            float arrowLength = 64;
            float arrowThickness = 56;
            // Up and down pass arrowLength then arrowThickness, while left and right pass them
            // swapped, so the sideways keys are the same shape turned a quarter.
            Modifier upSized = androidx.compose.foundation.layout.c.n(upPadded, arrowLength, arrowThickness);
            float arrowCorner = 16;
            Modifier upClipped = ClipModifiers.clip(upSized, Shapes.rounded(arrowCorner));
            // Each arrow handler depends on context, language, actions and scope. The last
            // constructor argument is the only thing that sets the up handler apart from the other
            // KeyPressAction handlers built from the same inputs.
            $composer.startReplaceableGroup(1308175737);
            boolean upChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object upValue = $composer.rememberedValue();
            if (upChanged || upValue == empty) {
                upValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 2);
                $composer.updateRememberedValue(upValue);
            }
            Action upAction = (Action) upValue;
            $composer.endReplaceableGroup();
            // The click handler is attached to the clipped, sized chain, after the alignment and
            // inset have been applied.
            Modifier upModifier = androidx.compose.foundation.a.f(upClipped, false, null, upAction, 7);
            MeasurePolicy upPolicy = BoxFactory.measurePolicy(center, false);
            int upKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap upLocals = $composer.currentCompositionLocalMap();
            Modifier upMaterialized = CornerRadius.materialize($composer, upModifier);
            Function0 upFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(upFactory);
            } else {
                $composer.useNode();
            }
            Function2 upSetter = ComposeHelpers.bindBoxPolicy($composer, upPolicy, $composer, upLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), upKey)) {
                ComposerRecreate.setNodeIndex(upKey, $composer, upKey, upSetter);
            }
            TvConnectUi.updateIfChanged(upMaterialized, $composer, ComposeNode.setterBlock());
            ImageVector upIcon = ObjectHelpers.navigationIcon();
            long upTint = ScopeRunner.onSurfaceColor();
            float arrowIconSize = 34;
            // The content descriptions for the four arrows are fixed Indonesian words and do not
            // follow $isIndonesian.
            IconComponents.Icon(upIcon, "Atas", androidx.compose.foundation.layout.c.m(modifier, arrowIconSize), upTint, $composer, 3504, 0);
            $composer.endNode();
            // Down arrow.
            Modifier downClipped = ClipModifiers.clip(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.o(boxScope.a(modifier, Alignments.BOTTOM_CENTER),
                    0.0F, 0.0F, 0.0F, smallSpacing, 7), arrowLength, arrowThickness), Shapes.rounded(arrowCorner));
            $composer.startReplaceableGroup(1308196796);
            boolean downChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object downValue = $composer.rememberedValue();
            if (downChanged || downValue == empty) {
                downValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 4);
                $composer.updateRememberedValue(downValue);
            }
            Action downAction = (Action) downValue;
            $composer.endReplaceableGroup();
            Modifier downModifier = androidx.compose.foundation.a.f(downClipped, false, null, downAction, 7);
            MeasurePolicy downPolicy = BoxFactory.measurePolicy(center, false);
            int downKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap downLocals = $composer.currentCompositionLocalMap();
            Modifier downMaterialized = CornerRadius.materialize($composer, downModifier);
            Function0 downFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(downFactory);
            } else {
                $composer.useNode();
            }
            Function2 downSetter = ComposeHelpers.bindBoxPolicy($composer, downPolicy, $composer, downLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), downKey)) {
                ComposerRecreate.setNodeIndex(downKey, $composer, downKey, downSetter);
            }
            TvConnectUi.updateIfChanged(downMaterialized, $composer, ComposeNode.setterBlock());
            ImageVector downIcon = CompositeKeys.arrowDownIcon();
            long downTint = ScopeRunner.onSurfaceColor();
            IconComponents.Icon(downIcon, "Bawah", androidx.compose.foundation.layout.c.m(modifier, arrowIconSize), downTint, $composer, 3504, 0);
            $composer.endNode();
            // Left arrow.
            Modifier leftClipped = ClipModifiers.clip(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.o(boxScope.a(modifier, Alignments.CENTER_START),
                    smallSpacing, 0.0F, 0.0F, 0.0F, 14), arrowThickness, arrowLength), Shapes.rounded(arrowCorner));
            $composer.startReplaceableGroup(1308217979);
            boolean leftChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object leftValue = $composer.rememberedValue();
            if (leftChanged || leftValue == empty) {
                leftValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 5);
                $composer.updateRememberedValue(leftValue);
            }
            Action leftAction = (Action) leftValue;
            $composer.endReplaceableGroup();
            Modifier leftModifier = androidx.compose.foundation.a.f(leftClipped, false, null, leftAction, 7);
            MeasurePolicy leftPolicy = BoxFactory.measurePolicy(center, false);
            int leftKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap leftLocals = $composer.currentCompositionLocalMap();
            Modifier leftMaterialized = CornerRadius.materialize($composer, leftModifier);
            Function0 leftFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(leftFactory);
            } else {
                $composer.useNode();
            }
            Function2 leftSetter = ComposeHelpers.bindBoxPolicy($composer, leftPolicy, $composer, leftLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), leftKey)) {
                ComposerRecreate.setNodeIndex(leftKey, $composer, leftKey, leftSetter);
            }
            TvConnectUi.updateIfChanged(leftMaterialized, $composer, ComposeNode.setterBlock());
            ImageVector leftIcon = CornerRadius.arrowLeftIcon();
            long leftTint = ScopeRunner.onSurfaceColor();
            IconComponents.Icon(leftIcon, "Kiri", androidx.compose.foundation.layout.c.m(modifier, arrowIconSize), leftTint, $composer, 3504, 0);
            $composer.endNode();
            // Right arrow.
            Modifier rightClipped = ClipModifiers.clip(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.o(boxScope.a(modifier, Alignments.CENTER_END),
                    0.0F, 0.0F, smallSpacing, 0.0F, 11), arrowThickness, arrowLength), Shapes.rounded(arrowCorner));
            $composer.startReplaceableGroup(1308239005);
            boolean rightChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object rightValue = $composer.rememberedValue();
            if (rightChanged || rightValue == empty) {
                rightValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 6);
                $composer.updateRememberedValue(rightValue);
            }
            Action rightAction = (Action) rightValue;
            $composer.endReplaceableGroup();
            Modifier rightModifier = androidx.compose.foundation.a.f(rightClipped, false, null, rightAction, 7);
            MeasurePolicy rightPolicy = BoxFactory.measurePolicy(center, false);
            int rightKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap rightLocals = $composer.currentCompositionLocalMap();
            Modifier rightMaterialized = CornerRadius.materialize($composer, rightModifier);
            Function0 rightFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(rightFactory);
            } else {
                $composer.useNode();
            }
            Function2 rightSetter = ComposeHelpers.bindBoxPolicy($composer, rightPolicy, $composer, rightLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rightKey)) {
                ComposerRecreate.setNodeIndex(rightKey, $composer, rightKey, rightSetter);
            }
            TvConnectUi.updateIfChanged(rightMaterialized, $composer, ComposeNode.setterBlock());
            ImageVector rightIcon = FontSpecFactory.arrowRightIcon();
            long rightTint = ScopeRunner.onSurfaceColor();
            IconComponents.Icon(rightIcon, "Kanan", androidx.compose.foundation.layout.c.m(modifier, arrowIconSize), rightTint, $composer, 3504, 0);
            $composer.endNode();
            // Center OK.
            Modifier okBackground = androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.m(boxScope.a(modifier, center), 82),
                    Shapes.circle()), accentColor);
            $composer.startReplaceableGroup(1308259479);
            boolean okChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object okValue = $composer.rememberedValue();
            if (okChanged || okValue == empty) {
                okValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 3);
                $composer.updateRememberedValue(okValue);
            }
            Action okAction = (Action) okValue;
            $composer.endReplaceableGroup();
            Modifier okModifier = androidx.compose.foundation.a.f(okBackground, false, null, okAction, 7);
            MeasurePolicy okPolicy = BoxFactory.measurePolicy(center, false);
            int okKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap okLocals = $composer.currentCompositionLocalMap();
            Modifier okMaterialized = CornerRadius.materialize($composer, okModifier);
            Function0 okFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(okFactory);
            } else {
                $composer.useNode();
            }
            Function2 okSetter = ComposeHelpers.bindBoxPolicy($composer, okPolicy, $composer, okLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), okKey)) {
                ComposerRecreate.setNodeIndex(okKey, $composer, okKey, okSetter);
            }
            TvConnectUi.updateIfChanged(okMaterialized, $composer, ComposeNode.setterBlock());
            // The OK text uses $backgroundColor so it contrasts with the accent fill.
            Text.text("OK", null, backgroundColor, ObserverRegistry.textSize(20), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070,
                    0, 131026);
            $composer.endNode();
            // Closes the ring, and the next call closes the d-pad box, returning to the panel
            // column.
            $composer.endNode();
            $composer.endNode();
            // Navigation row: Back / Home / Menu.
            Modifier navModifier = androidx.compose.foundation.layout.c.f(modifier);
            Alignment.Vertical topAlignment = Alignments.TOP;
            MeasurePolicy navPolicy = RowLayoutFactory.placement(Arrangement2.spacedBy(rowSpacing), topAlignment, $composer, 6);
            int navKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap navLocals = $composer.currentCompositionLocalMap();
            Modifier navMaterialized = CornerRadius.materialize($composer, navModifier);
            Function0 navFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(navFactory);
            } else {
                $composer.useNode();
            }
            Function2 navSetter = ComposeHelpers.bindRowPolicy($composer, navPolicy, $composer, navLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), navKey)) {
                ComposerRecreate.setNodeIndex(navKey, $composer, navKey, navSetter);
            }
            TvConnectUi.updateIfChanged(navMaterialized, $composer, ComposeNode.setterBlock());
            ImageVector backIcon = FontSpecFactory.backIcon();
            String backLabel = isIndonesian ? "Kembali" : "Back";
            Modifier backModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009966627);
            boolean backChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object backValue = $composer.rememberedValue();
            if (backChanged || backValue == empty) {
                // The Back and Play/Pause handlers use the KeyPressAction constructor that takes
                // language before context; the other key handlers pass context first.
                backValue = new KeyPressAction(isIndonesian, context, actions, coroutineScope, currentDevice, tvInput, 7);
                $composer.updateRememberedValue(backValue);
            }
            Action backAction = (Action) backValue;
            $composer.endReplaceableGroup();
            long secondaryColor = this.$secondaryColor;
            // BottomControlCard receives the icon, label, background color, tint color, weighted
            // modifier and remembered action, in that order.
            NodeUpdater.DeviceCard(backIcon, backLabel, contentColor, secondaryColor, backModifier, backAction, $composer, 3456);
            ImageVector homeIcon = HomeIcons.homeIcon();
            String homeLabel = isIndonesian ? "Beranda" : "Home";
            Modifier homeModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009960321);
            boolean homeChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object homeValue = $composer.rememberedValue();
            if (homeChanged || homeValue == empty) {
                homeValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 8);
                $composer.updateRememberedValue(homeValue);
            }
            Action homeAction = (Action) homeValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(homeIcon, homeLabel, contentColor, secondaryColor, homeModifier, homeAction, $composer, 3456);
            ImageVector menuIcon = ActionButtonMutable.menuIcon();
            Modifier menuModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009956004);
            boolean menuChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object menuValue = $composer.rememberedValue();
            if (menuChanged || menuValue == empty) {
                menuValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 9);
                $composer.updateRememberedValue(menuValue);
            }
            Action menuAction = (Action) menuValue;
            $composer.endReplaceableGroup();
            // The Menu label is the same in both languages.
            NodeUpdater.DeviceCard(menuIcon, "Menu", contentColor, secondaryColor, menuModifier, menuAction, $composer, 3504);
            $composer.endNode();
            // Volume row: VOL - / Mute / VOL + / Play-Pause.
            Modifier volumeModifier = androidx.compose.foundation.layout.c.f(modifier);
            MeasurePolicy volumePolicy = RowLayoutFactory.placement(Arrangement2.spacedBy(smallSpacing), topAlignment, $composer, 6);
            int volumeKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap volumeLocals = $composer.currentCompositionLocalMap();
            Modifier volumeMaterialized = CornerRadius.materialize($composer, volumeModifier);
            Function0 volumeFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(volumeFactory);
            } else {
                $composer.useNode();
            }
            Function2 volumeSetter = ComposeHelpers.bindRowPolicy($composer, volumePolicy, $composer, volumeLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), volumeKey)) {
                ComposerRecreate.setNodeIndex(volumeKey, $composer, volumeKey, volumeSetter);
            }
            TvConnectUi.updateIfChanged(volumeMaterialized, $composer, ComposeNode.setterBlock());
            ImageVector volumeDownIcon = AppUtils.volumeDownIcon();
            Modifier volumeDownModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009945571);
            // The volume handlers check actions, scope and language but not context, which
            // VolumeKeyAction does not receive. The last argument, 0, 1 or 2, is what
            // distinguishes VOL -, Mute and VOL +.
            boolean volumeDownChanged = $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope) | $composer.changed(isIndonesian);
            Object volumeDownValue = $composer.rememberedValue();
            if (volumeDownChanged || volumeDownValue == empty) {
                volumeDownValue = new VolumeKeyAction(actions, coroutineScope, currentDevice, isIndonesian, tvInput, 0);
                $composer.updateRememberedValue(volumeDownValue);
            }
            Action volumeDownAction = (Action) volumeDownValue;
            $composer.endReplaceableGroup();
            long dimColor = this.$dimColor;
            NodeUpdater.DeviceCard(volumeDownIcon, "VOL -", dimColor, secondaryColor, volumeDownModifier, volumeDownAction, $composer, 3504);
            ImageVector muteIcon = IconLibrary.volumeOffIcon();
            Modifier muteModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009941156);
            boolean muteChanged = $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope) | $composer.changed(isIndonesian);
            Object muteValue = $composer.rememberedValue();
            if (muteChanged || muteValue == empty) {
                muteValue = new VolumeKeyAction(actions, coroutineScope, currentDevice, isIndonesian, tvInput, 1);
                $composer.updateRememberedValue(muteValue);
            }
            Action muteAction = (Action) muteValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(muteIcon, "Mute", dimColor, secondaryColor, muteModifier, muteAction, $composer, 3504);
            ImageVector volumeUpIcon = ObserverRegistry.volumeUpIcon();
            Modifier volumeUpModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009936773);
            boolean volumeUpChanged = $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope) | $composer.changed(isIndonesian);
            Object volumeUpValue = $composer.rememberedValue();
            if (volumeUpChanged || volumeUpValue == empty) {
                volumeUpValue = new VolumeKeyAction(actions, coroutineScope, currentDevice, isIndonesian, tvInput, 2);
                $composer.updateRememberedValue(volumeUpValue);
            }
            Action volumeUpAction = (Action) volumeUpValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(volumeUpIcon, "VOL +", dimColor, secondaryColor, volumeUpModifier, volumeUpAction, $composer, 3504);
            ImageVector playIcon = AppUtils.getPlayArrow();
            String playLabel = isIndonesian ? "Putar/Jeda" : "Play/Pause";
            Modifier playModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009931028);
            boolean playChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object playValue = $composer.rememberedValue();
            if (playChanged || playValue == empty) {
                // Play/Pause sits in the volume row but is a KeyPressAction with a context-aware
                // check, not a VolumeKeyAction.
                playValue = new KeyPressAction(isIndonesian, context, actions, coroutineScope, currentDevice, tvInput, 10);
                $composer.updateRememberedValue(playValue);
            }
            Action playAction = (Action) playValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(playIcon, playLabel, dimColor, secondaryColor, playModifier, playAction, $composer, 3456);
            $composer.endNode();
            // Channel row: CH - / 00 / CH + / number pad toggle.
            Modifier channelModifier = androidx.compose.foundation.layout.c.f(modifier);
            MeasurePolicy channelPolicy = RowLayoutFactory.placement(Arrangement2.spacedBy(smallSpacing), topAlignment, $composer, 6);
            int channelKey = CompositeKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap channelLocals = $composer.currentCompositionLocalMap();
            Modifier channelMaterialized = CornerRadius.materialize($composer, channelModifier);
            Function0 channelFactory = ComposeNode.layoutNodeType();
            $composer.startReusableNode();
            if ($composer.isInserting()) {
                $composer.createNode(channelFactory);
            } else {
                $composer.useNode();
            }
            Function2 channelSetter = ComposeHelpers.bindRowPolicy($composer, channelPolicy, $composer, channelLocals);
            if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), channelKey)) {
                ComposerRecreate.setNodeIndex(channelKey, $composer, channelKey, channelSetter);
            }
            TvConnectUi.updateIfChanged(channelMaterialized, $composer, ComposeNode.setterBlock());
            // CH - reuses the down-arrow icon, and CH + below reuses the same navigation icon as
            // the up arrow.
            ImageVector channelDownIcon = CompositeKeys.arrowDownIcon();
            Modifier channelDownModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009918817);
            boolean channelDownChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object channelDownValue = $composer.rememberedValue();
            if (channelDownChanged || channelDownValue == empty) {
                channelDownValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 11);
                $composer.updateRememberedValue(channelDownValue);
            }
            Action channelDownAction = (Action) channelDownValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(channelDownIcon, "CH -", contentColor, secondaryColor, channelDownModifier, channelDownAction, $composer, 3504);
            ImageVector doubleZeroIcon = NumberIcons.doubleZeroIcon();
            // 00 and 123 take weight 0.9 against 1 for CH - and CH +. Of a total weight of 3.8,
            // each narrow card gets 0.9/3.8, about 24 percent, of the width left after spacing,
            // and each wide card about 26 percent.
            Modifier doubleZeroModifier = ButtonScope.weight(weight, 0.9F);
            $composer.startReplaceableGroup(-2009914433);
            boolean doubleZeroChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object doubleZeroValue = $composer.rememberedValue();
            if (doubleZeroChanged || doubleZeroValue == empty) {
                // The 00 card and the CH + card pass 0 and 1 as the last argument, values the
                // arrow keys don't use.
                doubleZeroValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 0);
                $composer.updateRememberedValue(doubleZeroValue);
            }
            Action doubleZeroAction = (Action) doubleZeroValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(doubleZeroIcon, "00", contentColor, secondaryColor, doubleZeroModifier, doubleZeroAction, $composer, 3504);
            ImageVector channelUpIcon = ObjectHelpers.navigationIcon();
            Modifier channelUpModifier = ButtonScope.weight(weight, 1.0F);
            $composer.startReplaceableGroup(-2009909763);
            boolean channelUpChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope);
            Object channelUpValue = $composer.rememberedValue();
            if (channelUpChanged || channelUpValue == empty) {
                channelUpValue = new KeyPressAction(context, isIndonesian, actions, coroutineScope, currentDevice, tvInput, 1);
                $composer.updateRememberedValue(channelUpValue);
            }
            Action channelUpAction = (Action) channelUpValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(channelUpIcon, "CH +", contentColor, secondaryColor, channelUpModifier, channelUpAction, $composer, 3504);
            ImageVector dialpadIcon = CoroutineUtils2.dialpadIcon();
            StateHolder4 showNumberPad = this.$showNumberPad;
            long numberPadBackground;
            // While the pad is shown, the 123 card gets accent at 0.25 alpha as background and
            // full accent as tint; otherwise it gets $contentColor and $secondaryColor.
            if ((Boolean) showNumberPad.getValue()) {
                numberPadBackground = Color2.withAlpha(0.25F, accentColor);
            } else {
                numberPadBackground = contentColor;
            }
            long numberPadTint = ((Boolean) showNumberPad.getValue()).booleanValue() ? accentColor : secondaryColor;
            Modifier numberPadModifier = ButtonScope.weight(weight, 0.9F);
            $composer.startReplaceableGroup(-2009898403);
            // Remembered once with no check, like the keyboard toggle, and built around
            // $showNumberPad, so it always flips that same holder.
            Object numberPadValue = $composer.rememberedValue();
            if (numberPadValue == empty) {
                numberPadValue = new StateToggleAction(5, showNumberPad);
                $composer.updateRememberedValue(numberPadValue);
            }
            Action numberPadToggle = (Action) numberPadValue;
            $composer.endReplaceableGroup();
            NodeUpdater.DeviceCard(dialpadIcon, "123", numberPadBackground, numberPadTint, numberPadModifier, numberPadToggle, $composer, 196656);
            $composer.endNode();
            // Number pad, shown while toggled on.
            $composer.startReplaceableGroup(-646346939);
            if ((Boolean) showNumberPad.getValue()) {
                // A divider in $secondaryColor separates the channel row from the pad.
                CoroutineUtils.divider(null, 0.0F, secondaryColor, $composer, 384, 3);
                MeasurePolicy padPolicy = ColumnLayoutFactory.placement(Arrangement2.spacedBy(smallSpacing), centerHorizontally, $composer, 6);
                int padKey = CompositeKeys.currentCompositeKeyHash($composer);
                CompositionLocalMap padLocals = $composer.currentCompositionLocalMap();
                Modifier padMaterialized = CornerRadius.materialize($composer, modifier);
                Function0 padFactory = ComposeNode.layoutNodeType();
                $composer.startReusableNode();
                if ($composer.isInserting()) {
                    $composer.createNode(padFactory);
                } else {
                    $composer.useNode();
                }
                Function2 padSetter = ComposeHelpers.bindLayoutPair($composer, padPolicy, $composer, padLocals);
                if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), padKey)) {
                    ComposerRecreate.setNodeIndex(padKey, $composer, padKey, padSetter);
                }
                TvConnectUi.updateIfChanged(padMaterialized, $composer, ComposeNode.setterBlock());
                $composer.startReplaceableGroup(-2009880421);
                // Four rows of three labels are built fresh on every pass. Their fixed order
                // decides which key group each label occupies, and the composer matches those
                // groups by position inside the loop groups.
                Iterator rows = CoroutineUtils2.listOf(new List[]{CoroutineUtils2.listOf(new String[]{"1", "2", "3"}),
                        CoroutineUtils2.listOf(new String[]{"4", "5", "6"}), CoroutineUtils2.listOf(new String[]{"7", "8", "9"}),
                        CoroutineUtils2.listOf(new String[]{"00", "0", "OK"})}).iterator();
                while (rows.hasNext()) {
                    Iterable keys = (List) rows.next();
                    Modifier digitRowModifier = androidx.compose.foundation.layout.c.f(modifier);
                    MeasurePolicy digitRowPolicy = RowLayoutFactory.placement(Arrangement2.spacedBy(smallSpacing), topAlignment, $composer, 6);
                    int digitRowKey = CompositeKeys.currentCompositeKeyHash($composer);
                    CompositionLocalMap digitRowLocals = $composer.currentCompositionLocalMap();
                    Modifier digitRowMaterialized = CornerRadius.materialize($composer, digitRowModifier);
                    Function0 digitRowFactory = ComposeHelpers.resolveNodeType(ComposableBlocks.LAYOUT_BLOCK, $composer);
                    if ($composer.isInserting()) {
                        $composer.createNode(digitRowFactory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 digitRowSetter = ComposeHelpers.bindRowPolicy($composer, digitRowPolicy, $composer, digitRowLocals);
                    if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), digitRowKey)) {
                        ComposerRecreate.setNodeIndex(digitRowKey, $composer, digitRowKey, digitRowSetter);
                    }
                    TvConnectUi.updateIfChanged(digitRowMaterialized, $composer, ComposeNode.setterBlock());
                    $composer.startReplaceableGroup(896059286);
                    for (String key : (Iterable<String>) keys) {
                        // Each key takes an equal share of its row's width and a height of 48,
                        // rounded by 12. Only the OK key is filled with accent; the rest use
                        // $contentColor.
                        Modifier keyBackground = androidx.compose.foundation.a.c(ClipModifiers.clip(androidx.compose.foundation.layout.c.g(ButtonScope.weight(weight,
                                1.0F), 48), Shapes.rounded(mediumSpacing)), Intrinsics.areEqual(key, "OK") ? accentColor : contentColor);
                        $composer.startReplaceableGroup(1450155343);
                        // changed(key) is added to the usual checks, tying each key's remembered
                        // handler to its own label. Here TvActionHandler is built from the key
                        // text instead of the address holder.
                        boolean keyChanged = $composer.changedInstance(context) | $composer.changed(isIndonesian) | $composer.changedInstance(actions) | $composer.changedInstance(coroutineScope) | $composer.changed(key);
                        Object keyValue = $composer.rememberedValue();
                        if (keyChanged || keyValue == empty) {
                            keyValue = new TvActionHandler(key, context, isIndonesian, actions, coroutineScope, currentDevice, tvInput);
                            $composer.updateRememberedValue(keyValue);
                        }
                        Action keyAction = (Action) keyValue;
                        $composer.endReplaceableGroup();
                        Modifier keyModifier = androidx.compose.foundation.a.f(keyBackground, false, null, keyAction, 7);
                        MeasurePolicy keyPolicy = BoxFactory.measurePolicy(center, false);
                        int keyHash = CompositeKeys.currentCompositeKeyHash($composer);
                        CompositionLocalMap keyLocals = $composer.currentCompositionLocalMap();
                        Modifier keyMaterialized = CornerRadius.materialize($composer, keyModifier);
                        Function0 keyFactory = ComposeHelpers.resolveNodeType(ComposableBlocks.LAYOUT_BLOCK, $composer);
                        if ($composer.isInserting()) {
                            $composer.createNode(keyFactory);
                        } else {
                            $composer.useNode();
                        }
                        Function2 keySetter = ComposeHelpers.bindBoxPolicy($composer, keyPolicy, $composer, keyLocals);
                        if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.setNodeIndex(keyHash, $composer, keyHash, keySetter);
                        }
                        TvConnectUi.updateIfChanged(keyMaterialized, $composer, ComposeNode.setterBlock());
                        long keyTextColor;
                        // OK uses $backgroundColor on its accent fill; the other keys use the
                        // onSurface color on $contentColor.
                        if (Intrinsics.areEqual(key, "OK")) {
                            keyTextColor = backgroundColor;
                        } else {
                            int stable = Color2.STABLE;
                            keyTextColor = ScopeRunner.onSurfaceColor();
                        }
                        Text.text(key, null, keyTextColor, ObserverRegistry.textSize(16), null, FontWeights.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 199680, 0, 131026);
                        // Closes the key box. After the inner loop, the row group and the row node
                        // are closed in that order.
                        $composer.endNode();
                    }
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                }
                $composer.endReplaceableGroup();
                // Closes the pad column inside its group.
                $composer.endNode();
            }
            $composer.endReplaceableGroup();
            // Status message at the bottom.
            $composer.startReplaceableGroup(-646291393);
            // The message is shown only when the text in $tvInput is non-empty; an empty string
            // emits nothing inside the group.
            if (((String) tvInput.getValue()).length() > 0) {
                String message = (String) tvInput.getValue();
                long messageColor = ColorFactory.colorOf(4288850873L);
                long messageSize = ObserverRegistry.textSize(11);
                // Full-width message with a bottom padding of 12, in the same fixed color the
                // status line uses when no device is connected.
                Text.text(message,
                        androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.f(modifier), 0.0F, 0.0F,
                        0.0F, mediumSpacing, 7), messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504,
                        0, 131056);
            }
            $composer.endReplaceableGroup();
            // Closes the panel column and then the root box. These two calls must stay last so
            // that every node opened above is balanced.
            $composer.endNode();
            $composer.endNode();
        }
    }

    /**
     * Adapter for SuspendFunction2: the first argument is cast to Composer and the second is
     * unboxed to the change flags, so a wrong type throws ClassCastException. It always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        Content(((Number) obj2).intValue(), composer);
        return Unit.INSTANCE;
    }
}
