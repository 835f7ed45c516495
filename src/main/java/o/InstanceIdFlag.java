/*
 * Exposes one measurement flag through two checks: isAvailable always returns true, and isEnabled
 * returns the flag's current Boolean value, created with a default of false.
 */
package o;

public final class InstanceIdFlag implements InstanceIdSwitches {
	private static final Flag<Boolean> DISABLE_FIREBASE_INSTANCE_ID = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.integration.disable_firebase_instance_id", false);

	@Override
	public final boolean isAvailable() {
		return true;
	}

	@Override
	public final boolean isEnabled() {
		return DISABLE_FIREBASE_INSTANCE_ID.get().booleanValue();
	}
}
