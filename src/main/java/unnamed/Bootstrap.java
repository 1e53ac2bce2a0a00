/*
 * Empty class; Registry's static initializer creates one, which does nothing.
 */
package unnamed;

public final class Bootstrap {

  Bootstrap() {}

}
