package o;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;
import com.evreren.msdk.internal.enforcers.BlockActivity;
import java.io.IOException;

public class BlockPageEnforcer extends BlockEnforcer
{
    private final TaggedLogger logger;
    /** Whether this enforcer's last tryOpen opened the enforcement. */
    private boolean opened;
    
    public BlockPageEnforcer(final ChallengeInfo challengeInfo) {
        super(challengeInfo);
        this.logger = TaggedLogger.create(BlockPageEnforcer.class.getSimpleName());
    }
    
    @Override
    protected boolean tryOpen() {
        return this.opened = super.tryOpen();
    }
    
    @Override
    public void enforce() {
        super.enforce();
        // Another enforcement is still open: its block screen stays the only one.
        if (!this.opened) {
            return;
        }
        try {
            // Lets the compiler accept the IOException catch below.
            if (false) {
                throw (IOException) null;
            }
            // Runs after super.enforce(). An IOException is logged at level 5 and reported, and it
            // is not rethrown.
            BlockActivity.launch(this.challengeInfo);
        }
        catch (IOException ex) {
            this.logger.log(5, "Failed to start block activity");
            ErrorReporter.getInstance().report(ex);
        }
    }
    
    @Override
    public void enforce(final ActionResultCallback actionResultCallback) {
        // The callback is ignored; this enforcement blocks either way.
        this.enforce();
    }
    
    @Override
    public PXResponse.EnforcementType enforcement() {
        return PXResponse.EnforcementType.BLOCK;
    }
}
