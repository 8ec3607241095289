/*
 * painterResource under the name the badges use.
 * It is LayoutPrimitives under this name.
 */
package app.player;

public final class PainterResources extends LayoutPrimitives {
}
