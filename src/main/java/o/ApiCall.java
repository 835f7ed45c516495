package o;

public abstract class ApiCall<A extends ApiDefinition.Client, ResultT> {

  /**
   * Final fields with constant values: isEnabled returns false unless overridden, and getFeatures
   * always returns null.
   */
  private final boolean enabled = false;
  private final Feature[] features = null;

  
  @Deprecated
  public ApiCall() {}

  protected abstract void doExecute(A request, ResultSource<ResultT> responder);

  public boolean isEnabled() {
    return enabled;
  }

  public final Feature[] getFeatures() {
    return features;
  }
}
