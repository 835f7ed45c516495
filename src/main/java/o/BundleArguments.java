package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/**
 * Parcelable wrapper around a Bundle, built through Builder.
 */
public class BundleArguments
  implements ShareModel
{
  public static final Parcelable.Creator<BundleArguments> CREATOR = new Parcelable.Creator()
  {
    @Override
    public Object createFromParcel(Parcel parcel)
    {
      return readFromParcel(parcel);
    }
    
    @Override
    public Object[] newArray(int size)
    {
      return newTypedArray(size);
    }
    
    public BundleArguments readFromParcel(Parcel parcel)
    {
      return new BundleArguments(parcel);
    }
    
    public BundleArguments[] newTypedArray(int size)
    {
      return new BundleArguments[size];
    }
  };
  private final Bundle params;
  
  /**
   * Shares the builder's Bundle, so later builder calls also change this instance.
   */
  private BundleArguments(Builder builder)
  {
    this.params = builder.params;
  }
  
  BundleArguments(Parcel parcel)
  {
    // Uses this class's loader so Parcelables inside the Bundle can be unmarshalled.
    this.params = parcel.readBundle(getClass().getClassLoader());
  }
  
  public Object get(String key)
  {
    // Returns null for an absent key.
    return this.params.get(key);
  }
  
  public Set<String> keySet()
  {
    return this.params.keySet();
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeBundle(this.params);
  }
  
  public static class Builder
  {
    private Bundle params = new Bundle();
    
    public Builder readFrom(BundleArguments arguments)
    {
      // A null argument leaves the builder unchanged; putAll overwrites keys already present.
      if (arguments != null) {
        this.params.putAll(arguments.params);
      }
      return this;
    }
    
    public Builder readFrom(Parcel parcel)
    {
      // Reads an instance written with writeParcelable; a null entry adds nothing.
      return readFrom((BundleArguments)parcel.readParcelable(BundleArguments.class.getClassLoader()));
    }
    
    public BundleArguments build()
    {
      return new BundleArguments(this);
    }
  }
}
