/*
 * javac's switch map over SourceStatus that ChannelListItem's status switches read (the compiler's
 * synthetic class, here by the name the file gives it): ordinal to case 1-6 in declaration order.
 */
package app.player;

public final class SourceStatusSwitchMap {
    public static final int[] $SwitchMap$app$player$SourceStatus = new int[SourceStatus.values().length];

    static {
        for (SourceStatus status : SourceStatus.values()) $SwitchMap$app$player$SourceStatus[status.ordinal()] = status.ordinal() + 1;
    }
}
