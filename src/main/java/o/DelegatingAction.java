/*
 * Action that runs by calling the wrapped StreamController's performAction; the owner passes to
 * Action.
 */
package o;

final class DelegatingAction
  extends Action
{
  private final StreamController stream;
  
  DelegatingAction(StreamController controller, ActionOwner owner)
  {
    super(owner);
    stream = controller;
  }
  
  @Override
  public final void perform()
  {
    stream.performAction();
  }
}
