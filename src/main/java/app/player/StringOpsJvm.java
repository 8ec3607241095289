/*
 * Shared step for kotlin.text.StringsKt (StringsJVM): StringUtils2 under the name
 * StringOpsJvm.
 */
package app.player;

public final class StringOpsJvm extends StringUtils2 {
}
