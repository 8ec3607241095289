/*
 * Packs three unrelated Compose bodies behind one three-argument g call, chosen by the kind value
 * that each constructor fixes as 0, 1 or 2. The six fields are shared slots whose types change
 * with kind, so g casts them back according to the constructor that filled them. Kind 0 returns a
 * new modifier chain, while kinds 1 and 2 emit UI and return EA0.a. Every branch pairs each
 * composer.T call with a composer.p(false) on every path. Every stored lambda follows one pattern:
 * the value from composer.K() is reused unless an input check reports a change or the value still
 * equals Om.a.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.List;

/**
 * Callers must use the constructor that matches the branch they want, because g casts the fields
 * without checking their types first.
 */
public final class UiLambda implements UD {
    /**
     * Branch selector: 0 from the OD-pair constructor, 1 from the AppSettings constructor and 2
     * from the ExoPlayer constructor; any value other than 0 or 1 falls into the kind 2 branch.
     */
    public final int kind;
    /**
     * Holds the AppSettings for kind 1, the optional first OD action for kind 0 and the sC passed
     * to the focus call for kind 2; for kind 0 it may be null, and then no first action is built.
     */
    public final Object data;
    /**
     * For kind 0 it gates fetching feedback from jn.j, for kind 1 it switches every label to
     * Indonesian, and for kind 2 it picks the pause icon and label over the play ones.
     */
    public final boolean enabled;
    /**
     * For kind 0 it is passed straight into the final chain call, for kind 1 it is the isTv flag
     * that picks buttons over a slider, and for kind 2 it picks the Indonesian label.
     */
    public final boolean active;
    /**
     * Holds the PD change handler for kind 1, the second OD action for kind 0 (wrapped even when
     * null) or the ExoPlayer for kind 2.
     */
    public final Object callback;
    /**
     * Holds the AppColors for kind 1, the ol0 shape used when the element is focused for kind 0,
     * or the CounterFlow captured by the play action for kind 2.
     */
    public final Object labels;

    /**
     * Kind 1 constructor: onChange is wrapped together with appSettings into the option, button
     * and slider handlers, and appColors supplies the text and accent colors.
     */
    public UiLambda(AppSettings appSettings, PD onChange, AppColors appColors, boolean enabled, boolean active) {
        this.kind = 1;
        this.data = appSettings;
        this.enabled = enabled;
        this.active = active;
        this.callback = onChange;
        this.labels = appColors;
    }

    /**
     * Kind 0 constructor: action is the optional first action, action2 is always wrapped, and
     * shape is used only on the non-TV path while the element is focused.
     */
    public UiLambda(boolean enabled, OD action, boolean active, OD action2, ol0 shape) {
        this.kind = 0;
        this.enabled = enabled;
        this.data = action;
        this.active = active;
        this.callback = action2;
        this.labels = shape;
    }

    /**
     * Kind 2 constructor: focusRequester is attached to the button chain, and exoPlayer with
     * counterFlow is captured by the click handler.
     */
    public UiLambda(boolean enabled, boolean active, sC focusRequester, ExoPlayer exoPlayer, CounterFlow counterFlow) {
        this.kind = 2;
        this.enabled = enabled;
        this.active = active;
        this.data = focusRequester;
        this.callback = exoPlayer;
        this.labels = counterFlow;
    }

