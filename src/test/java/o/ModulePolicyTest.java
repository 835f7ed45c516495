package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModulePolicyTest {

    /** Versions at hand, recording which lookups a policy made. */
    private static final class Versions implements ModuleManager.Policy.VersionSource {
        final int local;
        final int remote;
        final List<String> asked = new ArrayList<>();

        Versions(int local, int remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int getLocalVersion(Context context, String moduleId) {
            asked.add("local");
            return local;
        }

        @Override
        public int getRemoteVersion(Context context, String moduleId, boolean allowUpdate) {
            asked.add("remote:" + allowUpdate);
            return remote;
        }
    }

    private static int choose(ModuleManager.Policy policy, Versions versions) {
        return policy.select(null, "module", versions).choice;
    }

    @Test
    public void eachPolicyChoosesByItsOwnRule() {
        // highest version wins, ties go to the remote one
        assertEquals(1, choose(new PreferHighestPolicy(), new Versions(3, 3)));
        assertEquals(-1, choose(new PreferHighestPolicy(), new Versions(5, 0)));
        assertEquals(0, choose(new PreferHighestPolicy(), new Versions(0, 0)));

        // any local version wins, and the remote one is not even asked for
        Versions local = new Versions(2, 9);
        assertEquals(-1, choose(new PreferLocalPolicy(), local));
        assertEquals(1, local.asked.size());
        assertEquals(1, choose(new PreferLocalPolicy(), new Versions(0, 4)));

        // any remote version wins, and the local one is asked for only without it
        Versions remote = new Versions(8, 7);
        assertEquals(1, choose(new ModuleLoader(), remote));
        assertEquals(1, remote.asked.size());
        assertEquals(-1, choose(new ModuleLoader(), new Versions(3, 0)));

        // the local one wins unless the remote one is newer
        assertEquals(-1, choose(new ProviderComparison(), new Versions(4, 4)));
        assertEquals(1, choose(new ProviderComparison(), new Versions(4, 5)));

        // with a local version, the remote one is asked for without an update
        Versions noUpdate = new Versions(4, 4);
        assertEquals(-1, choose(new VersionSelector(), noUpdate));
        assertEquals("remote:false", noUpdate.asked.get(1));
        assertEquals(1, choose(new ValueComparator(), new Versions(4, 4)));
        assertEquals(0, choose(new ValueComparator(), new Versions(0, 0)));
    }
}
