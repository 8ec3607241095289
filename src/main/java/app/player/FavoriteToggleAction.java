/*
 * Click handler that toggles a favorite for one fixed item and updates shared reorder state. When
 * the reorder UI is "OPEN_LOCKED", it only suppresses the item and records it as either a conflict
 * or an error. Otherwise it reports the toggle through the callback and shows a short toast. Both
 * paths clear the snackbar title last.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import java.util.Set;

public final class FavoriteToggleAction implements ActionCallback {
    public final String $itemId;
    public final boolean $canHandleReorderNow;
    public final ActionCallback $onReportFavoriteToggled;
    public final StateHolder4 $reorderConfirmMutationPending;
    public final StateHolder4 $reorderConflictItemId;
    public final String $reorderScope;
    public final StateHolder4 $reorderSnackbarTitle;
    public final StateHolder4 $reorderStateError;
    public final StateHolder4 $reorderSuppressedItems;
    public final StateHolder4 $reorderUiState;
    public final Context $this_AnimatedSearchField;
    public final AppSettings2 $uiText;

    public FavoriteToggleAction(String itemId, ActionCallback actionCallback, boolean z, Context context, AppSettings2 appSettings, String str, StateHolder4 uiState, StateHolder4 suppressedItems, StateHolder4 confirmMutationPending, StateHolder4 conflictItemId, StateHolder4 stateError, StateHolder4 snackbarTitle) {
        this.$itemId = itemId;
        this.$onReportFavoriteToggled = actionCallback;
        this.$canHandleReorderNow = z;
        this.$this_AnimatedSearchField = context;
        this.$uiText = appSettings;
        this.$reorderScope = str;
        this.$reorderUiState = uiState;
        this.$reorderSuppressedItems = suppressedItems;
        this.$reorderConfirmMutationPending = confirmMutationPending;
        this.$reorderConflictItemId = conflictItemId;
        this.$reorderStateError = stateError;
        this.$reorderSnackbarTitle = snackbarTitle;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only checked for null; the item acted on is always itemId.
        CloudSyncManager.checkNotNullParameter((String) obj, "it");
        String str = this.$itemId;
        if (CloudSyncManager.areEqual((String) this.$reorderUiState.getValue(), "OPEN_LOCKED")) {
            this.$reorderSuppressedItems.setValue(ListUtils.plus((Set) this.$reorderSuppressedItems.getValue(), str));
            // A pending confirmation sends the item to the conflict holder, and otherwise it goes
            // to the error holder; only one of the two is set on each call.
            if (((Boolean) this.$reorderConfirmMutationPending.getValue()).booleanValue()) {
                this.$reorderConflictItemId.setValue(str);
            } else {
                this.$reorderStateError.setValue(str);
            }
        } else {
            this.$onReportFavoriteToggled.invoke(str);
            if (this.$canHandleReorderNow) {
                // The holder receives the set returned by ListUtils.minus, and this only happens
                // when canHandleReorderNow is true.
                this.$reorderSuppressedItems.setValue(ListUtils.minus((Set) this.$reorderSuppressedItems.getValue(), str));
            }
            Context context = this.$this_AnimatedSearchField;
            AppSettings2 appSettings2 = this.$uiText;
            String str2 = this.$reorderScope;
            // The message reads "label: scope", with enabledLabel or disabledLabel picked by
            // canHandleReorderNow; the 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, ComposerRecreate.concat(this.$canHandleReorderNow ? appSettings2.enabledLabel : appSettings2.disabledLabel, ": ", str2), 0).show();
        }
        this.$reorderSnackbarTitle.setValue(null);
        return UnitValue.INSTANCE;
    }
}
