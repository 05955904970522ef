package config

/** What a failed Link consumer lookup was about: the email, the hashed suffix and the phone as given. */
data class LookupContext(
    val email: String,
    val hashedSuffix: String,
    val phone: String,
)
