/*
 * Caches a transform as a float array, together with its inverse. getMatrix asks source to fill an
 * android Matrix and converts it into the array only when it differs from the previous result. It
 * keeps two Matrix objects and swaps them. getInverse derives the inverse from getMatrix once per
 * invalidation, and invalidate marks both as stale.
 */
package app.player;

import android.graphics.Matrix;

import java.io.Serializable;
import java.util.UUID;

public final class MatrixCache {

    public Object androidMatrix;
    public Object inverse;
    public Object lastMatrix;
    /**
     * inverseDirty and matrixDirty are cleared only by their getters and set again by invalidate.
     */
    public boolean inverseDirty;
    public Serializable matrix;
    public Serializable source;
    public boolean matrixDirty;
    public boolean inverseValid;

    public MatrixCache(TD td) {
        source = (rM) td;
        matrixDirty = true;
        inverseDirty = true;
        inverseValid = true;
    }

    public MatrixCache(UUID uuid) {
        this();
        source = uuid;
    }

    public MatrixCache() {
        lastMatrix = Ic0.t;
        inverseDirty = true;
        yI defaults = BI.o;
        matrix = Dc0.r;
    }

    public float[] getInverse(Object obj) {
        float[] inverse = (float[]) this.inverse;
        if (inverse == null) {
            inverse = QS.a();
            this.inverse = inverse;
        }
        if (inverseDirty) {
            // inverseValid records whether T20.X succeeded. When it did not, null is returned
            // until the next invalidation.
            inverseValid = T20.X(getMatrix(obj), inverse);
            inverseDirty = false;
        }
        return !inverseValid ? null : inverse;
    }

    public float[] getMatrix(Object obj) {
        float[] values = (float[]) this.matrix;
        if (values == null) {
            values = QS.a();
            this.matrix = values;
        }
        if (!matrixDirty) {
            return values;
        }
        Matrix current = (Matrix) androidMatrix;
        if (current == null) {
            current = new Matrix();
            this.androidMatrix = current;
        }
        ((TD) (rM) source).h(obj, current);
        Matrix previous = (Matrix) lastMatrix;
        // values is rewritten only when the new matrix differs from the last one. An equal matrix
        // leaves values as they were, and the first update with no previous matrix always
        // converts.
        if (previous == null || !current.equals(previous)) {
            Tq.j0(current, values);
            // Swap the two matrices so the next update is compared against this one
            this.androidMatrix = previous;
            this.lastMatrix = current;
        }
        matrixDirty = false;
        return values;
    }

    public void invalidate() {
        matrixDirty = true;
        inverseDirty = true;
    }

    public MatrixCache(int i) {}
}
