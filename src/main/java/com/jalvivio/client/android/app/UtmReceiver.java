package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import internal.ConfigEntry;
import internal.Event;
import internal.Reporter;
import internal.Tracker;

/**
 * Splits the referrer extra into key=value pairs. The five utm fields keep the last value seen for
 * each, and every pair is saved.
 */
public class UtmReceiver extends CampaignTrackingReceiver {
    String source;
    String medium;
    String term;
    String content;
    String campaign;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    // substring(0, length) is the whole string. Values are not URL-decoded.
                    String[] pairs = referrer.substring(0, referrer.length()).split("&");
                    if (pairs.length > 0) {
                        for (String pair : pairs) {
                            String[] paramKeyValue = pair.split("=");
                            // A pair like "a=" splits to one element, because trailing empty
                            // strings are dropped. A pair like "a=b=c" splits to three. Both are
                            // skipped.
                            if (paramKeyValue.length == 2) {
                                String key = paramKeyValue[0];
                                String value = paramKeyValue[1];
                                Log.d("UTM_TEST", key + "-" + value);
                                if (key != null) {
                                    switch (key) {
                                        case "utm_source":
                                            source = value;
                                            break;
                                        case "utm_medium":
                                            medium = value;
                                            break;
                                        case "utm_term":
                                            term = value;
                                            break;
                                        case "utm_content":
                                            content = value;
                                            break;
                                        case "utm_campaign":
                                            campaign = value;
                                            break;
                                    }
                                    // Keys other than the five utm ones are saved as well.
                                    saveParameter(context, key, value);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing or malformed extra, is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Tracker is looked up by key length, so "utm_source" uses 10. When versions differ, sources
     * and campaigns are each reported as a comma-separated list in parentheses, such as "(a, b)".
     * A null list gives "()".
     */
    public void saveParameter(Context context, String key, String value) {
        Context applicationContext = context != null ?context.getApplicationContext() : null;
        if (applicationContext != null) {
            ConfigEntry entry = Tracker.loadReferrer(applicationContext, key != null ? key.length() : 0);
            int savedVersion = entry.getSavedVersion();
            int version = entry.getVersion();
            if (version != savedVersion) {
                List<String> details = new ArrayList<>();
                String campaigns = "";
                String sources;
                if (entry.getSources() != null) {
                    Iterator<String> iterator = entry.getSources().iterator();
                    sources = "";
                    while (iterator.hasNext()) {
                        sources = sources + iterator.next();
                        if (iterator.hasNext()) {
                            sources = sources + ", ";
                        }
                    }
                } else {
                    sources = "";
                }
                details.add("(" + sources + ")");
                if (entry.getCampaigns() != null) {
                    Iterator<String> iterator = entry.getCampaigns().iterator();
                    while (iterator.hasNext()) {
                        campaigns = campaigns + iterator.next();
                        if (iterator.hasNext()) {
                            campaigns = campaigns + ", ";
                        }
                    }
                }
                details.add("(" + campaigns + ")");
                Event event = new Event(
                        version,
                        savedVersion,
                        8,
                        details);
                Reporter.report(1024203215, event);
                Reporter.send(1024203215, event);
            }
        }
        try {
            // Each key is stored in the private "utm_campaign" preferences, and a later value for
            // the same key overwrites it. apply() writes asynchronously. A null context throws
            // here and is only logged.
            SharedPreferences appSharedPrefs = context.getSharedPreferences(
                    "utm_campaign", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
            prefsEditor.putString(key, value);
            prefsEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
