package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AfpTest {

    /** The overloads callers pick: two objects compare by equals; an object and a name check the parameter. */
    @Test
    public void readComparesObjectsAndChecksNamedParameters() {
        assertTrue(afp.read((Object) "a", (Object) new String("a")));
        assertFalse(afp.read((Object) "a", (Object) null));
        afp.read("value", "name");
        try {
            afp.read(null, "customerId");
            fail("a null parameter is rejected");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("customerId"));
        }
    }
}
