package tasks;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

/**
 * Background work run on an executor; kind picks the body. Kind 3 fetches the JSON object at url,
 * keeps the entry named kid (a public key) in result, or leaves it null when the fetch fails or has
 * no such entry, and then signals done under lock so the waiting caller wakes.
 */
public final class AbstractTask implements Runnable {
    public final URL url;
    public final ObjectRef result;
    public final String kid;
    public final ReentrantLock lock;
    public final Condition done;
    public final int kind;

    public AbstractTask(URL url, ObjectRef result, String kid, ReentrantLock lock, Condition done, int kind) {
        this.url = url;
        this.result = result;
        this.kid = kid;
        this.lock = lock;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 3) {
            throw new IllegalStateException("AbstractTask kind " + this.kind);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) this.url.openConnection();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            JSONObject keys = new JSONObject(body.toString("UTF-8"));
            this.result.element = keys.has(this.kid) ? keys.getString(this.kid) : null;
        } catch (Exception e) {
            Log.d("AbstractTask", "public key fetch failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            this.lock.lock();
            try {
                this.done.signal();
            } finally {
                this.lock.unlock();
            }
        }
    }
}
