// Stand-in for the Stripe Financial Connections SDK's sheet configuration (the Stripe SDK is not part of
// this build): the session's client secret.
package fcconfig

class SheetConfiguration(val clientSecret: String)
