// Stand-in for the shared static-helper class that the decompiled code names EqualityUtil.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.os.health.UidHealthStats;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Static helpers shared by unrelated classes: equality and hashing, thread checks, SafeParcel-style
 * field encoding, view animations, visual-element tags, camera size selection and health-stats
 * conversion.
 */
public final class EqualityUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private EqualityUtil() {}

    // Equality and hashing.

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean objectsEqual(Integer a, Integer b) {
        return areEqual(a, b);
    }

    /** Folds the hash of value into hash, as in 31 * hash + value.hashCode(). */
    public static int hash(Object value, int hash) {
        return 31 * hash + (value == null ? 0 : value.hashCode());
    }

    /** Hashes a message by its encoded content, matching ParamsCodec.isEqual. */
    public static int hash(ParamsCodec value, int hash) {
        return 31 * hash + (value == null ? 0 : Arrays.hashCode(ParamsCodec.serialize(value)));
    }

    public static <T> T cast(Object value, Class<T> type) {
        return type.cast(value);
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Lists the message's public fields, one "name: value" line each. */
    public static String toDisplayString(ParamsCodec message) {
        if (message == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        for (Field field : message.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(message);
                text.append(field.getName()).append(": ")
                        .append(value instanceof float[] ? Arrays.toString((float[]) value) : value).append('\n');
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }

    // Threads.

    /** Fails unless called on the main thread. */
    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Fails when called on the main thread. */
    public static void assertBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    /** From API 24 on, view work after an animation ends is posted rather than run at once. */
    public static boolean isPostRequired() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** Waits up to a second for the metrics already queued on the Primes executor. */
    public static void flushPending(Application application) {
        try {
            PrimesExecutors.scheduler.submit(new Runnable() {
                @Override
                public void run() {}
            }).get(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            // The process is going down anyway.
        }
    }

    public static File getCrashFile(Context context) {
        return new File(context.getFilesDir(), "primes_crash");
    }

    // SafeParcel-style fields: a header int holds the field id in its low 16 bits; the size
    // follows in a second int.

    /** Starts a field (or object) with the given id; returns the position its data starts at. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the field started at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeByteArray(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, start);
        }
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    // Streams, files and resources.

    /**
     * Copies the exported photo to its destination, adding an XMP packet with the photo's ids and
     * the app's name and version after the JPEG's APP segments when XMP is supported.
     */
    public static boolean copy(InputStream in, OutputStream out, MetadataParams params) throws IOException {
        String namespace = XmpSupport.isSupported ? XmpSchemas.registry.getNamespaceUri(XMP_PREFIX) : null;
        if (namespace == null) {
            copyStream(in, out);
        } else {
            byte[] jpeg = in.readAllBytes();
            int pos = 2;
            while (pos + 4 <= jpeg.length && (jpeg[pos] & 0xff) == 0xff && (jpeg[pos + 1] & 0xf0) == 0xe0) {
                pos += 2 + ((jpeg[pos + 2] & 0xff) << 8 | (jpeg[pos + 3] & 0xff));
            }
            pos = Math.min(pos, jpeg.length);
            byte[] packet = xmpPacket(namespace, params).getBytes(StandardCharsets.UTF_8);
            int length = 2 + XMP_HEADER.length + packet.length;
            out.write(jpeg, 0, pos);
            out.write(new byte[] {(byte) 0xff, (byte) 0xe1, (byte) (length >> 8), (byte) length});
            out.write(XMP_HEADER);
            out.write(packet);
            out.write(jpeg, pos, jpeg.length - pos);
        }
        out.flush();
        return true;
    }

    private static final String XMP_PREFIX = "GPhotoScan";
    private static final byte[] XMP_HEADER = "http://ns.adobe.com/xap/1.0/\0".getBytes(StandardCharsets.US_ASCII);

    private static String xmpPacket(String namespace, MetadataParams params) {
        return "<?xpacket begin=\"\uFEFF\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>"
                + "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
                + "<rdf:Description rdf:about=\"\" xmlns:" + XMP_PREFIX + "=\"" + namespace + "\" "
                + XMP_PREFIX + ":PhotoId=\"" + xmlText(params.photoId) + "\" "
                + XMP_PREFIX + ":ExportId=\"" + xmlText(params.exportId) + "\" "
                + XMP_PREFIX + ":AppName=\"" + xmlText(params.appName) + "\" "
                + XMP_PREFIX + ":AppVersion=\"" + params.appVersion + "\"/>"
                + "</rdf:RDF></x:xmpmeta><?xpacket end=\"w\"?>";
    }

    private static String xmlText(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** Reads length bytes (all when negative) from offset of the raw resource named name. */
    public static String readText(Context context, String name, long offset, int length) {
        Resources resources = context.getResources();
        try (InputStream in = resources.openRawResource(
                resources.getIdentifier(name, "raw", context.getPackageName()))) {
            byte[] bytes = in.readAllBytes();
            int start = (int) offset;
            return new String(bytes, start, length < 0 ? bytes.length - start : length, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read resource " + name, e);
        }
    }

    /** Extracts the APK's secondary dex files (classes2.dex, classes3.dex, ...) into dexDir. */
    public static List<File> extractDexFiles(Context context, ApplicationInfo info, File dexDir) throws IOException {
        List<File> files = new ArrayList<>();
        try (ZipFile apk = new ZipFile(info.sourceDir)) {
            for (int i = 2; ; i++) {
                ZipEntry entry = apk.getEntry("classes" + i + ".dex");
                if (entry == null) {
                    return files;
                }
                File file = new File(dexDir, "classes" + i + ".dex");
                try (InputStream in = apk.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                    copyStream(in, out);
                }
                file.setReadOnly();
                files.add(file);
            }
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }

    // Display, accessibility and settings.

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** True on screens narrower than 600dp at their smallest side. */
    public static boolean isCompact(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    /** Animations and hints are restricted while accessibility services run. */
    public static boolean isRestricted(Context context) {
        return isAccessibilityEnabled(context);
    }

    /** The scan quality option is high quality until the user changes it. */
    public static boolean isDefaultHighQuality() {
        return true;
    }

    public static boolean isHighQualityDefault() {
        return isDefaultHighQuality();
    }

    public static boolean defaultHighQuality() {
        return isDefaultHighQuality();
    }

    /** Fills a description template with the item's date, its 1-based position and the count. */
    public static String formatItemDescription(String template, long timestampMs, int index, int count, Locale locale) {
        String date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale)
                .format(new Date(timestampMs));
        return String.format(locale, template, date, index + 1, count);
    }

    // Visual elements: the element is kept on the view under R.id.visual_element, where
    // EventBuilder.withView finds it.

    public static void tagView(View view, Object element) {
        view.setTag(R.id.visual_element, element);
    }

    public static void attach(View view, Object element) {
        tagView(view, element);
    }

    public static void setVisualElement(View view, Object element) {
        tagView(view, element);
    }

    public static void bindVisualElement(View view, Object element) {
        tagView(view, element);
    }

    /** Nothing creates visual-element impression or click events, and no log message has their fields. */
    public static void encodeVisualElement(MessageBuilder message, boolean click, Object veId, boolean visible,
            Object parentVeId, Object path, Object data, Object extension, Object metadata, Object index,
            Object children) {
    }

    // Animations.

    /** Rotates the view to degrees the short way round. */
    public static Animator createRotationAnimator(View view, float degrees) {
        float from = view.getRotation();
        float delta = ((degrees - from) % 360f + 540f) % 360f - 180f;
        return ObjectAnimator.ofFloat(view, View.ROTATION, from, from + delta);
    }

    public static Animator rotateTo(View view, float degrees) {
        return createRotationAnimator(view, degrees);
    }

    /** After delayMs, shows text faded in over fadeInMs, holds it for holdMs and fades it out. */
    public static Animator createTextAnimator(final TextView view, final String text, int delayMs, int fadeInMs,
            int holdMs, int fadeOutMs) {
        Animator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(fadeInMs);
        fadeIn.setStartDelay(delayMs);
        fadeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setText(text);
            }
        });
        Animator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(fadeOutMs);
        fadeOut.setStartDelay(holdMs);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeIn, fadeOut);
        return set;
    }

    public static Animator crossfadeHint(FrameLayout container, View hint, Runnable onEnd) {
        return replaceContent(container, hint, null, onEnd);
    }

    public static Animator createContentTransition(FrameLayout container, View content, Runnable onEnd) {
        return replaceContent(container, content, null, onEnd);
    }

    public static Animator animateHintView(FrameLayout container, View hint, Runnable onEnd) {
        return replaceContent(container, hint, null, onEnd);
    }

    public static Animator animateHintView(FrameLayout container, Runnable onHidden, Runnable onEnd) {
        return replaceContent(container, null, onHidden, onEnd);
    }

    public static Animator fadeOutHint(FrameLayout container, Runnable onHidden, Runnable onEnd) {
        return replaceContent(container, null, onHidden, onEnd);
    }

    public static Animator createTransition(FrameLayout container, Runnable onHidden, Runnable onEnd) {
        return replaceContent(container, null, onHidden, onEnd);
    }

    /**
     * Fades the container's content out, runs onHidden, then shows content (if any) in its place
     * and fades it in; onEnd runs last.
     */
    private static Animator replaceContent(final FrameLayout container, final View content,
            final Runnable onHidden, final Runnable onEnd) {
        Animator fadeOut = ObjectAnimator.ofFloat(container, View.ALPHA, container.getAlpha(), 0f).setDuration(200);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onHidden != null) {
                    onHidden.run();
                }
                if (content != null) {
                    container.removeAllViews();
                    container.addView(content);
                    container.setVisibility(View.VISIBLE);
                }
            }
        });
        Animator fadeIn = ObjectAnimator.ofFloat(container, View.ALPHA, 0f, 1f).setDuration(content != null ? 200 : 0);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeOut, fadeIn);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        return set;
    }

    // Geometry.

    /** A triangle-strip quad from (x, y) to (1, 1). */
    public static float[] point(float x, float y) {
        return new float[] {x, y, 1f, y, x, 1f, 1f, 1f};
    }

    public static FloatBuffer toBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public static float dot(float[] a, float[] b) {
        float sum = 0f;
        for (int i = 0; i < a.length; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    /** Writes the unit vector of in to out; a zero vector gives zeros. */
    public static void normalize(float[] in, float[] out) {
        float length = (float) Math.sqrt(dot(in, in));
        for (int i = 0; i < in.length; i++) {
            out[i] = length == 0f ? 0f : in[i] / length;
        }
    }

    /** Clamps corner coordinates into the image's [-1, 1] range. */
    public static void normalizeCorners(float[] corners) {
        for (int i = 0; i < corners.length; i++) {
            corners[i] = Math.max(-1f, Math.min(1f, corners[i]));
        }
    }

    // Camera sizes.

    public static SizeConfig selectCamera2Sizes(CameraManager manager, int width, int height, int sizeLimit) {
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK && map != null) {
                    SizeConfig config = selectSizes(map.getOutputSizes(SurfaceTexture.class),
                            map.getOutputSizes(ImageFormat.JPEG), width, height, sizeLimit);
                    if (config != null) {
                        config.cameraId = id;
                        Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        config.sensorOrientation = orientation == null ? 0 : orientation;
                    }
                    return config;
                }
            }
        } catch (CameraAccessException e) {
            // No camera can be used.
        }
        return null;
    }

    public static SizeConfig selectLegacySizes(int cameraId, Camera.CameraInfo info, Camera.Parameters parameters,
            int width, int height, int sizeLimit) {
        SizeConfig config = selectSizes(toSizes(parameters.getSupportedPreviewSizes()),
                toSizes(parameters.getSupportedPictureSizes()), width, height, sizeLimit);
        if (config != null) {
            config.cameraId = String.valueOf(cameraId);
            config.sensorOrientation = info.orientation;
        }
        return config;
    }

    private static Size[] toSizes(List<Camera.Size> sizes) {
        Size[] result = new Size[sizes.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new Size(sizes.get(i).width, sizes.get(i).height);
        }
        return result;
    }

    /**
     * Picks the largest picture size (previewSize), the largest picture size whose long side is
     * within sizeLimit (pictureSize), and a preview stream size of the same shape: the largest
     * that fits the view's long side, else the smallest (videoSize).
     */
    private static SizeConfig selectSizes(Size[] previewSizes, Size[] pictureSizes, int width, int height, int sizeLimit) {
        if (previewSizes == null || previewSizes.length == 0 || pictureSizes == null || pictureSizes.length == 0) {
            return null;
        }
        SizeConfig config = new SizeConfig();
        for (Size size : pictureSizes) {
            if (config.previewSize == null || area(size) > area(config.previewSize)) {
                config.previewSize = size;
            }
            if (Math.max(size.getWidth(), size.getHeight()) <= sizeLimit
                    && (config.pictureSize == null || area(size) > area(config.pictureSize))) {
                config.pictureSize = size;
            }
        }
        if (config.pictureSize == null) {
            config.pictureSize = config.previewSize;
        }
        float shape = (float) config.pictureSize.getWidth() / config.pictureSize.getHeight();
        int longSide = Math.max(width, height);
        for (Size size : previewSizes) {
            if (Math.abs((float) size.getWidth() / size.getHeight() - shape) > 0.01f) {
                continue;
            }
            Size best = config.videoSize;
            boolean fits = size.getWidth() <= longSide;
            boolean bestFits = best != null && best.getWidth() <= longSide;
            if (best == null || (fits && (!bestFits || area(size) > area(best)))
                    || (!fits && !bestFits && area(size) < area(best))) {
                config.videoSize = size;
            }
        }
        if (config.videoSize == null) {
            config.videoSize = previewSizes[0];
        }
        return config;
    }

    private static long area(Size size) {
        return (long) size.getWidth() * size.getHeight();
    }

    // Health stats: snapshots become HealthStatsMetric messages; the adapters merge two snapshots
    // into their difference, dropping entries that did not change.

    public static Long measurement(HealthStats stats, int key) {
        return stats.hasMeasurement(key) ? Long.valueOf(stats.getMeasurement(key)) : null;
    }

    public static Map nestedStats(HealthStats stats, int key) {
        return stats.hasStats(key) ? stats.getStats(key) : null;
    }

    public static Integer toInteger(Long value) {
        return value == null ? null : Integer.valueOf(value.intValue());
    }

    public static HashedName hashedName(String name) {
        HashedName hashedName = new HashedName();
        hashedName.name = name;
        return hashedName;
    }

    /** The change from previous to current; null when unknown or unchanged. */
    public static Long combine(Long current, Long previous) {
        if (current == null || previous == null) {
            return current;
        }
        long difference = current - previous;
        return difference == 0 ? null : Long.valueOf(difference);
    }

    public static Integer combine(Integer current, Integer previous) {
        return toInteger(combine(current == null ? null : Long.valueOf(current), previous == null ? null : Long.valueOf(previous)));
    }

    public static boolean isEmpty(CounterMetric metric) {
        return metric.count == null;
    }

    public static boolean isEmpty(ServiceMetric metric) {
        return metric.startServiceCount == null && metric.launchCount == null;
    }

    public static boolean isEmpty(PackageMetric metric) {
        return metric.services == null && metric.wakeupAlarms == null;
    }

    public static boolean isEmpty(ProcessMetric metric) {
        return metric.userTimeMs == null && metric.systemTimeMs == null && metric.startsCount == null
                && metric.crashesCount == null && metric.anrCount == null && metric.foregroundMs == null;
    }

    public static TimerMetric createTimer(String name, TimerStat stat) {
        TimerMetric timer = new TimerMetric();
        timer.id = hashedName(name);
        timer.count = stat.getCount();
        timer.durationMs = stat.getTime();
        return timer;
    }

    public static TimerMetric combineTimers(TimerMetric current, TimerMetric previous) {
        if (current == null || previous == null) {
            return current;
        }
        TimerMetric timer = new TimerMetric();
        timer.id = current.id;
        timer.count = combine(current.count, previous.count);
        timer.durationMs = combine(current.durationMs, previous.durationMs);
        return timer.count == null && timer.durationMs == null ? null : timer;
    }

    public static HealthStatsMetric toProto(HealthStats stats) {
        HealthStatsMetric metric = new HealthStatsMetric();
        metric.durationMillis = measurement(stats, UidHealthStats.MEASUREMENT_REALTIME_BATTERY_MS);
        metric.partialWakelocks = timers(stats, UidHealthStats.TIMERS_WAKELOCKS_PARTIAL);
        metric.syncs = timers(stats, UidHealthStats.TIMERS_SYNCS);
        metric.jobs = timers(stats, UidHealthStats.TIMERS_JOBS);
        metric.processes = (ProcessMetric[]) SystemAdapter.INSTANCE.fromMap(nestedStats(stats, UidHealthStats.STATS_PROCESSES));
        metric.packages = (PackageMetric[]) SessionAdapter.INSTANCE.fromMap(nestedStats(stats, UidHealthStats.STATS_PACKAGES));
        return metric;
    }

    private static TimerMetric[] timers(HealthStats stats, int key) {
        return (TimerMetric[]) TimerStatAdapter.INSTANCE.fromMap(stats.hasTimers(key) ? stats.getTimers(key) : null);
    }

    public static HealthStatsMetric subtract(HealthStatsMetric current, HealthStatsMetric previous) {
        HealthStatsMetric delta = new HealthStatsMetric();
        delta.durationMillis = combine(current.durationMillis, previous.durationMillis);
        delta.partialWakelocks = (TimerMetric[]) TimerStatAdapter.INSTANCE.mergeArrays(current.partialWakelocks, previous.partialWakelocks);
        delta.syncs = (TimerMetric[]) TimerStatAdapter.INSTANCE.mergeArrays(current.syncs, previous.syncs);
        delta.jobs = (TimerMetric[]) TimerStatAdapter.INSTANCE.mergeArrays(current.jobs, previous.jobs);
        delta.processes = (ProcessMetric[]) SystemAdapter.INSTANCE.mergeArrays(current.processes, previous.processes);
        delta.packages = (PackageMetric[]) SessionAdapter.INSTANCE.mergeArrays(current.packages, previous.packages);
        return delta;
    }

    /** Replaces the timer names by their hashes, normalizing each kind of name its own way. */
    public static void normalize(HealthStatsMetric metric, NameNormalizer normalizer) {
        normalizer.normalize(Phases.TYPE_FIRST, metric.partialWakelocks);
        normalizer.normalize(Phases.TYPE_SECOND, metric.syncs);
        normalizer.normalize(Phases.TYPE_THIRD, metric.jobs);
    }

    /** Replaces the timer name hashes by the hashes of their normalized names. */
    public static void normalizeInPlace(HealthStatsMetric metric, NameNormalizer normalizer) {
        normalizer.resolveIds(metric.partialWakelocks);
        normalizer.resolveIds(metric.syncs);
        normalizer.resolveIds(metric.jobs);
    }

    // Binder.

    /** The object of the given type that the context's binder holds. */
    public static Object resolve(Context context, Class type) {
        return ComponentLocator.require(context, type);
    }
}
