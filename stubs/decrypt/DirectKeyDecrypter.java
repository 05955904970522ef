// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): direct-key JWE
// decryption (no encrypted key) with AES-GCM, or AES-CBC with an HMAC-SHA256 tag.
package decrypt;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jose.EncryptedHeader;
import jose.EncryptionAlgorithm;
import jose.JoseFailure;
import jose.JoseParts;

public final class DirectKeyDecrypter {
    private final byte[] key;

    public DirectKeyDecrypter(byte[] key) {
        this.key = key;
    }

    public byte[] decrypt(EncryptedHeader header, JoseParts.Part encryptedKey, JoseParts.Part iv,
            JoseParts.Part cipherText, JoseParts.Part authTag, byte[] aad) throws JoseFailure {
        if (encryptedKey != null) {
            throw new JoseFailure("Unexpected present JWE encrypted key");
        }
        if (iv == null || authTag == null) {
            throw new JoseFailure("Missing JWE initialization vector or authentication tag");
        }
        byte[] ivBytes = iv.decode();
        byte[] cipherBytes = cipherText.decode();
        byte[] tagBytes = authTag.decode();
        try {
            if (header.method == EncryptionAlgorithm.A128CBC_HS256) {
                byte[] macKey = Arrays.copyOfRange(key, 0, key.length / 2);
                byte[] encKey = Arrays.copyOfRange(key, key.length / 2, key.length);
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
                mac.update(aad);
                mac.update(ivBytes);
                mac.update(cipherBytes);
                mac.update(ByteBuffer.allocate(8).putLong(aad.length * 8L).array());
                byte[] expected = Arrays.copyOf(mac.doFinal(), macKey.length);
                if (!MessageDigest.isEqual(expected, tagBytes)) {
                    throw new JoseFailure("MAC check failed");
                }
                Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cbc.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encKey, "AES"), new IvParameterSpec(ivBytes));
                return cbc.doFinal(cipherBytes);
            }
            // Every method other than A128CBC_HS256 is decrypted here as AES-GCM, and the key
            // length is never checked against the method. The Nimbus JOSE library also handles the
            // other CBC-HMAC methods and rejects a key whose length does not fit the method.
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(tagBytes.length * 8, ivBytes));
            gcm.updateAAD(aad);
            byte[] input = new byte[cipherBytes.length + tagBytes.length];
            System.arraycopy(cipherBytes, 0, input, 0, cipherBytes.length);
            System.arraycopy(tagBytes, 0, input, cipherBytes.length, tagBytes.length);
            return gcm.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new JoseFailure(e.getMessage(), e);
        }
    }
}
