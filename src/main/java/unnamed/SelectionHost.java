/*
 * Selection host that is also observable and a component host, exposing the currently selected
 * FragmentInfo.
 */
package unnamed;

public interface SelectionHost extends ObservableProvider, ComponentHost {

   FragmentInfo getSelection();
}
