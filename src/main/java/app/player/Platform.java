/*
 * Streaming provider of a title, picked by CardComponents.platformOf. ListingRenderer.ProviderLogo
 * draws one badge per ordinal (HBO and HBO_MAX share one), so the order is the badges' order.
 */
package app.player;

public enum Platform {
    NETFLIX, APPLE_TV, PRIME_VIDEO, HBO, HBO_MAX, DISNEY_PLUS, PARAMOUNT_PLUS, HULU, CRUNCHYROLL, PEACOCK, MARVEL, VIU, VIDIO, ELDATEC
}
