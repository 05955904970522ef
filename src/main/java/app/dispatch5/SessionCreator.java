/*
 * Declares one operation that builds an audio source holder from a config and an executor.
 */
package app.dispatch5;

import app.audiosource.AudioSourceConfig;
import app.audiosource.AudioSourceHolder;

import java.util.concurrent.Executor;

public interface SessionCreator {
    AudioSourceHolder createSession(AudioSourceConfig audioSourceConfig, Executor executor);
}
