// Stand-in for the analytics library's element-metadata source type, which can't be had.
package unnamed;

/**
 * A source of extra element metadata, bound any number of times.
 */
public interface ElementFactory {
}
