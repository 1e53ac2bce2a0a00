/*
 * Copies an image stream to output while adding EXIF data: both date-time tags come from the given
 * timestamp and time zone, and a software tag gets a fixed name. The input then passes through an
 * ExifOutput that writes these entries. It returns false only when the copy or the flush throws
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TimeZone;

public final class ExifWriter implements MetadataWriter {
    @Override
    public boolean writeMetadata(InputStream input, MetadataParams info, OutputStream output) {
        boolean success = true;
        ExifData exifData = new ExifData();

        for(int tag : new int[]{ExifData.DATE_TIME_ORIGINAL_TAG, ExifData.DATE_TIME_TAG}) {
            long timestamp = info.timestamp;
            TimeZone timeZone = info.timeZone;
            if(tag == ExifData.DATE_TIME_TAG || tag == ExifData.DATE_TIME_ORIGINAL_TAG || tag == ExifData.DATE_TIME_DIGITIZED_TAG) {
                // The shared formatter is given the caller's zone before each format, so the
                // stored date text is in info.timeZone.
                exifData.dateFormat.setTimeZone(timeZone);
                ExifTag entry = exifData.buildEntry(tag, exifData.dateFormat.format(timestamp));
                if(entry != null) {
                    exifData.setEntry(entry);
                }
            }
        }

        ExifTag softwareEntry = exifData.buildEntry(ExifData.SOFTWARE_TAG, "GooglePhotoScan");
        exifData.setEntry(softwareEntry);

        try {
            ExifOutput exifOutput = new ExifOutput(output, exifData);
            exifOutput.byteOrder = exifData.byteOrder;
            ExifData.copy(input, exifOutput);
            exifOutput.flush();
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }
}
