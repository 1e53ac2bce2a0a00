/*
 * User event that holds an integer action and an EventBuilder target and is sent by handing itself
 * to the UserEventDispatcher found from a Context. The static helpers build one from a view or a
 * builder and send it at once. getAccountName skips the account lookup when the context's
 * log_without_account boolean is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Locale;

public final class UserEvent
    implements UserEventRecord
{

    public final int action;
    public final EventBuilder target;

    public UserEvent(int i, EventBuilder eventbuilder)
    {
        action = i;
        target = eventbuilder;
    }

    @Deprecated
    public static void logViewEvent(View view, int i)
    {
        // Uses the view's context for dispatch and builds the target from the same view.
        logEvent(view.getContext(), i, (new EventBuilder()).withView(view));
    }

    @Deprecated
    public static void logEvent(Context context, int i, EventBuilder eventbuilder)
    {
        (new UserEvent(i, eventbuilder)).send(context);
    }

    @Override
    public final void markEnd()
    {
    }

    @Override
    public final String getAccountName(Context context, AccountNameProvider accountnameprovider)
    {
        // When the flag is true, this returns null without asking the provider.
        if (ComponentLocator.getBoolean(context, "log_without_account"))
        {
            return null;
        } else
        {
            return accountnameprovider.getAccountName(context);
        }
    }

    @Override
    public final String toString()
    {
        // The empty-string argument fills the second placeholder, so the text shows the action and
        // then the target.
        return String.format(Locale.US, "UserEvent action: %d%s on: %s ", new Object[] {
            Integer.valueOf(action), "", target.toString()
        });
    }

    @Deprecated
    public final void send(Context context)
    {
        ((UserEventDispatcher)ComponentLocator.getFromContext(context, UserEventDispatcher.class)).dispatch(context, this);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof UserEvent))
        {
            return false;
        }
        UserEvent userevent = (UserEvent)obj;
        return action == userevent.action && EqualityUtil.equal((Object) null, (Object) null) && target.equals(userevent.target)
                && EqualityUtil.equal((Object) null, (Object) null);
    }

    @Override
    public final int hashCode()
    {
        // Depends only on the target's hash and the action, the same fields that equals compares.
        return EqualityUtil.hash((Object) null, EqualityUtil.hash((Object) null, target.hashCode())) * 31 + action;
    }
}
