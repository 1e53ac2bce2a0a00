/*
 * Delegates each SpinnerAdapter call to a wrapped adapter, except that item, id, view-type and
 * view lookups use selectedPosition in place of the requested position when it is not -1.
 * Drop-down views, count and observer registration go straight to the wrapped adapter, so the
 * drop-down list still shows every item while the closed spinner view can be pinned to one entry.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

/**
 * An adapter that wraps around the specified adapter and provides the ability to set an arbitrary
 * position override.
 */
public final class SpinnerAdapterWrapper
    implements SpinnerAdapter
{

    private SpinnerAdapter adapter;
    /**
     * The position used for items, item ids, item view types and views.
     * -1 if no position override is set.
     */
    public int selectedPosition;

    public SpinnerAdapterWrapper(SpinnerAdapter spinneradapter)
    {
        selectedPosition = -1;
        adapter = spinneradapter;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewgroup)
    {
        // Uses i directly, so the override never affects the drop-down list.
        return adapter.getDropDownView(i, view, viewgroup);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver datasetobserver)
    {
        adapter.registerDataSetObserver(datasetobserver);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver datasetobserver)
    {
        adapter.unregisterDataSetObserver(datasetobserver);
    }

    @Override
    public final int getCount()
    {
        // The count ignores the override, so getView may be asked for every position and still
        // draw the same item each time.
        return adapter.getCount();
    }

    @Override
    public final Object getItem(int i)
    {
        int j = i;
        if (selectedPosition != -1)
        {
            // Example: with selectedPosition 2, getItem(0) and getItem(5) both return the wrapped
            // adapter's item 2.
            j = selectedPosition;
        }
        return adapter.getItem(j);
    }

    @Override
    public final long getItemId(int i)
    {
        int j = i;
        if (selectedPosition != -1)
        {
            j = selectedPosition;
        }
        return adapter.getItemId(j);
    }

    @Override
    public final int getItemViewType(int i)
    {
        int j = i;
        if (selectedPosition != -1)
        {
            j = selectedPosition;
        }
        // Overridden the same way as getView, so a recycled view always matches the type of the
        // item that is drawn.
        return adapter.getItemViewType(j);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        int j = i;
        if (selectedPosition != -1)
        {
            j = selectedPosition;
        }
        return adapter.getView(j, view, viewgroup);
    }

    @Override
    public final int getViewTypeCount()
    {
        return adapter.getViewTypeCount();
    }

    @Override
    public final boolean hasStableIds()
    {
        return adapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty()
    {
        return adapter.isEmpty();
    }
}
