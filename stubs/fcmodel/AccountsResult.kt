// Stand-in for the Stripe Financial Connections SDK's partner accounts list (the Stripe SDK is not part of
// this build).
package fcmodel

class AccountsResult(val accounts: List<Any?>)
