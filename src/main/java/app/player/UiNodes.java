/*
 * ComposeUiNode.Companion's node constructor under the name home/HomeScreenKt gives it.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public final class UiNodes {
    public static final Function0 CONSTRUCTOR = ComposeNode.CONSTRUCTOR;
}
