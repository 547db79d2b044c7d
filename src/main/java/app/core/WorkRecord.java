/*
 * Abstract base holding a work item's UUID, its WorkSpec and a tag set; getStringId returns the
 * UUID's standard string form.
 */
package app.core;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRecord {
    public WorkRecord(UUID uuid, WorkSpec workSpec, Set tags) {
        this.uuid = uuid;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public UUID uuid;
    public WorkSpec workSpec;
    public Set tags;

    public String getStringId() { return uuid.toString(); }
}
