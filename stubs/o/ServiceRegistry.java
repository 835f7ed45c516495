package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash and bug reporting service that MainApplication registers when
 * R.bool.reporting_enabled is set. That outside service is not part of this build: registering a
 * module only keeps it, so the app's start runs as it would with reporting on.
 */
public final class ServiceRegistry {
    private static final List<ServiceModule> modules = Collections.synchronizedList(new ArrayList<ServiceModule>());

    private ServiceRegistry() {
    }

    public static void register(Context context, ServiceModule module) {
        modules.add(module);
    }

    /** The modules registered in this process. */
    public static List<ServiceModule> modules() {
        return new ArrayList<>(modules);
    }
}
