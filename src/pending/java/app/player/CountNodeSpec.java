/*
 * Removes the last count slots of the slot editor's current parent group, with count read from int
 * operand 0. Before removal, every slot in that range is given a chance to release what it holds:
 * observer holders are reported to the anchors tracker, and scope updates are released. After
 * removal, the editor's current slot is moved back so it still points at the same data.
 */
package app.player;

public final class CountNodeSpec extends NodeOp {
    public static final CountNodeSpec INSTANCE = new CountNodeSpec(1, 0, 2);

    @Override
    public final void deleteNodes(OpBuffer operands, ApplierHandle operations, SlotEditor slots, RememberTracker anchors) {
        int count = operands.getInt(0);
        int slotsSize = slots.slotsSize();
        int parent = slots.parent;
        int[] groups = slots.groups;
        // The parent's data runs from its own data start to the data start of the next group
        // (parent + 1).
        int start = slots.dataIndex(slots.groupAddress(parent), groups);
        int[] nextGroups = slots.groups;
        int end = slots.dataEnd(slots.groupAddress(parent + 1), nextGroups);

        // Release what the last count slots of the parent group hold before they are removed.
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object slot = slots.slots[slots.slotAddress(index)];
            if (slot instanceof ObserverHolder) {
                // The position passed is counted back from the end of the whole slot table
                // (slotsSize - index), not from the group.
                anchors.forgetting(((ObserverHolder) slot).wrapped, slotsSize - index, -1, -1);
            } else if (slot instanceof ScopeUpdate) {
                ((ScopeUpdate) slot).release();
            }
        }

        AppHelpers.checkState(count > 0);
        int group = slots.parent;
        int[] groupData = slots.groups;
        int groupStart = slots.dataIndex(slots.groupAddress(group), groupData);
        int[] nextGroupData = slots.groups;
        int removeStart = slots.dataEnd(slots.groupAddress(group + 1), nextGroupData) - count;
        AppHelpers.checkState(removeStart >= groupStart);
        slots.removeSlots(removeStart, count, group);
        // A cursor at or after the group's data start moves back by count. Example: current 13
        // with count 2 becomes 11.
        int current = slots.currentSlot;
        if (current >= groupStart) {
            slots.currentSlot = current - count;
        }
    }

    @Override
    public final String nameOf(int index) {
        return CoroutineUtils2.sameIndex(index, 0) ? "count" : super.nameOf(index);
    }

    public CountNodeSpec(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
