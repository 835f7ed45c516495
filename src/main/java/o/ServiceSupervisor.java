/*
 * Holds ServiceKey, a value type that names a service to bind either by action and package or by
 * explicit component, together with its bind flags, and builds the Intent for it.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Supervises the services that clients bind to, each under its key.
 */
final class ServiceSupervisor {
    private ServiceSupervisor() {
    }

    /**
     * Names a service by its action and package, or by its component, with the flags to bind it
     * with.
     */
    static final class ServiceKey {
        private final String action;
        private final String packageName;
        private final ComponentName componentName;
        private final int bindFlags;

        ServiceKey(String action, String packageName, int bindFlags) {
            this.action = action;
            this.packageName = packageName;
            this.componentName = null;
            this.bindFlags = bindFlags;
        }

        /**
         * A component key leaves action null, so toIntent takes the component branch, and copies
         * the component's package so both forms carry one.
         */
        ServiceKey(ComponentName componentName, int bindFlags) {
            this.action = null;
            this.packageName = componentName.getPackageName();
            this.componentName = componentName;
            this.bindFlags = bindFlags;
        }

        Intent toIntent(Context context) {
            // When an action is set, the package is added to the Intent so it targets one app
            // instead of any matching service.
            if (action != null) {
                return new Intent(action).setPackage(packageName);
            }
            return new Intent().setComponent(componentName);
        }

        int getBindFlags() {
            return bindFlags;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServiceKey)) {
                return false;
            }
            ServiceKey key = (ServiceKey) other;
            // Bind flags count toward equality, so one service with different flags gives two
            // distinct keys.
            return java.util.Objects.equals(action, key.action)
                    && java.util.Objects.equals(packageName, key.packageName)
                    && java.util.Objects.equals(componentName, key.componentName)
                    && bindFlags == key.bindFlags;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal keys land together in hash maps.
            return java.util.Objects.hash(action, packageName, componentName, bindFlags);
        }
    }
}
