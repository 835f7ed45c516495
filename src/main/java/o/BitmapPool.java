package o;

import android.graphics.Bitmap;

/**
 * The first two methods take identical parameters and return Bitmap; only their names tell them
 * apart. They are Glide's get and getDirty, and nothing here shows which is which.
 */
public abstract interface BitmapPool
{
  public abstract Bitmap MediaBrowserCompat$CustomActionResultReceiver(int width, int height, Bitmap.Config config);
  
  public abstract Bitmap read(int width, int height, Bitmap.Config config);
  
  public abstract void put(Bitmap bitmap);
  
  public abstract void trimMemory(int level);
  
  public abstract void clearMemory();
}
