/*
 * Base for host, port and alternate-port hints, subclassable only inside this package.
 */
package unnamed;

public abstract class QuicHint {
    QuicHint() {
    }

    public abstract String host();

    public abstract int port();

    public abstract int alternatePort();
}
