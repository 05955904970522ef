package app.token;

import android.content.Context;

import app.session4.ConfigHolder;
import app.session4.SessionUploadHelper;

/** The upload tokens of the session verifier, kept through the primary store under the config. */
public class TokenStore {
    private final Context context;
    private final SessionUploadHelper store;
    private final ConfigHolder config;

    public TokenStore(Context context, SessionUploadHelper store, ConfigHolder config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }
}
