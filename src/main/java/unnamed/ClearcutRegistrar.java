/*
 * Builds one ClearcutEventSink from factories and a clock provider taken from the locator, a log
 * source name read from the context, and optional SinkOptions, then binds the sink as a
 * PrimesConfig.
 */
package unnamed;

import android.content.Context;

public final class ClearcutRegistrar
{

    public static final String eventSinkName = PrimesConfig.class.getName();
    private static ClearcutRegistrarImpl registrar;

    public static void register(Context context, ComponentLocator componentlocator)
    {
        if (registrar == null)
        {
            registrar = new ClearcutRegistrarImpl();
        }
        ClientFactory clientfactory = (ClientFactory)componentlocator.get(ClientFactory.class);
        ClientBuilderFactory clientbuilderfactory = (ClientBuilderFactory)componentlocator.get(ClientBuilderFactory.class);
        ClockProvider clockprovider = (ClockProvider)componentlocator.get(ClockProvider.class);
        // The log source name is required and goes to checkNotNull before the sink is built.
        String s = ComponentLocator.getString(context, "com.google.android.libraries.performance.primes.modules.clearcutlogsource");
        TransitionCompat.checkNotNull(s);
        SinkOptions sinkoptions = (SinkOptions)ComponentLocator.getOptionalFromContext(context, SinkOptions.class);
        PrimesConfig aprimesconfig[] = new PrimesConfig[1];
        SinkOptions sinkoptions1;
        // Falls back to SinkOptions.DEFAULT when the context supplies no options.
        if (sinkoptions != null)
        {
            sinkoptions1 = sinkoptions;
        } else
        {
            sinkoptions1 = SinkOptions.DEFAULT;
        }
        Class class1 = PrimesConfig.class;
        aprimesconfig[0] = new ClearcutEventSink(context, clientfactory, clientbuilderfactory, clockprovider, s, sinkoptions1);
        // bindAll receives a one-element array that holds the new sink.
        componentlocator.bindAll(class1, aprimesconfig);
    }

}
