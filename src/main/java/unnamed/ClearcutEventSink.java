/*
 * Metric sink that hashes an event's raw identifier, encodes the event and sends it through a
 * logging client that is built and connected on first use. Two lazily created objects share one
 * lock: the log client from logClientFactory, made once with double-checked locking, and the
 * connected SubmitTask. Each send cancels any scheduled future held in pendingFuture before it
 * returns the client, and clientCallbacks receives the send result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public final class ClearcutEventSink implements PrimesConfig
{

    public SubmitTask logger;
    private SubmitComponent clientBuilder;
    /**
     * Volatile so that the unlocked first check in getLogger sees a logger fully published by
     * another thread.
     */
    private volatile ClientApi cachedLogger;
    public HelpCallback connectionListener;
    private Context context;
    private ClientFactory logClientFactory;
    private String logSourceName;
    private ClientBuilderFactory clientBuilderFactory;
    private ClockProvider clockProvider;
    private ResultCallback clientCallbacks;
    public Object lock;
    public SubmitCallbacks disconnectionListener;
    /**
     * Holds at most one scheduled task; getClient swaps it for null and cancels it.
     */
    public AtomicReference pendingFuture;
    public Runnable onLoggedCallback;
    public Provider clock;

    /**
     * The private constructor calls this first and then sets every field that the other methods
     * use.
     */
    public ClearcutEventSink()
    {
    }

    @Override
    public final void log(MetricEvent2 metricevent2)
    {
        // Replaces the raw identifier with the first eight bytes of its MD5 digest as a long, then
        // clears it so the raw value is never encoded; a null or blank identifier becomes null.
        metricevent2.hashedIdentifier = HashUtil.md5Long(metricevent2.rawIdentifier);
        metricevent2.rawIdentifier = null;
        PendingLogEvent pendinglogevent = getLogger().newEvent(ParamsCodec.encode(metricevent2)).build(null);
        SubmitTask submittask = getClient();
        LogEventBuilder logeventbuilder;
        DefaultAccount defaultaccount;
        logeventbuilder = pendinglogevent.logEventBuilder;
        defaultaccount = ((WrappedClient)submittask).account;
        // The anonymous flag marks a builder as already sent, so a second send with the same
        // builder throws.
        if (logeventbuilder.anonymous)
        {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }
        logeventbuilder.anonymous = true;
        // Sends with the connected client's account and attaches clientCallbacks to the pending
        // result.
        ClientSession pendingresult = ClearcutLogger.getDispatcher(logeventbuilder.clearcutLogger).send(defaultaccount, logeventbuilder.build());
        (new ResultRequest(pendingresult, ResultExecutors.DEFAULT)).setCallback(clientCallbacks);
    }

    public ClearcutEventSink(Context context1, ClientFactory clientfactory, ClientBuilderFactory clientbuilderfactory, ClockProvider clockprovider, 
            String s, SinkOptions sinkoptions)
    {
        this(context1, clientfactory, clientbuilderfactory, clockprovider, s, sinkoptions, ExecutorProvider.INSTANCE);
    }

    private ClearcutEventSink(Context context1, ClientFactory clientfactory, ClientBuilderFactory clientbuilderfactory, ClockProvider clockprovider, 
            String s, SinkOptions sinkoptions, Provider provider)
    {
        this();
        lock = new Object();
        pendingFuture = new AtomicReference();
        onLoggedCallback = new OnLoggedRunnable(this);
        connectionListener = new SinkConnectionCallback(this);
        disconnectionListener = new SinkDisconnectionCallback(this);
        clientCallbacks = new SinkResultCallback(this);
        context = context1.getApplicationContext();
        logClientFactory = (ClientFactory)TransitionCompat.checkNotNull(clientfactory);
        clientBuilderFactory = (ClientBuilderFactory)TransitionCompat.checkNotNull(clientbuilderfactory);
        clockProvider = (ClockProvider)TransitionCompat.checkNotNull(clockprovider);
        logSourceName = (String)TransitionCompat.checkNotNull(s);
        clock = (Provider)TransitionCompat.checkNotNull(provider);
        TransitionCompat.checkNotNull(sinkoptions);
    }

    private ClientApi getLogger()
    {
        // The outer test skips the lock once a logger exists; the inner test stops two threads
        // from both creating one.
        if (cachedLogger == null)
        {
            synchronized (lock)
            {
                if (cachedLogger == null)
                {
                    cachedLogger = logClientFactory.create(context, logSourceName, null);
                }
            }
        }
        return cachedLogger;
    }

    private SubmitTask getClient()
    {
        synchronized (lock)
        {
            if (logger == null)
            {
                if (clientBuilder == null)
                {
                    // The builder is kept, so if logger is reset to null the next call rebuilds it
                    // from the same builder.
                    clientBuilder = clientBuilderFactory.create(context);
                }
                logger = clientBuilder.configure(clockProvider.get()).build();
                logger.addFailureListener(connectionListener);
                logger.addCallbacks(disconnectionListener);
                logger.connect();
            }
            // Using the client cancels any pending scheduled task and interrupts it if it is
            // running.
            ScheduledFuture scheduledfuture = (ScheduledFuture)pendingFuture.getAndSet(null);
            if (scheduledfuture != null)
            {
                scheduledfuture.cancel(true);
            }
            return logger;
        }
    }

}
