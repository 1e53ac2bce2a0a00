package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The EXIF entries of one image, by IFD. A tag constant holds its IFD index in the high 16 bits
 * and its tag id in the low 16 bits.
 */
public final class ExifData {
    public static final int SOFTWARE_TAG = 0x0131;
    public static final int DATE_TIME_TAG = 0x0132;
    public static final int DATE_TIME_ORIGINAL_TAG = (2 << 16) | 0x9003;
    public static final int DATE_TIME_DIGITIZED_TAG = (2 << 16) | 0x9004;

    public final ExifIfd[] ifds = new ExifIfd[ExifIfd.indices.length];
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    /** The EXIF date and time format; its time zone is set per use. */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

    /** Builds a text entry for the tag, or returns null when there is no text. */
    public ExifTag buildEntry(int tag, String text) {
        if (text == null) {
            return null;
        }
        ExifTag entry = new ExifTag((short) tag, ExifTag.ASCII,
                text.getBytes(StandardCharsets.US_ASCII).length + 1, text);
        entry.ifd = tag >>> 16;
        return entry;
    }

    /** Adds the entry to its IFD, replacing an entry with the same tag id. */
    public void setEntry(ExifTag entry) {
        if (ifds[entry.ifd] == null) {
            ifds[entry.ifd] = new ExifIfd(entry.ifd);
        }
        ifds[entry.ifd].putEntry(entry);
    }

    /** Copies the whole image to the EXIF output, which replaces the image's EXIF block. */
    public static void copy(InputStream input, ExifOutput output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
