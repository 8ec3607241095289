/*
 * Maps a list index to a constant string tag, with kind picking both the expected element type and
 * the tag. Every branch unboxes the argument as a Number and looks the element up in items. An
 * index outside the list therefore throws IndexOutOfBoundsException for any kind. Branches that
 * cast the element also throw ClassCastException when it has another type. Many kinds only perform
 * the lookup and then return null instead of a tag.
 */
package app.player;

import java.util.List;

public final class RowTypeProvider extends LambdaBase implements ActionCallback {
    public final int kind;
    public final List items;

    /**
     * kind and items are fixed for the instance, so one provider serves exactly one list. A list
     * whose elements do not match the kind fails only when an index is looked up.
     */
    public RowTypeProvider(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: kind 3 with argument 2 reads items.get(2), casts it to ChannelItem and returns
        // "ch_row". The same argument with kind 0 performs the lookup and returns null.
        switch (this.kind) {
            case 0:
                // intValue truncates a fractional Number, so 2.7 reads element 2.
                int intValue = ((Number) obj).intValue();
                List list = this.items;
                list.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                List list2 = (List) this.items.get(intValue2);
                return "cat_row";
            case 2:
                int intValue3 = ((Number) obj).intValue();
                List list3 = this.items;
                list3.get(intValue3);
                return null;
            // Kinds 3, 7, 23 and 26 all expect ChannelItem elements but return different tags. The
            // tag therefore depends on kind alone, never on the element's contents.
            case 3:
                int intValue4 = ((Number) obj).intValue();
                ChannelItem channelItem = (ChannelItem) this.items.get(intValue4);
                return "ch_row";
            case 4:
                int intValue5 = ((Number) obj).intValue();
                List list4 = this.items;
                list4.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                List list5 = this.items;
                list5.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                List list6 = this.items;
                list6.get(intValue7);
                return null;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                ChannelItem channelItem2 = (ChannelItem) this.items.get(intValue8);
                return "vod_grid_card";
            case 11:
                int intValue12 = ((Number) obj).intValue();
                List list7 = this.items;
                list7.get(intValue12);
                return null;
            case 12:
                int intValue13 = ((Number) obj).intValue();
                List list8 = this.items;
                list8.get(intValue13);
                return null;
            case 13:
                int intValue14 = ((Number) obj).intValue();
                List list9 = this.items;
                list9.get(intValue14);
                return null;
            case 14:
                int intValue15 = ((Number) obj).intValue();
                List list10 = this.items;
                list10.get(intValue15);
                return null;
            case 15:
                int intValue16 = ((Number) obj).intValue();
                List list11 = this.items;
                list11.get(intValue16);
                return null;
            // Kind 16 expects PlaylistProfile elements, kinds 1 and 20 expect List elements, and
            // kind 27 expects Pair2 elements.
            case 16:
                int intValue17 = ((Number) obj).intValue();
                PlaylistProfile playlistProfile = (PlaylistProfile) this.items.get(intValue17);
                return "pl_grouped_row";
            case 17:
                int intValue18 = ((Number) obj).intValue();
                List list12 = this.items;
                list12.get(intValue18);
                return null;
            case 18:
                int intValue19 = ((Number) obj).intValue();
                List list13 = this.items;
                list13.get(intValue19);
                return null;
            case 19:
                int intValue20 = ((Number) obj).intValue();
                List list14 = this.items;
                list14.get(intValue20);
                return null;
            case 20:
                int intValue21 = ((Number) obj).intValue();
                List list15 = (List) this.items.get(intValue21);
                return "sr_poster_row";
            case 22:
                int intValue23 = ((Number) obj).intValue();
                List list16 = this.items;
                list16.get(intValue23);
                return null;
            case 23:
                int intValue24 = ((Number) obj).intValue();
                ChannelItem channelItem3 = (ChannelItem) this.items.get(intValue24);
                return "sq_row";
            // Kinds 24, 25 and 28 look up without a cast, so they accept any element type before
            // returning null.
            case 24:
                int intValue25 = ((Number) obj).intValue();
                this.items.get(intValue25);
                return null;
            case 25:
                int intValue26 = ((Number) obj).intValue();
                this.items.get(intValue26);
                return null;
            case 26:
                int intValue27 = ((Number) obj).intValue();
                ChannelItem channelItem4 = (ChannelItem) this.items.get(intValue27);
                return "tv_queue_row";
            case 27:
                int intValue28 = ((Number) obj).intValue();
                Pair2 pair = (Pair2) this.items.get(intValue28);
                return "mir_row";
            case 28:
                int intValue29 = ((Number) obj).intValue();
                this.items.get(intValue29);
                return null;
            // Every kind above 28, and any negative kind, lands here and returns null after the
            // lookup.
            default:
                int intValue30 = ((Number) obj).intValue();
                List list17 = this.items;
                list17.get(intValue30);
                return null;
        }
    }
}
