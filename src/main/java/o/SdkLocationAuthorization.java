/*
 * Three location authorization levels: always, only while in use, and denied.
 */
package o;

public enum SdkLocationAuthorization
{
  AUTHORIZED_ALWAYS,  AUTHORIZED_WHEN_IN_USE,  DENIED;
}
