/*
 * Holds a ride's origin, destination, stop list and note, and moves them through an Android
 * Parcel. CREATOR hands each parcel to the constructor, which reads the base class's data first
 * and then these fields in the same order writeToParcel wrote them. The getters return the stored
 * values, and the stop list is returned read-only or as null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RideSnapshot extends ParcelableModel<RideSnapshot, java.lang.Object> {

  public static final Parcelable.Creator<RideSnapshot> CREATOR = new Parcelable.Creator<RideSnapshot>() {
    @Override
    public RideSnapshot createFromParcel(Parcel source) {
      return new RideSnapshot(source);
    }

    @Override
    public RideSnapshot[] newArray(int size) {
      return new RideSnapshot[size];
    }
  };

  private final OriginInfo origin;
  private final DestinationInfo destination;
  private final List<String> stops;
  private final String note;

  /**
   * Reads must follow writeToParcel exactly: base data, then origin, destination, stops and note.
   * Reordering either side would make every later read land on the wrong bytes.
   */
  RideSnapshot(Parcel parcel) {
    super(parcel);
    this.origin = parcel.readParcelable(OriginInfo.class.getClassLoader());
    this.destination = parcel.readParcelable(DestinationInfo.class.getClassLoader());
    this.stops = readStops(parcel);
    this.note = parcel.readString();
  }

  public OriginInfo getOrigin() {
    return origin;
  }

  public DestinationInfo getDestination() {
    return destination;
  }

  public List<String> getStops() {
    // A null list stays null. Otherwise callers get a read-only view, so the stops cannot be
    // changed through this getter.
    return stops == null ? null : Collections.unmodifiableList(stops);
  }

  public String getNote() {
    return note;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(origin, 0);
    dest.writeParcelable(destination, 0);
    dest.writeStringList(stops);
    dest.writeString(note);
  }

  // An empty list in the parcel is read back as null.
  private List<String> readStops(Parcel parcel) {
    List<String> stops = new ArrayList<>();
    parcel.readStringList(stops);
    return stops.isEmpty() ? null : Collections.unmodifiableList(stops);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
