/*
 * Builds app components declared in a metadata Bundle and caches one instance per class in a
 * process-wide registry. discoverComponents chooses the entries whose value equals a marker string
 * and keeps those whose key is a class that implements Component. It then calls
 * initializeComponent for each one. initializeComponent creates the dependencies of a class before
 * the class itself, depth first, and uses a set of classes in progress to find cycles. The
 * discovered and instances maps are shared, mutable and not synchronized.
 */
package initializer;

import errors.IllegalResultException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ComponentRegistry {
    /**
     * volatile, so the double-checked locking in getInstance hands out a fully built registry.
     * Only the context passed on the first call is used.
     */
    public static volatile ComponentRegistry instance;
    public static final Object lock = new Object();
    
    public final Context context;
    public final HashSet discovered;
    public final HashMap instances;
    
    public ComponentRegistry(Context context) {
        // The application context is stored so that the registry does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.instances = new HashMap();
    }
    
    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }
    
    public final void discoverComponents(Bundle bundle) {
        Context context = this.context;
        String name = context.getString(2131951701);
        
        // A null bundle discovers nothing and initializes nothing.
        if (bundle == null) {
            return;
        }
        
        try {
            Set keys = bundle.keySet();
            HashSet initStack = new HashSet();
            Iterator it = keys.iterator();
            
            // metadata entries whose value is the marker string name component classes
            while (it.hasNext()) {
                String key = (String)it.next();
                if (name.equals(bundle.getString(key, null))) {
                    // A key matching the marker that names a missing class throws, and the error
                    // is wrapped in IllegalResultException. Classes that do not implement
                    // Component are skipped.
                    Class componentClass = Class.forName(key);
                    if (Component.class.isAssignableFrom(componentClass)) {
                        discovered.add(componentClass);
                    }
                }
            }
            
            Iterator iterator = discovered.iterator();
            while (iterator.hasNext()) {
                Class componentClass = (Class)iterator.next();
                initializeComponent(componentClass, initStack);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalResultException(e, 0);
        }
    }
    
    /**
     * initStack holds the classes whose creation is still in progress on this call path. For
     * example, if A depends on B and B depends on A, then A and B are both in the stack when B
     * asks for A again, and the cycle check throws.
     */
    public final Object initializeComponent(Class clazz, HashSet initStack) {
        String sectionName;
        HashMap map = this.instances;
        
        boolean traceEnabled = i0_2.k();
        try {
            if (traceEnabled) {
                sectionName = i0_2.m(clazz.getSimpleName());
                Trace.beginSection(sectionName);
            }
            
            if (initStack.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }
            
            Object result;
            // An instance already in the cache is returned without a new constructor call or
            // create call.
            if (!map.containsKey(clazz)) {
                initStack.add(clazz);
                
                try {
                    // Each component needs a no-argument constructor. It is reached by reflection,
                    // so a private one is also found.
                    Constructor constructor = clazz.getDeclaredConstructor(null);
                    Component component = (Component)constructor.newInstance(null);
                    
                    List dependencies = component.dependencies();
                    boolean hasDependencies = !dependencies.isEmpty();
                    
                    if (hasDependencies) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dep = (Class)iterator.next();
                            if (!map.containsKey(dep)) {
                                initializeComponent(dep, initStack);
                            }
                        }
                    }
                    
                    result = component.create(this.context);
                    // The class leaves the stack only after it has been created successfully, so a
                    // diamond dependency is not reported as a cycle.
                    initStack.remove(clazz);
                    map.put(clazz, result);
                } catch (Throwable e) {
                    throw new IllegalResultException(e, 0);
                }
            } else {
                Object existing = map.get(clazz);
                result = existing;
            }
            
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
