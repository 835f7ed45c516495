/*
 * Callbacks for handling an intent, checking whether a job id is known, and finishing a job with
 * or without rescheduling.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks
{
    void handleIntent(final Intent intent);
    
    boolean hasJob(final int jobId);
    
    void finishJob(final JobParameters params, final boolean needsReschedule);
}
