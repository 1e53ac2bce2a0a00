// Stand-in for the back-press library's enable hook.
package unnamed;

public interface EnableListener {
    void enable();
}
