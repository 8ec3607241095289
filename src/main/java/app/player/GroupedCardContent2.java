/*
 * Fills a grouped card with one setting row per entry in lockedItems, each showing a lock icon,
 * the entry as its title and a localised unlock action. Rows after the first get a thin inset
 * divider above them, and each row's click action is remembered against its string so it survives
 * recomposition until the entry changes.
 */
package app.player;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GroupedCardContent2 implements Function3 {
    public final Set lockedItems;
    public final long dividerColor;
    public final boolean isIndonesian;
    public final boolean enabled;
    public final MutableState selectionState;

    public GroupedCardContent2(Set lockedItems, long dividerColor, boolean isIndonesian, boolean enabled, MutableState selectionState) {
        this.lockedItems = lockedItems;
        this.dividerColor = dividerColor;
        this.isIndonesian = isIndonesian;
        this.enabled = enabled;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope cardScope = (ColumnScope) p0;
        Composer tm = Composer.of(p1);
        int changed = ((Number) p2).intValue();
        JBConstants.checkNotNullParameter(cardScope, "$this$IosGroupedCard");
        // Skips the body when the change flags report nothing new and the composer allows
        // skipping.
        if ((changed & 17) == 16 && tm.getSkipping()) {
            tm.skipToGroupEnd();
        } else {
            int index = 0;
            for (Object item : lockedItems) {
                int nextIndex = index + 1;
                // A negative index means the int counter wrapped around, which is reported as an
                // overflow instead of continuing.
                if (index < 0) {
                    CollectionsHelpers.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                tm.startReplaceGroup(1156010630);
                // Only rows after the first get a divider, drawn with 16 units of horizontal inset
                // and 0.6 thickness.
                if (index > 0) {
                    CoroutineUtils.divider(androidx.compose.foundation.layout.a.m(ModifierCompanion.INSTANCE, 16, 0.0F, 2), (float) 0.6, this.dividerColor, tm, 54, 0);
                }
                tm.end(false);
                ImageVector icon = CompositeKeys.lockIcon();
                String str3 = isIndonesian ? "Buka" : "Unlock";
                tm.startReplaceGroup(358255919);
                // The remembered UnlockAction is keyed only on the entry string, with
                // selectionState captured.
                boolean keyChanged = tm.changed(str);
                Object fVar = tm.rememberedValue();
                if (keyChanged || fVar == ComposerCompanion.empty) {
                    fVar = new UnlockAction(str, selectionState, 2);
                    tm.updateRememberedValue(fVar);
                }
                Function0 onClick = (Function0) fVar;
                tm.end(false);
                SettingsScreenKt.SettingItem(icon, null, str, null, null, str3, enabled, onClick, tm, 0, 26);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
