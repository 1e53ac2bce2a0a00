/*
 * Adds dex files to a class loader by reflection: the loader's path list builds dex elements from
 * the files, and these are appended to that list's dexElements array.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds extracted dex files to a class loader's path list (API 19 and later).
 */
public final class DexInstaller {

    private DexInstaller() {}

    public static void install(ClassLoader loader, List files, File optimizedDir) throws Exception {
        Object pathList = MultiDexHelper.findField(loader, "pathList").get(loader);
        ArrayList<IOException> suppressed = new ArrayList<>();
        // makeDexElements collects IOExceptions into suppressed instead of throwing them; the
        // first one is rethrown only after the new elements are appended.
        Object[] elements = (Object[]) MultiDexHelper.findMethod(pathList, "makeDexElements",
                ArrayList.class, File.class, ArrayList.class)
                .invoke(pathList, new ArrayList<>(files), optimizedDir, suppressed);
        MultiDexHelper.expandFieldArray(pathList, "dexElements", elements);
        if (!suppressed.isEmpty()) {
            throw suppressed.get(0);
        }
    }
}
