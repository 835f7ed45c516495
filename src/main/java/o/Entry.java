package o;

import java.io.Serializable;

import lombok.Getter;

public class Entry implements Serializable {

  /**
   * Fixed so serialized instances stay readable after compatible class changes; changing it
   * invalidates them.
   */
  private static final long serialVersionUID = 5167529774713138621L;

  private Long id;
  private String label;
  /** The owner OwnerMatcher compares; not part of the serialized form. */
  transient EntryOwner owner;
  // the row of a check that this entry is (InfoListAdapter): one of these is set
  @Getter private Detail detail;
  @Getter private Summary summary;
  @Getter private Line line;
  @Getter private Info info;
  @Getter private Header header;

  public Entry() {
    //Default constructor
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

}
