/*
 * Composable content for a localized stop-and-exit pill button. On each composition that is not
 * skipped, it reuses or builds a cached power icon and picks the label. It also remembers a
 * StopAndExitAction built from every captured dependency, rebuilding it only when one of the
 * compared inputs changes. The remembered action is then passed to TvUiComponents.TvPillButton as
 * the button's action. All captured objects arrive through the constructor and are only read here.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Set;

public final class ExitButtonComposable implements SuspendFunction2 {
    /**
     * When true, selects the Indonesian button label; otherwise the English one is used.
     */
    public final boolean isIndonesian;
    public final long[] delaysMs;
    public final String[] names;
    public final String[] urls;
    public final CoroutineScope scope;
    public final PinRepository prefs;
    public final ExoPlayer player;
    public final IptvRepository repository;
    public final StreamController streamController;
    public final MediaNotificationHelper notificationHelper;
    /**
     * The arrays, scope, services, keys and onExit are compared by the composer. The state holders
     * and counters below are handed to the action without being compared.
     */
    public final Set keys;
    public final Action onExit;
    public final StateHolder4 stateZ;
    public final StateHolder4 stateA;
    public final CounterFlow counterB;
    public final StateHolder4 stateC;
    public final StateHolder4 stateD;
    public final StateHolder4 stateE;
    public final CounterFlow counterF;
    public final StateHolder4 stateG;
    public final StateHolder4 stateH;
    public final StateHolder4 stateI;
    public final StateHolder4 stateJ;
    public final StateHolder4 stateK;

    public ExitButtonComposable(final boolean isIndonesian, final long[] delaysMs, final String[] names, final String[] urls, final CoroutineScope scope, final PinRepository prefs, final ExoPlayer player, final IptvRepository repository, final StreamController streamController, final MediaNotificationHelper notificationHelper, final Set keys, final Action onExit, final StateHolder4 stateZ, final StateHolder4 stateA, final CounterFlow counterB, final StateHolder4 stateC, final StateHolder4 stateD, final StateHolder4 stateE, final CounterFlow counterF, final StateHolder4 stateG, final StateHolder4 stateH, final StateHolder4 stateI, final StateHolder4 stateJ, final StateHolder4 stateK) {
        this.isIndonesian = isIndonesian;
        this.delaysMs = delaysMs;
        this.names = names;
        this.urls = urls;
        this.scope = scope;
        this.prefs = prefs;
        this.player = player;
        this.repository = repository;
        this.streamController = streamController;
        this.notificationHelper = notificationHelper;
        this.keys = keys;
        this.onExit = onExit;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.counterB = counterB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.counterF = counterF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The body is skipped only when the low two bits of the change mask equal 2 and the
        // composer reports that it may skip. Any other mask, or a composer that is not skipping,
        // runs the full body.
        if ((((Number) o2).intValue() & 0x3) != 2 || !composer.getSkipping()) {
            // The icon is built once and kept in PowerSettingsIcon.cached, so later compositions
            // reuse the same ImageVector.
            ImageVector icon = PowerSettingsIcon.cached;
            if (icon == null) {
                // The vector's default size and viewport are all 24, with a single path filled
                // with a solid black brush.
                final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.PowerSettingsNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                final int none = ChannelUtils.NONE;
                final long color = Color2.BLACK;
                final SolidColorBrush solidColorBrush = new SolidColorBrush(color);
                final PathBuilder path = ComposerRecreate.startPath(12.0f, 3.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(8.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                path.lineTo(13.0f, 4.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.close();
                path.moveTo(17.14f, 5.86f);
                path.curveToRelative(-0.39f, 0.39f, -0.38f, 1.0f, -0.01f, 1.39f);
                path.curveToRelative(1.13f, 1.2f, 1.83f, 2.8f, 1.87f, 4.57f);
                path.curveToRelative(0.09f, 3.83f, -3.08f, 7.13f, -6.91f, 7.17f);
                path.curveTo(8.18f, 19.05f, 5.0f, 15.9f, 5.0f, 12.0f);
                path.curveToRelative(0.0f, -1.84f, 0.71f, -3.51f, 1.87f, -4.76f);
                path.curveToRelative(0.37f, -0.39f, 0.37f, -1.0f, -0.01f, -1.38f);
                path.curveToRelative(-0.4f, -0.4f, -1.05f, -0.39f, -1.43f, 0.02f);
                path.curveTo(3.98f, 7.42f, 3.07f, 9.47f, 3.0f, 11.74f);
                path.curveToRelative(-0.14f, 4.88f, 3.83f, 9.1f, 8.71f, 9.25f);
                path.curveToRelative(5.1f, 0.16f, 9.29f, -3.93f, 9.29f, -9.0f);
                path.curveToRelative(0.0f, -2.37f, -0.92f, -4.51f, -2.42f, -6.11f);
                path.curveToRelative(-0.38f, -0.41f, -1.04f, -0.42f, -1.44f, -0.02f);
                path.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, solidColorBrush);
                icon = imageVectorBuilder.build();
                PowerSettingsIcon.cached = icon;
            }
            final String label = this.isIndonesian ? "Hentikan & Keluar" : "Stop & Exit";
            // The replace group brackets the remember slot, so rememberedValue and
            // updateRememberedValue read and write the same position. It is closed by endGroup
            // before the button is emitted.
            composer.startReplaceGroup(1765108352);
            // The non-short-circuit | makes every changed call run each time. With ||, a true
            // result would skip the later calls, and their stored values would fall out of step
            // across recompositions.
            final boolean changedScope = composer.changed(this.delaysMs) | composer.changed(this.names) | composer.changed(this.urls) | composer.changed(this.scope);
            final PinRepository prefs = this.prefs;
            final boolean changedPrefs = changedScope | composer.changed(prefs);
            final ExoPlayer player = this.player;
            final boolean changedPlayer = changedPrefs | composer.changed(player);
            final IptvRepository repository = this.repository;
            final boolean changedRepository = changedPlayer | composer.changed(repository);
            final StreamController streamController = this.streamController;
            final boolean changedStream = changedRepository | composer.changed(streamController);
            final MediaNotificationHelper notificationHelper = this.notificationHelper;
            final boolean changedNotification = changedStream | composer.changed(notificationHelper);
            final Set keys = this.keys;
            final boolean changedKeys = changedNotification | composer.changed(keys);
            final Action onExit = this.onExit;
            // onExit is compared with changedInstance, by identity, while the other inputs use
            // changed.
            final boolean changedAction = changedKeys | composer.changedInstance(onExit);
            Object remembered = composer.rememberedValue();
            // A new action is built when any compared input changed, or when the slot is still
            // empty on first composition. Otherwise the stored action is reused together with the
            // state holders it captured when it was built.
            if (changedAction || remembered == ComposerDefaults.EMPTY) {
                remembered = new StopAndExitAction(onExit, this.stateZ, streamController, notificationHelper, keys, this.stateA, this.delaysMs, this.names, this.urls, this.scope, this.counterB, prefs, this.stateC, this.stateD, this.stateE, player, repository, this.counterF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            // The remembered StopAndExitAction becomes the button's action, so the same instance
            // is passed as long as the compared inputs stay unchanged.
            TvUiComponents.TvPillButton(icon, label, (Action) remembered, null, false, true, false, false, composer, 196608, 216);
        } else {
            // When skipping, the composer jumps over the whole group and leaves the previously
            // emitted button in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
