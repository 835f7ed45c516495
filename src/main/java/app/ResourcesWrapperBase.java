package app;

import android.content.res.Resources;

/**
 * Resources over the same assets, metrics and configuration as the ones it wraps, for subclasses
 * that change how single lookups are answered.
 */
class ResourcesWrapperBase extends Resources {
  ResourcesWrapperBase(Resources resources) {
    super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
  }
}
