// Stand-in for a binder marker type.
package unnamed;

/** The type NoOpModule is bound under. */
public interface NoOpMarker {
}
