/*
 * Contract for encoders, keyed by event class, that fill outgoing envelopes.
 */
package unnamed;

import android.os.Bundle;

public interface EventHandler {
    Class getEventClass();

    void fillEvent(UserEventRecord record, MessageBuilder output, Bundle extras);
}
