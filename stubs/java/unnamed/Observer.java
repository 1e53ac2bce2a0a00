// Stand-in for the lifecycle library's observer marker.
package unnamed;

/** Marks an object that a lifecycle dispatcher may hold. */
public interface Observer {
}
