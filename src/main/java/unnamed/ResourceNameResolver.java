/*
 * Looks up full resource names by id through the stored Context and returns null for an id the
 * resources do not contain.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class ResourceNameResolver
{

    private Context context;

    public ResourceNameResolver(Context context1)
    {
        context = context1;
    }

    public final String getResourceName2(int i)
    {
        try
        {
            String s = context.getResources().getResourceName(i);
            return s;
        }
        catch (android.content.res.Resources.NotFoundException notfoundexception)
        {
            return null;
        }
    }
}
