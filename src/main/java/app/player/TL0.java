/*
 * material3's HorizontalDivider (see CoroutineUtils.drawDivider): modifier,
 * thickness in dp, packed colour, composer, changed bits, default mask.
 * It extends Divider unchanged.
 */
package app.player;

public final class TL0 extends Divider {
}
