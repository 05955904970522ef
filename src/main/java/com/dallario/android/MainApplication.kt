/*
 * Forces a US English locale for the app. The base context is rebuilt from a configuration set to
 * Locale.US before anything resolves resources. onCreate also sets the JVM default before
 * registering lifecycle callbacks.
 */
package com.dallario.android

import android.app.Application
import android.content.Context
import app.integration.LifecycleCallbacks
import java.util.Locale

class MainApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            base.createConfigurationContext(
                base.resources.configuration.apply {
                    setLocale(Locale.US)
                }
            )
        )
    }

    override fun onCreate() {
        // This runs before super.onCreate, so locale-sensitive formatting from there onward uses
        // Locale.US.
        Locale.setDefault(Locale.US)
        super.onCreate()
        registerActivityLifecycleCallbacks(LifecycleCallbacks(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
