package datafile;

import java.io.File;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A session's data file, or (kind 15) the cipher its session files are written with.
 * As a file: file is "data.aes" in the session folder, content the text last saved, cipher the
 * kind-15 DataFile that encrypts it; get() gives content. As a cipher: AES/CBC with a key and IV
 * made once for the session.
 */
public class DataFile {
    public final int kind;
    public Object file;
    public Object content;
    public Object cipher;
    public final byte[] key;
    public final byte[] iv;

    public DataFile(int kind) {
        this.kind = kind;
        SecureRandom random = new SecureRandom();
        this.key = new byte[16];
        this.iv = new byte[16];
        random.nextBytes(key);
        random.nextBytes(iv);
    }

    public DataFile(File directory, DataFile cipher) {
        this.kind = 0;
        this.file = new File(directory, "data.aes");
        this.cipher = cipher;
        this.key = null;
        this.iv = null;
    }

    public Object get() {
        return content;
    }

    /** Wraps out so that what is written to it reaches out encrypted. */
    public OutputStream encryptStream(OutputStream out) {
        try {
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new CipherOutputStream(out, aes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
