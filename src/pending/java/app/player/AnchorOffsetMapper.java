/*
 * One callback class serving four roles, chosen by mode. Modes 0 to 2 take an AnimPhase and read a
 * TransitionNode's enter and exit data: mode 0 maps startOffset through a size change, mode 1
 * computes an offset between two position calculators while exiting, and mode 2 picks a slide
 * offset. Mode 3 is set only by the ObservableState constructor; it clamps the observed value and
 * draws with it. source holds whichever object the constructor received.
 */
package app.player;

import app.player.EA0;
import app.player.aw;
import app.player.eK;
import app.player.rM;

public final class AnchorOffsetMapper extends rM implements ActionCallback {
    public final int mode;
    public final Object source;
    public final long startOffset;

    public AnchorOffsetMapper(long j, ObservableState observableState) {
        super(1);
        this.mode = 3;
        this.startOffset = j;
        this.source = observableState;
    }

    /**
     * Mode must be 0, 1 or 2 here, because any other value reaches the default branch, which casts
     * source to ObservableState.
     */
    public AnchorOffsetMapper(TransitionNode node, long j, int i) {
        super(1);
        this.mode = i;
        this.source = node;
        this.startOffset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AnimPhase lookaheadAnimInfo = (AnimPhase) obj;
                TransitionNode node = (TransitionNode) this.source;
                node.getClass();
                // Ordinal 0 applies the enter size change, ordinal 2 the exit one, and ordinal 1
                // returns startOffset unchanged; a missing size change or size function also
                // leaves it unchanged.
                int i = lookaheadAnimInfo.ordinal();
                long j2 = this.startOffset;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // Ordinals past 2 throw UnknownSourceException.
                            throw new UnknownSourceException(0);
                        }
                        SizeChange exitChange = node.exit.data.sizeChange;
                        if (exitChange != null) {
                            ActionCallback actionCallback = exitChange.size;
                            if (actionCallback != null) {
                                j2 = ((IntSizeValue) actionCallback.invoke(new IntSizeValue(j2))).packed;
                            }
                        }
                    }
                } else {
                    SizeChange enterChange = node.enter.data.sizeChange;
                    if (enterChange != null) {
                        ActionCallback actionCallback = enterChange.size;
                        if (actionCallback != null) {
                            j2 = ((IntSizeValue) actionCallback.invoke(new IntSizeValue(j2))).packed;
                        }
                    }
                }
                return new IntSizeValue(j2);
            }
            case 1: {
                AnimPhase lookaheadAnimInfo2 = (AnimPhase) obj;
                TransitionNode node2 = (TransitionNode) this.source;
                PositionCalculator positionCalculatorJ = node2.targetCalculator;
                long j = 0L;
                // An offset is computed only when both calculators exist and the eK.d check on
                // them fails; otherwise the result is zero.
                if (positionCalculatorJ != null && node2.currentCalculator() != null && !eK.d(node2.targetCalculator, node2.currentCalculator())) {
                    int i2 = lookaheadAnimInfo2.ordinal();
                    // Ordinals 0 and 1 keep the zero offset; only ordinal 2 continues.
                    if (i2 != 0 && i2 != 1) {
                        if (i2 != 2) {
                            throw new UnknownSourceException(0);
                        }
                        SizeChange exitChange = node2.exit.data.sizeChange;
                        if (exitChange != null) {
                            long j3 = this.startOffset;
                            IntSizeValue fullSize = new IntSizeValue(j3);
                            long j4 = ((IntSizeValue) exitChange.size.invoke(fullSize)).packed;
                            PositionCalculator currentCalculator = node2.currentCalculator();
                            eK.i(currentCalculator);
                            LayoutDir layoutDir = LayoutDir.Ltr;
                            // Both calculators place the exit-transformed size j4 inside the full
                            // size j3, always left to right, and OffsetValue.combine merges the
                            // two positions.
                            long jComputePosition = currentCalculator.computePosition(j3, j4, layoutDir);
                            PositionCalculator positionCalculatorJ2 = node2.targetCalculator;
                            eK.i(positionCalculatorJ2);
                            j = OffsetValue.combine(jComputePosition, positionCalculatorJ2.computePosition(j3, j4, layoutDir));
                        }
                    }
                }
                return new OffsetValue(j);
            }
            case 2: {
                AnimPhase lookaheadAnimInfo3 = (AnimPhase) obj;
                TransitionNode node3 = (TransitionNode) this.source;
                SlideEntry enterSlide = node3.enter.data.slide;
                long j5 = this.startOffset;
                long j = 0L;
                // Both slide offsets are evaluated before the phase is checked; each slide
                // function receives startOffset wrapped as a size.
                long j7 = enterSlide != null ? ((OffsetValue) ((ActionCallback) enterSlide.offset).invoke(new IntSizeValue(j5))).packed : 0L;
                SlideEntry exitSlide = node3.exit.data.slide;
                long j8 = exitSlide != null ? ((OffsetValue) ((ActionCallback) exitSlide.offset).invoke(new IntSizeValue(j5))).packed : 0L;
                // Ordinal 0 returns the enter offset, ordinal 2 the exit offset, and ordinal 1
                // zero.
                int i3 = lookaheadAnimInfo3.ordinal();
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            throw new UnknownSourceException(0);
                        }
                        j = j8;
                    }
                } else {
                    j = j7;
                }
                return new OffsetValue(j);
            }
            default: {
                aw $this$drawWithContent = (aw) obj;
                // The observed value is clamped to [0, 1], so 1.4 becomes 1.0 and -0.2 becomes
                // 0.0; the result is then passed to aw.L along with startOffset.
                float fClampFloat = UiHelpers.clampFloat(((Number) ((ObservableState) this.source).getValue()).floatValue(), 0.0f, 1.0f);
                aw.L($this$drawWithContent, this.startOffset, 0L, 0L, fClampFloat, 118);
                return EA0.a;
            }
        }
    }
}
