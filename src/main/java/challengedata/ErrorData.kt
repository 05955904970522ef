package challengedata

/** A 3-D Secure error message (Erro): ids, error code, component, description and detail. */
data class ErrorData(
    val serverTransactionId: String?,
    val acsTransactionId: String?,
    val errorCode: String,
    val errorComponent: String?,
    val errorDescription: String,
    val errorDetail: String,
    val errorMessageType: String?,
    val messageVersion: String?,
    val sdkTransactionId: String?
)
