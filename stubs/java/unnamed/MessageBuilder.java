// Stand-in for the lite message runtime: the builder of every lite message.
package unnamed;

/**
 * Builds one message in place. build() hands out the message and makes it immutable; the next
 * change (copyOnWrite) first copies it. The generated messages create their builder with a typed
 * null, and such a builder takes its message class from the first mergeFrom, which the callers
 * always make with the default instance.
 */
public class MessageBuilder {
    private LiteMessage defaultInstance;
    public LiteMessage instance;
    /** The same message as instance, under the name some callers read. */
    public LiteMessage message;
    private boolean isBuilt;

    public MessageBuilder(Object prototype) {
        if (prototype != null) {
            bind((LiteMessage) prototype);
        }
    }

    private void bind(LiteMessage prototype) {
        defaultInstance = (LiteMessage) prototype.dynamicMethod(MessageMethod.GET_DEFAULT_INSTANCE, null, null);
        instance = message = (LiteMessage) defaultInstance.dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Copies a built message before it is changed, so the built one stays as it was. */
    public void copyOnWrite() {
        if (isBuilt) {
            LiteMessage copy = (LiteMessage) defaultInstance.dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
            copy.mergeFrom(instance);
            instance = message = copy;
            isBuilt = false;
        }
    }

    public void ensureMutable() {
        copyOnWrite();
    }

    public MessageBuilder mergeFrom(LiteMessage other) {
        if (instance == null) {
            bind(other);
        }
        copyOnWrite();
        instance.mergeFrom(other);
        return this;
    }

    public MessageBuilder mergeFromMessage(LiteMessage other) {
        return mergeFrom(other);
    }

    public LiteMessage buildPartial() {
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    public LiteMessage build() {
        LiteMessage result = buildPartial();
        if (result.dynamicMethod(MessageMethod.IS_INITIALIZED, Boolean.TRUE, null) == null) {
            throw new ErrorFactory();
        }
        return result;
    }

    /** Ends this round of changes: builds the message, and a later change copies it first. */
    public void finish() {
        buildPartial();
    }

    // The setters below are those of particular messages' builders.

    /** Envelope: the user event. */
    public MessageBuilder setEvent(MessageBuilder event) {
        copyOnWrite();
        ((ClientEnvelope) instance).userEvent = (UserEventProto) event.build();
        return this;
    }

    /** Envelope: the event built by the counter, crash, data and duration handlers. */
    public MessageBuilder mergeFrom(MessageBuilder event) {
        copyOnWrite();
        ((ClientEnvelope) instance).eventProto = (EventProto) event.build();
        return this;
    }

    /** Envelope: the logged event. */
    public MessageBuilder setLoggedEvent(MessageBuilder event) {
        copyOnWrite();
        ((ClientEnvelope) instance).loggedEvent = (LoggedEvent) event.build();
        return this;
    }

    /** User event: the scanner settings. */
    public MessageBuilder setSettings(MessageBuilder settings) {
        copyOnWrite();
        ((UserEventProto) instance).settings = (ScannerSettings) settings.build();
        return this;
    }

    /** Scanner settings: the scan state, kept as the quality options. */
    public MessageBuilder setStatus(MessageBuilder status) {
        copyOnWrite();
        ScannerSettings.setQualityOptions((ScannerSettings) instance, (cut) status);
        return this;
    }

    /** Scanner settings: the notification config, kept as the exposure options. */
    public MessageBuilder setConfig(MessageBuilder config) {
        copyOnWrite();
        ScannerSettings.setExposureOptions((ScannerSettings) instance, (cut) config);
        return this;
    }

    /** Logged event: the change report. */
    public MessageBuilder setChangeReport(MessageBuilder report) {
        copyOnWrite();
        ((LoggedEvent) instance).changeReport = (ChangeReportMessage) report.build();
        return this;
    }

    /** Logged event: the network sample. */
    public MessageBuilder setNetworkSample(MessageBuilder sample) {
        copyOnWrite();
        ((LoggedEvent) instance).networkSample = (NetworkSample) sample.build();
        return this;
    }

    /** Logged event: the sample list. */
    public MessageBuilder setSampleList(MessageBuilder samples) {
        copyOnWrite();
        ((LoggedEvent) instance).sampleList = (SampleList) samples.build();
        return this;
    }

    /** Change report: the SendKit state. */
    public MessageBuilder setSendKitState(MessageBuilder state) {
        copyOnWrite();
        ((ChangeReportMessage) instance).sendKitState = (SendKitState) state.build();
        return this;
    }

    /** Three-section message: the primary section. */
    public MessageBuilder setPrimary(MessageBuilder metadata) {
        copyOnWrite();
        ((ThreeSectionMessage) instance).primary = (ScanMetadata) metadata.build();
        return this;
    }

    /** Network sample: the network type; null throws, as for every enum setter. */
    public MessageBuilder setNetworkType(NetworkType type) {
        copyOnWrite();
        NetworkSample sample = (NetworkSample) instance;
        sample.networkType = type.number;
        sample.presenceBits |= 1;
        return this;
    }

    public MessageBuilder setNetworkSpeedMbps(float speed) {
        copyOnWrite();
        NetworkSample sample = (NetworkSample) instance;
        sample.networkSpeedMbps = speed;
        sample.presenceBits |= 2;
        return this;
    }

    public MessageBuilder setNetworkSpeedBucket(NetworkSpeedBucket bucket) {
        copyOnWrite();
        NetworkSample sample = (NetworkSample) instance;
        sample.networkSpeedBucket = bucket.number;
        sample.presenceBits |= 4;
        return this;
    }

    public MessageBuilder setInitialNetworkSpeedMbps(float speed) {
        copyOnWrite();
        NetworkSample sample = (NetworkSample) instance;
        sample.initialNetworkSpeedMbps = speed;
        sample.presenceBits |= 8;
        return this;
    }

    /** Sample list: appends the items, which must be strings. */
    public MessageBuilder addAll(Iterable items) {
        copyOnWrite();
        SampleList samples = (SampleList) instance;
        if (!samples.items.isModifiable()) {
            samples.items = samples.items.copyWithCapacity(samples.items.size());
        }
        for (Object item : items) {
            samples.items.add((String) item);
        }
        return this;
    }
}
