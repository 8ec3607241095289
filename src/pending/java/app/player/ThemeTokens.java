/*
 * Creates two shared static values once, on class load: shapeSpec from fy(19) and motionSpec from
 * DummyDrmAndSubtitleFactory(20).
 */
package app.player;

public final class ThemeTokens {
  public static final fy shapeSpec;
  public static final DummyDrmAndSubtitleFactory motionSpec;

  static {
    fy shape = new fy(19);
    shapeSpec = shape;
    motionSpec = new DummyDrmAndSubtitleFactory(20);
  }
}
