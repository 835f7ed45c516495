/*
 * Reacts to beacon region events passed to a BootstrapNotifier. On entry it resets the region's
 * set in the shared regionBeacons map owned by back, schedules a RegionEnterTask on a Handler, and
 * notifies helper. On exit it removes the region's entry from that map and notifies helper. A
 * RemoteException from helper is logged and not rethrown, so the map change and scheduled task
 * stand. The context comes from UserSession.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.BootstrapNotifier;

import java.util.HashSet;

class CaptchaResultCallback implements BootstrapNotifier {

	final BackButtonPressedCallBack back;
	final BluetoothHelper helper;

	CaptchaResultCallback(BackButtonPressedCallBack back, BluetoothHelper helper) {
		this.back = back;
		this.helper = helper;
	}

	@Override
	public void didEnterRegion(Region region) {
		DebugLog.log(String.format("%s: didEnterRegion: %s", "LocationWatcher", region.getUniqueId()));
		// Puts a fresh empty set, replacing any set from an earlier entry into the same region.
		back.regionBeacons.put(region, new HashSet<>());

		// runs the follow-up task three seconds after entering
		new Handler().postDelayed(new RegionEnterTask(this), 3000);
		try {
            helper.notifyEnter(region);
		} catch (RemoteException e) {
			DebugLog.log(String.format("%s: Remote exception occurred", "LocationWatcher"));
			e.printStackTrace();
		}
	}


	@Override
	public void didExitRegion(Region region) {
		DebugLog.log(String.format("%s: didExitRegion: %s", "LocationWatcher", region.getUniqueId()));
		// After removal the map has no entry for this region until the next entry event.
		back.regionBeacons.remove(region);
		try {
            helper.notifyExit(region);
		} catch (RemoteException e) {
			DebugLog.log(String.format("%s: Remote exception occurred", "LocationWatcher"));
			e.printStackTrace();
		}
	}


	/**
	 * Region state changes are ignored; only enter and exit events act.
	 */
	@Override
	public void didDetermineStateForRegion(int i, Region region) {

	}

	@Override
	public Context getApplicationContext() {
		return UserSession.currentContext();
	}


}
