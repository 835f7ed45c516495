/*
 * One method, isAvailable, answers a yes-or-no availability check.
 */
package o;

public interface RxJavaDetector {
    boolean isAvailable();
}
