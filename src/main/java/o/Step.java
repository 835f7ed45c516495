/*
 * Base for an operation, identified by id and position, that applies itself to SettingsData.
 */
package o;

import app.SettingsData;

public abstract class Step {
    public final int id;
    public final int position;

    public abstract void apply(SettingsData settingsData);

    public Step(int i, int i2) {
        this.id = i;
        this.position = i2;
    }
}
