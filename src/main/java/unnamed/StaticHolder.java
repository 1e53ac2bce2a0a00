/*
 * Empty class whose only constructor is package-private, so only this package can create it.
 */
package unnamed;

public final class StaticHolder {

    StaticHolder() {
    }
}
