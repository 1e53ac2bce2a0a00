/*
 * Sends log events to the Clearcut service over a shared connection that is dropped after a quiet
 * period. The Context overload builds and connects one client lazily and pushes the flush deadline
 * two minutes ahead on every call. It then reschedules FlushTask and queues delivery on one shared
 * scheduler thread. batchLock guards the connection, deadline and future, which FlushTask also
 * uses. The static counter is raised per enqueued result and lowered either at once if the result
 * is ready or later through a PendingCountListener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.clearcut.LogEventParcelable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DefaultLogEventSender implements LogEventSender {
  private static Object lock = new Object();
  private static ScheduledExecutorService scheduler;
  public static final PendingOperationCounter pendingCounter = new PendingOperationCounter();
  /**
   * Two minutes in milliseconds: 120000.
   */
  private static long flushIntervalMillis = TimeUnit.MILLISECONDS.convert(2, TimeUnit.MINUTES);
  private long flushInterval;
  Object batchLock = new Object();
  /**
   * Elapsed-realtime instant after which FlushTask may disconnect; it stays 0 until the first
   * send.
   */
  long flushDeadline = 0;
  private ScheduledFuture flushFuture = null;
  DefaultAccount clientConnection = null;
  private Runnable flushTask = new FlushTask(this);
  Clock clock;

  public DefaultLogEventSender() {
    this(new DefaultClock(), flushIntervalMillis, new SenderOptions());
  }

  private DefaultLogEventSender(Clock clock, long interval, SenderOptions options) {
    this.clock = clock;
    this.flushInterval = interval;
  }

  /**
   * Creates the single-thread executor on first use; the static lock makes concurrent first
   * callers get the same instance.
   */
  private static ScheduledExecutorService getScheduler() {
    ScheduledExecutorService scheduledExecutorService;
    synchronized (lock) {
      if (scheduler == null) {
        scheduler = Executors.newSingleThreadScheduledExecutor();
      }
      scheduledExecutorService = scheduler;
    }
    return scheduledExecutorService;
  }

  @Override
  public final ClientSession send(Context context, LogEventParcelable logEventParcelable) {
    DefaultAccount defaultAccount;
    synchronized (this.batchLock) {
      if (this.clientConnection == null) {
        this.clientConnection = new ApiClientBuilder(context).addApi(ClearcutLogger.API).build();
        this.clientConnection.connect();
      }
      // Example: a send at elapsed 10000 ms sets the deadline to 130000; a later send moves it
      // further, so only a full idle interval disconnects.
      this.flushDeadline = this.clock.elapsedRealtime() + this.flushInterval;
      if (this.flushFuture != null) {
        // Cancels without interrupting a flush already running; FlushTask rechecks the deadline
        // under the same lock.
        this.flushFuture.cancel(false);
      }
      this.flushFuture = getScheduler().schedule(this.flushTask, this.flushInterval, TimeUnit.MILLISECONDS);
      defaultAccount = this.clientConnection;
      LogEventPendingResult enqueue = enqueue(defaultAccount, logEventParcelable);
      // Delivery runs on the scheduler thread, so this method returns before the service call is
      // made; serialization happens later in doExecute.
      getScheduler().execute(new DeliverTask(defaultAccount, enqueue));
      return enqueue;
    }
  }

  private static LogEventPendingResult enqueue(DefaultAccount client, LogEventParcelable logEventParcelable) {
    pendingCounter.increment();
    LogEventPendingResult logEventPendingResult = new LogEventPendingResult(logEventParcelable, client);
    PendingCountListener listener = new PendingCountListener();
    // A freshly created result is not yet consumed, so this holds here.
    EqualityUtil.checkState(!logEventPendingResult.consumed, (Object) "Result has already been consumed.");
    synchronized (logEventPendingResult.syncLock) {
      if (logEventPendingResult.isReady()) {
        FeedbackResult result = logEventPendingResult.result;
        DefaultLogEventSender.pendingCounter.decrement();
      } else {
        logEventPendingResult.statusListeners.add(listener);
      }
    }
    return logEventPendingResult;
  }

  static void serialize(LogEventParcelable logEventParcelable) {
    // Builds the source extension from extrasOne only when none is set yet. The message is then
    // serialized into payload.
    if (logEventParcelable.extrasOne != null && logEventParcelable.logEvent.sourceExtension.length == 0) {
      logEventParcelable.logEvent.sourceExtension = logEventParcelable.extrasOne.toByteArray();
    }
    LogEventExtension extension = logEventParcelable.extrasTwo;
    ParamsCodec message = logEventParcelable.logEvent;
    // The buffer is sized to exactly the serialized size before the message is written into it.
    byte[] bytes = new byte[message.getSerializedSize()];
    ParamsCodec.writeTo(message, bytes, bytes.length);
    logEventParcelable.payload = bytes;
  }

  /**
   * Serializes on the caller's thread and executes directly on the given client, bypassing the
   * shared connection and the flush timer.
   */
  @Override
  public final ClientSession send(DefaultAccount client, LogEventParcelable logEvent) {
    serialize(logEvent);
    return client.execute(enqueue(client, logEvent));
  }
}
