package o;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A request for background work: its id, its work spec and its tags.
 */
public abstract class BaseWorkRequest {
    private final UUID id;
    private final WorkSpec workSpec;
    private final Set<String> tags;

    protected BaseWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * Starts each request with a new id, a spec for the worker class and the class name as a tag.
     */
    public abstract static class Builder {
        UUID id;
        WorkSpec workSpec;
        Set<String> tags = new HashSet<>();
        boolean backoffCriteriaSet;

        Builder(java.lang.Class workerClass) {
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(id.toString(), workerClass.getName());
            this.tags.add(workerClass.getName());
        }

        abstract Builder self();

        abstract BaseWorkRequest build();
    }
}
