// Stand-in for the analytics library's visual-element event, which can't be had.
package unnamed;

import android.content.Context;

/**
 * An impression of a visual element, with its place among the other elements of the screen. A
 * click is the subclass VisualElementClickEvent, whose visibility is not logged.
 */
public class VisualElementEvent implements UserEventRecord {
    public int veId;
    public boolean visible;
    public int parentVeId;
    public int index;
    public int[] path;
    public int[] children;
    public byte[] data;
    public byte[] extension;
    public byte[] metadata;

    @Override
    public String getAccountName(Context context, AccountNameProvider accounts) {
        return accounts.getAccountName(context);
    }

    @Override
    public void markEnd() {
    }
}
