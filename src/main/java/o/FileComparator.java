/*
 * Provides one shared, stateless Comparator for files that passes every comparison to
 * FileOrdering.compare.
 */
package o;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator<File> {

  private static final FileComparator INSTANCE = new FileComparator();

  private FileComparator() {}

  public static Comparator<File> getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(File f1, File f2) {
    return FileOrdering.compare(f1, f2);
  }
}
