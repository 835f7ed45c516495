/*
 * Abstract accessor with two shared singleton implementations handed out by static getters.
 * Implementations collect or copy a list at a long offset, and wait on an object for a given
 * number of milliseconds.
 */
package o;

import java.util.List;

abstract class ListOffsetAccessor {
  private static final ListOffsetAccessor WAIT_DEADLINE = new ListFieldSchema();
  private static final ListOffsetAccessor TIMEOUT_DEADLINE = new FieldListAccessor();

  static ListOffsetAccessor waitDeadline() {
    return WAIT_DEADLINE;
  }

  abstract <L> void copy(java.lang.Object from, java.lang.Object to, long offset);

  static ListOffsetAccessor timeoutDeadline() {
    return TIMEOUT_DEADLINE;
  }

  abstract void waitOn(java.lang.Object object, long milliseconds);

  abstract <L> List<L> collectList(java.lang.Object list, long offset);
}
