// Stand-in for the support library's Toolbar: the platform toolbar under the support name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** An app bar placed in the layout; an activity can make it its action bar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
