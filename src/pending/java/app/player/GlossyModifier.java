/*
 * Modifier factory that reacts to presses on an interaction source kept for the element. The
 * pressed state picks the animation targets: scale 0.975 and sheen 1 while pressed, scale 1 and
 * sheen 0 otherwise, with 120 passed to GS.l0 while pressed and 280 otherwise. The scale state
 * feeds a graphics layer lambda. The sheen state, together with strength and the theme accent,
 * feeds a draw lambda applied on top of the layer.
 */
package app.player;

public final class GlossyModifier implements UD {
    public final float strength;

    public GlossyModifier(float f) {
        this.strength = f;
    }

    // Shrinks slightly and fades in a sheen while the element is pressed.
    @Override // app.player.UD
    public final Object g(Object obj, Object obj2, Object obj3) {
        eX chainable = (eX) obj;
        Tm composer = (Tm) obj2;
        ((Number) obj3).intValue();
        eK.l(chainable, "$this$composed");
        composer.T(1278624922);
        composer.T(796241850);
        Object remembered = composer.K();
        Be0 empty = Om.a;
        // A stored interaction source is reused; G7.p(composer) supplies one only when the slot
        // still equals Om.a.
        dY interactionSource = (dY) (remembered == empty ? G7.p(composer) : remembered);
        composer.p(false);
        Sq0 pressedState = p10.f(interactionSource, composer);
        long accent = ((AppColors) composer.k(LocalColors.local)).accent;
        Sq0 scaleState = i7.b(((Boolean) pressedState.getValue()).booleanValue() ? 0.975f : 1.0f, GS.f0(1.0f, 400.0f, null, 4), "glossyScale", composer, 3120, 20);
        Sq0 sheenState = i7.b(((Boolean) pressedState.getValue()).booleanValue() ? 1.0f : 0.0f, GS.l0(((Boolean) pressedState.getValue()).booleanValue() ? 120 : 280, 0, null, 6), "glossySheen", composer, 3072, 20);
        composer.T(796263252);
        boolean scaleChanged = composer.f(scaleState);
        Object remembered2 = composer.K();
        if (scaleChanged || remembered2 == empty) {
            remembered2 = new GraphicsLayerLambda(scaleState, 1);
            composer.d0(remembered2);
        }
        PD layerBlock = (PD) remembered2;
        composer.p(false);
        eX layeredChainable = androidx.compose.ui.graphics.a.a(chainable, layerBlock);
        composer.T(796266893);
        boolean sheenChanged = composer.f(sheenState);
        float strength = this.strength;
        // The draw lambda is rebuilt when the sheen state, strength or accent changes, so a new
        // accent or strength takes effect on the next pass.
        boolean changed = sheenChanged | composer.c(strength) | composer.e(accent);
        Object remembered3 = composer.K();
        if (changed || remembered3 == empty) {
            remembered3 = new SheenDrawLambda(strength, accent, sheenState);
            composer.d0(remembered3);
        }
        PD drawBlock = (PD) remembered3;
        composer.p(false);
        eX drawnChainable = androidx.compose.ui.draw.a.c(layeredChainable, drawBlock);
        composer.p(false);
        return drawnChainable;
    }
}
