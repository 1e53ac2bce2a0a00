/*
 * Finds the first APP1 segment that starts with "Exif\0\0" in a JPEG stream and turns its TIFF
 * block into ExifTag entries stored in data. read walks the segments and hands the TIFF bytes to
 * readTiff. readTiff sets the byte order and reads IFD0, then IFD1 from IFD0's next-IFD offset.
 * readIfd follows each pointer tag in POINTERS into a sub-IFD and tags every entry with the IFD
 * index it came from.
 */
package unnamed;

import android.util.SparseIntArray;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the EXIF block of a JPEG image into {@link #data}.
 */
public final class ExifReader {
    public static final int ORIENTATION_TAG = 0x0112;
    /** The tags this reader knows, mapped to their TIFF type. */
    private static final SparseIntArray TAG_TYPES = new SparseIntArray();
    /** Sub-IFD pointer tag ids and the IFD index each points to. */
    private static final int[][] POINTERS = {{0x8769, 2}, {0x8825, 3}, {0xA005, 4}};

    static {
        TAG_TYPES.put(ORIENTATION_TAG, 3);
        TAG_TYPES.put(ExifData.SOFTWARE_TAG, ExifTag.ASCII);
        TAG_TYPES.put(ExifData.DATE_TIME_TAG, ExifTag.ASCII);
        TAG_TYPES.put(ExifData.DATE_TIME_ORIGINAL_TAG, ExifTag.ASCII);
        TAG_TYPES.put(ExifData.DATE_TIME_DIGITIZED_TAG, ExifTag.ASCII);
    }

    public ExifData data = new ExifData();

    /**
     * Returns the one static map shared by every reader, so a change made through it is seen by
     * all instances.
     */
    public SparseIntArray getIndexMap() {
        return TAG_TYPES;
    }

    /**
     * A packed tag keeps the IFD index in the high 16 bits and the id in the low 16; for example,
     * 0x20112 gives IFD 2 and id 0x0112.
     */
    public static int getIfdIndex(int tag) {
        return tag >>> 16;
    }

    /**
     * Ids above 0x7FFF become negative shorts; for example, 0xA005 gives -24571.
     */
    public static short getTagId(int tag) {
        return (short) tag;
    }

    /** Maps an EXIF orientation code to clockwise degrees; unknown codes give 0. */
    public static int valueFromOrientation(short orientation) {
        switch (orientation) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
            default:
                return 0;
        }
    }

    /** Reads the JPEG's segments up to the scan; an image without EXIF leaves data empty. */
    public void read(InputStream input) throws IOException {
        // Resetting first means a stream without EXIF leaves no entries from an earlier read.
        data = new ExifData();
        DataInputStream in = new DataInputStream(input);
        if (in.readUnsignedShort() != 0xffd8) {
            throw new IOException("Not a JPEG image");
        }
        while (true) {
            int marker = in.readUnsignedShort();
            // Start of scan, end of image, or a word that is not a marker ends the search.
            if ((marker & 0xff00) != 0xff00 || marker == 0xffda || marker == 0xffd9) {
                return;
            }
            // The length counts its own two bytes, so 0x0010 gives a 14-byte payload.
            byte[] segment = new byte[in.readUnsignedShort() - 2];
            in.readFully(segment);
            // The payload must be longer than the 6-byte identifier plus the 8-byte TIFF header.
            if (marker == 0xffe1 && segment.length > 14 && new String(segment, 0, 6,
                    StandardCharsets.ISO_8859_1).equals("Exif\0\0")) {
                try {
                    // The slice makes index 0 the TIFF header, because every IFD offset is counted
                    // from there.
                    readTiff(ByteBuffer.wrap(segment, 6, segment.length - 6).slice());
                } catch (RuntimeException e) {
                    // Offsets that point outside the buffer fail as index exceptions, which
                    // surface here as IOException.
                    throw new IOException("Bad EXIF data", e);
                }
                return;
            }
        }
    }

    private void readTiff(ByteBuffer tiff) {
        // "II" means little-endian; any other mark is read as big-endian.
        data.byteOrder = tiff.get(0) == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        tiff.order(data.byteOrder);
        int ifd0 = tiff.getInt(4);
        int ifd1 = readIfd(tiff, ifd0, 0);
        // A next-IFD offset of 0 means there is no IFD1.
        if (ifd1 > 0) {
            readIfd(tiff, ifd1, 1);
        }
    }

    /** Reads the IFD at the offset and the sub-IFDs it points to; returns the next IFD's offset. */
    private int readIfd(ByteBuffer tiff, int offset, int ifd) {
        int count = tiff.getShort(offset) & 0xffff;
        for (int i = 0; i < count; i++) {
            // Each entry has 12 bytes: id, type, count and a 4-byte value or offset.
            int at = offset + 2 + 12 * i;
            short tagId = tiff.getShort(at);
            short type = tiff.getShort(at + 2);
            int valueCount = tiff.getInt(at + 4);
            int size = type >= 0 && type < ExifTag.TYPE_SIZES.length ? ExifTag.TYPE_SIZES[type] : 1;
            // Values of up to 4 bytes sit in the entry itself, longer ones at the given offset.
            int valueAt = size * valueCount > 4 ? tiff.getInt(at + 8) : at + 8;
            ExifTag tag = new ExifTag(tagId, type, valueCount, readValue(tiff, valueAt, type, valueCount));
            tag.ifd = ifd;
            data.setEntry(tag);
            for (int[] pointer : POINTERS) {
                // The mask compares the id as unsigned, which 0xA005 needs because it is negative
                // as a short.
                if ((tagId & 0xffff) == pointer[0]) {
                    readIfd(tiff, tiff.getInt(at + 8), pointer[1]);
                }
            }
        }
        // The 4 bytes after the last entry hold the next IFD's offset.
        return tiff.getInt(offset + 2 + 12 * count);
    }

    private static Object readValue(ByteBuffer tiff, int at, short type, int count) {
        int size = type >= 0 && type < ExifTag.TYPE_SIZES.length ? ExifTag.TYPE_SIZES[type] : 0;
        // Text is read through a duplicate so the shared buffer's position stays unchanged, and it
        // is cut at the first NUL.
        if (type == ExifTag.ASCII) {
            byte[] text = new byte[count];
            ((ByteBuffer) tiff.duplicate().position(at)).get(text);
            int end = 0;
            while (end < text.length && text[end] != 0) {
                end++;
            }
            return new String(text, 0, end, StandardCharsets.US_ASCII);
        }
        // Unknown types give count raw bytes; types 7, 11 and 12 give size times count raw bytes.
        if (size == 0 || type == 7 || type == 11 || type == 12) {
            byte[] raw = new byte[size == 0 ? count : size * count];
            ((ByteBuffer) tiff.duplicate().position(at)).get(raw);
            return raw;
        }
        // Each rational takes two ints, so a count of 1 yields {numerator, denominator}.
        boolean rational = type == 5 || type == 10;
        int unit = rational ? 4 : size;
        int[] values = new int[rational ? 2 * count : count];
        for (int i = 0; i < values.length; i++) {
            int p = at + i * unit;
            // Types 6 and 8 keep their sign; other bytes and shorts are masked to unsigned values.
            values[i] = unit == 1 ? (type == 6 ? tiff.get(p) : tiff.get(p) & 0xff)
                    : unit == 2 ? (type == 8 ? tiff.getShort(p) : tiff.getShort(p) & 0xffff)
                    : tiff.getInt(p);
        }
        return values;
    }
}
