/*
 * Carries one page of a list result through plain getters and setters: a label, a timestamp, the
 * page index and size, a total count, an error code and a list of tags.
 */
package o;

import java.util.List;

@SuppressWarnings({"unused"})
public class ListPage {

  // label can be set but has no getter here.
  private String label;
  private Long timestamp;
  // These int fields default to 0, so an errorCode or totalCount of 0 cannot be told apart from
  // one never set.
  private int pageIndex;
  private int pageSize;
  private int totalCount;
  private int errorCode;
  // tags has no setter or initializer, so getTags returns null on a new instance.
  private List<String> tags;

  public ListPage() {
    //Default constructor
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  public int getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(final int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(final int totalCount) {
    this.totalCount = totalCount;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public List<String> getTags() {
    return tags;
  }

}
