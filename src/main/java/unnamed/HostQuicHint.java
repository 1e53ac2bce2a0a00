/*
 * A QUIC hint for a single host, with port and alternate port both fixed at 443. Equality accepts
 * any QuicHint with the same host and ports. hashCode combines those same three values, so equal
 * hints collapse in hash sets such as the default hint set.
 */
package unnamed;

public final class HostQuicHint extends QuicHint {
    private int alternatePort;
    private String host;
    private int port;

    public HostQuicHint(String host) {
        this.host = host;
        this.port = 443;
        this.alternatePort = 443;
    }

    @Override
    public final String host() {
        return this.host;
    }

    @Override
    public final int port() {
        return this.port;
    }

    @Override
    public final int alternatePort() {
        return this.alternatePort;
    }

    @Override
    public final String toString() {
        String str = this.host;
        int i = this.port;
        int i2 = this.alternatePort;
        // The capacity is the host length plus 60 for the fixed text and numbers. String.valueOf
        // turns a null host into "null" rather than failing on length.
        return new StringBuilder(String.valueOf(str).length() + 60).append("QuicHint{host=").append(str).append(", port=").append(i).append(", alternatePort=").append(i2).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // Same instance: z stays true.
        if (obj == this) {
        } else if (obj instanceof QuicHint) {
            QuicHint quicHint = (QuicHint) obj;
            if (!(this.host.equals(quicHint.host()) && this.port == quicHint.port() && this.alternatePort == quicHint.alternatePort())) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the host hash, port and alternate port in that order with multiplier 1000003,
        // using exactly the fields equals compares.
        return ((((this.host.hashCode() ^ 0xf4243) * 1000003) ^ this.port) * 1000003) ^ this.alternatePort;
    }
}
