/*
 * Finds the current process's name: on Android P and later it asks Application, and on older
 * systems it reads /proc/self/cmdline, returning null if that read fails.
 */
package o;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The name of the process this code runs in.
 */
final class ProcessNameProvider {
    private ProcessNameProvider() {
    }

    static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // Older systems: the process's command line, up to its first NUL
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = 0;
            int read;
            // Reads at most 256 bytes and loops because one read may return fewer; a longer
            // command line is cut at 256 bytes.
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
