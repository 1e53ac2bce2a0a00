/*
 * Supplies the default QUIC hint set. It is a fixed list of hosts, each wrapped in a HostQuicHint
 * with port and alternate port 443, collected into a HashSet. The shared INSTANCE is the provider,
 * and the null check follows the contract of a non-nullable provider method.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

public final class DefaultQuicHints implements Provider {
    public static final DefaultQuicHints INSTANCE = new DefaultQuicHints();

    @Override
    public final Object get() {
        // Each call builds a new set. A repeated host would collapse to one entry, because
        // HostQuicHint equality compares the host and both ports.
        return (Set) ColorUtilsCompat.requireNonNull(new HashSet(Arrays.asList(new QuicHint[]{new HostQuicHint("android.googleapis.com"), new HostQuicHint("www.googleapis.com"), new HostQuicHint("www.google.com"), new HostQuicHint("www.gstatic.com"), new HostQuicHint("lh1.googleusercontent.com"), new HostQuicHint("lh2.googleusercontent.com"), new HostQuicHint("lh3.googleusercontent.com"), new HostQuicHint("lh4.googleusercontent.com"), new HostQuicHint("lh5.googleusercontent.com"), new HostQuicHint("lh6.googleusercontent.com"), new HostQuicHint("sp1.googleusercontent.com"), new HostQuicHint("sp2.googleusercontent.com"), new HostQuicHint("sp3.googleusercontent.com"), new HostQuicHint("sp4.googleusercontent.com"), new HostQuicHint("sp5.googleusercontent.com"), new HostQuicHint("sp6.googleusercontent.com")})), "Cannot return null from a non-@Nullable @Provides method");
    }
}
