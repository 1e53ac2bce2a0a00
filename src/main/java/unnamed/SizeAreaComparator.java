/*
 * Orders Sizes by pixel area, smallest first.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Areas are multiplied as longs so large sizes cannot overflow int; signum turns the
        // difference into -1, 0 or 1, so 640x480 against 1280x720 gives -1.
        return Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
    }
}
