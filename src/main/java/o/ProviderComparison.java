package o;

import android.content.Context;

/**
 * Returns 0 when neither version exists, -1 when the local one is at least as new, and 1 when only
 * the remote one is newer.
 */
final class ProviderComparison implements VersionSelection.Policy {
	// Selection is 0 when neither version exists, -1 when the local one is at least as new, else 1.
	@Override
	public final VersionSelection.Policy.Result select(
			Context context, String str, VersionSelection.Policy.VersionSource versions) {
		VersionSelection.Policy.Result result = new VersionSelection.Policy.Result();
		result.localVersion = versions.getLocalVersion(
				context, str);
		result.remoteVersion = versions.getRemoteVersion(
				context, str, true);

		// This check must come first, because 0 >= 0 would otherwise select the local version.
		if (result.localVersion == 0 &&
				result.remoteVersion == 0) {
			result.selection = 0;
		} else if (result.localVersion >=
				result.remoteVersion) {
			result.selection = -1;
		} else {
			result.selection = 1;
		}

		return result;
	}
}
