package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes a crypto engine for an algorithm, from the given provider or any installed one (null). */
public interface InstanceProvider {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
