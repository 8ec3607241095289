/*
 * Immutable value that holds a handle, a packed long position, an anchor code and a visibility
 * flag, with equality, hashing and printing written by hand. Handles compare by identity,
 * positions go through a00.b and a00.j, and the anchor prints as Left, Middle or Right for codes 1
 * to 3 and as null for any other code.
 */
package app.player;

public final class SelectionHandleInfo {
    public final hF handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(hF handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        return this.handle == selectionHandleInfo.handle && a00.b(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible in that order with a factor of 31 between
        // steps, covering the same fields that equals compares.
        return Boolean.hashCode(this.visible) + ((G7.A(this.anchor) + Fy.c(this.handle.hashCode() * 31, this.position, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
        builder.append(this.handle);
        builder.append(", position=");
        builder.append((Object) a00.j(this.position));
        builder.append(", anchor=");
        int anchor = this.anchor;
        builder.append((Object) (anchor == 1 ? "Left" : anchor == 2 ? "Middle" : anchor == 3 ? "Right" : "null"));
        builder.append(", visible=");
        builder.append(this.visible);
        builder.append(')');
        return builder.toString();
    }
}
