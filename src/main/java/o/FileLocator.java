/*
 * Exposes a set of files with their directory, path, name and headers, marked as Java or native
 * and refreshable on demand.
 */
package o;

import java.io.File;
import java.util.Map;

public interface FileLocator {
    String name();

    File[] files();

    Mode mode();

    void refresh();

    Map<String, String> headers();

    File directory();

    String path();

    enum Mode {
        JAVA,
        NATIVE
    }
}
