/*
 * A composable item body that draws one section heading wired to a navigation action, choosing the
 * text by kind: 0 gives the film heading, 1 the series heading and any other value the fullscreen
 * heading. The localized flag picks between the two spellings of each label. invoke receives the
 * item scope, the composer and an int of change flags, then either calls CardComponents.Heading or
 * skips the group.
 */
package app.player;

public final class LabelItemContent implements ComposableContent {
    public final int kind;
    public final boolean localized;
    public final Action navigator;

    public LabelItemContent(boolean localized, Action navigator, int kind) {
        this.kind = kind;
        this.localized = localized;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Action navigator = this.navigator;
        boolean z = this.localized;
        switch (i) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Bits 1 and 16 of the flags are tested together: only when the masked value is
                // exactly 16 and the composer allows skipping is the group skipped. For example,
                // flags 16 while skipping skips, while flags 17 or 0 always draw the heading.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String str = z ? "Film" : "Movies";
                    CardComponents.Heading(str, navigator, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String str2 = z ? "Serial" : "Series";
                    CardComponents.Heading(str2, navigator, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemScope itemScope3 = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    String str3 = z ? "Layar Penuh" : "Fullscreen";
                    CardComponents.Heading(str3, navigator, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
