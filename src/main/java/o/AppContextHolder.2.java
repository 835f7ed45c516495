/*
 * Keeps the application context of a given context, checking that both the input and its
 * application context are non-null.
 */
package o;

import android.content.Context;

public final class AppContextHolder
{
    final Context context;
    
    public AppContextHolder(Context context) {
        Checks.notNull(context);
        context = context.getApplicationContext();
        Checks.notNull(context);
        this.context = context;
    }
}
