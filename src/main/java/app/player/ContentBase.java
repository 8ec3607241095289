/*
 * Empty abstract base class declaring no fields, methods or constructors.
 */
package app.player;

public abstract class ContentBase {
}
