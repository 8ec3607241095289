/*
 * Composable body that emits a column with a bold title above the channel name. The title text
 * depends on the indonesian flag, its size comes from k20.u(17) and its colour from titleColor;
 * the name uses k20.u(12) and bodyColor. It receives the composer as its first argument and an int
 * bitmask as its second. When the low two bits of that mask equal 2 and composer.B() is true, it
 * calls only composer.O() and emits nothing. Otherwise it opens the column node, writes its
 * measure policy, locals, key hash and modifier, emits both texts, and ends with composer.p(true).
 * Both kinds run identical code.
 */
package app.player;

public final class EpgGuideComposable implements TD {
    public final int kind;
    public final boolean indonesian;
    public final AppColors colors;
    public final ChannelItem channel;

    public EpgGuideComposable(boolean indonesian, AppColors colors, ChannelItem channel, int kind) {
        this.kind = kind;
        this.indonesian = indonesian;
        this.colors = colors;
        this.channel = channel;
    }

    // Column with the guide title and the channel name below it.
    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Tm composer = (Tm) first;
                // For example, a second argument of 6 has low bits 2, so when composer.B() is true
                // only composer.O() runs. Values such as 3 or 0 always take the emitting path.
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    bX modifier = bX.n;
                    zk measurePolicy = xk.a(K8.c, Gj.D, composer, 0);
                    int keyHash = composer.P;
                    R30 localMap = composer.m();
                    eX materialized = AJ.D(composer, modifier);
                    in constructor = Km.b;
                    composer.X();
                    // composer.l receives the constructor when composer.O is true; otherwise
                    // composer.g0() is called. The z40.G writes that follow act on the node opened
                    // here, so they must come after this step.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    z40.G(measurePolicy, composer, Km.f);
                    z40.G(localMap, composer, Km.e);
                    J4 setKeyHash = Km.g;
                    // The key hash is written when composer.O is true or when eK.d fails for
                    // composer.K() and keyHash. A reused node whose key did not change therefore
                    // skips this write.
                    if (composer.O || !eK.d(composer.K(), keyHash)) {
                        ComposeHelpers.updateIfCompoundKeyChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    z40.G(materialized, composer, Km.d);
                    // The title is chosen from the flag on every call without a resource lookup,
                    // so any non-Indonesian setting gets the English text.
                    String title = this.indonesian ? "Jadwal Acara (EPG)" : "Program Guide (EPG)";
                    AppColors colors = this.colors;
                    lD bold = lD.x;
                    long titleSize = k20.u(17);
                    Nv0.b(title, null, colors.titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    ChannelItem channel = this.channel;
                    long nameSize = k20.u(12);
                    Nv0.b(channel.name, null, colors.bodyColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120818);
                    composer.p(true);
                }
                return EA0.a;
            }
            // Repeats kind 0 line for line, so every kind value renders the same header.
            default: {
                Tm composer = (Tm) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    bX modifier = bX.n;
                    zk measurePolicy = xk.a(K8.c, Gj.D, composer, 0);
                    int keyHash = composer.P;
                    R30 localMap = composer.m();
                    eX materialized = AJ.D(composer, modifier);
                    in constructor = Km.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    z40.G(measurePolicy, composer, Km.f);
                    z40.G(localMap, composer, Km.e);
                    J4 setKeyHash = Km.g;
                    if (composer.O || !eK.d(composer.K(), keyHash)) {
                        ComposeHelpers.updateIfCompoundKeyChanged(keyHash, composer, keyHash, setKeyHash);
                    }
                    z40.G(materialized, composer, Km.d);
                    String title = this.indonesian ? "Jadwal Acara (EPG)" : "Program Guide (EPG)";
                    AppColors colors = this.colors;
                    lD bold = lD.x;
                    long titleSize = k20.u(17);
                    Nv0.b(title, null, colors.titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    ChannelItem channel = this.channel;
                    long nameSize = k20.u(12);
                    Nv0.b(channel.name, null, colors.bodyColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120818);
                    composer.p(true);
                }
                return EA0.a;
            }
        }
    }
}
