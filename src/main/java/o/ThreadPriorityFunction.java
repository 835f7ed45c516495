/*
 * Stateless singleton ObjectFunction whose apply hands a ThreadPriority to
 * ThreadPriorityMapper.map; instance() returns the one shared object.
 */
package o;

final class ThreadPriorityFunction
  implements ObjectFunction
{
  private static final ThreadPriorityFunction INSTANCE = new ThreadPriorityFunction();
  
  private ThreadPriorityFunction() {}
  
  public static ObjectFunction instance()
  {
    return INSTANCE;
  }
  
  @Override
  public java.lang.Object apply(ThreadPriority priority)
  {
    return ThreadPriorityMapper.map(priority);
  }
}
