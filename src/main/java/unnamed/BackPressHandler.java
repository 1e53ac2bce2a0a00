/*
 * Activity-level key listener that passes released back-key events to a list of
 * BackPressListeners, but only while enabled through enable and disable. A true return from
 * onKeyEvent marks the event as consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BackPressHandler
    implements KeyEventListener, Observer, EnableListener, DisableListener
{

    private List handlers;
    /**
     * Starts false, so no back event is handled until enable is called.
     */
    private boolean enabled;

    public BackPressHandler(ObserverDispatcher observerdispatcher)
    {
        handlers = new ArrayList();
        observerdispatcher.addObserver(this);
    }

    @Override
    public final void disable()
    {
        enabled = false;
    }

    @Override
    public final void enable()
    {
        enabled = true;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyevent)
    {
label0:
        {
            // Back key released: the first handler that consumes it ends the dispatch.
            if (enabled && keyevent.getKeyCode() == 4 && keyevent.getAction() == 1)
            {
                Iterator iterator = handlers.iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break label0;
                    }
                } while (!((BackPressListener)iterator.next()).onBackPressed());
                return true;
            }
        }
        // Returns false when disabled, for other keys or actions, or when no handler consumed the
        // event.
        return false;
    }
}
