/*
 * Implements many comparators in one class. The int kind picks a branch of compare, and captured
 * holds what that branch needs. Most branches ask the captured comparator first, return its result
 * when it is non-zero, and apply their own key only on a tie. Sort orders with several keys are
 * therefore built by nesting instances, and the innermost instance supplies the primary key. Kinds
 * 3, 4 and 8 use captured as data instead: a reference item, a weight array or a query string.
 * Both captured and the operands are cast to the types each branch expects, so pairing a kind with
 * the wrong objects throws ClassCastException during compare.
 */
package app.player;

import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComparatorSwitch implements Comparator {
    /**
     * Selects the branch of compare. Values 0 to 28 have their own case, and every other value,
     * including a negative one, reaches the default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a Comparator, ComparatorSwitch, ProgramComparator,
     * SortKeyComparator or ChannelComparator to consult first, or raw data for kinds 3, 4 and 8.
     * Kinds that call into it throw NullPointerException when it is null.
     */
    public final Object captured;

    public ComparatorSwitch(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Wraps any comparator as kind 0, which adds the settings tie-break for Session operands.
     */
    public ComparatorSwitch(Comparator comparator) {
        this.kind = 0;
        this.captured = comparator;
    }

    // kind selects which comparison this instance performs on the captured value.
    @Override
    public final int compare(Object left, Object right) {
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                // The operands are cast to Session only when the wrapped comparator returns 0, so
                // a comparator that never ties never needs Session operands.
                int result = ((Comparator) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                SettingsStore leftSettings = ((Session) left).settings;
                SettingsStore rightSettings = ((Session) right).settings;
                return SettingsStore.ORDERING.compare(leftSettings, rightSettings);
            }
            case 1: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                // Ties under the nested comparator fall to Session.priority, with the left operand
                // passed first.
                return result != 0 ? result : TL0.s(Integer.valueOf(((Session) left).priority), Integer.valueOf(((Session) right).priority));
            }
            case 2: {
                int result = ((ProgramComparator) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                AtomicBoolean cacheEnabled = ChannelClassifier.cacheEnabled;
                // On a tie, each CategoryCount name goes through
                // ChannelClassifier.canonicalCountry first, so two names with the same canonical
                // form stay tied.
                return TL0.s(ChannelClassifier.canonicalCountry(((CategoryCount) left).name), ChannelClassifier.canonicalCountry(((CategoryCount) right).name));
            }
            case 3: {
                // Items in the reference item's category, and then items with a logo, sort first.
                ChannelItem rightItem = (ChannelItem) right;
                String referenceCategory = ((ChannelItem) captured).category;
                // The score is 3 when gs0.H holds for this item's category against the reference
                // category, plus 1 when Zr0.b0 is false for its logo URL. For example, a matching
                // category with a logo scores 4 and a logo alone scores 1, so a category match
                // always outweighs a logo.
                int rightScore = gs0.H(rightItem.category, referenceCategory) ? 3 : 0;
                if (!Zr0.b0(rightItem.logoUrl)) {
                    rightScore++;
                }
                ChannelItem leftItem = (ChannelItem) left;
                int leftScore = gs0.H(leftItem.category, referenceCategory) ? 3 : 0;
                if (!Zr0.b0(leftItem.logoUrl)) {
                    leftScore++;
                }
                // The scores are passed right operand first, the opposite order to the left-first
                // tie-breaks such as kind 1.
                return TL0.s(Integer.valueOf(rightScore), Integer.valueOf(leftScore));
            }
            case 4: {
                float[] weights = (float[]) captured;
                // Each operand is used as an index into the captured float array, so a value
                // outside 0 to weights.length - 1 throws ArrayIndexOutOfBoundsException. For
                // operands 2 and 5, weights[5] is passed before weights[2].
                return TL0.s(Float.valueOf(weights[((Number) right).intValue()]), Float.valueOf(weights[((Number) left).intValue()]));
            }
            case 5: {
                int result = ((ChannelComparator) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                // Lower-casing with the fixed Locale.US keeps this tie-break independent of the
                // device locale, so Turkish dotted and dotless i rules can never change the order.
                Locale locale = Locale.US;
                String leftName = ComposeHelpers.lowerCaseChecked(locale, "US", ((MatchedChannel) left).channel.name, locale, "toLowerCase(...)");
                String rightName = ((MatchedChannel) right).channel.name.toLowerCase(locale);
                return TL0.s(leftName, rightName);
            }
            case 6: {
                int result = ((ProgramComparator) captured).compare(left, right);
                return result != 0 ? result : TL0.s(Long.valueOf(((LiveItem) left).start), Long.valueOf(((LiveItem) right).start));
            }
            case 7: {
                int result = ((ProgramComparator) captured).compare(left, right);
                return result != 0 ? result : TL0.s((Comparable) ((by0) left).p, (Comparable) ((by0) right).p);
            }
            case 8: {
                // Exact matches first, then matches ignoring case, then the rest.
                Suggestion leftSuggestion = (Suggestion) left;
                String query = (String) captured;
                // The rank is 0 when gs0.H holds for the text and query, 1 when gs0.M holds with
                // true as its third argument, and 2 otherwise. A suggestion that passes both tests
                // gets 0, because the first test wins.
                Integer leftRank = gs0.H(leftSuggestion.text, query) ? Integer.valueOf(0)
                        : gs0.M(leftSuggestion.text, query, true) ? Integer.valueOf(1) : Integer.valueOf(2);
                Suggestion rightSuggestion = (Suggestion) right;
                return TL0.s(leftRank,
                        gs0.H(rightSuggestion.text, query) ? Integer.valueOf(0)
                        : gs0.M(rightSuggestion.text, query, true) ? Integer.valueOf(1) : Integer.valueOf(2));
            }
            case 9: {
                // Applies the kind 5 Locale.US lower-casing to Suggestion.text, after a nested
                // ComparatorSwitch.
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                String leftText = ComposeHelpers.lowerCaseChecked(locale, "US", ((Suggestion) left).text, locale, "toLowerCase(...)");
                String rightText = ((Suggestion) right).text.toLowerCase(locale);
                return TL0.s(leftText, rightText);
            }
            case 10: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                // Ties fall to each Suggestion's order field, with the left operand passed first.
                return result != 0 ? result : TL0.s(((Suggestion) left).order, ((Suggestion) right).order);
            }
            case 11: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                // The operands here are wrappers whose n field holds an Entry; that Entry's label
                // is compared after lower-casing with Locale.US.
                String leftLabel = ComposeHelpers.lowerCaseChecked(locale, "US", ((Entry) ((J20) left).n).label, locale, "toLowerCase(...)");
                String rightLabel = ((Entry) ((J20) right).n).label.toLowerCase(locale);
                return TL0.s(leftLabel, rightLabel);
            }
            case 12: {
                int result = ((ProgramComparator) captured).compare(left, right);
                // Entry weights are passed right operand first, the opposite order to the label
                // tie-break of kind 11.
                return result != 0 ? result : TL0.s(Integer.valueOf(((Entry) ((J20) right).n).weight), Integer.valueOf(((Entry) ((J20) left).n).weight));
            }
            case 13: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                // Kind 15 repeats this branch exactly: the wrapped Suggestion's text is compared,
                // lower-cased with Locale.US, after the nested comparator ties.
                String leftText = ComposeHelpers.lowerCaseChecked(locale, "US", ((Suggestion) ((J20) left).n).text, locale, "toLowerCase(...)");
                String rightText = ((Suggestion) ((J20) right).n).text.toLowerCase(locale);
                return TL0.s(leftText, rightText);
            }
            case 14: {
                int result = ((ProgramComparator) captured).compare(left, right);
                // Compares the wrapped Suggestion's priority, right operand first. Kind 16 repeats
                // this exactly.
                return result != 0 ? result : TL0.s(Integer.valueOf(((Suggestion) ((J20) right).n).priority), Integer.valueOf(((Suggestion) ((J20) left).n).priority));
            }
            case 15: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                Locale locale = Locale.US;
                String leftText = ComposeHelpers.lowerCaseChecked(locale, "US", ((Suggestion) ((J20) left).n).text, locale, "toLowerCase(...)");
                String rightText = ((Suggestion) ((J20) right).n).text.toLowerCase(locale);
                return TL0.s(leftText, rightText);
            }
            case 16: {
                int result = ((ProgramComparator) captured).compare(left, right);
                return result != 0 ? result : TL0.s(Integer.valueOf(((Suggestion) ((J20) right).n).priority), Integer.valueOf(((Suggestion) ((J20) left).n).priority));
            }
            case 17: {
                // Items scored 7 or higher sort first.
                int result = ((ProgramComparator) captured).compare(left, right);
                // The threshold is inclusive: a score of exactly 7.0 passes and 6.9 does not. The
                // two booleans differ only when exactly one of the two items reaches 7.0.
                return result != 0 ? result : TL0.s(Boolean.valueOf(((ScoredItem) right).score >= 7.0f), Boolean.valueOf(((ScoredItem) left).score >= 7.0f));
            }
            case 18: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                // Kinds 18 to 20 pass hits, score and position right operand first, unlike the
                // left-first tie-breaks.
                return result != 0 ? result : TL0.s(Integer.valueOf(((ScoredItem) right).hits), Integer.valueOf(((ScoredItem) left).hits));
            }
            case 19: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                return result != 0 ? result : TL0.s(Float.valueOf(((ScoredItem) right).score), Float.valueOf(((ScoredItem) left).score));
            }
            case 20: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                return result != 0 ? result : TL0.s(Integer.valueOf(((ScoredItem) right).position), Integer.valueOf(((ScoredItem) left).position));
            }
            case 21: {
                int result = ((SortKeyComparator) captured).compare(left, right);
                // Kinds 21 and 22 are identical. On a tie, the p field is cast to Comparable,
                // which throws ClassCastException when that field holds a non-Comparable object.
                return result != 0 ? result : TL0.s((Comparable) ((by0) left).p, (Comparable) ((by0) right).p);
            }
            case 22: {
                int result = ((SortKeyComparator) captured).compare(left, right);
                return result != 0 ? result : TL0.s((Comparable) ((by0) left).p, (Comparable) ((by0) right).p);
            }
            case 23: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                // Unlike kinds 7, 21 and 22, this tie-break reads the n field rather than p.
                return result != 0 ? result : TL0.s((Comparable) ((by0) left).n, (Comparable) ((by0) right).n);
            }
            case 24: {
                int result = ((SortKeyComparator) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                // Ratings are parsed from each ChannelItem's rating through
                // CardComponents.parseRating on every comparison and passed right operand first.
                // Kind 26 repeats this branch.
                return TL0.s(Float.valueOf(CardComponents.parseRating(((ChannelItem) right).rating)), Float.valueOf(CardComponents.parseRating(((ChannelItem) left).rating)));
            }
            case 25: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                // Compares the year from CardComponents.extractYear, right operand first. Kind 27
                // repeats this branch.
                return TL0.s(Integer.valueOf(CardComponents.extractYear((ChannelItem) right)), Integer.valueOf(CardComponents.extractYear((ChannelItem) left)));
            }
            case 26: {
                int result = ((SortKeyComparator) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                return TL0.s(Float.valueOf(CardComponents.parseRating(((ChannelItem) right).rating)), Float.valueOf(CardComponents.parseRating(((ChannelItem) left).rating)));
            }
            case 27: {
                int result = ((ComparatorSwitch) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                return TL0.s(Integer.valueOf(CardComponents.extractYear((ChannelItem) right)), Integer.valueOf(CardComponents.extractYear((ChannelItem) left)));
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
                return TL0.s(leftItem.streamUrl, rightItem.streamUrl);
            }
            default: {
                // Reached by kind 29 and by any other unlisted value. Ties fall to Candidate.rank,
                // right operand first.
                int result = ((SortKeyComparator) captured).compare(left, right);
                if (result != 0) {
                    return result;
                }
                return TL0.s(Integer.valueOf(((Candidate) right).rank), Integer.valueOf(((Candidate) left).rank));
            }
        }
    }
}
