/*
 * String protection helpers built on three kinds of key. encrypt and decrypt use a 256-bit AES key
 * kept in the Android keystore, with a random-IV AES-GCM output of the form "ylenc:" + IV + ":" +
 * ciphertext. encryptUrl derives its GCM IV from an HMAC, and encodeUrl applies a seeded mixing
 * keystream; decryptUrl chooses by prefix which of the two to undo. decryptGcm uses a
 * digest-derived key. Ciphers and MACs for the URL helpers are cached per thread. The string
 * transforms catch failures and return the input or an empty string, while getVaultKey and
 * decryptGcm let exceptions propagate.
 */
package app.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UrlCipher {

    /**
     * Keystore key, looked up once and then reused. It is volatile so the unlocked fast path in
     * getVaultKey sees a fully published key.
     */
    public static volatile SecretKey cachedVaultKey;
    public static final UrlCipher INSTANCE = new UrlCipher();
    /**
     * Built lazily by CipherKeyFactory on first access. aesKey and macKey serve encryptUrl and
     * decryptUrl, and seedTable supplies the four longs used by encodeUrl and decryptUrl.
     */
    public static final Lazy aesKey = CompositeKeys.lazy(new CipherKeyFactory(12));
    public static final Lazy macKey = CompositeKeys.lazy(new CipherKeyFactory(13));
    /**
     * Mac and Cipher objects keep per-operation state, so each thread keeps its own instance,
     * created on that thread's first use.
     */
    public static final ThreadLocal macHolder = new ThreadLocal();
    public static final ThreadLocal cipherHolder = new ThreadLocal();
    public static final Lazy seedTable = CompositeKeys.lazy(new CipherKeyFactory(14));

    /**
     * Reads eight bytes from offset as a big-endian long; for example 00 00 00 00 00 00 01 02
     * gives 258. It needs offset+8 <= bytes.length, otherwise an index exception is thrown.
     */
    public static final long readLong(byte[] bytes, int offset) {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result = (result << 8) | (bytes[offset + i] & 255);
        }
        return result;
    }

    /**
     * Reverses encrypt. The part after the prefix is split at the first colon into IV and
     * ciphertext, then decrypted with the keystore key under a 128-bit GCM tag. Null, blank or
     * unprefixed values are returned unchanged.
     */
    public final String decrypt(String value) {
        if (!StringUtils.isNullOrBlank(value) && StringUtils2.startsWith(value, "ylenc:", false)) {
            try {
                String payload = StringUtils.removePrefix(value, "ylenc:");
                int separator = StringUtils.indexOf(payload, ':', 0, false, 6);
                // No colon, or a colon at position 0 (an empty IV part), means the value is not in
                // the expected form, so it is returned unchanged instead of being decrypted.
                if (separator <= 0) {
                    return value;
                }
                String ivPart = payload.substring(0, separator);
                Intrinsics.checkNotNullExpressionValue(ivPart, "substring(...)");
                byte[] iv = Base64.decode(ivPart, 2);
                String dataPart = payload.substring(separator + 1);
                Intrinsics.checkNotNullExpressionValue(dataPart, "substring(...)");
                byte[] data = Base64.decode(dataPart, 2);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(2, getVaultKey(), new GCMParameterSpec(128, iv));
                byte[] decrypted = cipher.doFinal(data);
                Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
                return new String(decrypted, CharsetHolder.charset);
            } catch (Throwable th) {
                return "";
            }
        }
        return value;
    }

    public final String encrypt(String plain) {
        Intrinsics.checkNotNullParameter(plain, "plain");
        // Values already carrying the prefix are left alone, so calling encrypt twice does not
        // double-encrypt; blank values are also returned as-is.
        if (!StringUtils.isNullOrBlank(plain) && !StringUtils2.startsWith(plain, "ylenc:", false)) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // No IV is supplied, so the provider generates one. It is read back with getIV and
                // stored in the output, which is why the same text encrypts differently on each
                // call.
                cipher.init(1, getVaultKey());
                byte[] iv = cipher.getIV();
                byte[] bytes = plain.getBytes(CharsetHolder.charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] encrypted = cipher.doFinal(bytes);
                // Both parts are Base64 without line wrapping, and the ciphertext includes the
                // appended GCM tag.
                return "ylenc:" + Base64.encodeToString(iv, 2) + ":" + Base64.encodeToString(encrypted, 2);
            } catch (Throwable th) {
                return plain;
            }
        }
        return plain;
    }

    /**
     * Double-checked initialisation: the volatile read serves most calls without locking, and
     * inside the lock the field is read again so two threads racing on first use do not both
     * create a key. An existing keystore entry under the alias is reused, so the key persists
     * across restarts; only when none exists is a 256-bit GCM key generated.
     */
    public final SecretKey getVaultKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey cached = cachedVaultKey;
        if (cached != null) {
            return cached;
        }
        SecretKey current;
        synchronized (this) {
            current = cachedVaultKey;
            if (current == null) {
                // Reuse the key from the Android keystore, or create it on first use.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                SecretKey existing = null;
                // The AndroidKeyStore must be loaded before any entry can be looked up.
                keyStore.load(null);
                Key stored = keyStore.getKey("eldatec_tv_local_vault_v1", null);
                if (stored instanceof SecretKey) {
                    existing = (SecretKey) stored;
                }
                if (existing != null) {
                    cachedVaultKey = existing;
                    return existing;
                }
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purpose flags 3 combine encrypt and decrypt, so the same key serves both encrypt
                // and decrypt.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("eldatec_tv_local_vault_v1", 3)
                        .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                Intrinsics.checkNotNullExpressionValue(spec, "build(...)");
                generator.init(spec);
                SecretKey generated = generator.generateKey();
                cachedVaultKey = generated;
                Intrinsics.checkNotNullExpressionValue(generated, "also(...)");
                return generated;
            }
        }
        return current;
    }

    /**
     * Keyed, reversible byte encoding. A 64-bit state is hashed from the length and every input
     * byte with the seeds, written as an 8-byte big-endian header, and then drives a keystream
     * that is XORed with the input in 8-byte blocks. The output is 8 bytes longer than the input;
     * for example, a 20-byte URL gives 28 bytes before Base64. Because the state depends on the
     * content, the same URL always encodes the same way.
     */
    public static String encodeUrl(String plainUrl) {
        Intrinsics.checkNotNullParameter(plainUrl, "plainUrl");
        if (StringUtils.isNullOrBlank(plainUrl) || StringUtils2.startsWith(plainUrl, "", false) || StringUtils2.startsWith(plainUrl, "", false)) {
            return plainUrl;
        }
        try {
            byte[] bytes = plainUrl.getBytes(CharsetHolder.charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            long[] seeds = (long[]) seedTable.getValue();
            long seed0 = seeds[0];
            long seed1 = seeds[1];
            long seed2 = seeds[2];
            long seed3 = seeds[3];
            // Long multiplication wraps on overflow, so the product is well defined for any length
            // and folds the length into the starting hash.
            long hash = bytes.length * (-7046029254386353131L) ^ seed0;
            for (byte b : bytes) {
                hash = mixBits((((long) (b & 255)) ^ hash) ^ seed1);
            }
            long state = hash ^ seed2;
            int length = bytes.length;
            // 8-byte header holding the state, followed by the input XORed with a keystream.
            byte[] output = new byte[length + 8];
            for (int i = 0; i < 8; i++) {
                output[i] = (byte) ((state >>> (56 - (i * 8))) & 255);
            }
            long keystream = state ^ seed3;
            // Each block advances the keystream once, and the last block uses only its leading
            // count bytes; 20 input bytes give blocks of 8, 8 and 4.
            for (int offset = 0; offset < length; offset += 8) {
                keystream = mixBits(keystream ^ seed0);
                int count = Math.min(8, length - offset);
                for (int j = 0; j < count; j++) {
                    output[offset + 8 + j] = (byte) (((int) ((keystream >>> (56 - (j * 8))) & 255)) ^ (bytes[offset + j] & 255));
                }
            }
            return "" + Base64.encodeToString(output, 2);
        } catch (Throwable th) {
            // On any failure the URL is returned unencoded.
            return plainUrl;
        }
    }

    public static String encryptUrl(String plainUrl) {
        Intrinsics.checkNotNullParameter(plainUrl, "plainUrl");
        if (StringUtils.isNullOrBlank(plainUrl) || StringUtils2.startsWith(plainUrl, "", false)) {
            return plainUrl;
        }
        try {
            byte[] bytes = plainUrl.getBytes(CharsetHolder.charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            ThreadLocal macLocal = macHolder;
            // The cached Mac is initialised with macKey only once per thread; later calls reuse
            // it.
            Mac mac = (Mac) macLocal.get();
            if (mac == null) {
                mac = Mac.getInstance("HmacSHA256");
                mac.init((SecretKey) macKey.getValue());
                macLocal.set(mac);
            }
            // Cleared before use so that leftover state on this thread's Mac cannot leak into the
            // digest.
            mac.reset();
            byte[] digest = mac.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "doFinal(...)");
            // The IV is taken from the HMAC of the input, so equal inputs give equal outputs.
            byte[] iv = ByteArrayHexKt.copyOfRange(digest, 0, 12);
            ThreadLocal cipherLocal = cipherHolder;
            Cipher cipher = (Cipher) cipherLocal.get();
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipherLocal.set(cipher);
            }
            // The cached cipher is re-initialised on every call, which sets the new IV and
            // discards the previous operation's state.
            cipher.init(1, (SecretKey) aesKey.getValue(), new GCMParameterSpec(128, iv));
            // The result is Base64 of the 12-byte IV, a colon, then Base64 of the ciphertext with
            // its 16-byte tag.
            return "" + Base64.encodeToString(iv, 2) + ':' + Base64.encodeToString(cipher.doFinal(bytes), 2);
        } catch (Throwable th) {
            return plainUrl;
        }
    }

    /**
     * Chooses a branch by prefix: the first undoes encodeUrl, the second undoes the IV:ciphertext
     * form produced by encryptUrl, and anything else, or any blank value, is returned unchanged.
     */
    public static String decryptUrl(String urlValue) {
        if (StringUtils.isNullOrBlank(urlValue)) {
            return urlValue;
        }
        if (StringUtils2.startsWith(urlValue, "", false)) {
            try {
                // Drops the five-character prefix before Base64-decoding.
                String encoded = urlValue.substring(5);
                Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
                byte[] decoded = Base64.decode(encoded, 2);
                // Fewer than 8 bytes cannot hold the header, so the result is empty; exactly 8
                // bytes decode to an empty string.
                if (decoded.length < 8) {
                    return "";
                }
                long[] seeds = (long[]) seedTable.getValue();
                long seed0 = seeds[0];
                long seed3 = seeds[3];
                long state = 0;
                // Rebuilds the state from the header encodeUrl wrote, so the keystream regenerates
                // identically. seed1 and seed2 are not needed here because the header already
                // carries their effect.
                for (int i = 0; i < 8; i++) {
                    state = (state << 8) | (decoded[i] & 255);
                }
                int length = decoded.length - 8;
                byte[] output = new byte[length];
                long keystream = state ^ seed3;
                for (int offset = 0; offset < length; offset += 8) {
                    keystream = mixBits(keystream ^ seed0);
                    int count = Math.min(8, length - offset);
                    for (int j = 0; j < count; j++) {
                        output[offset + j] = (byte) (((byte) ((keystream >>> (56 - (j * 8))) & 255)) ^ decoded[offset + 8 + j]);
                    }
                }
                return new String(output, CharsetHolder.charset);
            } catch (Throwable th) {
                return "";
            }
        }
        if (!StringUtils2.startsWith(urlValue, "", false)) {
            return urlValue;
        }
        try {
            String payload = StringUtils.removePrefix(urlValue, "");
            int separator = StringUtils.indexOf(payload, ':', 0, false, 6);
            // Same guard as in decrypt: a missing colon or an empty IV part returns the input
            // untouched.
            if (separator <= 0) {
                return urlValue;
            }
            String ivPart = payload.substring(0, separator);
            Intrinsics.checkNotNullExpressionValue(ivPart, "substring(...)");
            byte[] iv = Base64.decode(ivPart, 2);
            String dataPart = payload.substring(separator + 1);
            Intrinsics.checkNotNullExpressionValue(dataPart, "substring(...)");
            byte[] data = Base64.decode(dataPart, 2);
            ThreadLocal cipherLocal = cipherHolder;
            Cipher cipher = (Cipher) cipherLocal.get();
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipherLocal.set(cipher);
            }
            Intrinsics.checkNotNull(cipher);
            cipher.init(2, (SecretKey) aesKey.getValue(), new GCMParameterSpec(128, iv));
            byte[] decrypted = cipher.doFinal(data);
            Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
            return new String(decrypted, CharsetHolder.charset);
        } catch (Throwable th) {
            // A bad IV, Base64 or tag gives an empty string rather than an exception.
            return "";
        }
    }

    /**
     * Unlike the other decryptors, this one lets failures propagate as exceptions. The key is
     * rebuilt by deriveKey on every call, and the IV comes in separately rather than inside one
     * combined string.
     */
    public static String decryptGcm(String ivBase64, String dataBase64) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv = Base64.decode(ivBase64, 2);
        byte[] data = Base64.decode(dataBase64, 2);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(2, deriveKey(), new GCMParameterSpec(128, iv));
        byte[] decrypted = cipher.doFinal(data);
        Intrinsics.checkNotNull(decrypted);
        return new String(decrypted, CharsetHolder.charset);
    }

    public static String getMacAddress() {
        // Lowercasing with Locale.ROOT keeps the result the same on every device locale; colons
        // are stripped after trimming.
        String lowerCase = StringUtils.trim("").toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringUtils2.replace(lowerCase, ":", "", false);
    }

    /**
     * Reports a proxy when the JVM property http.proxyHost or https.proxyHost is non-blank,
     * otherwise when the ConnectivityManager default proxy has a non-blank host. A missing
     * service, a null proxy or any exception during the second check counts as no proxy.
     */
    public static boolean isProxyActive(Context context) {
        String property = System.getProperty("http.proxyHost");
        String httpHost = StringUtils.trim(property == null ? "" : property).toString();
        String property2 = System.getProperty("https.proxyHost");
        String httpsHost = StringUtils.trim(property2 == null ? "" : property2).toString();
        if (httpHost.length() > 0 || httpsHost.length() > 0) {
            return true;
        }
        String proxyHost;
        try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            String host = null;
            if (connectivityManager != null) {
                ProxyInfo defaultProxy = connectivityManager.getDefaultProxy();
                if (defaultProxy != null) {
                    host = defaultProxy.getHost();
                }
            }
            proxyHost = StringUtils.trim(host == null ? "" : host).toString();
        } catch (Throwable th) {
            proxyHost = "";
        }
        return proxyHost.length() > 0;
    }

    /**
     * The five parts are joined with "::" and hashed with SHA-256, so the key is always 32 bytes
     * (AES-256) and identical on every call.
     */
    public static SecretKeySpec deriveKey() throws NoSuchAlgorithmException {
        String material = CollectionUtils.joinToString(CoroutineUtils2.listOf(new String[]{"", "", "", "", ""}), "::", null, null, null, 62);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = material.getBytes(CharsetHolder.charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        return new SecretKeySpec(digest, "AES");
    }

    /**
     * Deterministic 64-bit mixer: it adds a constant, applies two xor-shift-multiply rounds with
     * odd multipliers, then a final xor-shift. Each step is invertible, so distinct inputs give
     * distinct outputs, and encodeUrl and decryptUrl get matching keystreams from the same state.
     */
    public static long mixBits(long n) {
        long j = n + (-7046029254386353131L);
        long j2 = (j ^ (j >>> 30)) * (-4658895280553007687L);
        long j3 = (j2 ^ (j2 >>> 27)) * (-7723592293110705685L);
        return j3 ^ (j3 >>> 31);
    }
}
