// Stand-in for the back-press library's disable hook.
package unnamed;

public interface DisableListener {
    void disable();
}
