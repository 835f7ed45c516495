/*
 * Starts the foreground location service and reports location-permission changes whenever the
 * stored orders change. The constructor registers an observer on the order table's LiveData with
 * observeForever, so each emission calls refresh without any lifecycle owner. refresh reads the
 * current orders and derives the permission level. It then compares that level with the value held
 * in SdkCore and overwrites the stored value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.Iterator;
import java.util.List;

public final class LocationOrdersObserver {
    private final Context appContext;
    private LiveData<List<OrderEntity>> ordersLiveData;
    private final Observer<List<OrderEntity>> observer;

    public LocationOrdersObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        this.ordersLiveData = OrderStates.open(AppDatabase.Companion.getInstance(context).orderDao().observeAll());
        this.observer = new Observer() {
            @Override
            public void onChanged(java.lang.Object value) {
                onOrdersChanged((List) value);
            }

            public final void onOrdersChanged(List<OrderEntity> orders) {
                AppLog.log("Orders Changed!");
                LocationOrdersObserver.this.refresh();
            }
        };
        // LiveData delivers its latest value to a newly added observer if it has one, so refresh
        // may run right after construction.
        this.ordersLiveData.observeForever(this.observer);
    }

    public final void refresh() {
        List orders = SdkCore.INSTANCE.getOrdersFacade().getOrders();
        SdkLocationAuthorization locationAuthorization = locationAuthorization();
        // The service is started only when there is at least one order and some location
        // permission is granted.
        if (locationAuthorization != SdkLocationAuthorization.DENIED && (!orders.isEmpty())) {
            AppLog.log("Starting location service...");
            Context context = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            startLocationService(context);
        }
        // This comparison must come before the store on the last line. Each order gets a
        // PERMISSION_UPDATE event carrying the new level. With no orders, a change is stored
        // without any event being sent.
        if (locationAuthorization != SdkCore.INSTANCE.getLocationAuthorization() && (!orders.isEmpty())) {
            Iterator it = orders.iterator();
            while (it.hasNext()) {
                SdkCore.INSTANCE.getOrdersFacade().updateOrder(new OrderEventInfo(((OrderEntity) it.next()).getId(), SdkOrderEventType.PERMISSION_UPDATE, null, null, null, null, null, null, locationAuthorization, null, null, null, 3836, null), null);
            }
        }
        // The value is stored even when nothing was sent, so the next refresh compares against it.
        SdkCore.INSTANCE.setLocationAuthorization(locationAuthorization);
    }

    private final void startLocationService(Context context) {
        // From Android O onward, a background app has to use startForegroundService to start this
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, ForegroundService.class));
        } else {
            context.startService(new Intent(context, ForegroundService.class));
        }
    }

    public final SdkLocationAuthorization locationAuthorization() {
        // Below API 23 permissions are granted at install time, so access is treated as always
        // allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return SdkLocationAuthorization.AUTHORIZED_ALWAYS;
        }
        // Either coarse or fine permission grants foreground access; background permission on top
        // of it upgrades the result to AUTHORIZED_ALWAYS.
        if (this.appContext.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED || this.appContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            return this.appContext.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED ? SdkLocationAuthorization.AUTHORIZED_ALWAYS : SdkLocationAuthorization.AUTHORIZED_WHEN_IN_USE;
        }
        return SdkLocationAuthorization.DENIED;
    }
}
