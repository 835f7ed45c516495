/*
 * Robolectric tests for the scheduling pieces around WorkSpec. One test checks
 * calculateNextRunTime for backoff, periodic and initial-delay specs. One checks that
 * IdleWorkRequest.Builder refuses backoff criteria on an idle job. The last checks which specs
 * each of three network controllers claims, and which androidx NetworkState values hold that work
 * back.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTest {

    /**
     * A spec whose only constraint is the given required network type, for the controllers'
     * hasConstraint checks.
     */
    private static WorkSpec spec(NetworkType networkType) {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.constraints = new Constraints();
        spec.constraints.setRequiredNetworkType(networkType);
        return spec;
    }

    @Test
    public void nextRunTimeFollowsBackoffThenPeriodThenInitialDelay() {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.lastEnqueueTime = 1_000L;
        spec.runAttemptCount = 3;
        spec.backoffPolicy = BackoffPolicy.LINEAR;
        // Three attempts after lastEnqueueTime 1,000: the linear 90,000 and the exponential
        // 120,000 both fit a 30,000 ms base, as 30,000 × 3 and 30,000 × 2^(3−1).
        assertEquals(1_000L + 90_000L, spec.calculateNextRunTime());
        spec.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        assertEquals(1_000L + 120_000L, spec.calculateNextRunTime());
        // the delay is capped at five hours
        spec.runAttemptCount = 20;
        // With 20 attempts the exponential delay would be 30,000 × 2^19, so the capped value is
        // expected instead.
        assertEquals(1_000L + 18_000_000L, spec.calculateNextRunTime());

        WorkSpec periodic = new WorkSpec("id", "Worker");
        periodic.intervalDuration = 900_000L;
        periodic.flexDuration = 300_000L;
        periodic.lastEnqueueTime = 5_000L;
        // The next run is expected at 905,000, the enqueue time plus the interval; the 300,000
        // flex does not move it here.
        assertEquals(5_000L + 900_000L, periodic.calculateNextRunTime());

        WorkSpec once = new WorkSpec("id", "Worker");
        once.initialDelay = 60_000L;
        once.lastEnqueueTime = 7_000L;
        // 7,000 enqueue time plus the 60,000 initial delay.
        assertEquals(67_000L, once.calculateNextRunTime());
        // A spec built without constraints reports none.
        assertFalse(once.hasConstraints());
    }

    @Test
    public void idleWorkCannotTakeBackoffCriteria() {
        // Object.class only fills the worker-class argument; nothing here runs it.
        IdleWorkRequest.Builder builder = new IdleWorkRequest.Builder(java.lang.Object.class);
        builder.workSpec.constraints = new Constraints();
        builder.workSpec.constraints.setRequiresDeviceIdle(true);
        // The builder sets OverwritingInputMerger as the spec's input merger.
        assertEquals(androidx.work.OverwritingInputMerger.class.getName(), builder.workSpec.inputMergerClassName);
        // A device-idle constraint with no backoff criteria builds.
        builder.build();
        // The flag is set directly, standing for a setBackoffCriteria call.
        builder.backoffCriteriaSet = true;
        try {
            // fail throws an AssertionError, which the IllegalArgumentException catch does not
            // take, so an accepted build fails the test.
            builder.build();
            fail("an idle job with backoff criteria is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void networkControllersHoldBackWorkUntilTheirNetworkIsThere() {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor());
        ConnectedNetworkController connected = new ConnectedNetworkController(context, taskExecutor);
        MeteredNetworkController metered = new MeteredNetworkController(context, taskExecutor);
        NotRoamingConstraintController notRoaming = new NotRoamingConstraintController(context, taskExecutor);

        // hasConstraint matches the spec's required network type: the connected controller does
        // not claim a METERED spec.
        assertTrue(connected.hasConstraint(spec(NetworkType.CONNECTED)));
        assertFalse(connected.hasConstraint(spec(NetworkType.METERED)));
        assertTrue(metered.hasConstraint(spec(NetworkType.METERED)));
        assertTrue(notRoaming.hasConstraint(spec(NetworkType.NOT_ROAMING)));

        // androidx NetworkState takes connected, validated, metered and not-roaming flags in that
        // order.
        NetworkState offline = new NetworkState(false, false, false, false);
        NetworkState unvalidated = new NetworkState(true, false, false, true);
        NetworkState home = new NetworkState(true, true, false, true);
        NetworkState meteredRoaming = new NetworkState(true, true, true, false);

        assertTrue(connected.isConstrained(offline));
        // Connected but not validated is still held back; only the validated "home" network lets
        // CONNECTED work run.
        assertTrue(connected.isConstrained(unvalidated));
        assertFalse(connected.isConstrained(home));

        // The metered controller holds work back on an unmetered network and when offline, and
        // lets it run on a metered one even while roaming.
        assertTrue(metered.isConstrained(home));
        assertFalse(metered.isConstrained(meteredRoaming));
        assertTrue(metered.isConstrained(offline));

        assertFalse(notRoaming.isConstrained(home));
        // The roaming network holds NOT_ROAMING work back.
        assertTrue(notRoaming.isConstrained(meteredRoaming));
    }
}
