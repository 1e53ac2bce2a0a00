/*
 * Accepts a file only when its name neither starts with the given prefix nor equals MultiDex.lock.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * file filter to exclude files installed by MultiDex
 */
public final class NonMultiDexFileFilter implements FileFilter {
  private String excludedPrefix;

  public NonMultiDexFileFilter(String excludedPrefix) {
    this.excludedPrefix = excludedPrefix;
  }

  @Override
  public final boolean accept(File f) {
    String name;
    name = f.getName();
    return !name.startsWith(this.excludedPrefix) && !name.equals("MultiDex.lock");
  }
}
