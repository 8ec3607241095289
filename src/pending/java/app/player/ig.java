/*
 * Keeps the eo0 list o in step with a stream of QJ markers: d adds each start marker to o and, for
 * each end marker, removes the object held in that marker's a field. The int n picks which marker
 * families are tracked: 0 handles qG with rG, fC with gC, and E90 with F90 or D90, while any other
 * value handles E90 with F90 or D90 and Kv with Lv or Jv. Markers of any other QJ type fall
 * through and leave o unchanged.
 */
package app.player;

// Adds interactions to the target list when they start and removes them when they end.
public final class ig implements DB {
    /**
     * Selects the branch taken in d; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int n;
    public final eo0 o;

    public ig(eo0 target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final Object d(Object marker, Io continuation) {
        switch (this.n) {
            case 0:
                // The cast throws ClassCastException for a marker that is not a QJ, so callers may
                // only pass QJ values.
                QJ dataMarker = (QJ) marker;
                boolean success = dataMarker instanceof qG;
                eo0 changeTarget = this.o;
                if (success) {
                    changeTarget.add(dataMarker);
                    break;
                } else if (dataMarker instanceof rG) {
                    // Removes the object stored in rG.a, not the rG marker itself; end markers are
                    // never added to o.
                    changeTarget.remove(((rG) dataMarker).a);
                    break;
                } else if (dataMarker instanceof fC) {
                    changeTarget.add(dataMarker);
                    break;
                } else if (dataMarker instanceof gC) {
                    changeTarget.remove(((gC) dataMarker).a);
                    break;
                } else if (dataMarker instanceof E90) {
                    changeTarget.add(dataMarker);
                    break;
                } else if (dataMarker instanceof F90) {
                    changeTarget.remove(((F90) dataMarker).a);
                    break;
                } else if (dataMarker instanceof D90) {
                    // D90 is handled exactly like F90: both remove the object held in their a
                    // field.
                    changeTarget.remove(((D90) dataMarker).a);
                    break;
                }
                break;
            default:
                QJ loadableMarker = (QJ) marker;
                boolean matchesStart = loadableMarker instanceof E90;
                eo0 changeTarget2 = this.o;
                if (matchesStart) {
                    changeTarget2.add(loadableMarker);
                    break;
                } else if (loadableMarker instanceof F90) {
                    changeTarget2.remove(((F90) loadableMarker).a);
                    break;
                } else if (loadableMarker instanceof D90) {
                    changeTarget2.remove(((D90) loadableMarker).a);
                    break;
                } else if (loadableMarker instanceof Kv) {
                    changeTarget2.add(loadableMarker);
                    break;
                } else if (loadableMarker instanceof Lv) {
                    changeTarget2.remove(((Lv) loadableMarker).a);
                    break;
                } else if (loadableMarker instanceof Jv) {
                    changeTarget2.remove(((Jv) loadableMarker).a);
                    break;
                }
                break;
        }
        // Every path, including markers that match no type, returns the same EA0.a value.
        return EA0.a;
    }
}
