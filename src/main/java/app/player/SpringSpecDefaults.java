/*
 * Builds one static object by passing nine pairs, each a VectorConverter with a Float, to mapOf.
 * Three pairs use 1.0, three use 0.5, two use 0.1 and one uses 0.01.
 */
package app.player;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

public abstract class SpringSpecDefaults {
    public static final Object specMap = MapsKt.mapOf(new Pair(VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(IntSize.Companion), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(IntOffset.Companion), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(0.01f)), new Pair(VectorConvertersKt.getVectorConverter(Rect.Companion), Float.valueOf(0.5f)), new Pair(VectorConvertersKt.getVectorConverter(Size.Companion), Float.valueOf(0.5f)), new Pair(VectorConvertersKt.getVectorConverter(Offset.Companion), Float.valueOf(0.5f)), new Pair(VectorConvertersKt.getVectorConverter(Dp.Companion), Float.valueOf(0.1f)), new Pair(VectorConvertersKt.getVectorConverter(DpOffset.Companion), Float.valueOf(0.1f)));
}
