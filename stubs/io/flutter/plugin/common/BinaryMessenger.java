// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

import app.binary.BinaryReply;
import app.binary.Reply;
import app.tasks.TaskQueue;

import java.nio.ByteBuffer;

/**
 * Sends binary messages to the Dart side and routes the Dart side's messages to per-channel
 * handlers. app.binary.Messenger (which app.heartbeat.HeartbeatStore implements) maps both
 * methods onto its own names.
 */
public interface BinaryMessenger {
    /**
     * Sends message to the Dart side on channel; callback, when not null, gets the answer.
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * Sets the handler for channel's incoming messages, run on taskQueue, or on the main thread
     * when taskQueue is null. A null handler removes the one set before.
     */
    void setMessageHandler(String channel, Reply handler, TaskQueue taskQueue);
}
