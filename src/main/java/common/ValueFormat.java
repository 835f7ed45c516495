/*
 * Two format choices, DEFAULT and STRING, each declared with an empty body.
 */
package common;

public enum ValueFormat {
  DEFAULT {},
  STRING {}
}
