package reporting

import app.exceptions.ExceptionConversions

/** The error a failed checkout reports: the failure as the payment flows' API exception. */
fun toErrorReport(error: Throwable) = ExceptionConversions.toApiException(error)
