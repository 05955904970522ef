/*
 * Registers two JVM-wide security providers, AndroidKeyStore and AndroidKeyStoreBCWorkaround, that
 * serve key store lookups and RSA key pair generation from the JDK. A Generator initialized with a
 * KeyGenParameterSpec makes an RSA pair and records it in the shared PAIRS map under the spec's
 * alias; a Store then answers key, certificate, alias and size queries from that same map. install
 * calls remove first, so each run starts with an empty map and fresh providers. Requests for the
 * RSA/ECB/PKCS1Padding cipher go to the JDK's RSA cipher class.
 */
package launcher;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's Android key store, which Robolectric does not have: RSA key pairs
 * made by the JDK (real RSA) and kept in memory under the alias of their KeyGenParameterSpec; the
 * key store's RSA cipher ("AndroidKeyStoreBCWorkaround") is the JDK's.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Shared by every Generator and Store of both providers and keyed by alias; generating again
     * under an alias replaces that alias's pair.
     */
    static final Map<String, KeyPair> PAIRS = new HashMap<>();

    /**
     * Both providers register the same three services, so the name only decides which provider a
     * caller gets when asking for it by name.
     */
    private AndroidKeyStoreStandIn(String name) {
        super(name, "1", "stand-in for " + name);
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
        put("Cipher.RSA/ECB/PKCS1Padding", "com.sun.crypto.provider.RSACipher");
    }

    private static final String[] NAMES = {"AndroidKeyStore", "AndroidKeyStoreBCWorkaround"};

    /** Adds the two providers with an empty store. */
    public static void install() {
        // Security.addProvider returns -1 and keeps the old instance when a provider of that name
        // is already installed, so the old ones are removed first.
        remove();
        // Appended last in preference order: a type no other provider offers, such as
        // AndroidKeyStore, is still found, but an unnamed RSA lookup reaches earlier providers
        // first.
        for (String name : NAMES) {
            Security.addProvider(new AndroidKeyStoreStandIn(name));
        }
    }

    /** Takes the providers out again (they are JVM-wide) and empties the store. */
    public static void remove() {
        PAIRS.clear();
        for (String name : NAMES) {
            Security.removeProvider(name);
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        /**
         * Only the spec form below is supported, so a key size alone cannot start generation.
         */
        @Override public void initialize(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
        }

        @Override public KeyPair generateKeyPair() {
            try {
                // The spec's key size is not read: every pair is 2048-bit from SunRsaSign, and any
                // failure comes back as IllegalStateException.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                PAIRS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            // Only the private half is returned, and the password is not checked.
            return PAIRS.containsKey(alias) ? PAIRS.get(alias).getPrivate() : null;
        }

        @Override public Certificate engineGetCertificate(String alias) {
            KeyPair pair = PAIRS.get(alias);
            // A minimal X.509 wrapper that carries the stored public key; its verify methods
            // return without checking anything.
            return pair == null ? null : new Certificate("X.509") {
                @Override public PublicKey getPublicKey() { return pair.getPublic(); }
                @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                @Override public void verify(PublicKey key) { }
                @Override public void verify(PublicKey key, String sigProvider) { }
                @Override public String toString() { return "certificate of " + alias; }
            };
        }

        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        /**
         * Deleting is the only change the store accepts; setting any entry throws.
         */
        @Override public void engineDeleteEntry(String alias) { PAIRS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(PAIRS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return PAIRS.containsKey(alias); }
        @Override public int engineSize() { return PAIRS.size(); }
        /**
         * Every alias holds a key pair, so no entry is certificate-only.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return PAIRS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is persisted: store and load do nothing, so loading just opens the in-memory
         * map.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
