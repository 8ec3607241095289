/*
 * Composable lambda that captures 25 values (repository, theme, title, lists, callbacks, state and
 * sizes) and forwards them unchanged to ColorFactory.create when invoked. Before the call it turns
 * width, height and padding into int arguments through TvConnectUi.mixBits. It does no other work
 * and returns Unit.
 */
package app.player;

import java.util.List;

public final class StreamContentLambda implements SuspendFunction2 {
    public final IptvRepository modifier;
    public final AppSettings2 theme;
    public final String title;
    public final DeviceMode textStyle;
    public final boolean enabled;
    public final boolean visible;
    public final List items;
    public final List extraItems;
    public final List footerItems;
    public final ActionCallback onClick;
    public final Action onLeftAction;
    public final Action onRightAction;
    public final Action onTopAction;
    public final Action onBottomAction;
    public final Action onStartAction;
    public final Action onEndAction;
    public final SuspendFunction2 content;
    public final ActionCallback onSelect;
    public final ActionCallback onChange;
    public final Action onDismiss;
    public final AppIcon state;
    public final boolean expanded;
    /**
     * Width, height and padding are not passed as-is; invoke first runs them through
     * TvConnectUi.mixBits.
     */
    public final int width;
    public final int height;
    public final int padding;

    public StreamContentLambda(IptvRepository modifier, AppSettings2 theme, String title, DeviceMode textStyle, boolean enabled, boolean visible, List items, List extraItems, List footerItems, ActionCallback onClick, Action onLeftAction, Action onRightAction, Action onTopAction, Action onBottomAction, Action onStartAction, Action onEndAction, SuspendFunction2 content, ActionCallback onSelect, ActionCallback onChange, Action onDismiss, AppIcon state, boolean expanded, int width, int height, int padding) {
        this.modifier = modifier;
        this.theme = theme;
        this.title = title;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.visible = visible;
        this.items = items;
        this.extraItems = extraItems;
        this.footerItems = footerItems;
        this.onClick = onClick;
        this.onLeftAction = onLeftAction;
        this.onRightAction = onRightAction;
        this.onTopAction = onTopAction;
        this.onBottomAction = onBottomAction;
        this.onStartAction = onStartAction;
        this.onEndAction = onEndAction;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.state = state;
        this.expanded = expanded;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of width is forced on before mixing, so 4 becomes 5 and 5 stays 5; height
        // and padding are mixed as given.
        int mixedWidth = TvConnectUi.mixBits(this.width | 1);
        int mixedHeight = TvConnectUi.mixBits(this.height);
        int mixedPadding = TvConnectUi.mixBits(this.padding);
        // The argument order must match ColorFactory.create exactly. Many parameters share the
        // types Action and ActionCallback, so two swapped handlers would compile without error.
        ColorFactory.create(this.modifier, this.theme, this.title, this.textStyle, this.enabled, this.visible, this.items, this.extraItems, this.footerItems, this.onClick, this.onLeftAction, this.onRightAction, this.onTopAction, this.onBottomAction, this.onStartAction, this.onEndAction, this.content, this.onSelect, this.onChange, this.onDismiss, this.state, this.expanded, composer, mixedWidth, mixedHeight, mixedPadding);
        return Unit.INSTANCE;
    }
}
