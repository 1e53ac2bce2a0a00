// Stand-in for the binder library's interface of a context that owns a binder.
package unnamed;

/** A context (application, activity, fragment context) that owns a binder. */
public interface ComponentHost {
    ComponentLocator getComponentLocator();
}
