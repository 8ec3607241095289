/*
 * One Comparator class whose variant number, set at construction, selects among thirty unrelated
 * orderings for sessions, focus nodes, settings stores, channels, files, Cronet providers,
 * playlist profiles, EPG items and map entries. Each variant casts both arguments to the type it
 * expects, so a comparator must only be used on collections of that type. Only variants 0 to 4
 * have shared constants, and any variant number above 28 or below 0 falls into the default branch.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.CronetProvider;

public final class ProgramComparator implements Comparator {
    
    public static final ProgramComparator ORDER_FLOAT_BOUNDS_ASC = new ProgramComparator(0);
    public static final ProgramComparator ORDER_FLOAT_BOUNDS_DESC = new ProgramComparator(1);
    public static final ProgramComparator ORDER_RANK_ASC = new ProgramComparator(2);
    public static final ProgramComparator ORDER_RANK_DESC = new ProgramComparator(3);
    /**
     * Variant 4 orders SettingsStore objects by priority with the arguments swapped; the
     * EpgProgramItem start-time ordering is variant 16.
     */
    public static final ProgramComparator ORDER_PROGRAM_START = new ProgramComparator(4);
    
    public final int variant;

    public ProgramComparator(int variant) { 
        this.variant = variant; 
    }

    // Lower rank is preferred: app-packaged first, then Play Services, then anything else.
    public int providerRank(CronetProvider provider) { 
        String name = provider.getName(); 
        return "App-Packaged-Cronet-Provider".equals(name) ? 1 : "Google-Play-Services-Cronet-Provider".equals(name) ? 2 : 3; 
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Returned when the first argument sorts before the second in several variants. diff is
        // also reused as variant 3's chain index and as variant 10's version difference.
        int lessValue = -1;
        int diff = 0;
        
        switch (this.variant) {
            // Variant 0 compares the bounds fields in the order primary, secondary, quaternary,
            // tertiary, each with o first.
            case 0: {
                Session session = (Session) o;
                Session session1 = (Session) o1;
                Bounds bounds = session.bounds();
                Bounds bounds1 = session1.bounds();
                int compare = Float.compare(bounds.primary, bounds1.primary);
                if (compare == 0) {
                    compare = Float.compare(bounds.secondary, bounds1.secondary);
                    if (compare == 0) {
                        compare = Float.compare(bounds.quaternary, bounds1.quaternary);
                        if (compare == 0) { compare = Float.compare(bounds.tertiary, bounds1.tertiary); }
                    }
                }
                return compare;
            }
            // Variant 1 reverses the tertiary and primary comparisons by putting o1 first, but
            // keeps secondary and quaternary in o-first order.
            case 1: {
                Session session = (Session) o;
                Session session1 = (Session) o1;
                Bounds bounds = session.bounds();
                Bounds bounds1 = session1.bounds();
                int compare = Float.compare(bounds1.tertiary, bounds.tertiary);
                if (compare == 0) {
                    compare = Float.compare(bounds.secondary, bounds1.secondary);
                    if (compare == 0) {
                        compare = Float.compare(bounds.quaternary, bounds1.quaternary);
                        if (compare == 0) { compare = Float.compare(bounds1.primary, bounds.primary); }
                    }
                }
                return compare;
            }
            // Variant 2 reads a Bounds from each pair's first element and compares secondary, then
            // quaternary.
            case 2: {
                Pair2 pair = (Pair2) o;
                Pair2 pair1 = (Pair2) o1;
                int compare = Float.compare(((Bounds) pair.first).secondary, ((Bounds) pair1.first).secondary);
                return compare == 0 ? Float.compare(((Bounds) pair.first).quaternary, ((Bounds) pair1.first).quaternary) : compare;
            }
            // Variant 3 handles three cases. When both nodes are attached, stores for which eK.d
            // is true give 0, and other stores are ranked by the first differing entries of their
            // ancestor chains. When only one node is attached it sorts first, and when neither is
            // the result is 0.
            case 3: {
                FocusNode node = (FocusNode) o;
                FocusNode node1 = (FocusNode) o1;
                if (CoroutineBuilders.isAttached(node) && CoroutineBuilders.isAttached(node1)) {
                    SettingsStore store = CompositeKeys.storeOf(node);
                    SettingsStore store1 = CompositeKeys.storeOf(node1);
                    
                    if (!eK.d(store, store1)) {
                        // Build both ancestor chains root-first, then compare at the first divergence.
                        Object[] stack = new SettingsStore[16];
                        
                        int depth = 0;
                        while (store != null) {
                            int size = depth + 1;
                            // The array grows by doubling, or straight to the needed size if that
                            // is larger, once the 16 initial slots are full.
                            if (stack.length < size) {
                                stack = Arrays.copyOf(stack, Math.max(size, stack.length * 2));
                                eK.k(stack, "copyOf(this, newSize)");
                            }
                            if (depth != 0) { ByteArrayHexKt.arraycopy(0 + 1, 0, depth, stack, stack); }
                            // The loop climbs through parent() until it reaches null, writing each
                            // store at slot 0, so depth ends as the chain length.
                            stack[0] = store;
                            store = store.parent();
                            depth++;
                        }

                        Object[] stack1 = new SettingsStore[16];
                        int depth1 = 0;
                        while (store1 != null) {
                            int size = depth1 + 1;
                            if (stack1.length < size) {
                                stack1 = Arrays.copyOf(stack1, Math.max(size, stack1.length * 2));
                                eK.k(stack1, "copyOf(this, newSize)");
                            }
                            if (depth1 != 0) { ByteArrayHexKt.arraycopy(0 + 1, 0, depth1, stack1, stack1); }
                            stack1[0] = store1;
                            store1 = store1.parent();
                            depth1++;
                        }

                        // Scans from index 0 to the last index both chains have; for example,
                        // depths 3 and 5 give min 2, so indices 0, 1 and 2 are checked.
                        int min = Math.min(depth - 1, depth1 - 1);
                        if (min >= 0) {
                            while (true) {
                                if (!eK.d(stack[diff], stack1[diff])) {
                                    // The first differing pair is ranked by eK.m on their
                                    // placeOrder() values, their order among their siblings.
                                    return eK.m(((SettingsStore) stack[diff]).placeOrder(), ((SettingsStore) stack1[diff]).placeOrder());
                                }
                                if (diff == min) break;
                                diff++;
                            }
                        }
                        // Reached when one chain matches the other over its full length, such as
                        // when one store is an ancestor of the other.
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // An attached node sorts before an unattached one.
                    if (CoroutineBuilders.isAttached(node)) return lessValue;
                    if (CoroutineBuilders.isAttached(node1)) return 1;
                }
                return 0;
            }
            case 4: {
                // Variants 4 and 14 share this logic but pass the priorities in opposite order,
                // and both break ties with the hash codes in o-first order.
                SettingsStore store = (SettingsStore) o;
                SettingsStore store1 = (SettingsStore) o1;
                int result = eK.m(store1.priority, store.priority);
                return result == 0 ? eK.m(store.hashCode(), store1.hashCode()) : result;
            }
            case 5: {
                return CoroutineUtils.compareValues(((SortKey) o).value, ((SortKey) o1).value);
            }
            // Variant 6 compares File.lastModified times, which are 0 for files that do not exist.
            case 6: {
                return CoroutineUtils.compareValues(((File) o).lastModified(), ((File) o1).lastModified());
            }
            // Variant 7 lowercases channel names with Locale.ROOT, so the order does not shift
            // with the device language; variant 20 does the same for playlist profiles.
            case 7: {
                String name = ((ChannelItem) o).name;
                Locale locale = Locale.ROOT;
                String lowerName = name.toLowerCase(locale);
                eK.k(lowerName, "toLowerCase(...)");
                String lowerName1 = ((ChannelItem) o1).name.toLowerCase(locale);
                eK.k(lowerName1, "toLowerCase(...)");
                return CoroutineUtils.compareValues(lowerName, lowerName1);
            }
            // Variant 8 compares canonical category names lowercased with Locale.US. The first
            // side goes through ComposerRecreate.lowerCase and the second through
            // String.toLowerCase.
            case 8: {
                CategoryInfo categoryInfo = (CategoryInfo) o;
                AtomicBoolean cacheEnabled = ChannelClassifier.cacheEnabled;
                String canonical = ChannelClassifier.canonicalName(categoryInfo.name);
                Locale locale = Locale.US;
                String lower = ComposerRecreate.lowerCase(locale, "US", canonical, locale, "toLowerCase(...)");
                String lower1 = ChannelClassifier.canonicalName(((CategoryInfo) o1).name).toLowerCase(locale);
                eK.k(lower1, "toLowerCase(...)");
                return CoroutineUtils.compareValues(lower, lower1);
            }
            // Variant 9 skips the first four characters, so "ab1-X" and "cd2-Y" are decided at
            // index 4 by eK.m on 'X' and 'Y'. Strings of length 4 or less are ordered by length
            // alone.
            case 9: {
                String left = (String) o;
                String right = (String) o1;
                eK.l(left, "a");
                eK.l(right, "b");
                int min = Math.min(left.length(), right.length());
                
                for (int i = 4; i < min; i++) {
                    char leftChar = left.charAt(i);
                    char rightChar = right.charAt(i);
                    if (leftChar != rightChar) {
                        return eK.m(leftChar, rightChar) < 0 ? lessValue : 1;
                    }
                }
                
                int leftLength = left.length();
                int rightLength = right.length();
                // When all checked characters match, the shorter string sorts first and equal
                // lengths give 0.
                if (leftLength == rightLength) { return 0; }
                return leftLength < rightLength ? lessValue : 1;
            }
            case 10: {
                CronetProvider provider = (CronetProvider) o;
                CronetProvider provider1 = (CronetProvider) o1;
                int cmp = this.providerRank(provider) - this.providerRank(provider1);
                if (cmp == 0) {
                    String version = provider.getVersion();
                    String version1 = provider1.getVersion();
                    // A null version on either side leaves diff at 0, so the two providers tie.
                    if (version != null && version1 != null) {
                        int level = cB0.a;
                        // Splitting with limit -1 keeps trailing empty segments. For example,
                        // "120.0.6099" against "119.0.6045" differs at segment 0, so diff becomes
                        // 1 and cmp becomes -1.
                        String[] parts = version.split("\\.", -1);
                        String[] parts1 = version1.split("\\.", -1);
                        int min = Math.min(parts.length, parts1.length);
                        
                        for (int idx = 0; idx < min; idx++) {
                            if (!parts[idx].equals(parts1[idx])) {
                                try {
                                    diff = Integer.parseInt(parts[idx]) - Integer.parseInt(parts1[idx]);
                                    break;
                                } catch (NumberFormatException e) { break; }
                            }
                        }
                    }
                    // Newer versions sort first.
                    cmp = -diff;
                }
                return cmp;
            }
            // Variants 11 and 17 both pass o1's scoreStream value first. Variant 17 takes the
            // channels directly, while variant 11 takes them from each pair's first element.
            case 11: {
                return CoroutineUtils.compareValues(ChannelClassifier.scoreStream((ChannelItem) ((Pair2) o1).first), ChannelClassifier.scoreStream((ChannelItem) ((Pair2) o).first));
            }
            // Variants 12, 13, 21 and 25 likewise put o1's value first, the reverse of comparing o
            // against o1.
            case 12: {
                return CoroutineUtils.compareValues((Integer) ((Pair2) o1).first, (Integer) ((Pair2) o).first);
            }
            case 13: {
                return CoroutineUtils.compareValues((Float) ((Pair2) o1).first, (Float) ((Pair2) o).first);
            }
            case 14: {
                SettingsStore store = (SettingsStore) o;
                SettingsStore store1 = (SettingsStore) o1;
                int result = eK.m(store.priority, store1.priority);
                return result == 0 ? eK.m(store.hashCode(), store1.hashCode()) : result;
            }
            // Variant 15 puts entries with a view before those without, then flagged entries
            // before unflagged ones. It then orders by larger startIndex first and smaller
            // endIndex first; for example, startIndex 3 against 5 gives 5 - 3 = 2, placing the
            // entry with 5 first.
            case 15: {
                ListEntry entry = (ListEntry) o;
                ListEntry entry1 = (ListEntry) o1;
                if ((entry.view == null) != (entry1.view == null)) {
                    return entry.view == null ? 1 : lessValue;
                }
                if (entry.flag != entry1.flag) {
                    return entry.flag ? lessValue : 1;
                }
                int cmp = entry1.startIndex - entry.startIndex;
                if (cmp == 0) {
                    cmp = entry.endIndex - entry1.endIndex;
                    if (cmp == 0) { return 0; }
                }
                return cmp;
            }
            // Variant 16 orders programmes by startSec with o first; end times and titles are not
            // consulted.
            case 16: {
                return CoroutineUtils.compareValues(((EpgProgramItem) o).startSec, ((EpgProgramItem) o1).startSec);
            }
            case 17: {
                ChannelItem channel1 = (ChannelItem) o1;
                AtomicBoolean cacheEnabled = ChannelClassifier.cacheEnabled;
                eK.i(channel1);
                Integer rank = ChannelClassifier.scoreStream(channel1);
                ChannelItem channel = (ChannelItem) o;
                eK.i(channel);
                return CoroutineUtils.compareValues(rank, ChannelClassifier.scoreStream(channel));
            }
            case 18: {
                return CoroutineUtils.compareValues((Comparable) ((SearchEntry) o).key, (Comparable) ((SearchEntry) o1).key);
            }
            // Variant 19 scores o1 from its lastWatched, stream id, added time, text fields and
            // favorite flag, then scores o, and compares o1's score against o's.
            case 19: {
                LiveItem item = (LiveItem) o1;
                AtomicBoolean cacheEnabled = ChannelClassifier.cacheEnabled;
                eK.l(item, "row");
                String title = item.title;
                String group = item.group;
                String logo = item.logo;
                String url = item.url;
                long streamId = item.streamId;
                long addedAt = item.addedAt;
                boolean favorite = item.favorite;
                Integer rank = ChannelClassifier.scoreChannel(item.lastWatched, streamId, addedAt, title, group, logo, url, favorite);
                
                LiveItem item1 = (LiveItem) o;
                eK.l(item1, "row");
                String title1 = item1.title;
                String group1 = item1.group;
                String logo1 = item1.logo;
                String url1 = item1.url;
                long streamId1 = item1.streamId;
                long addedAt1 = item1.addedAt;
                boolean favorite1 = item1.favorite;
                return CoroutineUtils.compareValues(rank, ChannelClassifier.scoreChannel(item1.lastWatched, streamId1, addedAt1, title1, group1, logo1, url1, favorite1));
            }
            case 20: {
                String name = ((PlaylistProfile) o).name;
                Locale locale = Locale.ROOT;
                String lowerName = name.toLowerCase(locale);
                eK.k(lowerName, "toLowerCase(...)");
                String lowerName1 = ((PlaylistProfile) o1).name.toLowerCase(locale);
                eK.k(lowerName1, "toLowerCase(...)");
                return CoroutineUtils.compareValues(lowerName, lowerName1);
            }
            case 21: {
                return CoroutineUtils.compareValues(((PlaylistProfile) o1).playlistId, ((PlaylistProfile) o).playlistId);
            }
            // Variants 22, 23 and 24 are identical, each comparing the pairs' second elements with
            // o1 first.
            case 22: {
                return CoroutineUtils.compareValues((Comparable) ((Pair2) o1).second, (Comparable) ((Pair2) o).second);
            }
            case 23: {
                return CoroutineUtils.compareValues((Comparable) ((Pair2) o1).second, (Comparable) ((Pair2) o).second);
            }
            case 24: {
                return CoroutineUtils.compareValues((Comparable) ((Pair2) o1).second, (Comparable) ((Pair2) o).second);
            }
            case 25: {
                return CoroutineUtils.compareValues(((ScoredItem) o1).score, ((ScoredItem) o).score);
            }
            // Variants 26 and 28 mirror each other on the entries' ProgressState.progress, as do
            // variant 27 and the default branch on HostReputationRecord.lastUpdatedMs.
            case 26: {
                return CoroutineUtils.compareValues(((ProgressState) ((Map.Entry) o1).getValue()).progress, ((ProgressState) ((Map.Entry) o).getValue()).progress);
            }
            case 27: {
                return CoroutineUtils.compareValues(((HostReputationRecord) ((Map.Entry) o1).getValue()).lastUpdatedMs, ((HostReputationRecord) ((Map.Entry) o).getValue()).lastUpdatedMs);
            }
            case 28: {
                return CoroutineUtils.compareValues(((ProgressState) ((Map.Entry) o).getValue()).progress, ((ProgressState) ((Map.Entry) o1).getValue()).progress);
            }
            default: {
                return CoroutineUtils.compareValues(((HostReputationRecord) ((Map.Entry) o).getValue()).lastUpdatedMs, ((HostReputationRecord) ((Map.Entry) o1).getValue()).lastUpdatedMs);
            }
        }
    }
}
