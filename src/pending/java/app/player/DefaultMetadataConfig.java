/*
 * MetadataConfig subclass whose shared DEFAULT instance passes 3, false and false to the
 * superclass constructor.
 */
package app.player;

public final class DefaultMetadataConfig extends MetadataConfig {
  public static final DefaultMetadataConfig DEFAULT =
      new DefaultMetadataConfig(3, false, false);

  public DefaultMetadataConfig(int i, boolean z, boolean z2) {
    super(i, z, z2);
  }
}
