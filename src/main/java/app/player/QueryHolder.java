/*
 * Holds an observable query that is either null or a non-empty string.
 */
package app.player;

public final class QueryHolder {
    public final MutableState2 state = ObserverRegistry.D(null, ColorDefaults.F);

    /**
     * Null input and an empty v0 result both become null. The state is written only when the value
     * differs, so an equal query causes no write.
     */
    public final void update(String str) {
        String normalized = null;
        if (str != null) {
            String strV0 = StringUtils.v0(str).toString();
            if (strV0 != null && strV0.length() > 0) {
                normalized = strV0;
            }
        }
        MutableState2 mutableState2 = this.state;
        if (!Intrinsics.d((String) mutableState2.getValue(), normalized)) {
            mutableState2.setValue(normalized);
        }
    }
}
