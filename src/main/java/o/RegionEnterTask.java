package o;

/** Runs a while after a beacon region is entered: asks for a location report with the beacons seen. */
final class RegionEnterTask implements Runnable {
    private final CaptchaResultCallback callback;

    RegionEnterTask(CaptchaResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.getApplicationContext().sendBroadcast(BackButtonPressedCallBack.getBleIntent(callback.back));
    }
}
