package core;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.java.KoinJavaComponent;

/**
 * Where the session-recording code finds its shared parts: the screen-tracking switches, the
 * current configuration, the encoder chosen, the video quality profiles, the tracker of files
 * waiting for upload; get hands out what Koin holds for a class.
 */
public final class ServiceLocator {
    private static volatile ServiceLocator instance;

    /** The video encoder chosen for screen recording. */
    public static volatile Object encoderSelection;

    /** Quality 1 to 5 on a phone: the share of the screen width recorded, and frames per second. */
    public static final QualityProfile[] phoneQualityProfiles = {
            new QualityProfile(0.3f, 5),
            new QualityProfile(0.4f, 8),
            new QualityProfile(0.5f, 10),
            new QualityProfile(0.6f, 12),
            new QualityProfile(0.7f, 15)
    };

    /** Quality 1 to 5 on a tablet. */
    public static final QualityProfile[] tabletQualityProfiles = {
            new QualityProfile(0.2f, 5),
            new QualityProfile(0.3f, 8),
            new QualityProfile(0.4f, 10),
            new QualityProfile(0.5f, 12),
            new QualityProfile(0.6f, 15)
    };

    private static final FileTracker FILE_TRACKER = new FileTracker();

    private final ScreenTracking screenTracking = new ScreenTracking();
    private final ConfigRepository configRepository = new ConfigRepository();

    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public static FileTracker fileTracker() {
        return FILE_TRACKER;
    }

    /** The instance Koin provides for the class. */
    public static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    public ScreenTracking screenTracking() {
        return screenTracking;
    }

    public ConfigRepository configRepository() {
        return configRepository;
    }

    /** A video quality: the share of the screen width recorded and the frame rate. */
    public static final class QualityProfile {
        public final float scaleFactor;
        public final int fps;

        public QualityProfile(float scaleFactor, int fps) {
            this.scaleFactor = scaleFactor;
            this.fps = fps;
        }
    }

    /** Which screens are tracked; fragmentEnabled adds fragments to activities. */
    public static final class ScreenTracking {
        public volatile boolean fragmentEnabled;
    }

    /** The configuration the SDK was started with. */
    public static final class ConfigRepository {
        private volatile Config config = new Config(null);

        public Config currentConfig() {
            return config;
        }
    }

    /** One configuration: the app key it runs under. */
    public static final class Config {
        public final String appKey;

        public Config(String appKey) {
            this.appKey = appKey;
        }
    }

    /** The files waiting for upload, so they are not deleted or sent twice. */
    public static final class FileTracker {
        private final Set<File> files = ConcurrentHashMap.newKeySet();

        public void track(File file) {
            files.add(file);
        }
    }
}
