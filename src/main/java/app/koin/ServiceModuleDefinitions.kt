/*
 * Works as one Koin definition function, where the integer kind picks which object invoke builds
 * and returns. Each call ignores its parameters and resolves any dependencies from the scope by
 * class, without a qualifier except in the final branch. Several kinds depend on objects that
 * other kinds build: 7 needs the m from kind 5, 15 and 23 need the ConfigBuilder from kind 6, and
 * 19 needs the OutputSizeCalculator from kind 17 and the ConfigSnapshot from kind 15. Some
 * branches return Unit or false and act only through side effects.
 */
package app.koin

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier

import android.os.Handler as t_2
import app.camera.config2.ConfigHolder as x_2
import app.media2.MediaCacheRegistry as J_2
import app.media2.NetworkStateStore as d_2
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.fenriro.sdk.core.HardwareCapabilitiesDetector
import com.fenriro.sdk.ve.media.MediaGalleryVideoValidator
import com.fenriro.sdk.ve.media.DecodedFrameCache as m
import com.fenriro.sdk.ve.media.GifDecoderFactory as o_2
import com.fenriro.sdk.ve.media.MediaGalleryImageValidator as u_2
import app.core2.KoinAndroidLookups
import app.core3.AspectRatioProvider as f_2
import app.media4.DefaultAutoCutConfig
import app.media6.MediaDurationExtractor as j_2
import app.video.export.ConnectionManager as e_2

/**
 * Определения сервисов.
 */
class ServiceModuleDefinitions(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The parameters argument is never read, so only kind changes the result; any kind outside 0
     * to 25, including negative values, falls to the else branch.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (kind) {
            0 ->
                return j_2(false)
            1 -> {
                return MediaGalleryVideoValidator(scope.get(Context::class, null, null) as Context)
            }
            2 -> {
                // The service is looked up by class, and the result is cast to NotificationManager
                // without a null check.
                return (scope.get(Context::class, null, null) as Context)
                    .getSystemService(NotificationManager::class.java) as NotificationManager
            }
            3 -> return u_2(scope.get(Context::class, null, null) as Context)
            4 -> {
                // The same callbacks instance is registered on the context and then passed to
                // El.l, and each invocation registers a new one.
                val callbacks = MemoryTrimListener()
                val context = KoinAndroidLookups.b(scope)
                context.registerComponentCallbacks(callbacks)
                return El.l(context, callbacks)
            }
            5 ->
                return m()
            6 -> {
                // The builder is created first, and its config is filled from the detected tier
                // further down.
                val invoked = app.camera.config2.ConfigBuilder()
                Log.d("HardwareCapabilities", "Detecing hardware...")
                val detectThread = X5.u_2("GLDetectThread")
                // Clearing f before the message is sent means that a value left from an earlier
                // run is only read back if the thread writes it again.
                detectThread.f = ""
                // The thread is started, and n() is called, only when its c flag is false.
                if (!detectThread.c) {
                    detectThread.start()
                    detectThread.n()
                }
                (detectThread.b as t_2).sendEmptyMessage(0)
                val renderer: String = detectThread.f
                // The string read from f goes to detectTier, and the returned tier is stored in
                // config and logged.
                val handlerChain = HardwareCapabilitiesDetector.detectTier(renderer)
                invoked.config = handlerChain
                val message = "Hardware.Class = " + invoked.config
                Log.d("HardwareCapabilities", message)
                return invoked
            }
            7 -> {
                return o_2(KoinAndroidLookups.b(scope),
                    scope.get(m::class, null, null) as m)
            }
            8 -> {
                // Stores the resolved o_2 into the registry's first delegated property on
                // INSTANCE; this definition returns Unit rather than an object.
                app.effects.EffectRegistry.providerStore.setValue(app.effects.EffectRegistry.delegatedProperties[0], app.effects.EffectRegistry.INSTANCE, scope.get(o_2::class, null, null) as o_2)
                return Unit
            }
            9 ->
                return DefaultAutoCutConfig()
            10 -> {
                // The AutoCutConfig is resolved only so that it gets created; the result is
                // discarded, and false is returned in every case.
                scope.get(app.media4.AutoCutConfig::class, null, null) as app.media4.AutoCutConfig
                return false
            }
            11 ->
                return b6.b_2.a
            12 -> return J_2()
            13 -> {
                // The service is looked up by the "connectivity" name and cast to
                // ConnectivityManager before it is passed along with 0.
                val q = KoinAndroidLookups.b(scope).getSystemService("connectivity") as ConnectivityManager
                return app.network.ConnectivityInterceptor(q, 0)
            }
            14 -> return d_2()
            15 -> return app.camera.config2.ConfigSnapshot(scope.get(app.camera.config2.ConfigBuilder::class, null, null) as app.camera.config2.ConfigBuilder)
            16 -> return e_2(KoinAndroidLookups.b(scope))
            17 -> {
                val overlayApiClient = scope.get(f_2::class, null, null) as f_2
                return editor.model.OutputSizeCalculator(overlayApiClient)
            }
            // Returns the existing INSTANCE, so no new object is made on each resolution.
            18 -> return app.media.VideoDecoderFactory.INSTANCE
            19 -> {
                // Needs three resolved dependencies, and any missing definition makes the
                // resolution fail here.
                return app.camera.config2.DefaultEffectHost(scope.get(editor.model.OutputSizeCalculator::class, null, null) as editor.model.OutputSizeCalculator,
                    scope.get(app.camera.config2.ConfigSnapshot::class, null, null) as app.camera.config2.ConfigSnapshot,
                    scope.get(f_2::class, null, null) as f_2
                )
            }
            20 -> {
                val context = scope.get(Context::class, null, null) as Context
                return context.contentResolver
            }
            21 -> {
                return app.mask.render.MaskRendererFactory(scope.get(app.camera.config2.EffectHost::class, null, null) as app.camera.config2.EffectHost,
                    scope.get(editor.model.OutputSizeCalculator::class, null, null) as editor.model.OutputSizeCalculator
                )
            }
            // Returns the models property of the resolved source, not the source itself.
            22 -> return (scope.get(app.dispatch8.ArEffectsSource::class, null, null) as app.dispatch8.ArEffectsSource).models
            23 -> return x_2(scope.get(app.camera.config2.ConfigBuilder::class, null, null) as app.camera.config2.ConfigBuilder)
            24 -> return app.media6.MediaFileNameHelper()
            25 -> return app.prirenix.TimeUtils()
            else -> {
                // This uses the definition qualified as internetAvailabilityInterceptor, not an
                // unqualified Interceptor.
                return app.prirenix.ClippingStateHolder(
                    scope.get(okhttp3.Interceptor::class, StringQualifier("internetAvailabilityInterceptor"), null) as okhttp3.Interceptor
                )
            }
        }
    }

}
