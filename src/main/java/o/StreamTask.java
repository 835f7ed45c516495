package o;

/**
 * onOwned only flushes the stream. The state is handed to GuardedAction.
 */
final class StreamTask extends GuardedAction {
  private final FrameStream stream;
  
  StreamTask(FrameStream frameStream, OwnerToken state) {
    super(state);
    stream = frameStream;
  }

  @Override
  protected final void onOwned() {
    stream.flush();
  }
}
