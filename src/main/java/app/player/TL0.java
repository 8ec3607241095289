/*
 * material3's HorizontalDivider under R8's name (see CoroutineUtils.drawDivider): modifier,
 * thickness in dp, packed colour, composer, changed bits, default mask.
 * It is Divider under this name.
 */
package app.player;

public final class TL0 extends Divider {
}
