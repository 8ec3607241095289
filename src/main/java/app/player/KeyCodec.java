/*
 * ClearKey key codec: turns a key or key id written in hex into the unpadded URL-safe Base64 that
 * a JSON Web Key carries, as StreamController builds ClearKey licences from "kid:key" pairs.
 * (Moved from PlayerUtils.hexToBase64, which nothing else called.)
 */
package app.player;

import android.util.Base64;

public final class KeyCodec {
    private KeyCodec() {
    }

    /** Converts a hex string (dashes and spaces ignored) to unpadded URL-safe Base64, or null if invalid. */
    public static String normalize(String hex) {
        int i = 0;
        String digits = hex.replace("-", "").replace(" ", "");
        // Digit strings that are empty or of odd length skip conversion, so the method returns
        // null.
        int remainder = digits.length() % 2;
        String encoded = null;
        Object value = null;
        if (remainder == 0 && digits.length() != 0) {
            Object result;
            try {
                int byteCount = digits.length() / 2;
                byte[] bytes = new byte[byteCount];
                // Each two-character pair becomes one byte; parseInt yields 0..255, and the byte
                // cast turns values above 127 negative, so ff becomes -1.
                for (; i < byteCount; i++) {
                    int offset = i * 2;
                    String pair = digits.substring(offset, offset + 2);
                    Intrinsics.checkNotNullExpressionValue(pair, "substring(...)");
                    bytes[i] = (byte) Integer.parseInt(pair, 16);
                }
                // Flag 11 combines NO_PADDING, NO_WRAP and URL_SAFE. For example, "0a-ff" becomes
                // digits "0aff", then bytes 0x0A 0xFF, then "Cv8".
                result = Base64.encodeToString(bytes, 11);
            } catch (Throwable e) {
                result = Results.failure(e);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                value = result;
            }
            encoded = (String) value;
            value = encoded;
        }
        return encoded;
    }
}
