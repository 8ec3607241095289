/*
 * Two-argument callable that draws captured content with a ContentState. Kind 0 uses
 * AppHelpers.CenteredBox and any other kind uses ContentComposables.ContentBox. Both pass
 * changedFlags with the low bit set through TvConnectUi.mixBits.
 */
package app.player;

public final class RecomposeWrapper extends LambdaBase implements SuspendFunction2 {
  public final int kind;
  public final Chainable content;
  public final ContentState state;
  public final int changedFlags;

  public RecomposeWrapper(Chainable content, ContentState state, int changedFlags, int i) {
    // Passes 2, matching the two parameters that invoke takes.
    super(2);
    this.kind = i;
    this.content = content;
    this.state = state;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    switch (kind) {
      case 0: {
        int intValue = TvConnectUi.mixBits(this.changedFlags | 1);
        ContentState state = this.state;
        AppHelpers.CenteredBox(this.content, state, composer, intValue);
        return Unit.INSTANCE;
      }
      default: {
        int intValue = TvConnectUi.mixBits(this.changedFlags | 1);
        ContentState state = this.state;
        ContentComposables.ContentBox(this.content, state, composer, intValue);
        return Unit.INSTANCE;
      }
    }
  }
}
