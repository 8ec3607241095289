/*
 * Computes a progress fraction from a Pager's provider metadata, in one of three forms selected by
 * mode. Any positive first-track value means full progress (1.0). Otherwise the progress is
 * secondTrack divided by divisor, clamped to 0..1.
 */
package app.player;

public final class ProgressLambda implements Action {

  public final Pager state;
  public final float divisor;

  public ProgressLambda(Pager state, float divisor, int kind) {
    this.state = state;
    this.divisor = divisor;
    this.mode = kind;
  }

  public final int mode;

  @Override
  public final Object invoke() {
    // Modes 0 and the default give the same result with the test written in reverse order. Mode 1
    // additionally snaps the result to steps of 0.05.
    return switch (mode) {
      case 0 ->
          state.providerMetadata.firstTrack.getIntValue() > 0
              ? 1.0f
              : UiHelpers.clampFloat(
                  state.providerMetadata.secondTrack.getFloatValue() / divisor, 0.0f, 1.0f);

      // Progress quantized to steps of 1/20
      case 1 -> {
        float raw =
            state.providerMetadata.firstTrack.getIntValue() > 0
                ? 1.0f
                : UiHelpers.clampFloat(
                    state.providerMetadata.secondTrack.getFloatValue() / divisor, 0.0f, 1.0f);
        // The raw fraction times 20 goes through roundFloatToInt and is divided back by 20, so the
        // result is a multiple of 0.05 within 0..1.
        yield PinUiHelpers.roundFloatToInt(raw * 20.0f) / 20.0f;
      }

      default -> {
        DualTrackState metadata = state.providerMetadata;
        int first = metadata.firstTrack.getIntValue();
        float second = metadata.secondTrack.getFloatValue();
        yield first <= 0
            ? UiHelpers.clampFloat(second / divisor, 0.0f, 1.0f)
            : 1.0f;
      }
    };
  }
}
