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
    public final Object makeKey(Object left, Object right) {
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
                return "catrow_" + index + "_" + ((CategoryInfo) ListLookup.first(pair)).name;
            }
            case 4: {
                int index = ((Integer) left).intValue();
                List row = (List) right;
                ParamChecks.checkNotNull(row, "row");
                int hashCode = ((ChannelItem) ListLookup.first(row)).streamUrl.hashCode();
                // Passes the URL hash before the index, the reverse order of kinds 6 to 9.
                return HashMixKt.formatKey(hashCode, "vr_", "_", index);
            }
            case 5: {
                int index = ((Integer) left).intValue();
                ChannelItem it = (ChannelItem) right;
                ParamChecks.checkNotNull(it, "it");
                int hashCode = it.streamUrl.hashCode();
                return it.id + "_" + hashCode + "_" + index;
            }
            case 6: {
                int index = ((Integer) left).intValue();
                StreamEntry it = (StreamEntry) right;
                ParamChecks.checkNotNull(it, "it");
                int hashCode = it.channel.streamUrl.hashCode();
                // The prefixes pf_, pc_, pl_ and psh_ in kinds 6 to 9 keep keys from four lists
                // apart even for the same channel and index.
                return HashMixKt.formatKey(index, "pf_", "_", hashCode);
            }
            case 7: {
                int index = ((Integer) left).intValue();
                StreamEntry it = (StreamEntry) right;
                ParamChecks.checkNotNull(it, "it");
                int hashCode = it.channel.streamUrl.hashCode();
                return HashMixKt.formatKey(index, "pc_", "_", hashCode);
            }
            case 8: {
                int index = ((Integer) left).intValue();
                StreamEntry it = (StreamEntry) right;
                ParamChecks.checkNotNull(it, "it");
                int hashCode = it.channel.streamUrl.hashCode();
                return HashMixKt.formatKey(index, "pl_", "_", hashCode);
            }
            case 9: {
                int index = ((Integer) left).intValue();
                StreamEntry it = (StreamEntry) right;
                ParamChecks.checkNotNull(it, "it");
                int hashCode = it.channel.streamUrl.hashCode();
                return HashMixKt.formatKey(index, "psh_", "_", hashCode);
            }
            case 10:
                // Kinds 10 and 11 behave the same, joining a context with the next element.
                return ((ElementContext) left).combine((KeyProvider) right);
            case 11:
                return ((ElementContext) left).combine((KeyProvider) right);
            case 12: {
                Boolean value = (Boolean) left;
                // Returns left unchanged and ignores right; a null left fails here on unboxing.
                value.booleanValue();
                KeyProvider element = (KeyProvider) right;
                return value;
            }
            case 13: {
                CategoryInfo a = (CategoryInfo) left;
                CategoryInfo b = (CategoryInfo) right;
                // Acts as a comparator, ordering categories by whatever the cache's compare
                // returns for their names.
                return ChannelClassifier.countryLabelCache.compare(a.name, b.name);
            }
            case 14: {
                int index = ((Integer) left).intValue();
                ChannelItem ch = (ChannelItem) right;
                ParamChecks.checkNotNull(ch, "it");
                int hashCode = ch.streamUrl.hashCode();
                // The index goes into the builder's start, then the id and URL hash are appended.
                StringBuilder builder = HashMixKt.keyBuilder(index, "drw_", "_");
                builder.append(ch.id);
                builder.append("_");
                builder.append(hashCode);
                return builder.toString();
            }
            case 15: {
                ((Integer) left).intValue();
                PlaylistProfile profile = (PlaylistProfile) right;
                ParamChecks.checkNotNull(profile, "it");
                // The index is read but not used; a profile's key is its id alone.
                return profile.id;
            }
            case 16: {
                int index = ((Integer) left).intValue();
                KeyProvider element = (KeyProvider) right;
                // Ignores the element and returns the next index, e.g. 4 gives 5.
                return index + 1;
            }
            case 17: {
                int index = ((Integer) left).intValue();
                List row = (List) right;
                ParamChecks.checkNotNull(row, "r");
                int size = ((SearchCard) ListLookup.first(row)).items.size();
                MediaType mediaType = ((SearchCard) ListLookup.first(row)).mediaType;
                String title = ((SearchCard) ListLookup.first(row)).title;
                // The first card's item count is part of the key, so a grid whose count changes
                // gets a new key.
                return HashMixKt.sizedKeyBuilder("sr_grid_", index, "_", size, "_").append(mediaType).append("_").append(title).toString();
            }
            case 18: {
                int index = ((Integer) left).intValue();
                List row = (List) right;
                ParamChecks.checkNotNull(row, "row");
                // Joins index, first entry's id and URL hash, e.g. "srp_0_a_123".
                return "srp_" + index + "_" + ((StreamEntry) ListLookup.first(row)).channel.id + "_" + ((StreamEntry) ListLookup.first(row)).channel.streamUrl.hashCode();
            }
            case 19: {
                int index = ((Integer) left).intValue();
                StreamEntry it = (StreamEntry) right;
                ParamChecks.checkNotNull(it, "it");
                ChannelItem item = it.channel;
                return "srb_" + index + "_" + item.id + "_" + item.streamUrl.hashCode();
            }
            case 20: {
                int index = ((Integer) left).intValue();
                SearchCard card = (SearchCard) right;
                ParamChecks.checkNotNull(card, "card");
                // Media type enters the string through its text form.
                return "srmc_" + index + "_" + card.mediaType + "_" + card.title;
            }
            case 21: {
                int index = ((Integer) left).intValue();
                ChannelItem entry = (ChannelItem) right;
                ParamChecks.checkNotNull(entry, "it");
                int hashCode = entry.streamUrl.hashCode();
                StringBuilder builder = HashMixKt.keyBuilder(index, "sq_", "_");
                builder.append(entry.id);
                builder.append("_");
                builder.append(hashCode);
                return builder.toString();
            }
            case 22: {
                int index = ((Integer) left).intValue();
                MatchedChannel matchedChannel = (MatchedChannel) right;
                ParamChecks.checkNotNull(matchedChannel, "it");
                ChannelItem channelItem = matchedChannel.channel;
                return "ev_" + index + "_" + channelItem.id + "_" + channelItem.streamUrl.hashCode();
            }
            case 23: {
                int index = ((Integer) left).intValue();
                ValuePair it = (ValuePair) right;
                ParamChecks.checkNotNull(it, "it");
                ChannelItem item = (ChannelItem) it.first;
                return "mir_" + index + "_" + item.id + "_" + item.streamUrl.hashCode();
            }
            case 24: {
                Object acc = left;
                KeyProvider element = (KeyProvider) right;
                // A fold step that counts only CountedKey elements, e.g. a null accumulator counts
                // as 1 and becomes 2, and an accumulator of 0 is replaced by the element itself.
                if (!(element instanceof CountedKey)) {
                    return acc;
                }
                Integer num = acc instanceof Integer ? (Integer) acc : null;
                int count = num != null ? num.intValue() : 1;
                if (count == 0) {
                    return element;
                }
                return count + 1;
            }
            case 25: {
                CountedKey countedKey = (CountedKey) left;
                KeyProvider element = (KeyProvider) right;
                if (countedKey == null) {
                    // Keeps the first CountedKey seen; once found, later elements are ignored.
                    return element instanceof CountedKey ? (CountedKey) element : null;
                }
                return countedKey;
            }
            case 26: {
                MarkerKey acc = (MarkerKey) left;
                KeyProvider element = (KeyProvider) right;
                // Always passes the accumulator through, whatever the element is.
                return acc;
            }
            case 27: {
                int index = ((Integer) left).intValue();
                ChannelItem ch = (ChannelItem) right;
                ParamChecks.checkNotNull(ch, "ch");
                int hashCode = ch.streamUrl.hashCode();
                // Puts the index last, unlike the prefix-first builders above.
                return "tvq_" + ch.id + "_" + hashCode + "_" + index;
            }
            case 28: {
                int index = ((Integer) left).intValue();
                SubtitleTrack cand = (SubtitleTrack) right;
                ParamChecks.checkNotNull(cand, "cand");
                // Subtitle candidates are keyed by track id and position.
                return "tvsub_" + cand.id + "_" + index;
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
