/*
 * Builds UrlCipher's keys on first use, as the player's service factory builds them: kind 12 the
 * AES key and kind 13 the HMAC key (each the SHA-256 of five parts joined with "::"), kind 14 the
 * four seeds read from the first 16 bytes of both keys. UrlCipher holds each in a Lazy.
 */
package app.player;

import java.security.MessageDigest;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;

public final class CipherKeyFactory implements Action {
    public final int kind;

    public CipherKeyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 12: {
                    // The five parts are joined with "::" and hashed with SHA-256; the 32-byte
                    // digest becomes a 256-bit AES key.
                    String str = CollectionUtils.join(
                            CoroutineUtils2.listOf(new String[]{"AES_KEY_PART_1", "AES_KEY_PART_2", "AES_KEY_PART_3", "AES_KEY_PART_4", "AES_KEY_PART_5"}),
                            "::", null, null, null, 62);
                    MessageDigest sha = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = str.getBytes(CharsetHolder.utf8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] digest = sha.digest(bytes);
                    return new SecretKeySpec(digest, "AES");
                }
                case 13: {
                    String str = CollectionUtils.join(
                            CoroutineUtils2.listOf(new String[]{"MAC_KEY_PART_1", "MAC_KEY_PART_2", "MAC_KEY_PART_3", "MAC_KEY_PART_4", "MAC_KEY_PART_5"}),
                            "::", null, null, null, 62);
                    // The same derivation over different parts yields a separate key, used for
                    // HmacSHA256.
                    MessageDigest sha = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = str.getBytes(CharsetHolder.utf8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] digest = sha.digest(bytes);
                    return new SecretKeySpec(digest, "HmacSHA256");
                }
                case 14: {
                    UrlCipher cipher = UrlCipher.INSTANCE;
                    // Case 14 reads the first 16 bytes of each key as two longs, at offsets 0 and
                    // 8, and returns them in the order aes1, aes2, mac1, mac2.
                    byte[] aesKey = ((SecretKey) UrlCipher.aesKey.getValue()).getEncoded();
                    byte[] macKey = ((SecretKey) UrlCipher.macKey.getValue()).getEncoded();
                    Intrinsics.checkNotNull(aesKey);
                    long aes1 = UrlCipher.readLong(aesKey, 0);
                    long aes2 = UrlCipher.readLong(aesKey, 8);
                    Intrinsics.checkNotNull(macKey);
                    long mac1 = UrlCipher.readLong(macKey, 0);
                    long mac2 = UrlCipher.readLong(macKey, 8);
                    return new long[]{aes1, aes2, mac1, mac2};
                }
                default:
                    return null;
            }
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
    }
}
