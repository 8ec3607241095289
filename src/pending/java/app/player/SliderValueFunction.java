/*
 * Zero-argument function that reads one property of a slider's range, chosen by mode: 0 gives max
 * minus min, 1 the current value, and any other mode the step.
 */
package app.player;

public final class SliderValueFunction extends Lambda implements Action {
    public final int mode;
    public final SliderState sliderState;

    public SliderValueFunction(SliderState sliderState, int i) {
        super(0);
        this.mode = i;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SliderState state = this.sliderState;
                // Subtracts, then converts to float; for example, max 10 and min 2 return 8.0f.
                return (float) (state.range.getMax() - state.range.getMin());
            }
            case 1:
                return this.sliderState.range.getValue();
            default:
                return this.sliderState.range.getStep();
        }
    }
}
