/*
 * Gives access to an Observable that callers can register listeners with.
 */
package unnamed;

public interface ObservableProvider {
    Observable getObservable();
}
