// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the data of a challenge
// request.
package app.request;

public final class CaptureRequest {
}
