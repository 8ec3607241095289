/*
 * Combines ValueProvider and MetadataSource into one type without adding any members.
 */
package app.player;

public interface MotionPhotoInfo extends ValueProvider, MetadataSource {}
