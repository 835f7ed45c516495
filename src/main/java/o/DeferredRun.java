/*
 * Runnable that passes stored result data and request info through a ResultProcessor on whatever
 * thread runs it, then calls that processor's listener: onFinished first, then onResult with the
 * processed data and the request.
 */
package o;

final class DeferredRun
  implements Runnable
{
  private final ResultProcessor sender;
  private final ResultData values;
  private final RequestInfo from;
  
  DeferredRun(ResultProcessor resultProcessor, ResultData resultData, RequestInfo requestInfo)
  {
    this.sender = resultProcessor;
    this.values = resultData;
    this.from = requestInfo;
  }
  
  @Override
  public final void run()
  {
    ResultData localResultData = this.sender.process(this.values, this.from);
    this.sender.listener.onFinished();
    this.sender.listener.onResult(localResultData, this.from);
  }
}
