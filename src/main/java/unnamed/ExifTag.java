package unnamed;

import java.util.Arrays;

/**
 * One EXIF entry: its IFD, tag id, TIFF type and value. Numbers (BYTE, SHORT, LONG and their
 * signed forms, and RATIONALs as numerator, denominator pairs) are held as an int[], ASCII as a
 * String and anything else as raw bytes.
 */
public final class ExifTag {
    /** Bytes per value of each TIFF type, indexed by type; 0 for unknown types. */
    static final int[] TYPE_SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    static final short ASCII = 2;
    static final short LONG = 4;

    public int ifd;
    public final short tagId;
    final short type;
    final int count;
    final Object value;

    ExifTag(short tagId, short type, int count, Object value) {
        this.tagId = tagId;
        this.type = type;
        this.count = count;
        this.value = value;
    }

    /** Whether the index names one of the five IFDs: 0, 1 (thumbnail), EXIF, GPS, interop. */
    public static boolean isValidIfd(int ifd) {
        return ifd >= 0 && ifd < ExifIfd.indices.length;
    }

    /** The numeric values, or null when the entry holds text or raw bytes. */
    public int[] getValues() {
        return value instanceof int[] ? (int[]) value : null;
    }

    final int byteCount() {
        return (type < TYPE_SIZES.length ? TYPE_SIZES[type] : 1) * count;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExifTag)) {
            return false;
        }
        ExifTag other = (ExifTag) o;
        return other.tagId == tagId && other.type == type && other.count == count
                && Arrays.deepEquals(new Object[] {value}, new Object[] {other.value});
    }

    @Override
    public int hashCode() {
        return (tagId * 31 + type) * 31 + Arrays.deepHashCode(new Object[] {value});
    }
}
