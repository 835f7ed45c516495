/*
 * Lets only one block enforcement run at a time: enforce claims a flag shared by every instance,
 * then registers a receiver for the ENFORCE_FINISH action. When that broadcast arrives, the
 * receiver unregisters itself and releases the flag. ErrorReporter is asked at each call whether
 * to use system broadcasts or LocalBroadcastManager, so registration and unregistration must see
 * the same setting.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evreren.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class BlockEnforcer implements PXResponse {
    private static final TaggedLogger LOG = TaggedLogger.create(BlockEnforcer.class.getSimpleName());
    /**
     * Static, so enforce on any instance is skipped until an earlier enforcement's finish
     * broadcast arrives.
     */
    private static final AtomicBoolean enforcing = new AtomicBoolean(false);
    protected final ChallengeInfo challengeInfo;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Picks the channel by the same setting enforce used, and unregisters before releasing
            // the shared flag through onEnforceFinished.
            if (ErrorReporter.getInstance().useGlobalBroadcasts()) {
                context.unregisterReceiver(this);
            } else {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
            BlockEnforcer.this.onEnforceFinished();
        }
    };

    protected void onEnforceFinished() {
        enforcing.set(false);
    }

    protected boolean tryOpen() {
        // Only one caller can move the flag from false to true; concurrent callers get false, and
        // enforce returns early.
        return enforcing.compareAndSet(false, true);
    }

    BlockEnforcer(ChallengeInfo challengeInfo) {
        this.challengeInfo = challengeInfo;
    }

    @Override
    public void enforce() {
        if (!tryOpen()) {
            LOG.log(5, "Block enforcement already open, skipping");
            return;
        }
        Context context = ErrorReporter.getInstance().getContext();
        IntentFilter filter = new IntentFilter("com.evreren.msdk.internal.action.ENFORCE_FINISH");
        if (ErrorReporter.getInstance().useGlobalBroadcasts()) {
            context.registerReceiver(this.receiver, filter);
        } else {
            LocalBroadcastManager.getInstance(context).registerReceiver(this.receiver, filter);
        }
    }

    @Override
    public ChallengeInfo response() {
        return this.challengeInfo;
    }
}
