/*
 * Single-method contract for anything that can answer whether it is currently enabled.
 */
package o;

public interface EnabledCheck {
  boolean isEnabled();
}
