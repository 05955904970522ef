package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes a crypto engine for an algorithm, from the given provider or the default one (null). */
public interface EngineFactory {
    Object getKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
