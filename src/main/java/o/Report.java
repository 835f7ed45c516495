package o;

import java.io.File;
import java.util.Map;

/**
 * A crash report stored in files, waiting to be sent.
 */
public interface Report {
    File getFile();

    File[] getFiles();

    String getFileName();

    String getIdentifier();

    Map<String, String> getCustomHeaders();

    void remove();

    Type getType();

    enum Type {
        JAVA
    }
}
