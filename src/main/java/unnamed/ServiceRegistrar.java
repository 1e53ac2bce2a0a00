/*
 * Registers the parts of an event-logging pipeline in a ComponentLocator, one part per static
 * method, several of them built from parts read back out of the same container. Those reads set an
 * order: registerClient reads a ClientFactory, registerReporter reads the ClientApi that
 * registerClient binds, registerDispatcher also reads the ElementFactory bindings, and
 * registerEventListeners reads the dispatcher that registerDispatcher binds. The app id used by
 * registerClient and registerDispatcher comes from the same ComponentLocator.getInt lookup.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Binds the logging components into a ComponentLocator. registerDispatcher reads the handler,
 * sink, executor and reporter bindings the other methods create.
 */
public final class ServiceRegistrar {
    private static SharedState sharedState;
    public static final String loggerClassName = LoggerInterface.class.getName();
    public static final String executorClassName = DelegatingExecutor.class.getName();
    public static final String reporterClassName = LogEventCallback.class.getName();
    public static final String handlerClassName = EventListener.class.getName();
    public static final String sinkClassName = AccountNameProvider.class.getName();
    public static final String dispatcherClassName = SocialEventDispatcher.class.getName();
    public static final String listenerClassName = EventHandler.class.getName();
    public static final String clientClassName = ClientApi.class.getName();

    public static void registerLogger(Context context, ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        // Wraps the context in AppIdCheckedContext; this method reads nothing from the container.
        container.bind(LoggerInterface.class, new AppIdCheckedContext(context));
    }

    public static void registerExecutor(ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        // A single-thread executor runs queued dispatches one at a time in submission order, on a
        // PriorityThread.
        container.bind(DelegatingExecutor.class, new DelegatingExecutor(Executors.newSingleThreadExecutor(new PriorityThreadFactory())));
    }

    public static void registerReporter(ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        // Reads the ClientApi binding that registerClient supplies.
        container.bind(LogEventCallback.class, new ClearcutEventSink2((ClientApi) container.get(ClientApi.class)));
    }

    public static void registerEventListeners(ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        // The listener array holds only the dispatcher read back from the container, the one
        // registerDispatcher binds.
        container.bind(EventListener.class, new EventListener[]{(SocialEventDispatcher) container.get(SocialEventDispatcher.class)});
    }

    public static void registerSink(ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        container.bind(AccountNameProvider.class, new AccountNameProvider2());
    }

    public static void registerDispatcher(Context context, ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        // getAll collects every EventHandler binding, including the array registerHandlers binds.
        EventHandler[] eventHandlers = (EventHandler[]) container.getAll(EventHandler.class).toArray(new EventHandler[0]);
        ElementFactory[] elementFactories = (ElementFactory[]) container.getAll(ElementFactory.class).toArray(new ElementFactory[0]);
        AccountNameProvider sink = (AccountNameProvider) container.get(AccountNameProvider.class);
        DelegatingExecutor executor = (DelegatingExecutor) container.get(DelegatingExecutor.class);
        LogEventCallback reporter = (LogEventCallback) container.get(LogEventCallback.class);
        Map handlers = new HashMap();

        // Keys are the exact classes from getEventClass; when two handlers report the same class,
        // the one put later replaces the earlier.
        for (EventHandler handler : eventHandlers) {
            handlers.put(handler.getEventClass(), handler);
        }

        // The set drops duplicate factories before being wrapped read-only for the encoder.
        Set factories = new HashSet(elementFactories.length);
        factories.addAll(Arrays.asList(elementFactories));
        // Put after the loop, so the visual-elements encoder replaces any registered handler that
        // claims UserEvent.
        handlers.put(UserEvent.class, new VisualElementsEncoder(Collections.unmodifiableSet(factories)));
        // The app id is the integer ComponentLocator.getInt returns for the appid key; the handler
        // map is wrapped read-only, so it cannot be modified through the dispatcher.
        SocialEventDispatcher dispatcher = new SocialEventDispatcher(context, ClientAppId.forNumber(ComponentLocator.getInt(context, "com.google.android.libraries.social.appid")),
                Collections.unmodifiableMap(handlers), sink, new LogSession(), executor, reporter);
        container.bind(SocialEventDispatcher.class, dispatcher);
    }

    public static void registerHandlers(ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        // Binds 18 encoders as one array; each claims the event class it returns from
        // getEventClass, and registerDispatcher keys its handler map by that.
        container.bind(EventHandler.class, new EventHandler[]{
                new CounterEventHandler(),
                new CrashEventHandler(),
                new DataEventHandler(),
                new DurationEventHandler(),
                new ShareListEncoder(),
                new ClearcutEncoder(),
                new ClearcutEventCodeEncoder(),
                new PendingEventEncoder(),
                new VisualElementEncoder(),
                new VisualElementClickEncoder(),
                new ExperimentEncoder(),
                new ExperimentTokenEncoder(),
                new ScreenEncoder(),
                new SharedStateEncoder(),
                new SearchEncoder(),
                new ImpressionEncoder(),
                new ViewEventWithFlagsEncoder(),
                new ViewEventEncoder()
        });
    }

    public static void registerClient(Context context, ComponentLocator container) {
        if (sharedState == null) {
            sharedState = new SharedState();
        }
        // The surface name is derived through SocialEventDispatcher.surfaceNameFor from the same
        // app-id lookup that registerDispatcher uses.
        container.bind(ClientApi.class, ((ClientFactory) container.get(ClientFactory.class)).create(context, SocialEventDispatcher.surfaceNameFor(ClientAppId.forNumber(ComponentLocator.getInt(context, "com.google.android.libraries.social.appid"))), null));
    }
}
