// Stand-in for the Flutter engine (host program), not the real engine.
package app.dart;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.binary.BinaryReply;
import app.binary.Messenger;
import app.binary.Reply;
import app.binary.Route;
import app.tasks.TaskQueue;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Carries binary messages between the platform side (the channels' handlers) and the Dart side.
 * There is no Dart program here: the caller that plays Dart (a launcher or a test) hands messages
 * in through handleMessageFromDart and may listen on channels through setDartHandler.
 */
public class DartMessenger implements Messenger {
    private static final String TAG = "DartMessenger";

    private final Map<String, HandlerEntry> platformHandlers = new HashMap<>();
    private final Map<String, Reply> dartHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public TaskQueue getChannelFuture(Route route) {
        boolean serial = route == null || route.serial;
        return new ExecutorTaskQueue(serial ? Executors.newSingleThreadExecutor() : Executors.newCachedThreadPool());
    }

    @Override
    public void sendMessage(String channel, Reply handler) {
        sendMessageWithReply(channel, handler, null);
    }

    @Override
    public void sendBinaryMessage(String channel, ByteBuffer message) {
        sendBinaryMessageWithReply(channel, message, null);
    }

    @Override
    public void sendMessageWithReply(String channel, Reply handler, TaskQueue taskQueue) {
        synchronized (platformHandlers) {
            if (handler == null) {
                platformHandlers.remove(channel);
            } else {
                platformHandlers.put(channel, new HandlerEntry(handler, taskQueue));
            }
        }
    }

    /**
     * Sends a message from the platform side to the Dart side. A handler set with setDartHandler
     * gets it; without one the answer is null, as when no Dart code listens on the channel.
     */
    @Override
    public void sendBinaryMessageWithReply(String channel, ByteBuffer message, BinaryReply callback) {
        Reply dartHandler;
        synchronized (dartHandlers) {
            dartHandler = dartHandlers.get(channel);
        }
        OnceReply reply = new OnceReply(channel, callback);
        if (dartHandler == null) {
            reply.reply(null);
            return;
        }
        dartHandler.onMessage(message, reply);
    }

    /**
     * Lets the caller that plays Dart listen on channel for messages from the platform side. A
     * null handler stops listening.
     */
    public void setDartHandler(String channel, Reply handler) {
        synchronized (dartHandlers) {
            if (handler == null) {
                dartHandlers.remove(channel);
            } else {
                dartHandlers.put(channel, handler);
            }
        }
    }

    /**
     * Delivers a message from the Dart side to the handler set for channel. The handler runs on
     * its task queue, or on the main thread: at once when called there, else posted to it. With no
     * handler, or when the handler throws before answering, the answer is null.
     */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply callback) {
        HandlerEntry entry;
        synchronized (platformHandlers) {
            entry = platformHandlers.get(channel);
        }
        OnceReply reply = new OnceReply(channel, callback);
        if (entry == null) {
            reply.reply(null);
            return;
        }
        Runnable delivery = () -> {
            try {
                entry.handler.onMessage(message, reply);
            } catch (Exception e) {
                Log.e(TAG, "Uncaught exception in binary message listener of " + channel, e);
                if (!reply.isDone()) {
                    reply.reply(null);
                }
            }
        };
        if (entry.taskQueue != null) {
            entry.taskQueue.dispatch(delivery);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            mainHandler.post(delivery);
        }
    }

    private static final class HandlerEntry {
        final Reply handler;
        final TaskQueue taskQueue;

        HandlerEntry(Reply handler, TaskQueue taskQueue) {
            this.handler = handler;
            this.taskQueue = taskQueue;
        }
    }

    /**
     * Passes one answer on to callback and refuses a second one.
     */
    private static final class OnceReply implements BinaryReply {
        private final String channel;
        private final BinaryReply callback;
        private final AtomicBoolean done = new AtomicBoolean();

        OnceReply(String channel, BinaryReply callback) {
            this.channel = channel;
            this.callback = callback;
        }

        boolean isDone() {
            return done.get();
        }

        @Override
        public void reply(ByteBuffer reply) {
            if (!done.compareAndSet(false, true)) {
                throw new IllegalStateException("Reply already submitted on channel " + channel);
            }
            if (callback != null) {
                callback.reply(reply);
            }
        }
    }

    private static final class ExecutorTaskQueue implements TaskQueue {
        private final Executor executor;

        ExecutorTaskQueue(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void dispatch(Runnable task) {
            executor.execute(task);
        }
    }
}
