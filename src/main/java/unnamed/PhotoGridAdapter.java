/*
 * Supplies gallery grid cells for a list of captures. Each cell is a PhotoViewHolder whose image
 * is tagged with the capture id, loaded through the image loader with the shared request options
 * and the capture's latest parameters, and given an accessibility description. Binding skips
 * reloading when the image already holds the same capture, and it registers a one-shot pre-draw
 * callback so selection state is applied once the view is measured. Replacing the list through
 * setItems notifies observers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.photos.scanner.views.GlideImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A {@link RecyclerView} adapter for list of {@link Capture}s. */
final class PhotoGridAdapter extends we {
    public List items;

    public final GalleryFragment host;

    public PhotoGridAdapter(GalleryFragment host, List items) {
        this.host = host;
        setItems(items);
    }

    public final void setItems(List items) {
        this.items = items;
        // Observers are notified on every replacement, including the first one made by the
        // constructor.
        observable.notifyChanged();
    }

    /**
     * Get the selected capture items corresponding to the indices
     * 
     * @return A list of selected capture items
     */
    public final List getItemsForIndices(List indices) {
        // Each index must be a valid position in items; the order and any duplicates in indices
        // carry through to the result.
        List selected = new ArrayList();
        for (int i = 0; i < indices.size(); i++) {
            selected.add((Capture) items.get(((Integer) indices.get(i)).intValue()));
        }
        return selected;
    }

    @Override
    public final long a(int position) {
        // Positions serve as ids only when hasStableIds is set; otherwise every item gets -1.
        if (!hasStableIds) {
            return -1;
        }
        return position;
    }

    @Override
	public final int a() {
        return items.size();
    }

    @Override
	public final void a(wy hHolder, int position) {
        PhotoViewHolder wrapper = (PhotoViewHolder) hHolder;
        Capture obj = (Capture) items.get(position);
        GlideImageView image = wrapper.image;
        // onClick later reads this id tag to open the pager, and it ignores views that lack the
        // tag.
        image.setTag(2131492875, Integer.valueOf(obj.id));
        // Reloads only when the image holds a different capture; the drawable is cleared first so
        // a recycled view does not keep showing the previous image while loading.
        if (image.listener == null || !image.listener.equals(obj)) {
            image.listener = obj;
            image.rotation = image.listener.getRotation();
            image.setDrawable(null);
            image.loader.a(image.imageCallback);
            // The timer is handed to the load callback so the load can be timed.
            TimeMark primesTimer =
                    ((Primes) ComponentLocator.get(image.getContext(), Primes.class)).getTimer();
            // The file is the app's files directory, a separator and resultPath; the StringBuilder
            // is only presized to the summed length of those parts.
            zk request = image.loader.f().a((alk)
                    ComponentLocator.get(image.getContext(), alo.class)).a(
                            alo.a(
                                    new ama(image.listener.copyLatestParams())))
                    .a(new File(new StringBuilder(String.valueOf(image.getContext().getFilesDir())
                            .length() + String.valueOf(File.separator).length()
                            + String.valueOf(image.listener.resultPath).length())
                                    .append(image.getContext().getFilesDir()).append(File.separator)
                                    .append(image.listener.resultPath).toString()));
            request.a = new GalleryImageLoadCallback(image, primesTimer);
            request.a(image.imageCallback);
        }
        // The description includes the capture timestamp, the position and the list size,
        // formatted with the host's locale.
        image.setContentDescription(
                EqualityUtil.formatItemDescription(host.a(2131689618), ((Capture) items.get(position)).timestampMs, position,
                        items.size(), host.locale));
        // A fresh listener is added on every bind; it removes itself after its first call.
        image.getViewTreeObserver()
                .addOnPreDrawListener(new PreDrawCallback(image, wrapper));
	}

    @Override
	public final wy a(ViewGroup vGroup) {
        return new PhotoViewHolder(this, LayoutInflater.from(vGroup.getContext())
                .inflate(2130968654, vGroup, false));
    }
}
