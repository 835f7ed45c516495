/*
 * Singleton Combiner that treats its two arguments as a StateReducer state and action and returns
 * the reduced result.
 */
package o;

final class ResultCombiner implements Combiner {
   private static final ResultCombiner INSTANCE = new ResultCombiner();

   private ResultCombiner() {
   }

   public static Combiner getInstance() {
      return INSTANCE;
   }

   @Override
   public java.lang.Object combine(java.lang.Object first, java.lang.Object second) {
      // Arguments of any other types fail with ClassCastException.
      return StateReducer.reduce((StateReducer.State)first, (StateReducer.Action)second);
   }
}
