// Stand-in for the lifecycle library's base fragment: the binder-aware fragment of FragmentInfo.
package unnamed;

/** The base of the app's screen fragments. */
public class BaseFragment extends FragmentInfo {
}
