/*
 * Parcelable multimap from an integer request code to a list of Parcelable results, used to keep
 * undelivered activity results across recreation. addResult appends results, and removeResults
 * takes out every result for a key at once. The Parcel constructor reads back, in the same order,
 * the format that writeToParcel writes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActivityResultStore
    implements Parcelable
{

    public static final android.os.Parcelable.Creator CREATOR = new ActivityResultStoreCreator();
    @SuppressLint("UseSparseArrays")
    private Map results;
    /**
     * Its name is written to the parcel first, and its class loader is used to read the stored
     * items back.
     */
    private Class keyClass;

    public ActivityResultStore(Class class1)
    {
        results = new HashMap();
        keyClass = class1;
    }

    /**
     * Reads the layout that writeToParcel produces: class name, entry count, then for each entry
     * its key, item count and items. Example: one key 5 with two results reads 5, 2, then two
     * parcelables.
     */
    public ActivityResultStore(Parcel parcel)
    {
        results = new HashMap();
        keyClass = loadClass(parcel.readString());
        ClassLoader classloader = keyClass.getClassLoader();
        int j = parcel.readInt();
        for (int i = 0; i < j; i++)
        {
            int k1 = parcel.readInt();
            int l1 = parcel.readInt();
            ArrayList arraylist = new ArrayList(l1);
            for (int i1 = 0; i1 < l1; i1++)
            {
                arraylist.add(parcel.readParcelable(classloader));
            }

            results.put(Integer.valueOf(k1), arraylist);
        }

    }

    private static Class loadClass(String s)
    {
        try
        {
            // An unknown class name makes the whole restore fail with a RuntimeException.
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new RuntimeException(classnotfoundexception);
        }
    }

    public final void addResult(Integer integer, Parcelable parcelable)
    {
        List list1 = (List)results.get(integer);
        List list = list1;
        // Creates the list on the first use of a key, so later results for that key append in
        // arrival order.
        if (list1 == null)
        {
            list = new ArrayList();
            results.put(integer, list);
        }
        list.add(parcelable);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final List removeResults(Integer integer)
    {
        // Returns null when nothing is stored for the key, so callers must handle that case.
        return (List)results.remove(integer);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
label0:
        {
            parcel.writeString(keyClass.getName());
            parcel.writeInt(results.size());
            Iterator iterator = results.keySet().iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break label0;
                }
                Integer integer = (Integer)iterator.next();
                parcel.writeInt(integer.intValue());
                List list = (List)results.get(integer);
                parcel.writeInt(list.size());
                Iterator iterator1 = list.iterator();
                while (iterator1.hasNext()) 
                {
                    Parcelable parcelable = (Parcelable)iterator1.next();
                    parcel.writeParcelable(parcelable, i);
                }
            } while (true);
        }
    }

}
