/*
 * Acts as one of two objects picked by the constructor argument. With 1 it is an SLF4J logger
 * factory whose SubstituteLoggers all share one LinkedBlockingQueue. With any other value it is an
 * EncodingSignals backed by a monitor and a counter. The fields change meaning with the variant
 * and are cast without a check, so getLogger suits only variant 1 and setEncoderReady only the
 * others.
 */
package app.encoding.sync;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;

/**
 * Объединённая реализация: вариант 1 — фабрика логгеров с общей очередью событий,
 * остальные варианты — сигналы кодировщика через монитор
 */
public final class AsyncLoggerContext implements EncodingSignals, ILoggerFactory {

    // Карта логгеров по имени (вариант 1) или монитор (остальные варианты)
    public final Object monitorOrLoggers;

    // Очередь событий (вариант 1) или счётчик готовности (остальные варианты)
    public final Serializable counterOrQueue;

    public volatile boolean enabled;

    public AsyncLoggerContext(int variant) {
        switch (variant) {
            case 1:
                this.enabled = false;
                this.monitorOrLoggers = new ConcurrentHashMap<>();
                this.counterOrQueue = new LinkedBlockingQueue<>();
                return;
            default:
                this.monitorOrLoggers = new Object();
                this.counterOrQueue = new AtomicInteger(0);
                return;
        }
    }

    @Override
    public synchronized Logger getLogger(String name) {
        SubstituteLogger asyncLogger = (SubstituteLogger) ((ConcurrentHashMap) monitorOrLoggers).get(name);
        if (asyncLogger == null) {
            asyncLogger = new SubstituteLogger(name, (LinkedBlockingQueue) counterOrQueue, enabled);
            ((ConcurrentHashMap) monitorOrLoggers).put(name, asyncLogger);
        }
        return asyncLogger;
    }

    @Override
    public void setVideoEncoded() {
        enabled = false;
        // notify wakes at most one thread waiting on the monitor.
        synchronized (monitorOrLoggers) {
            monitorOrLoggers.notify();
        }
    }

    @Override
    public void setAudioEncoded() {
        // Ничего не делает
    }

    @Override
    public void setEncoderReady() {
        ((AtomicInteger) counterOrQueue).incrementAndGet();
    }

}
