// Stand-in for the dependency-injection binder library: a per-context registry of bound objects.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The binder of one context (the application, an activity or a fragment). The application's
 * binder binds on demand: a lookup of a type not bound yet runs the generated root module's
 * bindType, and when that binds nothing, the dispatch of each module the root module names. An
 * activity's or fragment's binder runs its scope's provider of a type on the first lookup of that
 * type, and passes lookups it cannot answer to its parent. Arrays bound under a type add to that type's
 * multibinding, read with getAll.
 */
public class ComponentLocator {
    private static final String ROOT_MODULE = "welrivio.root.RootModule$Generated";

    /** The application, handed to the modules; null in an activity or fragment binder. */
    private Context context;
    private ComponentLocator parent;
    private GeneratedBinderModule rootModule;
    private final List<ModuleBinder> modules = new ArrayList<>();

    private final Map<Class, Object> bindings = new HashMap<>();
    private final Map<Class, List<Object>> multibindings = new HashMap<>();
    private final Map<String, Object> metadata = new HashMap<>();
    private final Set<Class> resolved = new HashSet<>();
    /** This activity's or fragment's providers not run yet, by the type each binds. */
    private final Map<Class, Runnable> providers = new HashMap<>();

    /** The application's binder; ComponentHolder creates it. */
    ComponentLocator(Context application) {
        this.context = application;
        this.parent = null;
        try {
            rootModule = (GeneratedBinderModule) Class.forName(ROOT_MODULE).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No generated root module " + ROOT_MODULE, e);
        }
        for (Object name : rootModule.getModuleClassNames()) {
            // The modules live in package welrivio, named by their full original name.
            String className = "welrivio." + ((String) name).replace('.', '$');
            try {
                modules.add((ModuleBinder) Class.forName(className).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Missing module " + className, e);
            }
        }
        rootModule.registerLogSource(this);
    }

    /**
     * An activity's or fragment's binder. Its owner creates it at construction, so that mixins can
     * bind into it, and attaches it below its parent once the owner is attached.
     */
    public ComponentLocator() {
    }

    /**
     * Attaches an activity's binder below the application's; each bound ComponentProvider binds
     * its component when its type is first looked up. Call once the activity is attached.
     */
    public void attach(Activity activity, ObserverDispatcher dispatcher) {
        this.context = null;
        this.parent = from(activity.getApplicationContext());
        for (Object found : parent.getAll(ComponentProvider.class)) {
            ComponentProvider provider = (ComponentProvider) found;
            providers.put(provider.getActivityComponentClass(),
                    () -> provider.bindActivityComponent(activity, dispatcher, this));
        }
    }

    /**
     * Attaches a fragment's binder below parent (its activity's binder); each bound ModuleProvider
     * binds its component when its type is first looked up, the SelectionProviders run now. Call
     * once the fragment is attached.
     */
    public void attach(FragmentInfo fragment, ObserverDispatcher dispatcher, ComponentLocator parent) {
        this.context = null;
        this.parent = parent;
        for (Object found : parent.getAll(ModuleProvider.class)) {
            ModuleProvider provider = (ModuleProvider) found;
            providers.put(provider.getFragmentComponentClass(),
                    () -> provider.bindFragmentComponent(fragment, dispatcher, this));
        }
        for (Object provider : parent.getAll(SelectionProvider.class)) {
            ((SelectionProvider) provider).register(fragment, dispatcher, this);
        }
    }

    // Binding. Each name below is one operation.

    public synchronized void bind(Class type, Object value) {
        if (value instanceof Object[]) {
            List<Object> values = multibindings.get(type);
            if (values == null) {
                values = new ArrayList<>();
                multibindings.put(type, values);
            }
            Collections.addAll(values, (Object[]) value);
        } else {
            bindings.put(type, value);
        }
    }

    public void bindAll(Class type, Object[] values) {
        bind(type, values);
    }

    public void put(Class type, Object value) {
        bind(type, value);
    }

    public void register(Class type, Object value) {
        bind(type, value);
    }

    /** Binds a metadata value under a string key. */
    public synchronized void put(String key, Object value) {
        metadata.put(key, value);
    }

    public void bindString(String key, String value) {
        put(key, value);
    }

    // Lookup in this binder and its parents.

    /** The object bound under type, or null. */
    public synchronized <T> T find(Class<T> type) {
        Runnable provider = providers.remove(type);
        if (provider != null) {
            provider.run();
        }
        resolve(type);
        Object value = bindings.get(type);
        return value == null && parent != null ? parent.find(type) : (T) value;
    }

    public <T> T getOptional(Class<T> type) {
        return find(type);
    }

    /** The object bound under type; fails when nothing is. */
    public <T> T get(Class<T> type) {
        T value = find(type);
        if (value == null) {
            throw new IllegalStateException("Unbound type: " + type.getName());
        }
        return value;
    }

    public <T> T lookup(Class<T> type) {
        return get(type);
    }

    /** Every object bound under type, here and in the parents. */
    public synchronized List getAll(Class type) {
        resolve(type);
        List<Object> all = new ArrayList<>();
        if (multibindings.containsKey(type)) {
            all.addAll(multibindings.get(type));
        }
        if (bindings.containsKey(type)) {
            all.add(bindings.get(type));
        }
        if (parent != null) {
            all.addAll(parent.getAll(type));
        }
        return all;
    }

    private synchronized Object metadata(String key) {
        Object value = metadata.get(key);
        return value == null && parent != null ? parent.metadata(key) : value;
    }

    /** In the application's binder, runs the modules for type once. */
    private void resolve(Class type) {
        if (rootModule == null || !resolved.add(type)) {
            return;
        }
        rootModule.bindType(context, type, this);
        if (!bindings.containsKey(type) && !multibindings.containsKey(type)) {
            for (ModuleBinder module : modules) {
                module.dispatch(context, type, this);
            }
        }
    }

    // Lookup from a context: its binder is the nearest ComponentHost among the context, the
    // contexts it wraps and the application.

    public static ComponentLocator from(Context context) {
        for (Context current = context; current != null;
                current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null) {
            if (current instanceof ComponentHost) {
                return ((ComponentHost) current).getComponentLocator();
            }
        }
        Context application = context.getApplicationContext();
        if (application instanceof ComponentHost) {
            return ((ComponentHost) application).getComponentLocator();
        }
        throw new IllegalStateException("No binder for " + context);
    }

    /** The binder of the fragment when it has one, else the activity's. */
    public static ComponentLocator of(Context activity, FragmentInfo fragment) {
        Object host = fragment;
        return host instanceof ComponentHost ? ((ComponentHost) host).getComponentLocator() : from(activity);
    }

    /** The screen path that the fragment's binder names; empty when it names none. */
    public static EventBuilder forFragment(Context activity, FragmentInfo fragment) {
        ObserverBinding screen = of(activity, fragment).find(ObserverBinding.class);
        EventBuilder path = new EventBuilder();
        return screen == null ? path : path.add(screen.element);
    }

    public static <T> T get(Context context, Class<T> type) {
        return from(context).get(type);
    }

    public static <T> T lookup(Context context, Class<T> type) {
        return get(context, type);
    }

    public static <T> T require(Context context, Class<T> type) {
        return get(context, type);
    }

    public static <T> T getFromContext(Context context, Class<T> type) {
        return get(context, type);
    }

    public static <T> T find(Context context, Class<T> type) {
        return from(context).find(type);
    }

    public static <T> T optional(Context context, Class<T> type) {
        return find(context, type);
    }

    public static <T> T getOptional(Context context, Class<T> type) {
        return find(context, type);
    }

    public static <T> T getOptionalFromContext(Context context, Class<T> type) {
        return find(context, type);
    }

    public static List getAll(Context context, Class type) {
        return from(context).getAll(type);
    }

    /** The metadata int bound under key; fails when none is. */
    public static int getInt(Context context, String key) {
        Object value = from(context).metadata(key);
        if (value == null) {
            throw new IllegalStateException("Unbound key: " + key);
        }
        return (Integer) value;
    }

    /** The metadata string bound under key, or null. */
    public static String getString(Context context, String key) {
        return (String) from(context).metadata(key);
    }

    /** The metadata flag bound under key; false when none is. */
    public static boolean getBoolean(Context context, String key) {
        return Boolean.TRUE.equals(from(context).metadata(key));
    }
}
