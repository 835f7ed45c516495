/*
 * Runs integrity checks when this enforcer screen is created and resumed, and records and then
 * publishes a report whenever a check's actual value differs from its expected value. Creation
 * runs two checks, a general one and one over the app's private file list, both before the parent
 * activity's own setup. Resumption runs a third check before the parent resumes. Each check uses
 * the application context reached through the base context and is skipped when either is null.
 */
package com.evreren.msdk.internal.enforcers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import lib.BlockInfo;
import lib.CheckReport;
import lib.CheckReporter;
import lib.CheckResult;
import lib.EnforcerActivity;
import o.ErrorReporter;
import lib.FileCheckResult;
import lib.IntegrityChecks;

/**
 * Screen started through EnforcerActivity with a BlockInfo; the context and resource overrides
 * below only delegate to the parent.
 */
public class BlockActivity extends EnforcerActivity {

    /**
     * Passes the block details and this class to the shared launcher in EnforcerActivity.
     */
    public static void launch(BlockInfo info) {
        EnforcerActivity.launchActivity(info, BlockActivity.class);
    }

    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources()
    {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application context is read from the base context, which is null until one is
        // attached, so both steps are null-guarded.
        Context context = getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        if (context != null) {
            CheckResult checkResult = IntegrityChecks.verify(context, -469441277);
            int expected = checkResult.getExpectedValue();
            int actual = checkResult.getActualValue();
            if (actual != expected) {
                // A mismatch builds a report from the actual and expected values plus a category
                // code, and the identifier that ran the check is reused to record and then publish
                // it.
                CheckReport report = new CheckReport(actual, expected, 512);
                CheckReporter.record(-469441277, report);
                CheckReporter.publish(-469441277, report);
            }
        }
        Context baseContext = getBaseContext();
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        if (baseContext != null) {
            // The current number of files in the app's private files directory is the input to the
            // file check.
            FileCheckResult fileCheckResult = IntegrityChecks.verifyFiles(baseContext, baseContext.fileList().length);
            int expectedFiles = fileCheckResult.getExpectedValue();
            int actualFiles = fileCheckResult.getActualValue();
            if (actualFiles != expectedFiles) {
                // The report carries two text entries, each a comma-joined list in parentheses:
                // entries a and b give "(a, b)", and a null list gives "()".
                ArrayList<String> arrayList = new ArrayList<>();
                String s = "";
                if (fileCheckResult.getEntries() != null) {
                    StringBuilder builder = new StringBuilder(s);
                    Iterator<String> it = fileCheckResult.getEntries().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        builder.append(next);
                        if (it.hasNext()) {
                            builder.append(", ");
                        }

                    }
                    s = builder.toString();
                }
                arrayList.add("(" + s + ")");

                String str = "";
                if (fileCheckResult.getOtherEntries() != null) {
                    StringBuilder builder2 = new StringBuilder(str);
                    Iterator<String> it2 = fileCheckResult.getOtherEntries().iterator();
                    while (it2.hasNext()) {
                        String next2 = it2.next();
                        builder2.append(next2);
                        if (it2.hasNext()) {
                            builder2.append(", ");
                        }
                    }
                    str = builder2.toString();
                }
                arrayList.add("(" + str + ")");
                CheckReport fileReport = new CheckReport(actualFiles, expectedFiles, 8, arrayList);
                CheckReporter.record(-469441277, fileReport);
                CheckReporter.publish(-469441277, fileReport);
            }
        }
        // Parent setup runs after the checks, so reports are produced even if it throws; any
        // exception goes to the error reporter instead of ending the screen.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        Context context = getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        if (context != null) {
            // Each return to the foreground repeats a check, reported under its own identifier,
            // before the parent resumes.
            CheckResult checkResult = IntegrityChecks.verifyResume(context, 0);
            int expected = checkResult.getExpectedValue();
            int actual = checkResult.getActualValue();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.record(883929550, report);
                CheckReporter.publish(883929550, report);
            }
        }
        super.onResume();
    }
}
