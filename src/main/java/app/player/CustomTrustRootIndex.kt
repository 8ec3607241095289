/*
 * Adapts an X509TrustManager to the TrustRootIndex interface by calling a supplied reflective
 * Method on it; that method must take a certificate and return a TrustAnchor, whose trusted
 * certificate is reported as the issuer.
 */
package app.player

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method,
) : TrustRootIndex {

    // Looks the issuer up through the trust manager by reflection; a failing lookup yields null.
    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        try {
            return (findByIssuerAndSignatureMethod.invoke(trustManager, certificate) as TrustAnchor)
                .trustedCert
        } catch (e: IllegalAccessException) {
            // An inaccessible method is treated as a programming error, not as a missing issuer.
            throw AssertionError("unable to get issues and signature", e)
        } catch (_: InvocationTargetException) {
            return null
        }
    }
}
