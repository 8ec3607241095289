/*
 * ComparatorSwitch, one Comparator class whose kind selects the ordering: kinds 8 to 16, the tie-breaks of the catalog's
 * category ranking (CatalogUiKt.rankChannels, rankMovies, the merged shelf) and of its quick
 * category matches; 28 and 29, the order of the home screen's featured row (CardComponents.rankCandidates).
 * The category operands are (category, score) pairs; the captured comparator orders them by score first.
 */
package app.player;

import java.util.Comparator;
import java.util.Locale;

public final class ComparatorSwitch implements Comparator {
    public final int kind;
    public final Object captured;

    public ComparatorSwitch(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final int compare(Object left, Object right) {
        Object captured = this.captured;
        switch (this.kind) {
            case 8: {
                // Exact matches first, then matches ignoring case, then the rest.
                CatalogItem leftSuggestion = (CatalogItem) left;
                String query = (String) captured;
                // The rank is 0 when the name equals the query ignoring case, 1 when it starts
                // with it ignoring case, and 2 otherwise. A name that passes both tests gets 0,
                // because the first test wins.
                Integer leftRank = StringUtils2.equalsIgnoreCase(leftSuggestion.name, query) ? Integer.valueOf(0)
                        : StringUtils2.startsWith(leftSuggestion.name, query, true) ? Integer.valueOf(1) : Integer.valueOf(2);
                CatalogItem rightSuggestion = (CatalogItem) right;
                return CoroutineUtils.compareValues(leftRank,
                        StringUtils2.equalsIgnoreCase(rightSuggestion.name, query) ? Integer.valueOf(0)
                        : StringUtils2.startsWith(rightSuggestion.name, query, true) ? Integer.valueOf(1) : Integer.valueOf(2));
            }
            case 9: {
                // Applies the Locale.US lower-casing to the category name, after a nested
                // ComparatorSwitch.
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                String leftText = ((CatalogItem) left).name.toLowerCase(locale);
                String rightText = ((CatalogItem) right).name.toLowerCase(locale);
                return CoroutineUtils.compareValues(leftText, rightText);
            }
            case 10: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                // Ties fall to each category's type, with the left operand passed first.
                return result != 0 ? result : CoroutineUtils.compareValues(((CatalogItem) left).type, ((CatalogItem) right).type);
            }
            case 11: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                // The operands here are pairs whose first value holds a merged category; its name
                // is compared after lower-casing with Locale.US.
                String leftLabel = ((MergedCategory) ((Pair2) left).first).name.toLowerCase(locale);
                String rightLabel = ((MergedCategory) ((Pair2) right).first).name.toLowerCase(locale);
                return CoroutineUtils.compareValues(leftLabel, rightLabel);
            }
            case 12: {
                int result = ((ProgramComparator) captured).compare(left, right);
                // Merged counts are passed right operand first, the opposite order to the name
                // tie-break of kind 11.
                return result != 0 ? result : CoroutineUtils.compareValues(Integer.valueOf(((MergedCategory) ((Pair2) right).first).count), Integer.valueOf(((MergedCategory) ((Pair2) left).first).count));
            }
            case 13: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                // Kind 15 repeats this branch exactly: the wrapped category's name is compared,
                // lower-cased with Locale.US, after the nested comparator ties.
                String leftText = ((CatalogItem) ((Pair2) left).first).name.toLowerCase(locale);
                String rightText = ((CatalogItem) ((Pair2) right).first).name.toLowerCase(locale);
                return CoroutineUtils.compareValues(leftText, rightText);
            }
            case 14: {
                int result = ((ProgramComparator) captured).compare(left, right);
                // Compares the wrapped category's item count, right operand first. Kind 16
                // repeats this exactly.
                return result != 0 ? result : CoroutineUtils.compareValues(Integer.valueOf(((CatalogItem) ((Pair2) right).first).score), Integer.valueOf(((CatalogItem) ((Pair2) left).first).score));
            }
            case 15: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                String leftText = ((CatalogItem) ((Pair2) left).first).name.toLowerCase(locale);
                String rightText = ((CatalogItem) ((Pair2) right).first).name.toLowerCase(locale);
                return CoroutineUtils.compareValues(leftText, rightText);
            }
            case 16: {
                int result = ((ProgramComparator) captured).compare(left, right);
                return result != 0 ? result : CoroutineUtils.compareValues(Integer.valueOf(((CatalogItem) ((Pair2) right).first).score), Integer.valueOf(((CatalogItem) ((Pair2) left).first).score));
            }
            case 28: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                ChannelItem leftItem = ((Candidate) left).item;
                ChannelItem rightItem = ((Candidate) right).item;
                // Candidates that still tie are compared on their items' stream URLs, with the
                // left operand passed first.
                return CoroutineUtils.compareValues(leftItem.streamUrl, rightItem.streamUrl);
            }
            case 29: {
                // Ties fall to Candidate.rank, right operand first.
                int result = ((java.util.Comparator) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                return CoroutineUtils.compareValues(Integer.valueOf(((Candidate) right).rank), Integer.valueOf(((Candidate) left).rank));
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind + " is still in src/pending");
        }
    }
}
