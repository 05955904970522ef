// Stand-in for the Stripe Financial Connections SDK's institution (the Stripe SDK is not part of this build).
package fcmodel

class InstitutionResult(val id: String, val name: String)
