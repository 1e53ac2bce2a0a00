/*
 * Fans one metric event out to several sinks held in a private copy of the given collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class CompositeEventSink implements PrimesConfig
{
    private List listeners;

    CompositeEventSink(Collection collection)
    {
        // Because of the copy, later changes to the caller's collection do not change which sinks
        // are used.
        listeners = new ArrayList(collection);
    }

    @Override
    public final void log(MetricEvent2 metricevent)
    {
        // With a single sink the event is passed through unchanged, with no copy and no exception
        // handling.
        if (listeners.size() == 1)
        {
            ((PrimesConfig)listeners.get(0)).log(metricevent);
            return;
        }
        // Every sink gets its own copy; the first failure is rethrown after all sinks ran.
        RuntimeException runtimeexception = null;
        PrimesConfig primesconfig;
        for (Iterator iterator = listeners.iterator(); iterator.hasNext();)
            {
                primesconfig = (PrimesConfig)iterator.next();
                try
                {
                    primesconfig.log(ComponentGraph.copy(metricevent));
                }
                catch (RuntimeException runtimeexception1)
                {
                    RuntimeException runtimeexception2 = runtimeexception1;
                    // Keeps the first exception. Example: if sinks A and C throw and B does not,
                    // A's exception is rethrown after C has run.
                    if (runtimeexception != null)
                    {
                        runtimeexception2 = runtimeexception;
                    }
                    runtimeexception = runtimeexception2;
                }
            }

        if (runtimeexception != null)
        {
            throw runtimeexception;
        } else
        {
            return;
        }
    }
}
