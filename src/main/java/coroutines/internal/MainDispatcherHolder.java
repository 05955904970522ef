/*
 * Builds the main-thread dispatcher once, at class load. It lists the available
 * MainDispatcherFactory objects, requires at least one, requires the main Looper, and stores a
 * FontDescriptor around a Handler for that Looper. Any exception here fails the static
 * initializer, so the class cannot be used afterwards.
 */
package coroutines.internal;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import androiddispatch.FontDescriptor;
import androiddispatch.HandlerDispatcherFactory;
import androiddispatch.MainDispatcherFactory;
import sequences.ServiceSequence;

public abstract class MainDispatcherHolder {
    public static final FontDescriptor mainDispatcher;

    static {
        int processors = CpuInfo.processorCount;
        Object obj = null;
        String str2 = null;
        try {
            // Read inside a try because a SecurityException may deny property access; str2 then
            // stays null.
            str2 = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (str2 != null) {
            Boolean.parseBoolean(str2);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            // Errors while building the factory list surface as ServiceConfigurationError, keeping
            // the original message and cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The first available factory is used; any further ones are only walked through.
        Iterator factories = ((Iterable) ServiceSequence.toList(ServiceSequence.fromIterator(iterator))).iterator();
        if (factories.hasNext()) {
            obj = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherFactory) obj).getClass();
                do {
                    ((MainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        // Reached when the factory list is empty.
        if (obj == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        // A Handler on the main Looper runs posted work on the main thread.
        mainDispatcher = new FontDescriptor(HandlerDispatcherFactory.createHandler(mainLooper));
    }
}
