/*
 * Holds the tags of one image-file directory in a map keyed by tag id, together with the
 * directory's type and a mutable offset. putEntry stamps each added tag with this directory's
 * type. Equality compares type and tags, skipping ids that ExifTags excludes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ExifIfd {
    public static final int[] indices = new int[]{0, 1, 2, 3, 4};
    /**
     * Maps a Short tag id to its ExifTag, one entry per id, so putting a tag with an existing id
     * replaces it; putEntry returns the replaced tag or null.
     */
    private Map entries;
    public int offset;
    public final int ifdType;

    ExifIfd(int ifd) {
        this.entries = new HashMap();
        this.offset = 0;
        this.ifdType = ifd;
    }

    protected final ExifTag[] getEntries() {
        // Returns a new array in the map's iteration order, which HashMap leaves unspecified.
        return (ExifTag[]) this.entries.values().toArray(new ExifTag[this.entries.size()]);
    }

    public final ExifTag getEntry(short tag) {
        return (ExifTag) this.entries.get(Short.valueOf(tag));
    }

    protected final ExifTag putEntry(ExifTag entry) {
        entry.ifd = this.ifdType;
        return (ExifTag) this.entries.put(Short.valueOf(entry.tagId), entry);
    }

    protected final void removeEntry(short tag) {
        this.entries.remove(Short.valueOf(tag));
    }

    protected final int getEntryCount() {
        return this.entries.size();
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (this == o) {
            z = true;
        } else if (o != null && (o instanceof ExifIfd)) {
            ExifIfd other = (ExifIfd) o;
            // Counts must match first; then each non-excluded tag of the other directory must have
            // an equal tag under the same id here, or the result is false.
            if (other.ifdType == this.ifdType && other.getEntryCount() == getEntryCount()) {
                for (ExifTag thisValue : other.getEntries()) {
                    if (!ExifTags.isExcludedFromEquality(thisValue.tagId)) {
                        ExifTag otherValue = (ExifTag) this.entries.get(thisValue.tagId);
                        if (!thisValue.equals(otherValue)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, used as the seed; for example, type 1 with an empty map gives (1 + 527)
        // * 31 + 0 = 16368.
        return ((this.ifdType + 527) * 31) + this.entries.hashCode();
    }
}
