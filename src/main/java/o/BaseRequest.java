/*
 * Holds the fields that every request shares: URL, path segments, title, id, label and metadata.
 * They are filled either from a Builder or from a Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order, because the parcel stores no names and each read takes the next
 * value. The nested Builder collects the fields through chained setters and is passed to the first
 * constructor.
 */
package o;

import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRequest<P extends BaseRequest, E extends BaseRequest.Builder>
    implements ShareModel {
  private final Uri url;
  private final List<String> pathSegments;
  private final String title;
  private final String id;
  private final String label;
  private final BundleArguments metadata;

  public BaseRequest(Builder builder) {
    this.url = builder.url;
    this.pathSegments = builder.pathSegments;
    this.title = builder.title;
    this.id = builder.id;
    this.label = builder.label;
    this.metadata = builder.metadata;
  }

  /**
   * Reads the fields in the same order writeToParcel writes them. The metadata is rebuilt through
   * BundleArguments.Builder.readFrom on the same parcel.
   */
  public BaseRequest(Parcel in) {
    this.url = in.readParcelable(Uri.class.getClassLoader());
    this.pathSegments = readPathSegments(in);
    this.title = in.readString();
    this.id = in.readString();
    this.label = in.readString();
    this.metadata = new BundleArguments.Builder()
        .readFrom(in).build();
  }

  public Uri getUrl() {
    return url;
  }

  public List<String> getPathSegments() {
    return pathSegments;
  }

  public String getTitle() {
    return title;
  }

  public String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public BundleArguments getMetadata() {
    return metadata;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(url, 0);
    dest.writeStringList(pathSegments);
    dest.writeString(title);
    dest.writeString(id);
    dest.writeString(label);
    dest.writeParcelable(metadata, 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // An empty list is read back as null.
  private List<String> readPathSegments(Parcel in) {
    List<String> segments = new ArrayList<>();
    in.readStringList(segments);
    return segments.size() == 0 ? null : Collections.unmodifiableList(segments);
  }

  /**
   * A self-typed builder: each setter returns this cast to E, so chained calls on a subclass
   * builder keep the subclass type.
   */
  public static abstract class Builder<P extends BaseRequest, E extends Builder> {
    private Uri url;
    private List<String> pathSegments;
    private String title;
    private String id;
    private String label;
    private BundleArguments metadata;

    public E url(Uri url) {
      this.url = url;
      return (E) this;
    }

    public E pathSegments(List<String> pathSegments) {
      // Stores a read-only view of the caller's list, not a copy, so later changes the caller
      // makes to that list still show through.
      this.pathSegments = pathSegments == null ? null : Collections.unmodifiableList(pathSegments);
      return (E) this;
    }

    public E title(String title) {
      this.title = title;
      return (E) this;
    }

    public E id(String id) {
      this.id = id;
      return (E) this;
    }

    public E label(String label) {
      this.label = label;
      return (E) this;
    }

    /**
     * Copies url, path segments, title, id and label from an existing request. Metadata is not
     * copied, and a null request leaves the builder unchanged.
     */
    public E from(P request) {
      if (request == null) {
        return (E) this;
      }
      return (E) url(request.getUrl())
        .pathSegments(request.getPathSegments())
        .title(request.getTitle())
        .id(request.getId())
        .label(request.getLabel());
    }
  }
}
