package fraud

/** Fraud-detection ids (guid, muid, sid) with the time they were read. */
data class FraudDetectionRecord(
    @JvmField val timestamp: Long,
    @JvmField val guid: String,
    @JvmField val muid: String,
    @JvmField val sid: String
)
