package o;

/**
 * run only flushes the stream. The state is handed to BaseTask.
 */
final class StreamTask extends BaseTask {
  private final FrameStream stream;
  
  StreamTask(FrameStream frameStream, StateData state) {
    super(state);
    stream = frameStream;
  }

  @Override
  public final void run() {
    stream.flush();
  }
}
