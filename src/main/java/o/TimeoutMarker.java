/*
 * Empty marker interface; types tag themselves by implementing it.
 */
package o;

interface TimeoutMarker {
}
