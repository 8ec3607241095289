/*
 * Renders the content of one of four buttons, picked by kind, from the labels held in an
 * AppSettings2. Kind 0 lays out a cached folder icon, an 8-unit spacer and openFolderLabel. Kinds
 * 1 and 2 show primaryLabel or secondaryLabel in the lD.x style. Any other kind shows ctaLabel at
 * 13 units, in the lD.w style, with fk.c dimmed by the factor 0.86. Every branch returns EA0.a.
 */
package app.player;

public final class ButtonContent implements UD {
    public final int kind;
    public final AppSettings2 scope;

    /**
     * The kind is fixed at construction, so one instance always draws the same button.
     */
    public ButtonContent(AppSettings2 appSettings2, int i) {
        this.kind = i;
        this.scope = appSettings2;
    }

    @Override
    public final Object g(Object receiver$0, Object obj, Object obj2) {
        EA0 unit = EA0.a;
        AppSettings2 button = this.scope;
        // Each branch casts the three arguments the same way (receiver, composer, int flags) and
        // checks the receiver is non-null by name before using it.
        switch (this.kind) {
            case 0:
                Oe0 OutlinedButton = (Oe0) receiver$0;
                Tm composer = (Tm) obj;
                int intValue = ((Number) obj2).intValue();
                eK.l(OutlinedButton, "$this$OutlinedButton");
                // When the flags masked with 17 equal exactly 16 and composer.B() returns true,
                // only composer.O() is called and nothing is emitted for this call.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                    break;
                } else {
                    // The folder icon is built once and then cached.
                    iI icon = Tq.K;
                    // Tq.K is static, so the first call from any ButtonContent builds the path and
                    // every later call reuses that same object.
                    if (icon == null) {
                        // The icon is defined on a 24 by 24 viewport and drawn as a single path
                        // filled with the fk.b colour.
                        hI builder = new hI("Rounded.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = pB0.a;
                        po0 solidColorBrush = new po0(fk.b);
                        uh pathBuilder = new uh(2);
                        pathBuilder.s(20.0f, 6.0f);
                        pathBuilder.p(-8.0f);
                        pathBuilder.r(-1.41f, -1.41f);
                        pathBuilder.l(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f);
                        pathBuilder.q(4.0f, 4.0f);
                        pathBuilder.m(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.q(2.0f, 18.0f);
                        pathBuilder.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.p(16.0f);
                        pathBuilder.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.q(22.0f, 8.0f);
                        pathBuilder.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        G7.u(pathBuilder, 19.0f, 18.0f, 5.0f, 18.0f);
                        pathBuilder.m(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.q(4.0f, 9.0f);
                        pathBuilder.m(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.p(14.0f);
                        pathBuilder.m(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.x(8.0f);
                        pathBuilder.m(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.k();
                        hI.a(builder, pathBuilder.n, 0, solidColorBrush);
                        icon = builder.b();
                        Tq.K = icon;
                    }
                    bX modifier = bX.n;
                    // The icon is sized to 18 and followed by a spacer 8 wide, so the label sits
                    // just right of the icon.
                    HH.a(icon, null, androidx.compose.foundation.layout.c.m(modifier, 18), 0L, composer, 432, 8);
                    I20.a(composer, androidx.compose.foundation.layout.c.q(modifier, 8));
                    Nv0.b(button.openFolderLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                Oe0 Button = (Oe0) receiver$0;
                Tm composer2 = (Tm) obj;
                int intValue2 = ((Number) obj2).intValue();
                eK.l(Button, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.O();
                    break;
                } else {
                    // Kinds 1 and 2 differ only in which label field they read; the style argument
                    // and the flag values are identical.
                    Nv0.b(button.primaryLabel, null, 0L, 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131038);
                    break;
                }
            case 2:
                Oe0 Button2 = (Oe0) receiver$0;
                Tm composer3 = (Tm) obj;
                int intValue3 = ((Number) obj2).intValue();
                eK.l(Button2, "$this$Button");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.O();
                    break;
                } else {
                    Nv0.b(button.secondaryLabel, null, 0L, 0L, null, lD.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                    break;
                }
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                Oe0 TextButton = (Oe0) receiver$0;
                Tm composer4 = (Tm) obj;
                int intValue4 = ((Number) obj2).intValue();
                eK.l(TextButton, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.O();
                    break;
                } else {
                    // Unlike the other branches, this one also passes an explicit colour and a
                    // text size of 13, so its flag arguments differ.
                    Nv0.b(button.ctaLabel, null, fk.c(0.86f, fk.c), k20.u(13), null, lD.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 200064, 0, 131026);
                    break;
                }
        }
        return unit;
    }
}
