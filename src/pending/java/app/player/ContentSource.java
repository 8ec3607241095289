/*
 * Contract for a source that reports whether it is active and supplies a Descriptor.
 */
package app.player;

public interface ContentSource {

	boolean isActive();

	Descriptor getDescriptor();
}
