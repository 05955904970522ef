// Stand-in for the Stripe 3DS2 SDK's error component (the SDK is not part of this build).
package threeds;

public enum ErrorComponent {
    ThreeDsSdk,
    ThreeDsServer,
    DirectoryServer,
    Acs
}
