package app;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class ChangeSettingLogEntity extends o.CheckReport {
    public ChangeSettingLogEntity(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public ChangeSettingLogEntity(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
