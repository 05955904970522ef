package crypto;

/** The parameters a key is made from. */
public final class KeyParameters {
}
