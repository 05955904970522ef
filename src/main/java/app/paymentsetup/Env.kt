package app.paymentsetup

import android.content.Context
import app.logging.EventLogger
import app.results.ResultCallback
import app.sizing.Cfg

// Everything a payment flow needs to start. mask is the default-argument mask of the call and
// is not kept.
class Env(
    val context: Context,
    val environment: PaymentEnvironment,
    val sheetConfig: Cfg,
    val showsTitle: Boolean,
    val dismissible: Boolean,
    val resultCallback: ResultCallback,
    val eventLogger: EventLogger,
    mask: Int
)
