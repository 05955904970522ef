// Stand-in for the Stripe Financial Connections SDK's institution selection handler (the Stripe SDK is not
// part of this build): it hands the institution back.
package fchandlers

import fcmodel.InstitutionResult

class InstitutionHandler {
    suspend fun handle(result: InstitutionResult): Any? = result
}
