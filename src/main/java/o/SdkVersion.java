/*
 * Reports a fixed SDK version and a user-agent string and version tag built from it.
 */
package o;

public final class SdkVersion {
	public static String getVersion( ) {
		return "1.13.2";
	}

	public static String getUserAgent( ) {
		return "EvreRen Android SDK/" + getVersion( );
	}

	public static String getVersionTag( ) {
		return "v" + getVersion( );
	}
}
