/*
 * Draws one of three dialog bodies chosen by kind, each in English or Indonesian according to the
 * captured flag. Kind 0 draws a bold title. Kind 1 draws a column with an explanatory text and an
 * outlined URL field bound to the captured state. Any other kind draws a message about the channel
 * held in that state. Every branch first checks the invocation flags and skips its whole group
 * when the composer allows skipping. The captured state is read differently per kind: as a String
 * for kind 1 and as a nullable ChannelItem in the default branch.
 */
package app.player;

public final class DialogContentLambda implements ActionCallback2 {
    public final int kind;
    public final boolean indonesian;
    public final AppColors colors;
    public final StateHolder4 state;

    public DialogContentLambda(boolean indonesian, AppColors colors, StateHolder4 state, int kind) {
        this.kind = kind;
        this.indonesian = indonesian;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        AppColors colors = this.colors;
        boolean z = this.indonesian;
        StateHolder4 state = this.state;
        // kind is fixed at construction, so one instance always renders the same body. Every value
        // other than 0 and 1 reaches the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Only the low two bits of the flags matter here. A value of 2 in them, together
                // with getSkipping(), lets the previous output be reused. For example, flags 6
                // skip, while 7 or 5 recompose.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title wording depends first on StatusHelpers.isCatalog(state) and then
                    // on the language flag, giving four possible titles.
                    boolean isCatalog = StatusHelpers.isCatalog(state);
                    Text.show(isCatalog ? z ? "Perbarui Katalog" : "Refresh Catalog" : z ? "Perbarui Daftar Saluran" : "Refresh Channel List", null, colors.titleColor, ObserverRegistry.sp(18), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpacedArrangement spaced = Arrangement2.spacedBy(10);
                    Modifier modifier = Modifier.Companion;
                    RowMeasurePolicy measurePolicy = ColumnLayoutFactory.measurePolicy(spaced, Alignments.CENTER, composer, 6);
                    int keyHash = composer.currentCompoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Chainable materialized = CornerRadius.materialize(composer, modifier);
                    ComposeBlock factory = ComposeNode.CONSTRUCTOR;
                    // Emit the column node and apply its measure policy, locals and modifier.
                    composer.startNode();
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused. The updates below then write only
                    // the properties that differ.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(measurePolicy, composer, ComposeNode.SET_MEASURE_POLICY);
                    NodeUpdater.updateIfChanged(locals, composer, ComposeNode.SET_LOCALS);
                    ContextFold setKeyHash = ComposeNode.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compound key hash. This avoids a redundant write on
                    // every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerRecreate.setCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
                    String str = z ? "Masukkan URL Cloudflare Worker / VPS Relay HTTPS (misal: https://relay.domain.workers.dev/?url=). Kosongkan untuk koneksi langsung." : "Enter your HTTPS Cloudflare Worker / VPS Relay prefix (e.g. https://relay.domain.workers.dev/?url=). Leave empty for direct playback.";
                    long u = ObserverRegistry.sp(12);
                    long u2 = ObserverRegistry.sp(17);
                    Text.show(str, null, colors.bodyColor, u, null, null, null, 0L, null, null, u2, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    String value = (String) state.getValue();
                    Chainable fillWidth = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
                    CornerShape shape = Dp.cornerShape(14);
                    LocalKey localColors = LocalColors.LOCAL;
                    // The two container colours switch on the isDark flag of the theme read from
                    // LocalColors. One further colour is the theme accent at 0.45 alpha.
                    FieldColors fieldColors = TextFieldDefaults.outlinedColors(0L, 0L, ColorFactory.color(((AppColors) composer.consume(localColors)).isDark ? 4280690217L : 4293585647L), ColorFactory.color(((AppColors) composer.consume(localColors)).isDark ? 4280032286L : 4294111991L), 0L, Color2.withAlpha(0.45F, ((AppColors) composer.consume(localColors)).accent), Color2.DEFAULT, composer, 2147477455);
                    // The setter is cached and rebuilt only when the state object changes or
                    // nothing has been remembered yet, so the text field receives the same
                    // callback across recompositions.
                    composer.startGroup(-90458234);
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == ComposerDefaults.EMPTY) {
                        remembered = new StateSetter(0, state);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onValueChange = (ActionCallback) remembered;
                    composer.endGroup(false);
                    TextFieldComponents.outlinedTextField(value, onValueChange, fillWidth, false, false, null, null, FieldOptions.DEFAULT, null, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, fieldColors, composer, 12583296, 12582912, 0, 1965944);
                    // This endGroup(true) balances the startNode above and runs after all children
                    // of the column have been emitted.
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChannelItem value = (ChannelItem) state.getValue();
                    String str2 = value != null ? value.name : null;
                    // With a channel in state, the message names it: a channel named News gives
                    // "Active playback (News) will stop cleanly before exiting." A null state or a
                    // null name shows the generic prompt instead.
                    String message = str2 != null ? z ? ComposerRecreate.joinWith("Siaran yang sedang berjalan (", str2, ") akan dihentikan dengan bersih sebelum keluar.") : ComposerRecreate.joinWith("Active playback (", str2, ") will stop cleanly before exiting.") : z ? "Pilih tombol di bawah untuk melanjutkan menonton atau menutup aplikasi." : "Choose below to keep watching or close the app.";
                    long u = ObserverRegistry.sp(13);
                    long u2 = ObserverRegistry.sp(19);
                    Text.show(message, null, colors.bodyColor, u, null, null, null, 0L, null, null, u2, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return unit;
            }
        }
    }
}
