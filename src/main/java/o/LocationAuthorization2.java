package o;

/**
 * Declaration order fixes each constant's ordinal, so appending is safer than reordering.
 */
public enum LocationAuthorization2
{
  AUTHORIZED_ALWAYS,  AUTHORIZED_WHEN_IN_USE,  DENIED;
}
