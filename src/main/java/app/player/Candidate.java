/*
 * One title weighed for the home screen's featured row (CardComponents.rankCandidates): the item,
 * its label (the title's letters and digits, so one title counts once), its platform, its score
 * (year, rating, category keywords, platform) and its rank, the score plus a seeded jitter.
 */
package app.player;

public final class Candidate {
    public final ChannelItem item;
    public final String label;
    public final Platform platform;
    public final int score;
    public final int rank;

    public Candidate(ChannelItem item, String label, Platform platform, int score, int rank) {
        this.item = item;
        this.label = label;
        this.platform = platform;
        this.score = score;
        this.rank = rank;
    }
}
