/*
 * Builds one labelled row of a list section: a chip header followed by a padded, horizontally
 * spaced row of items. Class id 0 is the featured movies section, and any other id is the popular
 * series section. The two branches differ only in the title strings, the group key and the variant
 * passed to SectionRowContent. showMessage picks the Indonesian or the English title. The row
 * content is stored in the composer and rebuilt only when one of its captured inputs changes.
 */
package app.player;

public final class SectionContent implements UD {
    public final int $r8$classId;
    public final boolean showMessage;
    public final float sidePadding;
    public final boolean vodChannel;
    public final OD vodInfo;
    public final float vodProgress;
    public final wY isLoading;
    public final float vodError;
    public final float vodErrorMsg;
    public final PD $rowModifier;
    public final boolean vodMessage;
    public final PD $row;

    /**
     * The trailing int becomes $r8$classId and fixes which section this instance draws.
     */
    public SectionContent(boolean z, float f, boolean z2, OD action, float f2, wY stateHolder, float f3, float f4, PD actionCallback, boolean z3, PD actionCallback2, int i) {
        this.$r8$classId = i;
        this.showMessage = z;
        this.sidePadding = f;
        this.vodChannel = z2;
        this.vodInfo = action;
        this.vodProgress = f2;
        this.isLoading = stateHolder;
        this.vodError = f3;
        this.vodErrorMsg = f4;
        this.$rowModifier = actionCallback;
        this.vodMessage = z3;
        this.$row = actionCallback2;
    }

    @Override
    public final Object g(Object receiver$0, Object obj, Object obj2) {
        // Class id 0 selects the featured section; every other value, negative ones included,
        // selects the series section.
        switch (this.$r8$classId) {
            case 0:
                SN item = (SN) receiver$0;
                Tm composer = (Tm) obj;
                int intValue = ((Number) obj2).intValue();
                eK.l(item, "$this$item");
                // If the flags masked with 17 equal 16 and composer.B() is true, only O() runs and
                // the row is not emitted.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                    break;
                } else {
                    I8 m = K8.h(10);
                    bX companion = bX.n;
                    // The outer row is measured with a spacing of 10 between its children.
                    zk rememberRowMeasurePolicy = xk.a(m, Gj.D, composer, 6);
                    int compositeKeyHash = composer.P;
                    R30 currentCompositionLocalMap = composer.m();
                    eX materializeModifier = AJ.D(composer, companion);
                    Lm.b.getClass();
                    in composableLambdaImpl = Km.b;
                    composer.X();
                    // When composer.O is true, the node is created through l; otherwise g0 is
                    // called. Exactly one of the two must follow X().
                    if (composer.O) {
                        composer.l(composableLambdaImpl);
                    } else {
                        composer.g0();
                    }
                    z40.G(rememberRowMeasurePolicy, composer, Km.f);
                    z40.G(currentCompositionLocalMap, composer, Km.e);
                    J4 function2 = Km.g;
                    // The key hash is written when composer.O is true or the stored value differs
                    // from compositeKeyHash; otherwise the write is skipped.
                    if (composer.O || !eK.d(composer.K(), compositeKeyHash)) {
                        G7.r(compositeKeyHash, composer, compositeKeyHash, function2);
                    }
                    z40.G(materializeModifier, composer, Km.d);
                    String title = this.showMessage ? "Film Pilihan" : "Featured Movies";
                    float sidePadding = this.sidePadding;
                    CardComponents.Chip(title, sidePadding, this.vodChannel, this.vodInfo, composer, 0);
                    // The padding uses sidePadding for one axis and 0 for the other, so the items
                    // line up with the chip text.
                    a20 m2 = androidx.compose.foundation.layout.a.b(sidePadding, 0.0f, 2);
                    I8 spacing = K8.h(this.vodProgress);
                    // The group opened by T is closed by p(false) after the remembered value is
                    // read or replaced; the key differs per branch.
                    composer.T(-1885021362);
                    // The results are combined with | rather than ||, so every input is checked on
                    // each pass even after one has changed.
                    boolean changed = composer.f(this.isLoading) | composer.c(this.vodError) | composer.c(this.vodErrorMsg) | composer.f(this.$rowModifier) | composer.g(this.vodMessage) | composer.f(this.$row);
                    Object rememberedValue = composer.K();
                    // The lambda is rebuilt when any input changed or when the stored value is
                    // Om.a.
                    if (changed || rememberedValue == Om.a) {
                        rememberedValue = new SectionRowContent(this.isLoading, this.vodError, this.vodErrorMsg, this.$rowModifier, this.vodMessage, this.$row, 0);
                        composer.d0(rememberedValue);
                    }
                    PD content = (PD) rememberedValue;
                    composer.p(false);
                    TL0.d(null, null, m2, false, spacing, null, null, false, content, composer, 0, 235);
                    // p(true) closes the node opened by X(), after the chip and the inner row have
                    // been emitted into it.
                    composer.p(true);
                    break;
                }
            default:
                SN item2 = (SN) receiver$0;
                Tm composer2 = (Tm) obj;
                int intValue2 = ((Number) obj2).intValue();
                eK.l(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.O();
                    break;
                } else {
                    I8 m3 = K8.h(10);
                    bX companion2 = bX.n;
                    zk rememberRowMeasurePolicy2 = xk.a(m3, Gj.D, composer2, 6);
                    int compositeKeyHash2 = composer2.P;
                    R30 currentCompositionLocalMap2 = composer2.m();
                    eX materializeModifier2 = AJ.D(composer2, companion2);
                    Lm.b.getClass();
                    in composableLambdaImpl2 = Km.b;
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(composableLambdaImpl2);
                    } else {
                        composer2.g0();
                    }
                    z40.G(rememberRowMeasurePolicy2, composer2, Km.f);
                    z40.G(currentCompositionLocalMap2, composer2, Km.e);
                    J4 function22 = Km.g;
                    if (composer2.O || !eK.d(composer2.K(), compositeKeyHash2)) {
                        G7.r(compositeKeyHash2, composer2, compositeKeyHash2, function22);
                    }
                    z40.G(materializeModifier2, composer2, Km.d);
                    String title2 = this.showMessage ? "Serial Populer" : "Popular Series";
                    float sidePadding2 = this.sidePadding;
                    CardComponents.Chip(title2, sidePadding2, this.vodChannel, this.vodInfo, composer2, 0);
                    a20 m4 = androidx.compose.foundation.layout.a.b(sidePadding2, 0.0f, 2);
                    I8 spacing2 = K8.h(this.vodProgress);
                    composer2.T(-1884955313);
                    boolean changed2 = composer2.f(this.isLoading) | composer2.c(this.vodError) | composer2.c(this.vodErrorMsg) | composer2.f(this.$rowModifier) | composer2.g(this.vodMessage) | composer2.f(this.$row);
                    Object rememberedValue2 = composer2.K();
                    if (changed2 || rememberedValue2 == Om.a) {
                        // Variant 1 here, against 0 in the featured branch, is what tells
                        // SectionRowContent which data to show.
                        rememberedValue2 = new SectionRowContent(this.isLoading, this.vodError, this.vodErrorMsg, this.$rowModifier, this.vodMessage, this.$row, 1);
                        composer2.d0(rememberedValue2);
                    }
                    PD content2 = (PD) rememberedValue2;
                    composer2.p(false);
                    TL0.d(null, null, m4, false, spacing2, null, null, false, content2, composer2, 0, 235);
                    composer2.p(true);
                    break;
                }
        }
        return EA0.a;
    }
}
