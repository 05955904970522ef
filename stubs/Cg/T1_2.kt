// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg

import kotlinx.serialization.Serializable

/** The answer to a partner sign-in's OAuth-results request; none of its fields are read here. */
@Serializable
class T1_2
