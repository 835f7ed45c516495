/*
 * Serializable holder for one timed activity, with start time, duration, offset and end time as
 * longs and three text fields, all reached only through accessors.
 */
package o;

import java.io.Serializable;

public class ActivityRecord implements Serializable {
	
	private String title;
	private long startTime;
	private String label;
	private String description;
	private long duration;
	private long offset;
	private long endTime;

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * Reads the description field, which is also the field setTitle writes, so a title passes
	 * through description.
	 */
	public String getTitle() {
		return description;
	}

    public void setTitle(String title) {
		this.description = title;
	}
    
    /**
     * Returns the title field, which setDescription fills.
     */
    public String getDescriptionValue() {
		return title;
	}
    
    public void setLabel(String label) {
		this.label = label;
	}
    
    public void setDescription(String title) {
		this.title = title;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long l) {
		this.duration = l;
	}
	
	public long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
}
