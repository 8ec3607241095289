/*
 * Composable content that draws a submit button from values captured at construction. Each invoke
 * takes the composer from its first argument and ignores the changed bits. It then forwards the
 * stored modifier, label, four booleans, alpha and click action to PinUiHelpers.SubmitButton.
 */
package app.player;

public final class PlayerPanelContent implements TwoArgFunction {
    public final Chainable source;
    public final String label;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean enabled;
    public final boolean focusable;
    public final float alpha;
    public final Action onClick;
    public final int flags;

    public PlayerPanelContent(Chainable source, String label, boolean showHeader, boolean showFooter, boolean enabled, boolean focusable, float alpha, Action onClick, int flags) {
        this.source = source;
        this.label = label;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.enabled = enabled;
        this.focusable = focusable;
        this.alpha = alpha;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Number)changedArg).intValue();
        Chainable modifier = this.source;
        String label = this.label;
        boolean showHeader = this.showHeader;
        boolean showFooter = this.showFooter;
        boolean enabled = this.enabled;
        boolean focusable = this.focusable;
        float alpha = this.alpha;
        // The stored flags get their lowest bit forced on and pass through TvConnectUi.mixBits
        // before reaching the button, with the composer just before them.
        PinUiHelpers.SubmitButton(modifier, label, showHeader, showFooter, enabled, focusable, alpha, this.onClick, composer, TvConnectUi.mixBits(flags | 1));
        return UnitResult.VALUE;
    }
}
