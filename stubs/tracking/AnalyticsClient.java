// Stand-in for the product-analytics SDK's client (its people API), not the SDK: nothing is sent anywhere.
package tracking;

import android.os.Message;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An analytics client for one project token: the stored identity, the device properties sent with people
 * updates, and the people messages it has recorded (kept here, in order, instead of being sent).
 */
public class AnalyticsClient {
    public final String token;
    public final Identity identity = new Identity();
    public final Messages messages = new Messages();
    public final Map<String, Object> deviceInfo = new LinkedHashMap<>();
    public final SessionMetadata sessionMetadata = new SessionMetadata();
    public final List<JSONObject> peopleMessages = new ArrayList<>();
    public boolean optedOut;

    public AnalyticsClient(String token) {
        this.token = token;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    /** The id of this installation, made on first use. */
    public String anonymousId() {
        synchronized (identity) {
            if (identity.anonymousId == null) {
                identity.anonymousId = UUID.randomUUID().toString();
            }
            return identity.anonymousId;
        }
    }

    public static void recordPeopleMessage(AnalyticsClient client, JSONObject message) {
        synchronized (client.peopleMessages) {
            client.peopleMessages.add(message);
        }
    }

    /** The stored ids of the user; load reads them, save stores them. */
    public static final class Identity {
        public boolean isLoaded;
        public String peopleDistinctId;
        public boolean hadStoredDistinctId;
        public String anonymousId;

        public void load() {
            isLoaded = true;
        }

        public void save() {
            if (peopleDistinctId != null) {
                hadStoredDistinctId = true;
            }
        }
    }

    /** The queue of messages to the client's worker. */
    public static final class Messages {
        public final Worker worker = new Worker();
    }

    /** Runs the messages given to it, in order; here it keeps them. */
    public static final class Worker {
        public final List<Object> handled = new ArrayList<>();

        public void runMessage(Message message) {
            synchronized (handled) {
                handled.add(message.obj);
            }
        }
    }

    /** Per-session counters sent with each people message. */
    public static final class SessionMetadata {
        private final String sessionId = UUID.randomUUID().toString();
        private long peopleCount;

        public synchronized JSONObject metadataForPeople(boolean isEvent) {
            JSONObject metadata = new JSONObject();
            try {
                metadata.put("$mp_event_id", Long.toHexString(System.nanoTime()));
                metadata.put("$mp_session_id", sessionId);
                metadata.put("$mp_session_seq_id", peopleCount++);
            } catch (JSONException e) {
                // put with a non-null name and a plain value does not throw
            }
            return metadata;
        }
    }
}
