/*
 * Token pair with an expiry; only the package-private revoked flag, false at construction, can
 * change later.
 */
package o;

public final class AuthToken {
  public final String accessToken;
  public final String refreshToken;
  public final long expiresAt;
  boolean revoked;

  public AuthToken(String accessToken, String refreshToken, long expiresAt) {
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.expiresAt = expiresAt;
    revoked = false;
  }
}
