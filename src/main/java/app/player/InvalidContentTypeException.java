/*
 * Exception with error code 2003 whose message puts "Invalid content type: " before the given
 * type.
 */
package app.player;

public final class InvalidContentTypeException extends androidx.media3.datasource.DataSourceException {
    public InvalidContentTypeException(String contentType) {
        super(HashMixKt.concat("Invalid content type: ", contentType), 2003);
    }
}
