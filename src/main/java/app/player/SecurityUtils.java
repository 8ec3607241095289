/*
 * The signer check of MainActivity's integrity gate. expectedSignatureHash is the SHA-256 digest
 * (lower-case hex) of the maker's release certificate. That digest is not in the code and is not
 * to be guessed or made: the value below is no hex digest, so no certificate's digest
 * ever equals it and every signer is refused, as an unknown signer must be.
 */
package app.player;

public final class SecurityUtils {
    public static final SecurityUtils INSTANCE = new SecurityUtils();

    private static final String MAKER_CERTIFICATE_SHA256 = "maker-release-certificate-unknown";

    public static String expectedSignatureHash() {
        return MAKER_CERTIFICATE_SHA256;
    }
}
