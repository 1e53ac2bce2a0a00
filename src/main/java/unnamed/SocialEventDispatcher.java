/*
 * Turns user event records into serialized envelopes and hands them to a reporter. onEvent
 * enriches the extras bundle for records whose exact class has a handler; afterEvent picks that
 * handler and runs invokeHandler, inline for crash events and on the executor otherwise.
 * invokeHandler stamps app id, device type and platform into a client event message, lets the
 * handler fill the rest of the envelope, then passes the bytes with the account and surface names
 * to the reporter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.Map;
import java.util.concurrent.Executor;

final class SocialEventDispatcher implements EventListener {
    private ClientAppId clientAppId;
    private DeviceType deviceType;
    private LogSession logSession;
    private AccountNameProvider eventLogger;
    private Executor executor;
    private LogEventCallback reporter;
    private Map handlers;

    SocialEventDispatcher(Context context, ClientAppId clientAppId, Map handlers, AccountNameProvider eventLogger, LogSession logSession,
                          Executor executor, LogEventCallback reporter) {
        this.clientAppId = clientAppId;
        // Example: 1200x1920 px at density 2.0 gives 600x960 dp, smallest side 600, so tablet;
        // 1080x2340 at 2.625 gives about 411 dp, so phone. Decided once, at construction.
        DisplayMetrics metrics = EqualityUtil.getDisplayMetrics(context);
        // A smallest side above 550dp counts as a tablet
        this.deviceType = (Math.min(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density) > 550.0f ? 1 : 0) != 0 ? DeviceType.ANDROID_TABLET : DeviceType.ANDROID_PHONE;
        this.handlers = handlers;
        this.eventLogger = eventLogger;
        this.logSession = logSession;
        this.executor = executor;
        this.reporter = reporter;
    }

    @Override
    public final void onEvent(Context context, UserEventRecord record, Bundle bundle) {
        // Lookup uses the record's exact runtime class, so a subclass of a handled event gets no
        // extras unless it has its own handler.
        if (this.handlers.containsKey(record.getClass())) {
            EventUtils.addEventExtras(context, record, this.eventLogger, bundle);
            EventUtils.addContextExtras(context, bundle);
        }
    }

    @Override
    public final boolean afterEvent(UserEventRecord record, Bundle bundle) {
        EventHandler handler = (EventHandler) this.handlers.get(record.getClass());
        // false tells the caller that no handler exists for this class; nothing is encoded or
        // sent.
        if (handler == null) {
            return false;
        }

        // Crash events, including subclasses, are encoded and reported on the calling thread
        // before afterEvent returns; every other record is queued on the executor.
        if (record instanceof CrashEvent) {
            invokeHandler(record, bundle, handler);
        } else {
            this.executor.execute(new DispatchRunnable(this, record, bundle, handler));
        }
        return true;
    }

    final void invokeHandler(UserEventRecord record, Bundle bundle, EventHandler handler) {
        ClientAppId appId;
        int appIdValue = EventUtils.getAppId(bundle);
        // 300 selects the app id this dispatcher was created with
        if (appIdValue == 300) {
            appId = this.clientAppId;
        } else {
            appId = ClientAppId.forNumber(appIdValue);
        }

        // Each builder starts from its message's default instance and is merged from it, giving an
        // empty message to fill.
        MessageBuilder envelopeBuilder = (MessageBuilder) ClientEnvelope.defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        envelopeBuilder.mergeFrom(ClientEnvelope.defaultInstance);
        MessageBuilder clientEventMessage = (MessageBuilder) ClientEventMessage.defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        clientEventMessage.mergeFrom(ClientEventMessage.defaultInstance);

        // copyOnWrite precedes each direct write to a builder's instance here; keep that pairing
        // when setting further fields.
        clientEventMessage.copyOnWrite();
        ClientEventMessage message = (ClientEventMessage) clientEventMessage.instance;
        if (appId == null) {
            // A null app id, from the bundle lookup or the constructor, aborts with
            // NullPointerException before anything reaches the reporter.
            throw new NullPointerException();
        }
        // Each field sets its own presence bit in fieldBits: 1 for device type, 2 for app id, 4
        // for platform.
        message.fieldBits |= 2;
        message.clientAppId = appId.number;

        DeviceType deviceType = this.deviceType;
        clientEventMessage.copyOnWrite();
        ClientEventMessage message2 = (ClientEventMessage) clientEventMessage.instance;
        if (deviceType == null) {
            throw new NullPointerException();
        }
        message2.fieldBits |= 1;
        message2.deviceType = deviceType.number;

        PlatformType platform = PlatformType.NATIVE;
        clientEventMessage.copyOnWrite();
        ClientEventMessage message3 = (ClientEventMessage) clientEventMessage.instance;
        if (platform == null) {
            throw new NullPointerException();
        }
        message3.fieldBits |= 4;
        message3.platformType = platform.number;

        envelopeBuilder.copyOnWrite();
        ClientEnvelope.setClientEventMessage((ClientEnvelope) envelopeBuilder.instance, clientEventMessage);
        // The handler runs only after the common client event message is attached to the envelope.
        handler.fillEvent(record, envelopeBuilder, bundle);

        ClientEnvelope envelope = (ClientEnvelope) envelopeBuilder.build();
        String surfaceName = surfaceNameFor(appId);
        String accountName = EventUtils.getAccountName(bundle);
        this.reporter.onEvent(accountName, surfaceName, envelope.toByteArray(), bundle);
    }

    /**
     * The six listed numbers map to PHOTOS, 530 to SOCIETY, 567 to PHOTOS_SCANNER, and any other
     * id to SOCIAL; a null appId throws NullPointerException. ServiceRegistrar.registerClient
     * calls it too.
     */
    static String surfaceNameFor(ClientAppId appId) {
        switch (appId.number) {
            case 2:
            case 13:
            case 165:
            case 173:
            case 192:
            case 502:
                return "PHOTOS";
            case 530:
                return "SOCIETY";
            case 567:
                return "PHOTOS_SCANNER";
            default:
                return "SOCIAL";
        }
    }
}
