/*
 * A group node in a vector image tree. It holds ordered children, a transform of pivot, rotation,
 * scale and translation that is cached in a matrix, and an optional clip path. It also tracks
 * whether every descendant uses one solid RGB tint. insertChild places a child, merges its colour
 * into that tint, links the child to this group's listener and invalidates. draw rebuilds the
 * matrix and clip path only when they are flagged, then draws the children inside a saved canvas
 * state that is restored on every exit path.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    /**
     * Created lazily on the first dirty draw and reused afterwards by resetting it, so it is
     * allocated only once.
     */
    public float[] matrix;
    public Path2 pathData;
    public LambdaBase parent;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public final ArrayList children = new ArrayList<>();
    /**
     * Together with tint, records the shared colour. Once false, it stays false in the code shown,
     * and tint is then UNSPECIFIED.
     */
    public boolean sameTint = true;
    public long tint = Color2.UNSPECIFIED;
    public List clipPathData;
    public boolean clipPathChanged;
    /**
     * Given to each inserted child as its parent link.
     */
    public final InvalidationListener invalidationListener;
    public String name;
    public float scaleX;
    public float scaleY;
    public boolean dirty;

    public VectorGroup() {
        // static read of the platform flags holder
        int stableFlag = PlatformFlags.stableFlag;
        this.clipPathData = EmptyListHolder.EMPTY;
        this.clipPathChanged = true;
        // Starts dirty with clipPathChanged true, so the first draw always builds the matrix and
        // handles the clip.
        this.invalidationListener = new InvalidationListener(19, this);
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.dirty = true;
    }

    @Override
    public final ActionCallback getParent() {
        return (ActionCallback) this.parent;
    }

    @Override
    public final void setParent(InvalidationListener vectorGroup) {
        this.parent = vectorGroup;
    }

    public final void insertChild(int i, VectorNode vectorNode) {
        // An index at or past the end appends, so index 10 on a 3-child group becomes position 3,
        // with no gaps. A smaller index replaces the child at that position.
        if (i < this.children.size()) {
            this.children.set(i, vectorNode);
        } else {
            this.children.add(vectorNode);
        }
        // Only the incoming child's colour is merged into the group tint.
        updateColorFrom(vectorNode);
        vectorNode.setParent(this.invalidationListener);
        invalidate();
    }

    /** Keeps a single tint only while every child uses the same RGB color; 16 means unspecified. */
    public final void accumulateColor(long j) {
        if (this.sameTint) {
            // Unspecified colours are ignored. The first specified colour becomes the tint, and
            // later ones only need the same red, green and blue. Opaque red followed by
            // half-transparent red keeps sameTint true, because alpha is not compared.
            if (j != 16) {
                long j2 = this.tint;
                if (j2 == 16) {
                    this.tint = j;
                    return;
                }
                int i = PlatformFlags.stableFlag;
                if (Color2.red(j2) != Color2.red(j) || Color2.green(j2) != Color2.green(j) || Color2.blue(j2) != Color2.blue(j)) {
                    this.sameTint = false;
                    this.tint = Color2.UNSPECIFIED;
                }
            }
        }
    }

    public final void updateColorFrom(VectorNode vectorNode) {
        if (vectorNode instanceof VectorPath) {
            VectorPath vectorPath = (VectorPath) vectorNode;
            ImageLoaderHolder fill = vectorPath.fill;
            // A non-solid brush on fill or stroke gives up the shared tint, since no single colour
            // describes it. A null brush is skipped.
            if (this.sameTint && fill != null) {
                if (fill instanceof SolidColorBrush) {
                    accumulateColor(((SolidColorBrush) fill).color);
                } else {
                    this.sameTint = false;
                    this.tint = Color2.UNSPECIFIED;
                }
            }
            ImageLoaderHolder stroke = vectorPath.stroke;
            if (this.sameTint && stroke != null) {
                if (stroke instanceof SolidColorBrush) {
                    accumulateColor(((SolidColorBrush) stroke).color);
                } else {
                    this.sameTint = false;
                    this.tint = Color2.UNSPECIFIED;
                }
            }
        } else if (vectorNode instanceof VectorGroup) {
            VectorGroup vectorGroup = (VectorGroup) vectorNode;
            // A child group contributes only if it still has a shared tint itself; otherwise this
            // group loses its tint as well.
            if (vectorGroup.sameTint && this.sameTint) {
                accumulateColor(vectorGroup.tint);
            } else {
                this.sameTint = false;
                this.tint = Color2.UNSPECIFIED;
            }
        }
    }

    @Override
    public final void draw(DrawingScope drawScope) {
        // The matrix is built from translation plus pivot, then rotation, scale and a move back by
        // the pivot. This centres rotation and scale on the pivot before the translation is
        // applied.
        if (this.dirty) {
            float[] fArr = this.matrix;
            if (fArr == null) {
                fArr = MatrixOps.create();
                this.matrix = fArr;
            } else {
                MatrixOps.reset(fArr);
            }
            MatrixOps.translate(this.translationX + this.pivotX, this.translationY + this.pivotY, 0.0f, fArr);
            MatrixOps.rotateZ(fArr, this.rotation);
            MatrixOps.scale(this.scaleX, this.scaleY, 1.0f, fArr);
            MatrixOps.translate(-this.pivotX, -this.pivotY, 0.0f, fArr);
            this.dirty = false;
        }
        if (this.clipPathChanged) {
            // With empty clip data the path is neither created nor updated, and the flag is still
            // cleared.
            if (!this.clipPathData.isEmpty()) {
                Path2 path = this.pathData;
                if (path == null) {
                    path = CoreUtils.newPath();
                    this.pathData = path;
                }
                PathOps.copy(this.clipPathData, path);
            }
            this.clipPathChanged = false;
        }
        NetworkBridge drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        DrawSnapshot snapshot;
        float[] fArr2;
        // The canvas is saved before this point. Each failure path below restores it and rethrows,
        // and the normal path restores it at the end, so a failing child cannot leave the canvas
        // transformed or clipped.
        try {
            snapshot = (DrawSnapshot) drawContext.transform;
            fArr2 = this.matrix;
        } catch (Throwable th) {
            Formatting.restoreCanvas(drawContext, previousSize);
            throw th;
        }
        NetworkBridge networkBridge = (NetworkBridge) snapshot.drawContext;
        try {
            if (fArr2 != null) {
                networkBridge.getCanvas().concat(fArr2);
            }
            Path2 path2 = this.pathData;
            // The clip is applied only when clip data exists and a path was built for it.
            if (!this.clipPathData.isEmpty() && path2 != null) {
                networkBridge.getCanvas().clipPath(path2, 1);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((VectorNode) arrayList.get(i)).draw(drawScope);
            }
        } catch (Throwable th) {
            Formatting.restoreCanvas(drawContext, previousSize);
            throw th;
        }
        Formatting.restoreCanvas(drawContext, previousSize);
    }

    @Override
    public final String toString() {
        // Lists the group name, then each child's own text prefixed with a tab and followed by a
        // newline.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) arrayList.get(i);
            sb.append("\t");
            sb.append(vectorNode.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
