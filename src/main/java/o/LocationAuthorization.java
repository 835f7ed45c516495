/*
 * Enumerates three constants named in lower snake_case, which name() and toString() return
 * unchanged.
 */
package o;

public enum LocationAuthorization {
    authorized_always,
    authorized_when_in_use,
    denied

}
