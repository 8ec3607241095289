/*
 * ViewHolderStateBase subtype that adds one mutable entry field.
 */
package app.player;

public final class ViewHolderState extends ViewHolderStateBase {
    public ViewHolderStateEntry entry;
}
