/*
 * Piece of KeyBuilder (list keys, comparisons and fold steps) that does not build yet: kinds 6 to 26 and 28,
 * whose element types (StreamEntry, SearchCard, CountedKey, MarkerKey, ElementContext…) no file holds yet.
 * They move into KeyBuilder as those exist.
 */
package app.player;

import java.util.List;

abstract class KeyBuilder2 {
    public int kind;

    public final Object makeKey(Object left, Object right) {
        switch (this.kind) {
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
            case 28: {
                int index = ((Integer) left).intValue();
                SubtitleTrack cand = (SubtitleTrack) right;
                ParamChecks.checkNotNull(cand, "cand");
                // Subtitle candidates are keyed by track id and position.
                return "tvsub_" + cand.id + "_" + index;
            }
            default:
                return null;
        }
    }
}
