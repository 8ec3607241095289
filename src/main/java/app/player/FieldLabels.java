/*
 * The fixed label slots of the Stalker portal's fields (portal URL and MAC address).
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class FieldLabels {
    public static final Function2 PRIMARY = ComposableLambdaKt.composableLambdaInstance(-1020450601, false, new FieldLabel(null, 8));
    public static final Function2 SECONDARY = ComposableLambdaKt.composableLambdaInstance(-1020450602, false, new FieldLabel(null, 9));
}
