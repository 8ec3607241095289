/*
 * Declares nothing beyond PagedSourceBase, so it only gives that contract another type name.
 */
package app.player;

public interface PagedSource extends PagedSourceBase {
}
