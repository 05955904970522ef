// Stand-in for the Stripe 3DS2 SDK's message transformer (the SDK is not part of this build): whether the
// ACS-to-SDK counter is checked, and that counter.
package jwe;

public class MessageTransformer implements MessageDecryptor {
    public boolean checkCounter;
    public byte acsToSdkCounter;

    public MessageTransformer(boolean checkCounter) {
        this.checkCounter = checkCounter;
    }

    public static boolean hasContent(String text) {
        return text != null && !text.isEmpty();
    }
}
