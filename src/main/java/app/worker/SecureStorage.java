package app.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.it_nomads.fluttersecurestorage.ciphers.e_2;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The secure key-value storage behind the storage method calls: values are kept encrypted (by the
 * storage cipher) in a shared preferences file, under keys that start with keyPrefix. options holds
 * the call's options; applyOptions reads the preferences file name from them.
 */
public final class SecureStorage {
    private static final String DEFAULT_NAME = "FlutterSecureStorage";

    public final Context context;
    public final String keyPrefix;
    public Object options = new HashMap<>();
    public Object preferences;
    public Object storageCipher;
    private String preferencesName = DEFAULT_NAME;

    public SecureStorage(Context context, String keyPrefix) {
        this.context = context.getApplicationContext();
        this.keyPrefix = keyPrefix;
    }

    /** Reads the preferences file name from the options ("sharedPreferencesName"). */
    public void applyOptions() {
        Object name = ((Map) options).get("sharedPreferencesName");
        String wanted = name instanceof String && !((String) name).isEmpty() ? (String) name : DEFAULT_NAME;
        if (!wanted.equals(preferencesName)) {
            preferencesName = wanted;
            preferences = null;
        }
    }

    /** Opens the preferences file and makes the storage cipher, once. */
    public void ensureInitialized() throws Exception {
        if (preferences != null) {
            return;
        }
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        if (!usesEncryptedPreferences()) {
            storageCipher = new e_2(context);
        }
    }

    /**
     * Whether the file itself is an encrypted preferences file. Encrypted preferences (androidx
     * security) are not part of this build, so values are always encrypted by the storage cipher.
     */
    public boolean usesEncryptedPreferences() {
        return false;
    }

    public String decrypt(String value) throws Exception {
        if (value == null) {
            return null;
        }
        byte[] plain = ((e_2) storageCipher).decrypt(Base64.decode(value, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public void write(String key, String value) throws Exception {
        ensureInitialized();
        byte[] sealed = ((e_2) storageCipher).encrypt(value.getBytes(StandardCharsets.UTF_8));
        ((SharedPreferences) preferences).edit().putString(key, Base64.encodeToString(sealed, Base64.DEFAULT)).apply();
    }

    /** Every stored value of this storage, by its key without the prefix. */
    public Map<String, String> readAll() throws Exception {
        ensureInitialized();
        Map<String, String> values = new HashMap<>();
        String prefix = keyPrefix + "_";
        for (Map.Entry<String, ?> entry : ((SharedPreferences) preferences).getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                values.put(entry.getKey().substring(prefix.length()), decrypt((String) entry.getValue()));
            }
        }
        return values;
    }
}
