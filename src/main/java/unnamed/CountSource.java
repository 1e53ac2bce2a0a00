/*
 * Single-method interface for anything that reports an integer count.
 */
package unnamed;

public interface CountSource {
    int getCount();
}
