/*
 * Transcoder that returns its input resource unchanged. A single stateless instance is shared
 * across every type Z through an unchecked cast.
 */
package app;

import o.LoadOptions;
import o.ResourceHolder;
import o.Transcoder;

public class IdentityTranscoder<Z>
  implements Transcoder<Z, Z>
{
  private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();
  
  public static <Z> Transcoder<Z, Z> get()
  {
    return (Transcoder<Z, Z>) INSTANCE;
  }
  
  @Override
  public ResourceHolder<Z> transcode(ResourceHolder<Z> resource, LoadOptions options)
  {
    return resource;
  }
}
