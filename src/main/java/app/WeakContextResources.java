/*
 * Resources wrapper that tints each drawable it returns through DrawableTintManager. The context
 * is held weakly, so the wrapper does not keep it alive. Once the context is collected, drawables
 * are returned untinted.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

class WeakContextResources
  extends ResourcesWrapperBase
{
  private final WeakReference<Context> contextRef;
  
  public WeakContextResources(Context context, Resources resources)
  {
    super(resources);
    contextRef = new WeakReference<>(context);
  }
  
  @Override
  public Drawable getDrawable(int id)
  {
    Drawable drawable = super.getDrawable(id);
    
    Context context = contextRef.get();
    if ((drawable != null) && (context != null)) {
      DrawableTintManager.getInstance().tintDrawable(context, id, drawable);
    }
    return drawable;
  }
}
