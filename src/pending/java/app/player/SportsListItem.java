/*
 * Supplies the body of one lazy-list item: given the item scope, a composer and change flags, it
 * either skips or calls TL0.d with padding, an arrangement and a cached PlayerAction3 as content.
 * The constructor captures everything the body needs, and the cached action is rebuilt only when
 * some of those captured inputs change.
 */
package app.player;

import java.util.List;

public final class SportsListItem implements UD {
    public final float $paddingDp;
    public final boolean $highlight;
    public final wY $footerContent;
    public final wY $headerContent;
    public final wY $onItemClick;
    public final List $items;
    public final PinRepository $titleContent;
    public final wY $controller;

    public SportsListItem(float paddingDp, List items, boolean highlight, wY onItemClick, PinRepository titleContent, wY controller, wY headerContent, wY footerContent) {
        this.$paddingDp = paddingDp;
        this.$items = items;
        this.$highlight = highlight;
        this.$onItemClick = onItemClick;
        this.$titleContent = titleContent;
        this.$controller = controller;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
    }

    /**
     * Called for the item with an Integer of change flags as the third argument; EA0.a is returned
     * on every path.
     */
    @Override
    public final Object g(Object itemScope, Object composerValue, Object flagsValue) {
        SN lazyItemScope = (SN) itemScope;
        Tm composer = (Tm) composerValue;
        int changedFlags = ((Number) flagsValue).intValue();
        eK.l(lazyItemScope, "$this$item");
        // Nothing changed and the composer may skip: keep the previous output
        if ((changedFlags & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            a20 padding = androidx.compose.foundation.layout.a.b(this.$paddingDp, 0.0f, 2);
            I8 arrangement = K8.h(10);
            // Paired with composer.p(false) below; keep the two together when changing the caching
            // step between them.
            composer.T(-730264175);
            // Only items, highlight, onItemClick and titleContent are compared, so a new
            // controller, headerContent or footerContent on its own reuses the earlier
            // PlayerAction3 with its old values.
            boolean changed = composer.h(this.$items) | composer.g(this.$highlight) | composer.f(this.$onItemClick) | composer.h(this.$titleContent);
            Object remembered = composer.K();
            // Comparing with Om.a covers the first pass, when no action has been stored yet.
            if (changed || remembered == Om.a) {
                List items = this.$items;
                boolean highlight = this.$highlight;
                wY onItemClick = this.$onItemClick;
                PinRepository titleContent = this.$titleContent;
                wY controller = this.$controller;
                wY headerContent = this.$headerContent;
                remembered = new PlayerAction3(items, highlight, onItemClick, titleContent, controller, headerContent, this.$footerContent);
                composer.d0(remembered);
            }
            PD action = (PD) remembered;
            composer.p(false);
            TL0.d(null, null, padding, false, arrangement, null, null, false, action, composer, 24576, 235);
        }
        return EA0.a;
    }
}