    // kind 0: focus/click modifier, kind 1: skip-intro settings card, kind 2: play/pause item
    @Override // app.player.UD
    public final Object g(Object obj, Object obj2, Object obj3) {
        EA0 unit = EA0.a;
        boolean active = this.active;
        Object labels = this.labels;
        // Every composer.K() result below is compared against this value; when they are equal, a
        // fresh value is built and stored with d0.
        Be0 empty = Om.a;
        Object callback = this.callback;
        Object data = this.data;
        eX chainable = bX.n;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                {
                    eX chainable2 = (eX) obj;
                    Tm composer = (Tm) obj2;
                    ((Number) obj3).intValue();
                    eK.l(chainable2, "$this$composed");
                    composer.T(-1976312601);
                    // The context from the composition local decides the path: the TV path only
                    // wraps the actions, while the other path also tracks a focus flag and extends
                    // the chain while focused.
                    boolean isTvDevice = ChannelUi.isTvDevice((Context) composer.k(AndroidCompositionLocals_androidKt.b));
                    boolean skipFeedback = ((MC0) composer.k(dQ.c_2)).b();
                    composer.T(211382805);
                    OD action = null;
                    sF feedback;
                    // Feedback is looked up only when enabled is true and the MC0 flag is false;
                    // otherwise null is captured, and every wrapper below receives null.
                    if (enabled && !skipFeedback) {
                        feedback = (sF) composer.k(jn.j);
                    } else {
                        feedback = null;
                    }
                    composer.p(false);
                    OD action2 = (OD) data;
                    OD action3 = (OD) callback;
                    eX result;
                    if (isTvDevice) {
                        composer.T(-2036961615);
                        composer.T(211393959);
                        // With no first action, action stays null, only the second action is
                        // wrapped, and the null is still passed on as the first action.
                        if (action2 != null) {
                            composer.T(-1580395916);
                            // The non-short-circuit | makes both composer checks run on every
                            // pass, so the number of calls stays the same whichever check reports
                            // a change; a new feedback instance also rebuilds the wrapper.
                            boolean changed = composer.h(feedback) | composer.f(action2);
                            Object remembered = composer.K();
                            if (changed || remembered == empty) {
                                // Variants 2 and 3 are the TV wrappers; the other path uses
                                // variants 4 and 5 with the same inputs.
                                remembered = new FocusClickLambda(feedback, action2, 2);
                                composer.d0(remembered);
                            }
                            action = (OD) remembered;
                            composer.p(false);
                        }
                        composer.p(false);
                        composer.T(211388683);
                        boolean changed = composer.h(feedback) | composer.f(action3);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new FocusClickLambda(feedback, action3, 3);
                            composer.d0(remembered);
                        }
                        OD action4 = (OD) remembered;
                        composer.p(false);
                        // Attaches active, the optional first action and the second action to the
                        // incoming chain; the non-TV path ends with the same call on its extended
                        // chain.
                        result = androidx.compose.foundation.a.h(chainable2, active, action, action4, 46);
                        composer.p(false);
                    } else {
                        composer.T(-2036493484);
                        AppColors appColors = (AppColors) composer.k(LocalColors.local);
                        composer.T(211402483);
                        Object remembered = composer.K();
                        // No input is compared here, so the focus flag is created once with the
                        // value false and then kept.
                        if (remembered == empty) {
                            remembered = k20.D(Boolean.FALSE, HE.F);
                            composer.d0(remembered);
                        }
                        wY focusedState = (wY) remembered;
                        Object remembered2 = Tu0.f(211404974, composer, false);
                        if (remembered2 == empty) {
                            // StateUpdater2 variant 7 receives the focus flag and is handed to the
                            // focus call, so focus changes can write to the flag that is read just
                            // below.
                            remembered2 = new StateUpdater2(7, focusedState);
                            composer.d0(remembered2);
                        }
                        PD onFocusChanged = (PD) remembered2;
                        composer.p(false);
                        eX focusChainable = androidx.compose.ui.focus.a.c(chainable2, onFocusChanged);
                        // While the flag is true, chainable is replaced by a chain built from the
                        // fk.c value, the shape and GS.m with 2 and the accent; otherwise the
                        // plain bX.n chain is appended.
                        if (((Boolean) focusedState.getValue()).booleanValue()) {
                            long accent = appColors.accent;
                            // The accent passes through fk.c with 0.14 when appColors.isDark is
                            // true and 0.09 otherwise.
                            long background = fk.c(appColors.isDark ? 0.14F : 0.09F, accent);
                            ol0 shape = (ol0) labels;
                            chainable = GS.m(androidx.compose.foundation.a.b(chainable, background, shape), 2, appColors.accent, shape);
                        }
                        eX chainable3 = focusChainable.i(chainable);
                        composer.T(211426075);
                        if (action2 != null) {
                            composer.T(-1580363680);
                            boolean changed = composer.h(feedback) | composer.f(action2);
                            Object remembered3 = composer.K();
                            if (changed || remembered3 == empty) {
                                remembered3 = new FocusClickLambda(feedback, action2, 4);
                                composer.d0(remembered3);
                            }
                            action = (OD) remembered3;
                            composer.p(false);
                        }
                        composer.p(false);
                        composer.T(211420279);
                        boolean changed = composer.h(feedback) | composer.f(action3);
                        Object remembered3 = composer.K();
                        if (changed || remembered3 == empty) {
                            remembered3 = new FocusClickLambda(feedback, action3, 5);
                            composer.d0(remembered3);
                        }
                        OD action5 = (OD) remembered3;
                        composer.p(false);
                        result = androidx.compose.foundation.a.h(chainable3, active, action, action5, 46);
                        composer.p(false);
                    }
                    composer.p(false);
                    return result;
                }
            case 1:
                {
                    Ak cardScope = (Ak) obj;
                    Tm composer2 = (Tm) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    eK.l(cardScope, "$this$IosGroupedCard");
                    // The body is skipped through composer2.O() only when the flags masked with 17
                    // equal exactly 16 and composer2.B() is true; for example, flags 16 can skip,
                    // while flags 17 or 0 always run the body.
                    if ((changedFlags & 17) == 16 && composer2.B()) {
                        composer2.O();
                    } else {
                        // The outer node uses the chain from layout.a.k with 16 and the K8.h(12)
                        // arrangement. It stays open until the final p(true), so the header row,
                        // the option list and the mode controls all become its children.
                        eX paddedChainable = androidx.compose.foundation.layout.a.k(chainable, 16);
                        float f = 12;
                        zk columnPolicy = xk.a(K8.h(f), Gj.D, composer2, 6);
                        // Each emitted node follows the same sequence: read the hash and the local
                        // map, call X, then call l(nodeFactory) when composer2.O is true or g0
                        // otherwise, and set the policy, the local map, the hash and the chain.
                        // The hash is written only when composer2.O is set or the stored value
                        // differs.
                        int compoundHash = composer2.P;
                        R30 localMap = composer2.m();
                        eX materialized = AJ.D(composer2, paddedChainable);
                        Lm.b.getClass();
                        in nodeFactory = Km.b;
                        composer2.X();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.g0();
                        }
                        J4 setMeasurePolicy = Km.f;
                        z40.G(columnPolicy, composer2, setMeasurePolicy);
                        J4 setLocalMap = Km.e;
                        z40.G(localMap, composer2, setLocalMap);
                        J4 setCompositeHash = Km.g;
                        if (composer2.O || !eK.d(composer2.K(), compoundHash)) {
                            G7.r(compoundHash, composer2, compoundHash, setCompositeHash);
                        }
                        J4 setModifier = Km.d;
                        z40.G(materialized, composer2, setModifier);
                        // skipIntroSeconds is split into minutes and seconds for the time label;
                        // for example, 95 gives 1 and 35, which the %02d format prints as 01:35,
                        // and the slider maximum of 300 prints as 05:00.
                        AppSettings appSettings = (AppSettings) data;
                        int totalSeconds = appSettings.skipIntroSeconds;
                        int minutes = totalSeconds / 60;
                        int seconds = totalSeconds % 60;
                        eX fullWidth = androidx.compose.foundation.layout.c.e(chainable, 1.0f);
                        Ne0 rowPolicy = Me0.b(K8.e, Gj.B, composer2, 54);
                        int compoundHash2 = composer2.P;
                        R30 localMap2 = composer2.m();
                        eX materialized2 = AJ.D(composer2, fullWidth);
                        composer2.X();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.g0();
                        }
                        z40.G(rowPolicy, composer2, setMeasurePolicy);
                        z40.G(localMap2, composer2, setLocalMap);
                        if (composer2.O || !eK.d(composer2.K(), compoundHash2)) {
                            G7.r(compoundHash2, composer2, compoundHash2, setCompositeHash);
                        }
                        z40.G(materialized2, composer2, setModifier);
                        // enabled picks Indonesian text for the title and option labels here, and
                        // English otherwise.
                        String title = enabled ? "Lewati Intro Serial" : "Skip Series Intro";
                        AppColors appColors2 = (AppColors) labels;
                        long titleSize = k20.u(15);
                        lD titleWeight = lD.w;
                        Nv0.b(title, null, appColors2.primaryText, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                        long timeSize = k20.u(13);
                        lD timeWeight = lD.x;
                        Nv0.b(time, null, appColors2.accent, timeSize, null, timeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        // Closes the header row before the option list, so the list becomes a
                        // sibling of the row inside the outer node.
                        composer2.p(true);
                        SkipIntroMode offMode = SkipIntroMode.OFF;
                        String offLabel = enabled ? "Mati" : "Off";
                        J20 offOption = new J20(offMode, offLabel);
                        SkipIntroMode manualMode = SkipIntroMode.MANUAL;
                        String manualLabel = enabled ? "Tombol" : "Button";
                        J20 manualOption = new J20(manualMode, manualLabel);
                        SkipIntroMode autoMode = SkipIntroMode.AUTO;
                        String autoLabel = enabled ? "Otomatis" : "Auto";
                        // The options are listed in OFF, MANUAL, AUTO order, and each J20 pairs a
                        // mode with its display label.
                        List options = Yj.R(new J20[]{offOption, manualOption, new J20(autoMode, autoLabel)});
                        composer2.T(358034375);
                        PD onChange = (PD) callback;
                        // The selection handler is rebuilt whenever onChange or appSettings
                        // changes, so it always captures the current settings object.
                        boolean changed = composer2.f(onChange) | composer2.f(appSettings);
                        Object remembered = composer2.K();
                        if (changed || remembered == empty) {
                            remembered = new SettingsUpdateLambda(onChange, appSettings, 25);
                            composer2.d0(remembered);
                        }
                        PD onModeSelected = (PD) remembered;
                        composer2.p(false);
                        SkipIntroMode mode = appSettings.skipIntroMode;
                        boolean isTv = this.active;
                        SettingsScreenKt.OptionList(options, mode, isTv, onModeSelected, composer2, 0);
                        composer2.T(358040125);
                        // Controls for the intro length appear only when the mode is not OFF; isTv
                        // then picks two buttons over a slider.
                        if (appSettings.skipIntroMode != offMode) {
                            if (isTv) {
                                composer2.T(-1785589098);
                                I8 spacing = K8.h(10);
                                eX fullWidth2 = androidx.compose.foundation.layout.c.e(chainable, 1.0f);
                                Ne0 rowPolicy2 = Me0.b(spacing, Gj.A, composer2, 6);
                                int compoundHash3 = composer2.P;
                                R30 localMap3 = composer2.m();
                                eX materialized3 = AJ.D(composer2, fullWidth2);
                                composer2.X();
                                if (composer2.O) {
                                    composer2.l(nodeFactory);
                                } else {
                                    composer2.g0();
                                }
                                z40.G(rowPolicy2, composer2, setMeasurePolicy);
                                z40.G(localMap3, composer2, setLocalMap);
                                if (composer2.O || !eK.d(composer2.K(), compoundHash3)) {
                                    G7.r(compoundHash3, composer2, compoundHash3, setCompositeHash);
                                }
                                z40.G(materialized3, composer2, setModifier);
                                Pe0 rowScope = Pe0.a;
                                Ge0 cornerShape = He0.a(f);
                                // Both buttons get the same rowScope.a(1.0f, true) chain, a focus
                                // highlight and a corner shape of 12, so they are laid out alike.
                                eX buttonChainable = AppHelpers.focusHighlight(rowScope.a(1.0f, true), true, He0.a(f), true);
                                composer2.T(608870073);
                                boolean changed2 = composer2.f(onChange) | composer2.f(appSettings);
                                Object remembered2 = composer2.K();
                                if (changed2 || remembered2 == empty) {
                                    // SettingsClickLambda variants 0 and 1 back the two buttons,
                                    // and both are rebuilt whenever onChange or appSettings
                                    // changes.
                                    remembered2 = new SettingsClickLambda(onChange, appSettings, 0);
                                    composer2.d0(remembered2);
                                }
                                OD firstAction = (OD) remembered2;
                                composer2.p(false);
                                AJ.d(firstAction, buttonChainable, false, cornerShape, null, null, null, null, null, ag.P(-488130678, new ComposeButtonContent(appColors2, 5), composer2), composer2, 805306368, 500);
                                Ge0 cornerShape2 = He0.a(f);
                                eX buttonChainable2 = AppHelpers.focusHighlight(rowScope.a(1.0f, true), true, He0.a(f), true);
                                composer2.T(608887225);
                                boolean changed3 = composer2.f(onChange) | composer2.f(appSettings);
                                Object remembered3 = composer2.K();
                                if (changed3 || remembered3 == empty) {
                                    remembered3 = new SettingsClickLambda(onChange, appSettings, 1);
                                    composer2.d0(remembered3);
                                }
                                OD secondAction = (OD) remembered3;
                                composer2.p(false);
                                AJ.d(secondAction, buttonChainable2, false, cornerShape2, null, null, null, null, null, ag.P(17609715, new ComposeButtonContent(appColors2, 6), composer2), composer2, 805306368, 500);
                                // The p(true) closes the button row, and the p(false) after it
                                // matches the group opened for the TV branch.
                                composer2.p(true);
                                composer2.p(false);
                            } else {
                                composer2.T(-1784333722);
                                // The slider works on the raw seconds as a float within the 10 to
                                // 300 range given below, and SettingsUpdateLambda variant 26 is
                                // passed to it as the change handler.
                                float sliderValue = appSettings.skipIntroSeconds;
                                composer2.T(358088164);
                                boolean changed2 = composer2.f(onChange) | composer2.f(appSettings);
                                Object remembered2 = composer2.K();
                                if (changed2 || remembered2 == empty) {
                                    remembered2 = new SettingsUpdateLambda(onChange, appSettings, 26);
                                    composer2.d0(remembered2);
                                }
                                PD onValueChange = (PD) remembered2;
                                composer2.p(false);
                                Cj range = new Cj(10.0f, 300.0f);
                                tm0 sliderDefaults = tm0.a_2;
                                long thumbColor = fk.c;
                                long inactiveColor = T20.g(4281084976L);
                                long transparentColor = fk.g;
                                // 16L marks an unspecified color, which falls back to the default colors
                                mm0 defaultColors = tm0.e((nk) composer2.k(ok.a));
                                // Only the thumb, the accent slot and one inactive slot get
                                // distinct colors; every other slot takes transparentColor, and
                                // each slot falls back to its defaultColors entry when its source
                                // equals 16L.
                                long color0 = thumbColor == 16L ? defaultColors.a : thumbColor;
                                long accent = appColors2.accent;
                                long color1 = accent == 16L ? defaultColors.b : accent;
                                long color2 = transparentColor != 16L ? transparentColor : defaultColors.c;
                                long color3 = inactiveColor == 16L ? defaultColors.d : inactiveColor;
                                long color4 = transparentColor != 16L ? transparentColor : defaultColors.e;
                                long color5 = transparentColor != 16L ? transparentColor : defaultColors.f;
                                long color6 = transparentColor != 16L ? transparentColor : defaultColors.g;
                                long color7 = transparentColor != 16L ? transparentColor : defaultColors.h;
                                long color8 = transparentColor != 16L ? transparentColor : defaultColors.i;
                                long color9 = transparentColor == 16L ? defaultColors.j : transparentColor;
                                Dm0.a(sliderValue, onValueChange, null, false, range, 0, null, new mm0(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9), null, composer2, 0, 364);
                                composer2.p(false);
                            }
                        }
                        composer2.p(false);
                        // Closes the outer node opened at the top of this branch; both the full
                        // path and the skipped path then return EA0.a.
                        composer2.p(true);
                    }
                    return unit;
                }
            default:
                {
                    SN itemScope = (SN) obj;
                    Tm composer3 = (Tm) obj2;
                    int changedFlags2 = ((Number) obj3).intValue();
                    eK.l(itemScope, "$this$item");
                    // Uses the same skip rule as the settings card.
                    if ((changedFlags2 & 17) == 16 && composer3.B()) {
                        composer3.O();
                    } else {
                        // enabled picks the pause icon and word when true and the play ones when
                        // false, while active picks the Indonesian word; for example, enabled
                        // false with active true yields Putar.
                        iI icon = enabled ? I30.i() : t10.d();
                        String label = enabled ? active ? "Jeda" : "Pause" : active ? "Putar" : "Play";
                        eX focusChainable = androidx.compose.ui.focus.a.b(chainable, (sC) data);
                        composer3.T(-964106332);
                        ExoPlayer player = (ExoPlayer) callback;
                        // Only the player is compared, so the click handler is rebuilt when a
                        // different ExoPlayer arrives; it also captures the CounterFlow from
                        // labels.
                        boolean changed = composer3.h(player);
                        Object remembered = composer3.K();
                        if (changed || remembered == empty) {
                            remembered = new PlayerActionLambda(player, (CounterFlow) labels, 0);
                            composer3.d0(remembered);
                        }
                        OD onClick = (OD) remembered;
                        composer3.p(false);
                        TvUiComponents.IconButton(icon, label, onClick, focusChainable, false, false, true, false, composer3, 1572864, 176);
                    }
                    return unit;
                }
        }
    }
}
