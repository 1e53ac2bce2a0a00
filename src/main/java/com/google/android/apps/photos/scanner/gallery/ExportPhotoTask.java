/*
 * Copies finished scans from app storage into DCIM/PhotoScan on external storage, where the user
 * can see them. execute finds the target folder, then runs exportPhoto for each capture;
 * exportPhoto undoes any rotation, adds metadata and writes the file. After a successful export
 * the capture is removed from the store and progress is reported. The exported paths then go to
 * the media scanner, and the task waits briefly on a latch before returning an ExportResult with
 * counts and the folder. A timer taken at the start is recorded with the photo count at the end.
 */
package com.google.android.apps.photos.scanner.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BaseTask;
import unnamed.Capture;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.EqualityUtil;
import unnamed.ExportResult;
import unnamed.ListenerHolder;
import unnamed.MetadataParams;
import unnamed.MetadataWriter;
import unnamed.MetricCallback;
import unnamed.MetricEvent;
import unnamed.PackageUtils;
import unnamed.PhotoCounter;
import unnamed.Primes;
import unnamed.ScanCompletionLatchListener;
import unnamed.TimeMark;

/**
 * Task to copy scanned photos from internal storage to a user visible location
 * in external storage.
 */
public final class ExportPhotoTask extends BaseTask {

    /**
     * Progress listener looked up in execute; it is told what fraction of the photos has been
     * exported so far.
     */
    private ListenerHolder progressTracker;
    private String exportName;

    private List photos;

    /**
     * Created on the first execute with one count per photo. Skipped or failed photos count down
     * at once, and the remaining counts are passed to the scan listener.
     */
    private CountDownLatch latch;
    private boolean showSavedToast;

    public ExportPhotoTask(String name, List photos, boolean showSavedToast) {
        super("ExportPhotoTask", (byte) 0);
        exportName = name;
        latch = null;
        this.photos = photos;
        this.showSavedToast = showSavedToast;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Writes inPhoto, rotated back if needed and with metadata added, to outPhoto.
     * Returns false if outPhoto already exists or the export fails.
     */
    private static boolean exportPhoto(File inPhoto, File outPhoto, MetadataWriter metadataWriter, int rotation, MetadataParams params) {
        // Refusing an existing target means a file already in the folder with the same name is
        // never overwritten.
        if (outPhoto.exists()) {
            return false;
        }
        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
        ByteArrayOutputStream dngStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        InputStream dngInputStream = null;
        OutputStream outputStream = null;
        try {
            // A nonzero rotation forces a decode and re-encode: the image is turned by the
            // negative of the capture's rotation (90 becomes -90) and compressed in memory as JPEG
            // at quality 100. With zero rotation the original file bytes are streamed unchanged.
            if (rotation != 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(inPhoto.getAbsolutePath());
                if (bitmap == null) {
                    return false;
                }
                Matrix matrix = new Matrix();
                matrix.setRotate((float) (-rotation));
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source bitmap is recycled as soon as the rotated copy exists, before
                // compression, so its memory is freed early.
                bitmap.recycle();
                if (!rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpegStream)) {
                    rotatedBitmap.recycle();
                    return false;
                }
                rotatedBitmap.recycle();
                inputStream = new ByteArrayInputStream(jpegStream.toByteArray());
            } else {
                inputStream = new FileInputStream(inPhoto);
            }
            // The metadata writer reads the image and writes its output to dngStream in memory;
            // the target file is opened only after this succeeds.
            if (!metadataWriter.writeMetadata(inputStream, params, dngStream)) {
                return false;
            }
            dngInputStream = new ByteArrayInputStream(dngStream.toByteArray());
            outputStream = new FileOutputStream(outPhoto);
            return EqualityUtil.copy(dngInputStream, outputStream, params);
        } catch (IOException e) {
            return false;
        } catch (OutOfMemoryError e) {
            return false;
        } finally {
            closeQuietly(jpegStream);
            closeQuietly(inputStream);
            closeQuietly(dngStream);
            closeQuietly(dngInputStream);
            closeQuietly(outputStream);
        }
    }

