/*
 * Static helpers that decode camera images into bitmaps paired with their EXIF orientation, and
 * that write or remove image files. fromImage copies the first plane of a media Image, closes the
 * image, and passes the bytes to fromBytes, which reads the orientation with ExifReader and
 * decodes with BitmapFactory; running out of memory gives null. saveJpegToInternalStorage and
 * deleteFile share one lock around the existence check on app-private files. savePngToDcim writes
 * into a folder under the public DCIM directory, then asks the media scanner to index the file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {
    /**
     * Static, so this one guard covers every caller in the process.
     */
    private static Object lock = new Object();

    public static OrientedBitmap fromImage(Image image) {
        if (image != null) {
            try {
                return fromBytes(ColorUtilsCompat.toByteArray(image.getPlanes()[0].getBuffer()));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } finally {
                // The finally block closes a non-null image on success, on running out of memory
                // or on any other throw, so callers must not use the image afterwards.
                image.close();
            }
        }
        // A null image, or running out of memory while copying or decoding, gives null.
        return null;
    }

    public static OrientedBitmap fromBytes(byte[] imageBytes) {
        OrientedBitmap orientedBitmap;
        try {
            // The orientation is read before decoding; decodeByteArray returns null for bytes it
            // cannot decode, and that null is stored inside the OrientedBitmap.
            int readOrientation = readOrientation(imageBytes);
            orientedBitmap = new OrientedBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length), readOrientation);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            orientedBitmap = null;
        }
        return orientedBitmap;
    }

    // Reads the EXIF orientation tag of the image; 0 is used when it cannot be read.
    private static int readOrientation(byte[] imageBytes) {
        Integer valueOf;
        int i = 0;
        ExifReader exifReader = new ExifReader();
        try {
            exifReader.read(new ByteArrayInputStream(imageBytes));
        } catch (IOException e) {
            e.printStackTrace();
            // An EXIF block that cannot be read returns 0 at once.
            return i;
        }
        int tag = ExifReader.ORIENTATION_TAG;
        int ifdIndex;
        if (exifReader.getIndexMap().get(tag) == 0) {
            ifdIndex = -1;
        } else {
            ifdIndex = ExifReader.getIfdIndex(tag);
        }
        ExifTag exifEntry;
        if (!ExifTag.isValidIfd(ifdIndex)) {
            exifEntry = null;
        } else {
            ExifData exifData = exifReader.data;
            short tagId = ExifReader.getTagId(tag);
            ExifIfd exifIfd = exifData.ifds[ifdIndex];
            exifEntry = exifIfd == null ? null : exifIfd.getEntry(tagId);
        }
        // Only the first value of the entry is used; a missing IFD, entry or value becomes 0
        // before valueFromOrientation converts it.
        int[] values = exifEntry == null ? null : exifEntry.getValues();
        if (values == null || values.length <= 0) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(values[0]);
        }
        i = ExifReader.valueFromOrientation(valueOf == null ? (short) 0 : valueOf.shortValue());
        return i;
    }

    /**
     * Checks the app-private files directory, the same place openFileOutput and Context.deleteFile
     * work in.
     */
    private static boolean fileExists(Context context, String filename) {
        return context.getFileStreamPath(filename).exists();
    }

    /**
     * Returns true only if the file did not exist and the JPEG was written and closed; an existing
     * file is left untouched and false is returned.
     */
    public static boolean saveJpegToInternalStorage(Context context, Bitmap bitmap, String filename) {
        boolean saved = false;
        TransitionCompat.checkNotEmpty(filename, "file name cannot be empty");
        FileOutputStream stream = null;
        try {
            synchronized (lock) {
                // The check and the open share one lock so two callers cannot both create the same
                // file; deleteFile uses the same lock.
                if (!fileExists(context, filename)) {
                    // Mode 0 is MODE_PRIVATE, so the file is private to the app.
                    stream = context.openFileOutput(filename, 0);
                }
            }
            if (stream != null) {
                // Quality 100 requests the highest JPEG quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // Closing here before setting saved means a failed close leaves the result false;
                // the later second close does nothing on a closed FileOutputStream.
                stream.close();
                saved = true;
            }
            if (stream != null) {
                try {
                    stream.close();
                    return saved;
                } catch (IOException e) {
                    return saved;
                }
            }
            return saved;
        } catch (IOException e2) {
            if (stream != null) {
                try {
                    stream.close();
                    return saved;
                } catch (IOException e3) {
                    return saved;
                }
            }
            return saved;
        } catch (OutOfMemoryError e4) {
            if (stream != null) {
                try {
                    stream.close();
                    return saved;
                } catch (IOException e5) {
                    return saved;
                }
            }
            return saved;
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e6) {
                }
            }
            throw th;
        }
    }

    public static boolean deleteFile(Context context, String filename) {
        TransitionCompat.checkNotEmpty(filename, "file name cannot be empty");
        synchronized (lock) {
            boolean deleted = false;
            // Returns false when the file is absent; otherwise returns what Context.deleteFile
            // reports.
            if (fileExists(context, filename)) {
                deleted = context.deleteFile(filename);
            }
            return deleted;
        }
    }

    // Writes the bitmap as PNG into a DCIM subfolder and hands the file to the media scanner.
    public static void savePngToDcim(Context context, Bitmap bitmap, String photoID, String conceptID) {
        FileOutputStream fileOutputStream = null;
        String directoryPath = null;
        // Nothing is written unless external storage is mounted and the target folder exists or
        // can be created as a directory.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            // The folder is DCIM/<photoID>, and the file inside it is named by conceptID.
            File file = new File(TextUtils.join(File.separator, new String[]{absolutePath, photoID}));
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.isDirectory()) {
                directoryPath = file.getAbsolutePath();
            }
        }
        if (directoryPath != null) {
            String absolutePath2 = new File(directoryPath, conceptID).getAbsolutePath();
            try {
                fileOutputStream = new FileOutputStream(absolutePath2);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Exception e2) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                MediaScannerConnection.scanFile(context, new String[]{absolutePath2}, null, null);
                return;
            } catch (Throwable th) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                // Errors that are not Exceptions close the stream and are rethrown without
                // scanning.
                throw th;
            }
            // On success the stream is closed, and then the media scanner indexes the new file.
            try {
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MediaScannerConnection.scanFile(context, new String[]{absolutePath2}, null, null);
        }
    }
}
