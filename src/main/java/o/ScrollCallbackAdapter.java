/*
 * ScrollCallback whose methods do nothing, so subclasses override only what they need.
 */
package o;

class ScrollCallbackAdapter implements ScrollCallback {
  @Override
  public void onStart() {}
  @Override
  public void onStop() {}
  @Override
  public void onClear() {}
}
