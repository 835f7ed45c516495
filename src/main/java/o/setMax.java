package o;

import android.graphics.Bitmap;

/**
 * The first two methods take identical parameters and return Bitmap; only their names tell them
 * apart.
 */
public abstract interface setMax
{
  public abstract Bitmap MediaBrowserCompat$CustomActionResultReceiver(int width, int height, Bitmap.Config config);
  
  public abstract Bitmap read(int width, int height, Bitmap.Config config);
  
  public abstract void read(Bitmap bitmap);
  
  public abstract void read(int value);
  
  public abstract void read();
}
