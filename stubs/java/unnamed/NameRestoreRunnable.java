// Stand-in for the support library's fragment-transition step that restores the incoming shared views' names.
package unnamed;

import java.util.ArrayList;

/** Gives the incoming shared views back the names that NameOverridesRunnable replaced. */
final class NameRestoreRunnable extends NameOverridesRunnable {
    NameRestoreRunnable(ArrayList sharedElementsIn, SharedElementMap namedViews) {
        super(sharedElementsIn, namedViews);
    }

    @Override
    String newName(String name) {
        return (String) namedViews.get(name);
    }
}
