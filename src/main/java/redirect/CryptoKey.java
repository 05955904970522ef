package redirect;

/** A redirect url to follow. */
public final class CryptoKey implements FontFileReader {
    public final String value;

    public CryptoKey(String value) {
        this.value = value;
    }
}
