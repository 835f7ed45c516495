/*
 * Stores order response text by key in a private preferences file, and cancels the WorkManager
 * jobs tied to an order when it is removed. clear cancels all of the app's WorkManager work, not
 * just order jobs, and may queue one FlyBuyWorker run.
 */
package o;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalvivio.client.android.app.util.FlyBuyWorker;

/**
 * Orders are kept in the "FLYBUY_ORDERS" preferences, and work is scheduled through WorkManager.
 */
public class OrderStore {
    private final String tag = OrderStore.class.getSimpleName();

    private Context context;
    public OrderStore(Context context){
        this.context = context;
    }

    public void clear(){
        WorkManager
                .getInstance(context).cancelAllWork();

        // The worker is queued only when this boolean resource is true.
        boolean showMessageOnComplete = context.getResources().getBoolean(R.bool.flybuy_worker_enabled);

        if(showMessageOnComplete){
            OneTimeWorkRequest delRequest = new OneTimeWorkRequest.Builder(FlyBuyWorker.class).build();
            WorkManager.getInstance(context).enqueue(delRequest);
        }
    }

    /**
     * commit writes synchronously, and its result is returned. Any exception is logged and turned
     * into false.
     */
    public boolean saveOrder(String key, String harmonyResponseText){
        try {
            SharedPreferences pref = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(key, harmonyResponseText);
                return editor.commit();
            }
        } catch (Exception e){
            Log.e(tag, "saveOrder: ", e);
        }
        return false;
    }

    /**
     * The key removed and the work tag cancelled are both the decimal string of orderId, so saved
     * orders and their jobs must use that form to be found here. The result of the removal is
     * ignored.
     */
    public void removeOrder(int orderId){
            removeOrderId(String.valueOf(orderId));
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
    }

    private boolean removeOrderId(String key){
        try {
            SharedPreferences pref = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.remove(key);
                return editor.commit();
            }
        } catch (Exception e){
            Log.e(tag, "removeOrderId: ", e);
        }
        return false;
    }
}
