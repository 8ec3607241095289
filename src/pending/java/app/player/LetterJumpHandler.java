/*
 * Scrolls a list or grid to the first item whose trimmed name starts with the chosen character, by
 * launching a ScrollToIndexTask on the given scope. When no item matches, nothing scrolls.
 */
package app.player;

import java.util.Iterator;
import java.util.List;

public final class LetterJumpHandler implements ActionCallback {
    public final List items;
    public final ContentType contentType;
    public final int offset;
    public final CoroutineScope scope;
    public final StateHolder4 gridMode;
    public final Pager listState;

    public LetterJumpHandler(final List items, final ContentType contentType, final int offset, final CoroutineScope scope, final StateHolder4 gridMode, final Pager listState) {
        this.items = items;
        this.contentType = contentType;
        this.offset = offset;
        this.scope = scope;
        this.gridMode = gridMode;
        this.listState = listState;
    }

    @Override
    public final Object invoke(final Object o) {
        // The character is compared with upper-cased first letters, so a lower-case argument never
        // matches a letter.
        final char charValue = (char)o;
        final Iterator iterator = this.items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 marks that nothing matched and skips the scroll below.
                index = -1;
                break;
            }
            final String string = StringUtils.trim(((ChannelItem)iterator.next()).name).toString();
            Intrinsics.l((Object)string, "<this>");
            Character firstChar;
            // An empty or all-space name has no first character, so it matches only '#'.
            if (string.length() == 0) {
                firstChar = null;
            }
            else {
                firstChar = string.charAt(0);
            }
            Character value;
            if (firstChar != null) {
                value = Character.toUpperCase((char)firstChar);
            }
            else {
                value = null;
            }
            // '#' jumps to the first name that does not start with a letter.
            if (charValue == '#' ? value == null || !Character.isLetter((char)value)
                    : value != null && value == charValue) {
                break;
            }
            ++index;
        }
        if (index >= 0) {
            int target;
            if (this.contentType != ContentType.LIVE) {
                final Console qualityPattern = ChannelComposables.qualityPattern;
                // Grid mode divides the position by 3 and adds no 1. With offset 2, index 7 gives
                // 7/3 + 2 = 4 in the grid but 7 + 2 + 1 = 10 in the list.
                if (!(boolean)this.gridMode.getValue()) {
                    target = index + this.offset + 1;
                }
                else {
                    target = index / 3 + this.offset;
                }
            }
            else {
                // LIVE content always uses the list formula, whatever gridMode holds.
                target = index + this.offset + 1;
            }
            CoroutineBuilders.launch(this.scope, null, null, new ScrollToIndexTask(this.listState, target, null), 3);
        }
        return Unit.a;
    }
}
