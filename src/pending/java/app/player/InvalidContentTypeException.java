/*
 * Exception with error code 2003 whose message puts "Invalid content type: " before the given
 * type.
 */
package app.player;

public final class InvalidContentTypeException extends ErrorCodeException {
    public InvalidContentTypeException(String contentType) {
        super(2003, HashMixKt.concat("Invalid content type: ", contentType));
    }
}
