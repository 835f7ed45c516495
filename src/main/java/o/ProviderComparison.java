package o;

import android.content.Context;

/**
 * Returns 0 when neither version exists, -1 when the local one is at least as new, and 1 when only
 * the remote one is newer.
 */
final class ProviderComparison implements ModuleManager.Policy {
	// The choice is 0 when neither version exists, -1 when the local one is at least as new, else 1.
	@Override
	public final ModuleManager.Policy.Selection select(
			Context context, String str, ModuleManager.Policy.VersionSource versions) {
		ModuleManager.Policy.Selection result = new ModuleManager.Policy.Selection();
		result.localVersion = versions.getLocalVersion(
				context, str);
		result.remoteVersion = versions.getRemoteVersion(
				context, str, true);

		// This check must come first, because 0 >= 0 would otherwise select the local version.
		if (result.localVersion == 0 &&
				result.remoteVersion == 0) {
			result.choice = 0;
		} else if (result.localVersion >=
				result.remoteVersion) {
			result.choice = -1;
		} else {
			result.choice = 1;
		}

		return result;
	}
}
