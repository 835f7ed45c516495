/*
 * Shows a short toast for a string resource message, using the application context from
 * MainApplication.
 */
package app;

import android.widget.Toast;

import o.MainApplication;

public class ToastHelper {
    public static void showToast(int message, ToastDuration duration){
        Toast.makeText(MainApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
    public static void dismissToast(int message, ToastDuration duration){
    }
}
