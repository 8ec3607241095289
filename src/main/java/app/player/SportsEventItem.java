/*
 * Immutable record of one sports fixture: league and sport tags, both teams with city,
 * abbreviation, logo and score, a state string, kickoff in epoch milliseconds with display labels,
 * and six broadcaster or stream lists. Beside value equality, it answers timing questions from
 * state and kickoff: isInProgress uses an expected duration picked by isMotorsportOrCombat and
 * isBasketball, isUpcomingSoon covers the ten minutes before kickoff, isVisibleAt joins the two,
 * and minutesUntilKickoff gives a rounded-up countdown.
 */
package app.player;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SportsEventItem {
    public final String id;
    public final String leagueId;
    public final String leagueName;
    public final String sport;
    public final String sportGroup;
    public final String homeTeam;
    public final String awayTeam;
    public final String homeCity;
    public final String awayCity;
    public final String homeAbbr;
    public final String awayAbbr;
    public final String homeLogo;
    public final String awayLogo;
    public final String homeScore;
    public final String awayScore;
    public final String state;
    public final String statusDetail;
    public final long kickoffEpochMs;
    public final String dateLabel;
    public final String timeWib;
    /**
     * The six lists sit in Object fields; the constructor only accepts List and each getter casts
     * back.
     */
    public final Object officialBroadcasters;
    public final Object officialUsBroadcasters;
    public final Object officialUkBroadcasters;
    public final Object usBroadcasters;
    public final Object ukBroadcasters;
    public final Object directStreams;

    /**
     * Only homeCity and awayCity go through eK.l; all values are stored as given, and equals calls
     * equals on every field but the two cities, so those fields need non-null values.
     */
    public SportsEventItem(String id, String leagueId, String leagueName, String sport, String sportGroup, String homeTeam, String awayTeam, String homeCity, String awayCity, String homeAbbr, String awayAbbr, String homeLogo, String awayLogo, String homeScore, String awayScore, String state, String statusDetail, long kickoffEpochMs, String dateLabel, String timeWib, List officialBroadcasters, List officialUsBroadcasters, List officialUkBroadcasters, List usBroadcasters, List ukBroadcasters, List directStreams) {
        eK.l(homeCity, "homeCity");
        eK.l(awayCity, "awayCity");
        this.id = id;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.sport = sport;
        this.sportGroup = sportGroup;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeCity = homeCity;
        this.awayCity = awayCity;
        this.homeAbbr = homeAbbr;
        this.awayAbbr = awayAbbr;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.state = state;
        this.statusDetail = statusDetail;
        this.kickoffEpochMs = kickoffEpochMs;
        this.dateLabel = dateLabel;
        this.timeWib = timeWib;
        this.officialBroadcasters = officialBroadcasters;
        this.officialUsBroadcasters = officialUsBroadcasters;
        this.officialUkBroadcasters = officialUkBroadcasters;
        this.usBroadcasters = usBroadcasters;
        this.ukBroadcasters = ukBroadcasters;
        this.directStreams = directStreams;
    }

    public final String getAwayTeam() {
        return this.awayTeam;
    }

    public final List getDirectStreams() {
        return (List) this.directStreams;
    }

    public final String getHomeTeam() {
        return this.homeTeam;
    }

    public final String getLeagueName() {
        return this.leagueName;
    }

    public final List getOfficialBroadcasters() {
        return (List) this.officialBroadcasters;
    }

    /**
     * Compares all 26 fields in declaration order and stops at the first mismatch; cities go
     * through eK.d, kickoff is compared by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsEventItem)) {
            return false;
        }
        SportsEventItem other = (SportsEventItem) obj;
        if (!this.id.equals(other.id)) {
            return false;
        }
        if (!this.leagueId.equals(other.leagueId)) {
            return false;
        }
        if (!this.leagueName.equals(other.leagueName)) {
            return false;
        }
        if (!this.sport.equals(other.sport)) {
            return false;
        }
        if (!this.sportGroup.equals(other.sportGroup)) {
            return false;
        }
        if (!this.homeTeam.equals(other.homeTeam)) {
            return false;
        }
        if (!this.awayTeam.equals(other.awayTeam)) {
            return false;
        }
        if (!eK.d(this.homeCity, other.homeCity)) {
            return false;
        }
        if (!eK.d(this.awayCity, other.awayCity)) {
            return false;
        }
        if (!this.homeAbbr.equals(other.homeAbbr)) {
            return false;
        }
        if (!this.awayAbbr.equals(other.awayAbbr)) {
            return false;
        }
        if (!this.homeLogo.equals(other.homeLogo)) {
            return false;
        }
        if (!this.awayLogo.equals(other.awayLogo)) {
            return false;
        }
        if (!this.homeScore.equals(other.homeScore)) {
            return false;
        }
        if (!this.awayScore.equals(other.awayScore)) {
            return false;
        }
        if (!this.state.equals(other.state)) {
            return false;
        }
        if (!this.statusDetail.equals(other.statusDetail)) {
            return false;
        }
        if (this.kickoffEpochMs != other.kickoffEpochMs) {
            return false;
        }
        if (!this.dateLabel.equals(other.dateLabel)) {
            return false;
        }
        if (!this.timeWib.equals(other.timeWib)) {
            return false;
        }
        if (!this.officialBroadcasters.equals(other.officialBroadcasters)) {
            return false;
        }
        if (!this.officialUsBroadcasters.equals(other.officialUsBroadcasters)) {
            return false;
        }
        if (!this.officialUkBroadcasters.equals(other.officialUkBroadcasters)) {
            return false;
        }
        if (!this.usBroadcasters.equals(other.usBroadcasters)) {
            return false;
        }
        if (!this.ukBroadcasters.equals(other.ukBroadcasters)) {
            return false;
        }
        if (!this.directStreams.equals(other.directStreams)) {
            return false;
        }
        return true;
    }

    public final List getUkBroadcasters() {
        return (List) this.ukBroadcasters;
    }

    public final List getUsBroadcasters() {
        return (List) this.usBroadcasters;
    }

    /**
     * True if any tag matches, ignoring case: sportGroup BASKETBALL, sport basketball, or leagueId
     * NBA, so an NBA league counts whatever sport says.
     */
    public final boolean isBasketball() {
        return this.sportGroup.equalsIgnoreCase("BASKETBALL") || this.sport.equalsIgnoreCase("basketball") || this.leagueId.equalsIgnoreCase("NBA");
    }

    /**
     * Folds the same fields as equals in the same order, starting from id.hashCode()*31 with
     * multiplier 31 at each step; kickoffEpochMs goes through combineLongHash and each list adds
     * its own hashCode. A field added to equals must be added here too, or equal items could hash
     * differently.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        return this.directStreams.hashCode() + ((this.ukBroadcasters.hashCode() + ((this.usBroadcasters.hashCode() + ((this.officialUkBroadcasters.hashCode() + ((this.officialUsBroadcasters.hashCode() + ((this.officialBroadcasters.hashCode() + DoubleFlaggedArray.combineStringHash(this.timeWib, DoubleFlaggedArray.combineStringHash(this.dateLabel, HashMixKt.combineLongHash(DoubleFlaggedArray.combineStringHash(this.statusDetail, DoubleFlaggedArray.combineStringHash(this.state, DoubleFlaggedArray.combineStringHash(this.awayScore, DoubleFlaggedArray.combineStringHash(this.homeScore, DoubleFlaggedArray.combineStringHash(this.awayLogo, DoubleFlaggedArray.combineStringHash(this.homeLogo, DoubleFlaggedArray.combineStringHash(this.awayAbbr, DoubleFlaggedArray.combineStringHash(this.homeAbbr, DoubleFlaggedArray.combineStringHash(this.awayCity, DoubleFlaggedArray.combineStringHash(this.homeCity, DoubleFlaggedArray.combineStringHash(this.awayTeam, DoubleFlaggedArray.combineStringHash(this.homeTeam, DoubleFlaggedArray.combineStringHash(this.sportGroup, DoubleFlaggedArray.combineStringHash(this.sport, DoubleFlaggedArray.combineStringHash(this.leagueName, DoubleFlaggedArray.combineStringHash(this.leagueId, iHashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), this.kickoffEpochMs, 31), 31), 31), 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Any BIG_EVENT group counts. Otherwise leagueId upper-cased and sport lower-cased in
     * Locale.US are looked up in the two sets, e.g. leagueId ufc becomes UFC and matches; the
     * fixed locale keeps this independent of the device locale. Both sets are rebuilt on every
     * call.
     */
    public final boolean isMotorsportOrCombat() {
        if (!this.sportGroup.equalsIgnoreCase("BIG_EVENT")) {
            Set motorCombatLeagues = dk0.k0(new String[]{"F1", "MOTOGP", "BOXING", "UFC", "BADMINTON", "VOLLEYBALL"});
            Locale locale = Locale.US;
            eK.k(locale, "US");
            String upCaseLeague = this.leagueId.toUpperCase(locale);
            eK.k(upCaseLeague, "toUpperCase(...)");
            if (motorCombatLeagues.contains(upCaseLeague)) {
                return true;
            }
            Set motorsportSportsLower = dk0.k0(new String[]{"motorsport", "boxing", "mma", "badminton", "volleyball"});
            String lowerCaseSport = this.sport.toLowerCase(locale);
            eK.k(lowerCaseSport, "toLowerCase(...)");
            if (!motorsportSportsLower.contains(lowerCaseSport)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isInProgress(long nowMs) {
        // State wins first, case ignored: FINAL is never in progress and LIVE always is, whatever
        // the clock says.
        if (this.state.equalsIgnoreCase("FINAL")) {
          return false;
        }
        if (this.state.equalsIgnoreCase("LIVE")) {
          return true;
        }
        long kickoffEpochMsLong = this.kickoffEpochMs;
        // A kickoff of zero or less counts as unknown, so no time window applies.
        if (kickoffEpochMsLong <= 0L) {
          return false;
        }
        // Expected running time after kickoff, by kind of event
        long durationMs = this.isMotorsportOrCombat() ? 11100000L : (this.isBasketball() ? 9900000L : 8100000L);
        // The window is inclusive at both ends: basketball kicking off at T gives true at T + 2 h
        // and false at T + 170 min, 10,200,000 ms past; any time before T gives false.
        if (nowMs > kickoffEpochMsLong + durationMs) {
          return false;
        }
      return kickoffEpochMsLong <= nowMs;
    }

    /**
     * The match card shows a city or detail line under each team's name for basketball, where
     * the feed names a franchise apart from its city.
     */
    public final boolean showsTeamDetail() {
        return isBasketball();
    }

    /**
     * The official (local) broadcasters, named on the card as "TV: A · B · C".
     */
    public final List getChannelNames() {
        return getOfficialBroadcasters();
    }

    public final boolean isVisibleAt(long nowMs) {
        // Shown while running or in the ten minutes before kickoff; it drops out once FINAL or
        // after the window ends.
        return isInProgress(nowMs) || isUpcomingSoon(nowMs);
    }

    // Starts within the next ten minutes
    public final boolean isUpcomingSoon(long nowMs) {
        // Anything already in progress is excluded, so the two states never overlap.
        if (this.state.equalsIgnoreCase("FINAL") || isInProgress(nowMs)) return false;
        if (this.kickoffEpochMs <= 0L) return false;
        long diff = this.kickoffEpochMs - nowMs;
        // diff is in milliseconds: 1 up to 600,000 qualifies, so kickoff exactly ten minutes away
        // counts, and diff 0 is left to isInProgress.
        return diff >= 1L && diff < 600001L;
    }

    public final int minutesUntilKickoff(long nowMs) {
        long k = this.kickoffEpochMs;
        // Returns 0 once kickoff is reached or passed, including an unset kickoff of 0 when nowMs
        // is positive.
        if (k <= nowMs) return 0;
        // Adding 59,999 before dividing rounds up: 61 s ahead gives (61,000 + 59,999) / 60,000 =
        // 2, and 1 ms ahead gives 1.
        int min = (int) ((k - nowMs + 59_999L) / 60_000L);
        return min < 1 ? 1 : min;
    }

    /**
     * Lists every field in declaration order, the lists through their own toString.
     */
    @Override
    public final String toString() {
        return "SportsEventItem(id=" + this.id + ", leagueId=" + this.leagueId + ", leagueName=" + this.leagueName + ", sport=" + this.sport + ", sportGroup=" + this.sportGroup + ", homeTeam=" + this.homeTeam + ", awayTeam=" + this.awayTeam + ", homeCity=" + this.homeCity + ", awayCity=" + this.awayCity + ", homeAbbr=" + this.homeAbbr + ", awayAbbr=" + this.awayAbbr + ", homeLogo=" + this.homeLogo + ", awayLogo=" + this.awayLogo + ", homeScore=" + this.homeScore + ", awayScore=" + this.awayScore + ", state=" + this.state + ", statusDetail=" + this.statusDetail + ", kickoffEpochMs=" + this.kickoffEpochMs + ", dateLabel=" + this.dateLabel + ", timeWib=" + this.timeWib + ", officialBroadcasters=" + this.officialBroadcasters + ", officialUsBroadcasters=" + this.officialUsBroadcasters + ", officialUkBroadcasters=" + this.officialUkBroadcasters + ", usBroadcasters=" + this.usBroadcasters + ", ukBroadcasters=" + this.ukBroadcasters + ", directStreams=" + this.directStreams + ")";
    }

    /* The live browser's EVENT list names (ChannelListContent): big events are the motorsport/combat group,
       live = in progress at the clock's time; title "Home vs Away", subtitle the league, details the status,
       tags the broadcasters, category (the filter chip) the league. */
    public final boolean isBigEvent() {
        return isMotorsportOrCombat();
    }

    public final boolean isLiveAt(long nowMs) {
        return isInProgress(nowMs);
    }

    public final String getTitle() {
        return this.homeTeam + " vs " + this.awayTeam;
    }

    public final String getSubtitle() {
        return this.leagueName;
    }

    public final String getDetails() {
        return this.statusDetail;
    }

    public final List getTags() {
        return getChannelNames();
    }

    public final String getCategory() {
        return this.leagueName;
    }
}
