/*
 * Measure policy with two variants chosen by classId. Variant 0 takes the full maximum width and
 * height and lets ListPlacementBlock place the children. The other variant finds the thumb child
 * and measures it, then finds the track child and measures it with constraints derived from the
 * thumb's width. It publishes the track height and total width to the ScrollController and places
 * the thumb along the track by its fraction. If either child is missing, it throws
 * NoSuchElementException.
 */
package app.player;

import java.util.List;
import java.util.NoSuchElementException;

public final class SliderMeasurePolicy implements MeasurePolicy2 {
    public final int classId;
    public final Object $stateHolder;

    public SliderMeasurePolicy(final int classId, final Object $stateHolder) {
        this.classId = classId;
        this.$stateHolder = $stateHolder;
    }

    @Override
    public final Track measure(final MeasureScope measureScope, final List list, final long n) {
        switch (this.classId) {
            case 0: {
                final int n2 = ConstraintUtils.maxWidth(n);
                final int n3 = ConstraintUtils.maxHeight(n);
                final ListPlacementBlock block = new ListPlacementBlock(list, this);
                return measureScope.layout(n2, n3, Empty.emptyAlignmentLines, block);
            }

            default: {
                final int size = list.size();
                // The thumb is looked up first, and the track search runs only inside the thumb
                // match. So a missing thumb throws at the outer line, and a missing track throws
                // at the inner one.
                for (int i = 0; i < size; i++) {
                    final Measurable thumb = (Measurable) list.get(i);
                    if (androidx.compose.ui.layout.a.a(thumb) == SliderPart.THUMB) {
                        final Placeable placeable = thumb.measure(n);
                        final int size2 = list.size();
                        for (int j = 0; j < size2; j++) {
                            final Measurable track = (Measurable) list.get(j);
                            if (androidx.compose.ui.layout.a.a(track) == SliderPart.TRACK) {
                                final Placeable place2 = track.measure(ConstraintUtils.normalize(ScopeRunner.adjustWidth(-placeable.width, 0, 2, n), 0, 0, 0, 0, 11));
                                // The width is thumb plus track and the height is the taller of
                                // the two. A 20 wide, 20 high thumb and a 300 wide, 4 high track
                                // give 320 by 20.
                                final int width2 = placeable.width + place2.width;
                                final int max = Math.max(place2.height, placeable.height);
                                final float trackHeight = place2.height;
                                final ScrollController scrollController = (ScrollController) this.$stateHolder;
                                // These values are written during measure, so readers of the
                                // ScrollController see the sizes from the latest pass.
                                scrollController.trackHeightState.setValue(trackHeight);
                                scrollController.totalWidthState.setValue(width2);
                                // This is half the thumb width, 10 for a 20-wide thumb, and it is
                                // passed to SliderPlacementBlock.
                                final int n7 = placeable.width / 2;
                                final float value = place2.width;
                                // The fraction is scaled by the track width and rounded. A
                                // fraction of 0.5 on a 300-wide track gives 150.
                                final int roundFloatToInt = PinUiHelpers.roundFloatToInt(scrollController.getFraction() * value);
                                // These center each part vertically. With height 20 and a 4-high
                                // track the track offset is 8, and the thumb offset is 0.
                                final int n8 = (max - place2.height) / 2;
                                final int n9 = (max - placeable.height) / 2;
                                final SliderPlacementBlock block2 = new SliderPlacementBlock(place2, n7, n8, placeable, roundFloatToInt, n9);
                                return measureScope.layout(width2, max, Empty.emptyAlignmentLines, block2);
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }
}
