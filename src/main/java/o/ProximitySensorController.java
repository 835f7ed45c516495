/*
 * Listens to the default proximity sensor and reports covered or uncovered to a ProximityCallback.
 * start registers the listener only when the config is enabled and a sensor exists. stop
 * unregisters it and clears the sensor, so start can run again. Each report is posted to a Handler
 * rather than called directly, so the callback runs on that handler's thread.
 */
package o;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class ProximitySensorController implements SensorEventListener {
    private Context context;
    private ProximityCallback callback;
    private Sensor sensor;
    private Handler handler;
    private ProximityConfig config;

    public ProximitySensorController(Context ctx, ProximityCallback cb, ProximityConfig cfg) {
        this.context = ctx;
        this.callback = cb;
        this.config = cfg;
        // new Handler() binds to the constructing thread's Looper, so the constructing thread
        // needs one.
        this.handler = new Handler();
    }

    public void start() {
        if (this.config.isEnabled()) {
            SensorManager sm = (SensorManager) this.context.getSystemService("sensor");
            this.sensor = sm.getDefaultSensor(5);
            if (this.sensor != null) {
                sm.registerListener(this, this.sensor, 3);
            }
        }
    }

    public void stop() {
        if (this.sensor != null) {
            SensorManager sm = (SensorManager) this.context.getSystemService("sensor");
            sm.unregisterListener(this);
            this.sensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float val = event.values[0];
        if (this.callback != null) {
            // Readings above 45 and below 450 are ignored: 30 reports covered, 500 reports
            // uncovered, and 200 does nothing.
            if (val <= 45.0F) {
                this.dispatch(true);
            } else if (val >= 450.0F) {
                this.dispatch(false);
            }

        }
    }

    private void dispatch(boolean covered) {
        this.handler.post(() -> {
            this.dispatchState(covered);
        });
    }

    public void dispatchState(boolean covered) {
        this.callback.onStateChanged(covered);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
