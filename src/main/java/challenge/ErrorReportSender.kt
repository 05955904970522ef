package challenge

/** Posts error reports with [httpClient]; its own failures go to [errorReporter]. */
class ErrorReportSender(val httpClient: HttpClient, val errorReporter: ErrorReporter)
