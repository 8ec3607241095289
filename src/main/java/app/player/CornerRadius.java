/*
 * A merged class; its member materialize is ComposedModifierKt.materializeModifier: the modifier with its
 * composed parts built in the current composition. LayoutHelpers, LayoutNodes, LayoutUtils, UiKit and
 * ModifierMaterializer extend it.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Static Compose helpers shared by its subclasses: one rectangle shape under several names,
 * modifier materialization under three names, a pass-through to material3 Button and the rounded
 * left-arrow icon.
 */
public class CornerRadius {
    /* RectangleShape, the shape the backgrounds that name DefaultShape draw. */
    public static final androidx.compose.ui.graphics.Shape DefaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    /**
     * Each alias holds the same Shape instance as DefaultShape. They must stay below it: static
     * fields initialize in textual order, so an alias declared above DefaultShape would read null.
     */
    public static final androidx.compose.ui.graphics.Shape rectangle = DefaultShape;
    public static final androidx.compose.ui.graphics.Shape rectangleShape = DefaultShape;
    public static final androidx.compose.ui.graphics.Shape RectangleShape = DefaultShape;
    public static final androidx.compose.ui.graphics.Shape defaultShape = DefaultShape;
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = DefaultShape;
    public static final androidx.compose.ui.graphics.Shape RECTANGLE_SHAPE = DefaultShape;

    /**
     * Must run during composition with the composer currently composing; materializeModifier
     * reaches the same library call directly and D reaches it through this method.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier D(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /* material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.interaction.MutableInteractionSource source,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's bit masks, handed on untouched; defaults marks which
        // parameters the library replaces with its own defaults, so their passed values are
        // ignored.
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, composer, changed, defaults);
    }

    /**
     * Reads the icon through its Kotlin extension getter on the Icons.Rounded singleton.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowLeftIcon() {
        return androidx.compose.material.icons.rounded.KeyboardArrowLeftKt.getKeyboardArrowLeft(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
