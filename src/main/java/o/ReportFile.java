/*
 * Wraps one file on disk as a Java-type report. It exposes the file alone and as a one-element
 * array, derives the identifier from the file name, keeps its own copy of the custom headers
 * behind a read-only view, and deletes the file on removal.
 */
package o;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A report file.
 * 
 */
public class ReportFile implements Report {
  private final File file;
  private final File[] files;
  private final Map<String, String> customHeaders;

  public ReportFile(File file) {
    this(file, Collections.<String, String>emptyMap());
  }

  public ReportFile(File file, Map<String, String> customHeaders) {
    this.file = file;
    files = new File[] { file };
    this.customHeaders = new HashMap<String, String>(customHeaders);
  }

  @Override
  public File getFile() {
    return file;
  }

  @Override
  public File[] getFiles() {
    return files;
  }

  @Override
  public String getFileName() {
    return getFile().getName();
  }

  @Override
  public String getIdentifier() {
    String reportFileName = getFileName();
    int lastPeriodIndex = reportFileName.lastIndexOf('.');
    // Drops the last extension, so "abc.cls" gives "abc"; a name with no period makes lastIndexOf
    // return -1 and substring throw.
    return reportFileName.substring(0, lastPeriodIndex);
  }

  @Override
  public Map<String, String> getCustomHeaders() {
    return Collections.unmodifiableMap(customHeaders);
  }

  @Override
  public void remove() {
    Logger.getInstance().info("Removing report at " + file.getPath());
    file.delete();
  }

  @Override
  public Report.Type getType() {
    return Report.Type.JAVA;
  }
}
