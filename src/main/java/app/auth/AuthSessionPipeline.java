/*
 * Bundles the four collaborators that starting an auth session needs and declares their contracts.
 * The configuration provider yields a result. The starter takes that configuration's secret plus
 * the whole result and answers with an id and a finished flag. The logger and activity recorder
 * report on the run. The class only stores the collaborators and calls none of them.
 */
package app.auth;

import java.util.List;

/**
 * What starting an auth session uses: the configuration to fetch, the starter, a logger and the
 * recorder of the setup's activity.
 */
public final class AuthSessionPipeline {
    public final ConfigurationProvider configurationProvider;
    public final SessionStarter sessionStarter;
    public final Logger logger;
    public final ActivityRecorder activityRecorder;

    public AuthSessionPipeline(ConfigurationProvider configurationProvider, SessionStarter sessionStarter, Logger logger, ActivityRecorder activityRecorder) {
        this.configurationProvider = configurationProvider;
        this.sessionStarter = sessionStarter;
        this.logger = logger;
        this.activityRecorder = activityRecorder;
    }

    public interface ConfigurationProvider {
        ConfigurationResult fetch();
    }

    public static final class ConfigurationResult {
        public final Configuration configuration;

        public ConfigurationResult(Configuration configuration) {
            this.configuration = configuration;
        }
    }

    public static final class Configuration {
        public final String sessionSecret;
        /**
         * This is a boxed Boolean, so it may be null when the configuration leaves verification
         * unstated. AuthSessionResult keeps a primitive boolean, so unboxing a null here into one
         * would throw.
         */
        public final Boolean requiresVerification;

        public Configuration(String sessionSecret, Boolean requiresVerification) {
            this.sessionSecret = sessionSecret;
            this.requiresVerification = requiresVerification;
        }
    }

    public interface SessionStarter {
        /**
         * The secret is passed on its own and inside the configuration result.
         */
        StartResponse start(String sessionSecret, ConfigurationResult configuration);
    }

    public interface StartResponse {
        String getId();

        boolean isFinished();
    }

    public interface Logger {
        void debug(String message);
    }

    public interface ActivityRecorder {
        void record(String sessionId, List events);
    }
}
