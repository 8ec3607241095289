/*
 * Produces list item keys, comparison results and fold steps from two arguments, with the kind
 * given at construction choosing the branch. Most branches treat left as an Integer index and
 * right as a channel, category, card, track or row. They join a prefix, the index, the item id and
 * the hash of its stream URL into a string, so items that share an id but differ in URL, or the
 * same item at two positions, still get distinct keys. A few branches combine context elements,
 * compare category names or step a fold over key providers; these return other types, so each
 * caller must use the kind it expects.
 */
package app.player;

import java.util.List;

public final class KeyBuilder implements SuspendFunction2 {
    /**
     * Never changes after construction; values above 28 reach the default branch.
     */
    public final int kind;

    public KeyBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                int index = ((Integer) left).intValue();
                ChannelItem it = (ChannelItem) right;
                ParamChecks.checkNotNull(it, "it");
                // Id, URL hash and index are joined with underscores, e.g. id "a", hash 123 and
                // index 2 give "a_123_2"; kinds 1 and 5 build the same shape.
                int hashCode = it.streamUrl.hashCode();
                return it.id + "_" + hashCode + "_" + index;
            }
            case 1: {
                int index = ((Integer) left).intValue();
                ChannelItem it = (ChannelItem) right;
                ParamChecks.checkNotNull(it, "it");
                int hashCode = it.streamUrl.hashCode();
                return it.id + "_" + hashCode + "_" + index;
            }
            case 2: {
                int index = ((Integer) left).intValue();
                CategoryInfo it = (CategoryInfo) right;
                ParamChecks.checkNotNull(it, "it");
                // Categories are keyed by index and name only, e.g. "cat_l_3_News".
                return "cat_l_" + index + "_" + it.name;
            }
            case 3: {
                int index = ((Integer) left).intValue();
                List pair = (List) right;
                ParamChecks.checkNotNull(pair, "pair");
                // A row of categories is keyed by its first category's name alone.
                return "catrow_" + index + "_" + ((CategoryInfo) kotlin.collections.CollectionsKt.first(pair)).name;
            }
            case 4: {
                int index = ((Integer) left).intValue();
                List row = (List) right;
                ParamChecks.checkNotNull(row, "row");
                int hashCode = ((ChannelItem) kotlin.collections.CollectionsKt.first(row)).streamUrl.hashCode();
                // Passes the URL hash before the index, the reverse order of kinds 6 to 9.
                return "vr_" + hashCode + "_" + index;
            }
            case 5: {
                int index = ((Integer) left).intValue();
                ChannelItem it = (ChannelItem) right;
                ParamChecks.checkNotNull(it, "it");
                int hashCode = it.streamUrl.hashCode();
                return it.id + "_" + hashCode + "_" + index;
            }
            case 27: {
                int index = ((Integer) left).intValue();
                ChannelItem ch = (ChannelItem) right;
                ParamChecks.checkNotNull(ch, "ch");
                int hashCode = ch.streamUrl.hashCode();
                // Puts the index last, unlike the prefix-first builders above.
                return "tvq_" + ch.id + "_" + hashCode + "_" + index;
            }
            default: {
                int index = ((Integer) left).intValue();
                ValuePair pair = (ValuePair) right;
                ParamChecks.checkNotNull(pair, "pair");
                ChannelItem item = (ChannelItem) pair.first;
                int hashCode = item.streamUrl.hashCode();
                // Pairs are keyed by the channel in their first slot.
                return "tvmir_" + item.id + "_" + hashCode + "_" + index;
            }
        }
    }
}
