package security;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Makes a key-pair generator for an algorithm, from the given provider or, with none, from the
 * first installed one that has it.
 */
public interface SizeCalculator {
    Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
