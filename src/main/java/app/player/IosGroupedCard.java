/*
 * Draws a sign-out card: a clickable row holding a tinted icon, a title and a status subtitle. The
 * click action is an ActionTask built from handler and state and kept in the composer slot, so
 * recompositions reuse it while handler stays the same. The title follows indonesian, and the
 * subtitle also depends on adminMode.
 */
package app.player;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class IosGroupedCard implements ComposableContent {
  /**
   * Passed as the boolean to AppHelpers.highlight, together with a shape from He0.a(14).
   */
  public final boolean getter;
  public final Callback2 handler;
  public final StateHolder4 state;
  public final boolean indonesian;
  public final boolean adminMode;
  public final AppColors colors;

  public IosGroupedCard(
      boolean z, Callback2 onCheckedChange, StateHolder4 checkedState, boolean z2, boolean z3, AppColors global) {
    this.getter = z;
    this.handler = onCheckedChange;
    this.state = checkedState;
    this.indonesian = z2;
    this.adminMode = z3;
    this.colors = global;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ColumnScope invoke = (ColumnScope) obj;
    Tm composerBlocks = Tm.of(obj2);
    int capacity = ((Number) obj3).intValue();
    eK.l(invoke, "$this$IosGroupedCard");
    // Same skip rule as the other composables here: when the flags masked with 17 equal 16 and B()
    // is true, O() is called and nothing is drawn.
    if ((capacity & 17) == 16 && composerBlocks.B()) {
      composerBlocks.O();
      return EA0.a;
    }
    float padding = 14;
    Modifier sized =
        AppHelpers.highlight(
            androidx.compose.foundation.layout.c.e(bX.n, 1.0f),
            this.getter,
            He0.a(padding),
            true);
    composerBlocks.T(607345131);
    Callback2 onCheckedChange = this.handler;
    // A new SignOutAction is built when h returns true for the handler or K() returns the
    // ComposerDefaults.a marker, and it is then stored with d0. Otherwise the stored object is
    // cast back and reused. Only handler is tested, so state is captured when the task is first
    // built.
    boolean j = composerBlocks.h(onCheckedChange);
    Object K = composerBlocks.K();
    if (j || K == ComposerDefaults.a) {
      K = new SignOutAction(onCheckedChange, this.state);
      composerBlocks.d0(K);
    }
    Action action = (Action) K;
    composerBlocks.p(false);
    // The click action wraps the highlighted modifier, and layout.a.l then receives 16 and
    // padding.
    Modifier cardModifier =
        androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.a.f(sized, false, null, action, 7),
            16,
            padding);
    // The row here and the text column below use the same X, l or g0, and updateIfChanged
    // sequence, and the two p(true) calls at the end match these two layouts.
    MeasurePolicy rowMeasurePolicy =
        Me0.b(
            Arrangement2.h(padding),
            Alignments.B,
            composerBlocks,
            54);
    int j2 = composerBlocks.getCompoundKeyHash();
    CompositionLocalMap applier = composerBlocks.m();
    Modifier cardComposedModifier = AJ.D(composerBlocks, cardModifier);
    ComposableBlocks.b.getClass();
    Function0 setCompositeKeyHash = Km.b;
    composerBlocks.X();
    if (composerBlocks.getInserting()) {
      composerBlocks.l(setCompositeKeyHash);
    } else {
      composerBlocks.g0();
    }
    Function2 setMeasurePolicy = Km.f;
    TvConnectUi.updateIfChanged(rowMeasurePolicy, composerBlocks, setMeasurePolicy);
    Function2 setLocals = Km.e;
    TvConnectUi.updateIfChanged(applier, composerBlocks, setLocals);
    Function2 setCompositeKey = Km.g;
    if (composerBlocks.getInserting() || !eK.d(composerBlocks.K(), j2)) {
      ComposerRecreate.r(j2, composerBlocks, j2, setCompositeKey);
    }
    Function2 setModifier = Km.d;
    TvConnectUi.updateIfChanged(cardComposedModifier, composerBlocks, setModifier);
    Pe0 box = Pe0.a;
    // The icon and the title share the colour from ColorFactory.g(4294919482L), and the icon is
    // sized 21.
    ImageVector icon = SizeOps.A();
    float iconSize = 21;
    long iconTint = ColorFactory.g(4294919482L);
    IconComponents.a(
        icon,
        null,
        androidx.compose.foundation.layout.c.m(bX.n, iconSize),
        iconTint,
        composerBlocks,
        3504,
        0);
    // The text column's modifier comes from box.a with 1.0 and true.
    Modifier textRowModifier = box.a(1.0f, true);
    MeasurePolicy textRowPolicy =
        ColumnLayoutFactory.a(
            Arrangement2.c, Alignments.D, composerBlocks, 0);
    int k = composerBlocks.getCompoundKeyHash();
    CompositionLocalMap textApplier = composerBlocks.m();
    Modifier textRowComposedModifier = AJ.D(composerBlocks, textRowModifier);
    composerBlocks.X();
    if (composerBlocks.getInserting()) {
      composerBlocks.l(setCompositeKeyHash);
    } else {
      composerBlocks.g0();
    }
    TvConnectUi.updateIfChanged(textRowPolicy, composerBlocks, setMeasurePolicy);
    TvConnectUi.updateIfChanged(textApplier, composerBlocks, setLocals);
    if (composerBlocks.getInserting() || !eK.d(composerBlocks.K(), k)) {
      ComposerRecreate.r(k, composerBlocks, k, setCompositeKey);
    }
    TvConnectUi.updateIfChanged(textRowComposedModifier, composerBlocks, setModifier);
    String title =
        this.indonesian
            ? "Keluar Akun"
            : "Sign Out";
    long titleColor = ColorFactory.g(4294919482L);
    Nv0.b(
        title,
        null,
        titleColor,
        ObserverRegistry.u(15),
        null,
        lD.w,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composerBlocks,
        200064,
        0,
        131026);
    // adminMode is checked first, so an admin session shows the full-admin line in either
    // language. Otherwise the active-session line is used; for example, adminMode false with
    // indonesian true gives the Indonesian active-session text.
    String subtitle =
        this.adminMode
            ? this.indonesian
            ? "Mode Admin Penuh · Ketuk untuk keluar"
            : "Full Admin Mode · Tap to sign out"
            : this.indonesian
            ? "Sesi Aktif · Ketuk untuk keluar atau ganti akun"
            : "Active Session · Tap to sign out";
    Nv0.b(
        subtitle,
        null,
        this.colors.textSecondary,
        ObserverRegistry.u(11),
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composerBlocks,
        3072,
        0,
        131058);
    composerBlocks.p(true);
    composerBlocks.p(true);
    return EA0.a;
  }
}
