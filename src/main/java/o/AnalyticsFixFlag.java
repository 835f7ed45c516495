/*
 * Reports whether one measurement flag is set, reading a Boolean flag from the measurement package
 * source that is created with a default of false.
 */
package o;

public final class AnalyticsFixFlag implements AnalyticsFixConfig {
	private static final Flag<Boolean> UPDATE_WITH_ANALYTICS_FIX = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.collection.service.update_with_analytics_fix", false);

	@Override
	public final boolean isEnabled() {
		return UPDATE_WITH_ANALYTICS_FIX.get().booleanValue();
	}
}
