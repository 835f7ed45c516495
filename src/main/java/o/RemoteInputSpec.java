/*
 * Describes one remote-input field, with its result key, label, choices, free-form flag,
 * edit-choices mode and extras. It also converts such descriptions into platform
 * android.app.RemoteInput objects. toRemoteInputs maps an array element by element through
 * toRemoteInput, which fills a RemoteInput.Builder from the getters.
 */
package o;

import android.os.Bundle;

import java.util.Set;

public final class RemoteInputSpec {
    private String resultKey;
    private CharSequence label;
    private CharSequence[] choices;
    private Set<String> allowedDataTypes;
    private boolean allowFreeFormInput;
    private int editChoicesBeforeSending;
    private Bundle extras;

    public String getResultKey() {
        return this.resultKey;
    }

    public CharSequence getLabel() {
        return this.label;
    }

    public CharSequence[] getChoices() {
        return this.choices;
    }

    public Set<String> getAllowedDataTypes() {
        return this.allowedDataTypes;
    }

    public boolean getAllowFreeFormInput() {
        return this.allowFreeFormInput;
    }

    public int getEditChoicesBeforeSending() {
        return this.editChoicesBeforeSending;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    static android.app.RemoteInput[] toRemoteInputs(RemoteInputSpec[] inputs) {
        // A null array yields null rather than an empty array. A null element inside the array
        // fails in toRemoteInput with a NullPointerException.
        if (inputs == null) {
            return null;
        } else {
            android.app.RemoteInput[] remoteInputs = new android.app.RemoteInput[inputs.length];

            for(int i = 0; i < inputs.length; ++i) {
                remoteInputs[i] = toRemoteInput(inputs[i]);
            }

            return remoteInputs;
        }
    }

    static android.app.RemoteInput toRemoteInput(RemoteInputSpec input) {
        android.app.RemoteInput.Builder builder = (new android.app.RemoteInput.Builder(input.getResultKey())).setLabel(input.getLabel()).setChoices(input.getChoices()).setAllowFreeFormInput(input.getAllowFreeFormInput()).addExtras(input.getExtras());
        // The builder's edit-choices setter exists only from Android Q (API 29), so on older
        // releases that setting is not applied.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            builder.setEditChoicesBeforeSending(input.getEditChoicesBeforeSending());
        }

        return builder.build();
    }
}
