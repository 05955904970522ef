package app.koin

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier

import X5.t_2
import X5.x_2
import app.media2.J_2
import app.media2.d_2
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.fenriro.sdk.core.HardwareCapabilitiesDetector
import com.fenriro.sdk.ve.media.H_2
import com.fenriro.sdk.ve.media.m
import com.fenriro.sdk.ve.media.o_2
import com.fenriro.sdk.ve.media.u_2
import app.core2.l8_2
import app.core3.f_2
import app.media4.h_2
import app.media6.j_2
import app.video.export.e_2

/**
 * Определения сервисов.
 */
class ServiceModuleDefinitions(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // kind picks the single definition this instance builds. Negative values or values above
        // 25 fall through to the else branch.
        when (kind) {
            0 ->
                return j_2(false)
            1 -> {
                return H_2(scope.get(Context::class, null, null) as Context)
            }
            2 -> {
                return (scope.get(Context::class, null, null) as Context)
                    .getSystemService(NotificationManager::class.java) as NotificationManager
            }
            3 -> return u_2(scope.get(Context::class, null, null) as Context)
            4 -> {
                val callbacks = AppComponentCallbacks()
                val context = l8_2.b(scope)
                // The callbacks are registered before El.l receives the context.
                context.registerComponentCallbacks(callbacks)
                return El.l(context, callbacks)
            }
            5 ->
                return m()
            6 -> {
                val invoked = X5.n_2()
                Log.d("HardwareCapabilities", "Detecing hardware...")
                val detectThread = X5.u_2("GLDetectThread")
                // f is reset on every call before the message is sent and then read back below.
                detectThread.f = ""
                // start() and n() run only while c is false, so repeated calls do not start the
                // thread again.
                if (!detectThread.c) {
                    detectThread.start()
                    detectThread.n()
                }
                (detectThread.b as t_2).sendEmptyMessage(0)
                val renderer: String = detectThread.f
                val handlerChain = HardwareCapabilitiesDetector.c(renderer)
                invoked.a = handlerChain
                val message = "Hardware.Class = " + invoked.a
                Log.d("HardwareCapabilities", message)
                // The holder invoked is returned, not the detector result itself.
                return invoked
            }
            7 -> {
                return o_2(l8_2.b(scope),
                    scope.get(m::class, null, null) as m)
            }
            8 -> {
                // This definition is used for the side effect of this call. It needs an o_2 from
                // the scope and always returns Unit.
                I6.c_2.i.c(I6.c_2.b[0], scope.get(o_2::class, null, null) as o_2)
                return Unit
            }
            9 ->
                return h_2()
            10 -> {
                // The resolved value is discarded, and false is always returned.
                scope.get(v7.c_2::class, null, null) as v7.c_2
                return false
            }
            11 ->
                return b6.b_2.a
            12 -> return J_2()
            13 -> {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                val q = l8_2.b(scope).getSystemService("connectivity") as ConnectivityManager
                return U7.a_2(q, 0)
            }
            14 -> return d_2()
            15 -> return X5.o_2(scope.get(X5.n_2::class, null, null) as X5.n_2)
            16 -> return e_2(l8_2.b(scope))
            17 -> {
                val overlayApiClient = scope.get(f_2::class, null, null) as f_2
                return y7.f_2(overlayApiClient)
            }
            18 -> return R7.l.a
            19 -> {
                return X5.y_2(scope.get(y7.f_2::class, null, null) as y7.f_2,
                    scope.get(X5.o_2::class, null, null) as X5.o_2,
                    scope.get(f_2::class, null, null) as f_2
                )
            }
            20 -> {
                val context = scope.get(Context::class, null, null) as Context
                val invoked = context.contentResolver
                return invoked
            }
            21 -> {
                return S7.e_2(scope.get(X5.a_2::class, null, null) as X5.a_2,
                    scope.get(y7.f_2::class, null, null) as y7.f_2
                )
            }
            22 -> return SharedService()
            23 -> return x_2(scope.get(X5.n_2::class, null, null) as X5.n_2)
            24 -> return n6.m()
            25 -> return v7.f_2()
            else -> {
                // This uses the definition qualified as internetAvailabilityInterceptor, not an
                // unqualified Ln.y_2.
                return v7.b_2(
                    scope.get(Ln.y_2::class, StringQualifier("internetAvailabilityInterceptor"), null) as Ln.y_2
                )
            }
        }
    }

}
