package o;

import java.io.Serializable;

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
