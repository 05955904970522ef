package com.google.android.gms.internal.mlkit_vision_face_bundled

import challengedata.ErrorData
import org.json.JSONObject

/** Reads 3-D Secure error messages (f). */
object ErrorMessageParser {
    /** The error message (Erro) in [json]. */
    @JvmStatic
    fun f(json: JSONObject): ErrorData = ErrorData(
        json.optString("threeDSServerTransID").ifEmpty { null },
        json.optString("acsTransID").ifEmpty { null },
        json.optString("errorCode"),
        json.optString("errorComponent").ifEmpty { null },
        json.optString("errorDescription"),
        json.optString("errorDetail"),
        json.optString("errorMessageType").ifEmpty { null },
        json.optString("messageVersion").ifEmpty { null },
        json.optString("sdkTransID").ifEmpty { null }
    )

    /**
     * A composable of the Stripe SDK (the sheet's confirm item, two actions) under this short name:
     * a stand-in, as the Stripe SDK is not part of this build; it draws nothing and calls nothing.
     */
    @JvmStatic
    fun d(item: app.confirm.ConfirmItem?, first: kotlin.jvm.functions.Function0<*>?, second: kotlin.jvm.functions.Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int) {
    }
}
