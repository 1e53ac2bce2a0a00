package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for installing secondary dex files on runtimes that cannot load them themselves.
 */
public final class MultiDexHelper {
    /** The APKs whose secondary dex files are installed in this process. */
    public static final Set<String> installedApks = new HashSet<>();

    /** True when the VM loads secondary dex files itself: version 2.1 and later. */
    public static final boolean vmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexHelper() {}

    private static boolean isVmMultidexCapable(String version) {
        Matcher matcher = version == null ? null : Pattern.compile("(\\d+)\\.(\\d+)").matcher(version);
        if (matcher == null || !matcher.lookingAt()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    /** The application's info, or null when the package manager cannot give it. */
    public static ApplicationInfo getApplicationInfo(Context context) {
        try {
            return context.getApplicationInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Deletes the dex files left in the former location under the files directory. */
    public static void clearOldDexDir(Context context) {
        File oldDir = new File(context.getFilesDir(), "secondary-dexes");
        File[] files = oldDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        oldDir.delete();
    }

    /** The directory the secondary dex files are extracted to, created when missing. */
    public static File getDexDir(Context context, ApplicationInfo info) {
        File dir = new File(info.dataDir, "code_cache/secondary-dexes");
        dir.mkdirs();
        return dir;
    }

    /** The field of that name declared by the instance's class or a superclass, made accessible. */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        throw new NoSuchFieldException(name + " in " + instance.getClass());
    }

    /** The method of that name and parameters in the instance's class or a superclass, made accessible. */
    public static Method findMethod(Object instance, String name, Class... parameterTypes) throws NoSuchMethodException {
        for (Class type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // Look in the superclass.
            }
        }
        throw new NoSuchMethodException(name + " in " + instance.getClass());
    }

    /** Replaces the array in the named field by a copy with extraElements appended. */
    public static void expandFieldArray(Object instance, String fieldName, Object[] extraElements)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = findField(instance, fieldName);
        Object[] original = (Object[]) field.get(instance);
        Object[] combined = (Object[]) Array.newInstance(original.getClass().getComponentType(),
                original.length + extraElements.length);
        System.arraycopy(original, 0, combined, 0, original.length);
        System.arraycopy(extraElements, 0, combined, original.length, extraElements.length);
        field.set(instance, combined);
    }
}
