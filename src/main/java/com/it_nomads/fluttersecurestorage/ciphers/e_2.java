package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;

import app.core4.ComponentHost;
import app.integration.MediaPipelineHolder;

/**
 * The ciphers of the secure storage: the key cipher (c, the RSA key pair of the Android key store,
 * ComponentHost kind 29) wraps the AES key of the storage cipher (d, MediaPipelineHolder kind 4),
 * which encrypts each value with a fresh IV in front of it.
 */
public final class e_2 {
    /** The algorithms that wrap the AES key. */
    public enum KeyCipher {
        RSA_ECB_PKCS1Padding
    }

    /** The algorithms that encrypt the values. */
    public enum StorageCipher {
        AES_CBC_PKCS7Padding
    }

    public final KeyCipher c = KeyCipher.RSA_ECB_PKCS1Padding;
    public final StorageCipher d = StorageCipher.AES_CBC_PKCS7Padding;
    private final MediaPipelineHolder storageCipher;

    public e_2(Context context) throws Exception {
        this.storageCipher = new MediaPipelineHolder(context, new ComponentHost(context, 29));
    }

    public byte[] encrypt(byte[] input) throws Exception {
        return storageCipher.encrypt(input);
    }

    /** Splits off the IV written by encrypt and decrypts the rest with the same key. */
    public byte[] decrypt(byte[] input) throws Exception {
        int ivLength = storageCipher.getIvLength();
        byte[] iv = Arrays.copyOfRange(input, 0, ivLength);
        Cipher cipher = (Cipher) storageCipher.primary;
        cipher.init(Cipher.DECRYPT_MODE, (Key) storageCipher.tertiary, storageCipher.createIvSpec(iv));
        return cipher.doFinal(input, ivLength, input.length - ivLength);
    }
}
