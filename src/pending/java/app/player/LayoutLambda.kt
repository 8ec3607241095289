/*
 * Packs two callbacks into one class, chosen by variant: 0 places measured children through
 * BoxFactory.placeChild, and any other value adds accessibility actions for a sheet. Each
 * constructor slot is untyped and cast inside invoke according to variant, so the arguments must
 * match that variant or invoke throws ClassCastException.
 */
package app.player

import java.io.Serializable

class LayoutLambda(private val placeablesOrSheet: Any?, private val measurablesOrLabel: Any?, private val measureScopeOrExpandLabel: Any?, private val widthOrCollapseLabel: Serializable, private val heightOrAction: Any?, private val alignmentOrScope: Any?, private val variant: Int) : Lambda(1), ActionCallback {
    override fun invoke(obj: Any?) {
        when (variant) {
            0 -> {
                val scope = obj as PlacementScope
                val placeables = placeablesOrSheet as Array<Placeable>
                var index = 0
                // The index walks measurablesOrLabel in step with the placeables array, so that
                // list needs at least as many items.
                for (placeable in placeables) {
                    BoxFactory.placeChild(scope, placeable, (measurablesOrLabel as List<LayoutItem>)[index++], (measureScopeOrExpandLabel as MeasureScope).layoutDirection, (widthOrCollapseLabel as IntHolder3).value, (heightOrAction as IntHolder3).value, (alignmentOrScope as LayoutOwner).alignment)
                }
            }
            else -> {
                val receiver = obj as Options2
                val firstAction = LazyValueSupplier(heightOrAction as Action, 0)
                receiver.set(ActionKeys.first, AccessibilityAction(measurablesOrLabel as String, firstAction))
                val sheet = placeablesOrSheet as SheetController
                // A partially expanded sheet gets an expand action. Otherwise a collapse action is
                // added only when PartiallyExpanded is one of the anchors, so a sheet without that
                // anchor carries just the first action.
                if (sheet.sheetState.flow.value == SheetValue.PartiallyExpanded) {
                    val expandAction = ExpandAction(sheet, alignmentOrScope as ContextScope, sheet, 8)
                    receiver.set(ActionKeys.second, AccessibilityAction(measureScopeOrExpandLabel as String, expandAction))
                } else if ((sheet.sheetState.anchors().anchorMap as Map<*, *>).containsKey(SheetValue.PartiallyExpanded)) {
                    val collapseAction = CollapseAction(sheet, 15, alignmentOrScope as ContextScope)
                    receiver.set(ActionKeys.third, AccessibilityAction(widthOrCollapseLabel as String, collapseAction))
                }
            }
        }
    }
}
