package challengedata

/** The 3-D Secure protocol errors this side reports, with their codes. */
enum class ProtocolError(val code: Int, val description: String) {
    UnsupportedMessageVersion(102, "Message Version Number Not Supported"),
    InvalidTransactionId(301, "Transaction ID not recognized"),
    DataDecryptionFailure(302, "Data could not be decrypted by the receiving system")
}
