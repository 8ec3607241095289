/*
 * painterResource as the badges use.
 * It extends LayoutPrimitives unchanged.
 */
package app.player;

public final class PainterResources extends LayoutPrimitives {
}
