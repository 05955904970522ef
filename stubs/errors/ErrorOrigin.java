// Stand-in for the Stripe 3DS2 SDK's error component (the SDK is not part of this build).
package errors;

/** Which side of a 3-D Secure exchange raised an error. */
public enum ErrorOrigin {
    ThreeDsSdk
}
