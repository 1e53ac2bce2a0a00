// Stand-in for the analytics library's visual-element event, which can't be had.
package unnamed;

/**
 * A click on a visual element, with its place among the other elements of the screen.
 */
public final class VisualElementClickEvent extends VisualElementEvent {
}
