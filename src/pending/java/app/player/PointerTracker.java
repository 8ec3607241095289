/*
 * Turns each Android MotionEvent into a PortalApi batch of PointerSample objects. Each platform
 * pointer id is mapped to a long id taken from an increasing counter, so a finger keeps the same
 * id across events. pointerIds holds that mapping, and stylusPointers marks pointers whose ids
 * must survive an up. Both maps are cleared on ACTION_CANCEL or ACTION_OUTSIDE, which return null,
 * and whenever a single-pointer event arrives with a different tool type or source. pointerEvents
 * is one list that is reused and cleared at the start of each batch.
 */
package app.player;

import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList pointerEvents = new ArrayList();
    /**
     * The counter is never reset, so a long id is not handed out twice by the same tracker.
     */
    public long nextId = 0;
    /**
     * These start at -1, so the first single-pointer event always counts as a change and clears
     * both maps.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public PortalApi track(MotionEvent motionEvent, ServiceHolder viewApi) {
        MotionEvent event = motionEvent;
        ServiceHolder api = viewApi;
        // Masked actions 3 and 4 are ACTION_CANCEL and ACTION_OUTSIDE; they take the else branch
        // at the end.
        if (event.getActionMasked() != 3 && event.getActionMasked() != 4) {
            // a change of tool or source starts a fresh set of pointer ids
            if (event.getPointerCount() == 1) {
                int toolType = event.getToolType(0);
                int source = event.getSource();
                if (toolType != lastToolType || source != lastSource) {
                    lastToolType = toolType;
                    lastSource = source;
                    stylusPointers.clear();
                    pointerIds.clear();
                }
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    int actionIndex = event.getActionIndex();
                    int pointerId = event.getPointerId(actionIndex);
                    // A down event only assigns an id when the platform id is unknown, so a
                    // pointer already known keeps its id.
                    if (pointerIds.indexOfKey(pointerId) < 0) {
                        SparseLongArray sparseLongArray = pointerIds;
                        long j = nextId;
                        nextId = j + 1;
                        sparseLongArray.put(pointerId, j);
                        // This compares the raw platform tool type, where 3 is
                        // MotionEvent.TOOL_TYPE_MOUSE, and marks such pointers in stylusPointers.
                        if (event.getToolType(actionIndex) == 3) {
                            stylusPointers.put(pointerId, true);
                        }
                        break;
                    }
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    // Hover events carry their pointer at index 0, so that index is used here
                    // rather than the action index.
                    int pointerId2 = event.getPointerId(0);
                    if (pointerIds.indexOfKey(pointerId2) >= 0) {
                        break;
                    }
                    SparseLongArray sparseLongArray2 = pointerIds;
                    long j2 = nextId;
                    nextId = j2 + 1;
                    sparseLongArray2.put(pointerId2, j2);
                    break;
            }
            boolean z;
            boolean isHovering;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_HOVER_MOVE:
                case MotionEvent.ACTION_HOVER_ENTER:
                case MotionEvent.ACTION_HOVER_EXIT:
                    z = true;
                    break;
                default:
                    z = false;
                    break;
            }
            isHovering = z;
            boolean z2;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_SCROLL:
                    z2 = true;
                    break;
                default:
                    z2 = false;
                    break;
            }
            boolean isScroll = z2;
            if (isHovering) {
                // Hovering pointers are marked too, which keeps their id alive when an up arrives
                // for them.
                stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
            }
            int liftedIndex = -1;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    liftedIndex = 0;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    liftedIndex = event.getActionIndex();
                    break;
            }
            int upIndex = liftedIndex;
            pointerEvents.clear();
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                boolean touchConsumed;
                if (isHovering) {
                    touchConsumed = false;
                } else {
                    boolean down;
                    // Every pointer counts as pressed except the one being lifted. Example:
                    // ACTION_POINTER_UP with action index 1 of 2 gives true for pointer 0 and
                    // false for pointer 1. Plain ACTION_UP lifts index 0.
                    if (i != upIndex) {
                        down = true;
                    } else {
                        down = false;
                    }
                    boolean hasButtons;
                    // A scroll event counts as pressed only while some button is held.
                    if (isScroll) {
                        if (event.getButtonState() != 0) {
                            hasButtons = true;
                        } else {
                            hasButtons = false;
                        }
                        down &= hasButtons;
                    }
                    touchConsumed = down;
                }
                int currentPointerId = event.getPointerId(i);
                int indexOfKey = pointerIds.indexOfKey(currentPointerId);
                long id;
                if (indexOfKey >= 0) {
                    id = pointerIds.valueAt(indexOfKey);
                }
                else {
                    // A pointer that appears without a prior down, for example in a move event,
                    // gets a fresh id here.
                    id = nextId;
                    nextId++;
                    pointerIds.put(currentPointerId, id);
                }
                float pressure = event.getPressure(i);
                // position is the event-local coordinate, while j3 is a screen coordinate. For
                // index 0 it comes from getRawX/getRawY, and for other pointers from positionOf.
                // convertOffset then maps j3 through the view.
                long position = OffsetValue.quantize(CompositeKeys.pack(event.getX(i), event.getY(i)), 0.0f, 3);
                long j3;
                long j4;
                if (i == 0) {
                    j3 = CompositeKeys.pack(event.getRawX(), event.getRawY());
                    j4 = api.convertOffset(j3);
                }
                else {
                    j3 = PointerPositions.DEFAULT.positionOf(event, i);
                    j4 = api.convertOffset(j3);
                }
                long screenPosition = j4;
                int toolType;
                // Platform tool types are renumbered: finger 1, mouse 2, stylus 3, eraser 4,
                // anything else 0.
                switch (event.getToolType(i)) {
                    case MotionEvent.TOOL_TYPE_FINGER:
                        toolType = 1;
                        break;
                    case MotionEvent.TOOL_TYPE_STYLUS:
                        toolType = 3;
                        break;
                    case MotionEvent.TOOL_TYPE_MOUSE:
                        toolType = 2;
                        break;
                    case MotionEvent.TOOL_TYPE_ERASER:
                        toolType = 4;
                        break;
                    default:
                        toolType = 0;
                        break;
                }
                int historySize = event.getHistorySize();
                ArrayList<HistoricalPoint> points = new ArrayList<>(historySize);
                int historyCount = event.getHistorySize();
                for (int j5 = 0; j5 < historyCount; ++j5) {
                    float px = event.getHistoricalX(i, j5);
                    float py = event.getHistoricalY(i, j5);
                    // Historical samples with NaN or infinite coordinates are skipped, so points
                    // can end up shorter than historySize.
                    if (!Float.isInfinite(px) && !Float.isNaN(px) && !Float.isInfinite(py) && !Float.isNaN(py)) {
                        long pos = CompositeKeys.pack(px, py);
                        long time = event.getHistoricalEventTime(j5);
                        points.add(new HistoricalPoint(time, pos, pos));
                    }
                }
                // Action 8 is ACTION_SCROLL, and axes 10 and 9 are AXIS_HSCROLL and AXIS_VSCROLL.
                // The vertical value is negated, and adding 0.0F turns -0.0 into 0.0. Example:
                // vscroll 1 and hscroll 0 pack as (0, -1).
                long scroll = event.getActionMasked() == 8 ? CompositeKeys.pack(event.getAxisValue(10), -event.getAxisValue(9) + 0.0F) : 0L;
                long scrollOffset = scroll;
                boolean stylus = stylusPointers.get(event.getPointerId(i), false);
                long eventTime = event.getEventTime();
                pointerEvents.add(new PointerSample(id, eventTime, j3, screenPosition, touchConsumed, pressure, toolType, stylus, points, scrollOffset, position));
            }
            boolean z3;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    z3 = true;
                    break;
                default:
                    z3 = false;
                    break;
            }
            boolean isUp = z3;
            if (isUp) {
                int upPointerId = event.getPointerId(event.getActionIndex());
                // The lifted pointer's id is dropped unless it is marked in stylusPointers, in
                // which case it keeps its id for later events.
                if (!stylusPointers.get(upPointerId, false)) {
                    pointerIds.delete(upPointerId);
                    stylusPointers.delete(upPointerId);
                }
            }
            // drop ids of pointers that are no longer part of the event
            if (pointerIds.size() > event.getPointerCount()) {
                // Walking from the end keeps removeAt from shifting entries not yet visited.
                // Example: three mapped ids but only two pointers in the event, so the missing one
                // is removed along with its stylus mark.
                for (int index = pointerIds.size() - 1; -1 < index; index--) {
                    int key = pointerIds.keyAt(index);
                    boolean missing = true;
                    int ix = 0;
                    int count = event.getPointerCount();
                    while (true) {
                        if (ix < count) {
                            if (event.getPointerId(ix) == key) {
                                missing = false;
                                break;
                            }
                            ix++;
                        }
                        else {
                            break;
                        }
                    }
                    if (missing) {
                        pointerIds.removeAt(index);
                        stylusPointers.delete(key);
                    }
                }
            }
            event.getEventTime();
            return new PortalApi(pointerEvents, 4, motionEvent);
        } else {
            pointerIds.clear();
            stylusPointers.clear();
            return null;
        }
    }
}
