/*
 * Android TLS platform layered on BaseTlsPlatform: it keeps only the provider support checks that
 * report themselves available. It marks trust-root indexing and SSLContext creation as slow calls
 * for StrictMode before delegating to the base class. On API 30+ it creates and checks leak guards
 * through the platform CloseGuard; older versions use the base implementation.
 */
package app.tls

import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.util.CloseGuard
import com.google.android.gms.internal.ads.cN
import providers.CheckedProvider
import providers.ProviderCheckFactory
import providers.ProviderCheckFactoryHelper
import providers.ProviderCheckImpl
import providers.ProviderCheckWrapper
import providers.ProviderSupportCheck
import trust.TrustRootIndex
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

class AndroidTlsPlatform : BaseTlsPlatform() {
    /**
     * Checks whose isAvailable is false are dropped at construction, so this list can be empty.
     */
    val supportedProviders: List<ProviderSupportCheck> = listOf(
        ProviderCheckImpl(),
        ProviderCheckWrapper(ProviderCheckFactoryHelper),
        ProviderCheckWrapper(ProviderCheckFactory),
        ProviderCheckWrapper(CheckedProvider)
    ).filter(ProviderSupportCheck::isAvailable)
    var context: Context? = null

    override fun buildTrustRootIndex(trustManager: X509TrustManager): TrustRootIndex? {
        // noteSlowCall lets StrictMode's slow-call detection report this call when it runs on a
        // watched thread.
        StrictMode.noteSlowCall("buildTrustRootIndex")
        return super.buildTrustRootIndex(trustManager)
    }

    override fun newSSLContext(): SSLContext {
        StrictMode.noteSlowCall("newSSLContext")
        return super.newSSLContext()
    }

    override fun warnIfOpen2(closer: Any?, message: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (closer as CloseGuard).warnIfOpen()
            return
        }
        super.warnIfOpen2(closer, message)
    }

    override fun createCloseGuard(): Any? {
        // API 30+ uses the platform CloseGuard; older versions fall back to the base implementation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val guard = cN.b()
            cN.g(guard)
            return guard
        }
        return super.createCloseGuard()
    }
}
