package o;

import java.io.File;

/** The order files are handled in: by path, as File orders them. */
final class FileOrdering {
    private FileOrdering() {
    }

    static int compare(File first, File second) {
        return first.compareTo(second);
    }
}
