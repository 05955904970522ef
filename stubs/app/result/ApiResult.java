// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the result of a challenge
// request.
package app.result;

public class ApiResult {
}
