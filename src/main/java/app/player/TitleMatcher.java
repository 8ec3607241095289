/*
 * Title rules that a playlist sync hands over (TitleMatcher.update): each rule is a piece of text,
 * and a channel whose name contains one, ignoring case, is left out of the home rows and lists.
 * With no rules every title matches. filter matches playlist channels to sports events
 * (CategoryFilterJob).
 */
package app.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TitleMatcher {
    public static final TitleMatcher INSTANCE = new TitleMatcher();
    public static volatile List<String> rules = Collections.emptyList();
    public static volatile Map titleMap = Collections.emptyMap();

    public static void update(List<String> titleRules, Map map) {
        ArrayList<String> lowered = new ArrayList<>();
        for (String rule : titleRules) {
            String text = rule.trim().toLowerCase(Locale.US);
            if (text.length() > 0) {
                lowered.add(text);
            }
        }
        rules = lowered;
        titleMap = map;
    }

    /**
     * Each event's channels, best first, keyed by event id (events with none are left out). A
     * channel matches when its name holds a broadcaster of the event as whole words, ignoring case
     * and punctuation (official lists first, then the US and UK lists), or else both team names.
     * A channel of the active playlist ranks above an equal one from another playlist.
     */
    public static Map<String, List<MatchedChannel>> filter(List events, ArrayList channels, Long playlistId) {
        LinkedHashMap<String, List<MatchedChannel>> result = new LinkedHashMap<>();
        for (Object element : events) {
            SportsEventItem event = (SportsEventItem) element;
            Object[][] lists = {
                    {event.getOfficialBroadcasters(), "ID", 50, true}, {event.officialUsBroadcasters, "US", 45, true},
                    {event.officialUkBroadcasters, "UK", 45, true}, {event.getUsBroadcasters(), "US", 30, false},
                    {event.getUkBroadcasters(), "UK", 30, false}};
            ArrayList<MatchedChannel> matched = new ArrayList<>();
            for (Object item : channels) {
                ChannelItem channel = (ChannelItem) item;
                String name = words(channel.name);
                int bonus = playlistId != null && channel.playlistId == playlistId ? 5 : 0;
                MatchedChannel match = null;
                for (Object[] list : lists) {
                    for (Object broadcaster : (List) list[0]) {
                        String label = (String) broadcaster;
                        if (match == null && name.contains(words(label))) {
                            boolean official = (Boolean) list[3];
                            match = new MatchedChannel(channel, (String) list[1], official ? "OFFICIAL" : (String) list[1],
                                    (Integer) list[2] + bonus, official, label);
                        }
                    }
                }
                if (match == null && name.contains(words(event.homeTeam)) && name.contains(words(event.awayTeam))) {
                    match = new MatchedChannel(channel, "", "MATCH", 20 + bonus, false, "");
                }
                if (match != null) {
                    matched.add(match);
                }
            }
            if (!matched.isEmpty()) {
                matched.sort((left, right) -> Integer.compare(right.score, left.score));
                result.put(event.id, matched);
            }
        }
        return result;
    }

    // Upper-cased letters and digits between single spaces, with a space at each end (a blank
    // text gives two spaces, which no name holds).
    private static String words(String text) {
        return " " + text.toUpperCase(Locale.US).replaceAll("[^\\p{L}\\p{N}]+", " ").trim() + " ";
    }

    public static boolean matches(String name, String category) {
        String lower = name.toLowerCase(Locale.US);
        for (String rule : rules) {
            if (lower.contains(rule)) {
                return false;
            }
        }
        return true;
    }
}
