/*
 * Filters directory listings through one shared, stateless instance whose accept hands each
 * directory and name to FileStore.access$3100 and returns its verdict.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

final class DispatchFilenameFilter implements FilenameFilter {
    private static final DispatchFilenameFilter INSTANCE = new DispatchFilenameFilter();

    private DispatchFilenameFilter() {
    }

    public static FilenameFilter instance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(File file, String name) {
        return FileStore.access$3100(file, name);
    }
}