    @Override
    protected final ExportResult execute(Context context) {
        ComponentLocator c = ComponentLocator.from(context);
        this.progressTracker = (ListenerHolder) c.get(ListenerHolder.class);
        CaptureStore captureStore = (CaptureStore) c.get(CaptureStore.class);
        MetadataWriter metadataWriter = (MetadataWriter) c.get(MetadataWriter.class);
        Primes primes = (Primes) c.get(Primes.class);
        PhotoCounter photoCounter = new PhotoCounter();
        MetricCallback metricCallback = new MetricCallback();
        metricCallback.counter = photoCounter;
        TimeMark startTimerMsAndRecordTime = primes.getTimer();
        String[] strArr = new String[]{"perf"};
        // An empty list fails at once: no folder is created and the metric is not recorded.
        if (photos.isEmpty()) {
            return ExportResult.failure();
        }
        String exportDirPath = null;
        // Export goes only to DCIM/PhotoScan on mounted external storage. If that path exists but
        // is not a directory, the result is a failure.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File exportDir = new File(TextUtils.join(File.separator, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "PhotoScan"}));
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            if (exportDir.isDirectory()) {
                exportDirPath = exportDir.getAbsolutePath();
            }
        }
        if (exportDirPath == null) {
            return ExportResult.failure();
        }
        photoCounter.count = photos.size();
        int size = photos.size();
        if (latch == null) {
            latch = new CountDownLatch(size);
        }
        CountDownLatch countDownLatch = latch;
        List arrayList = new ArrayList();
        int i = 0;
        Iterator it = photos.iterator();
        while (it.hasNext()) {
            String filePath;
            Capture capture = (Capture) it.next();
            // Once cancelled is set, each remaining capture is skipped but still counts the latch
            // down, so the wait below does not depend on it.
            if (cancelled) {
                countDownLatch.countDown();
                filePath = null;
            } else {
                File photoFile = new File(context.getFilesDir(), capture.resultPath);
                File outPhoto = new File(exportDirPath, photoFile.getName());
                int rotation = capture.getRotation().degrees;
                String str = exportName;
                String uuid = UUID.randomUUID().toString();
                // Each export's metadata gets a fresh random UUID, the capture's own timestamp,
                // the default time zone and the app version code.
                if (!exportPhoto(photoFile, outPhoto, metadataWriter, rotation, new MetadataParams(capture.timestampMs, TimeZone.getDefault(), uuid, str, "PhotoScan", PackageUtils.getVersionCode(context)))) {
                    filePath = null;
                } else if (!captureStore.markDirty(capture) ? true : !captureStore.deleteCapture(capture)) {
                    filePath = null;
                } else {
                    filePath = outPhoto.getAbsolutePath();
                }
                if (filePath != null) {
                    int i2;
                    arrayList.add(filePath);
                    i2 = i + 1;
                    // Progress counts only successful exports. With 3 photos, the second success
                    // reports 2/3 (about 0.67), and a failure leaves the fraction where it was, so
                    // it can end below 1.
                    double d = ((double) i2) / ((double) photos.size());
                    ListenerHolder listenerHolder = progressTracker;
                    if (listenerHolder.listener != null) {
                        listenerHolder.listener.onValueChanged(d);
                    }
                    i = i2;
                } else {
                    countDownLatch.countDown();
                }
            }
        }
        if (!arrayList.isEmpty()) {
            // Only the written files are scanned. The listener gets the latch, which has already
            // been counted down for every photo not in this list.
            MediaScannerConnection.scanFile(context, (String[]) arrayList.toArray(new String[arrayList.size()]), null, new ScanCompletionLatchListener(countDownLatch));
            try {
                // Waits at most 5 seconds, and a timeout or interrupt just moves on, so the result
                // can be built before scanning finishes.
                countDownLatch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        }
        // Success needs at least one exported photo and no cancellation. The attempted and
        // exported counts let the caller spot a partial export, for example 4 attempted and 3
        // exported.
        ExportResult exportResult = new ExportResult(!arrayList.isEmpty() && !cancelled);
        if (!arrayList.isEmpty()) {
            // The folder URI is added only when at least one photo was exported.
            exportResult.getExtras().putParcelable("export_folder_extra", Uri.fromFile(new File(exportDirPath)));
        }
        exportResult.getExtras().putInt("photos_attempted_extra", photos.size());
        exportResult.getExtras().putInt("photos_exported_extra", arrayList.size());
        exportResult.getExtras().putBoolean("show_all_saved_toast_extra", showSavedToast);
        primes.recordWithMetric(startTimerMsAndRecordTime, MetricEvent.GALLERY_EXPORT_PHOTOS.eventName, metricCallback);
        return exportResult;
    }
}
