/*
 * Serializable measurement with a double value, an int count and three strings; each string getter
 * returns the field that a differently named setter writes.
 */
package o;

import java.io.Serializable;

public class Measurement implements Serializable {
	private String label;
	private String unit;
	private int count;
	private double value;
	
	private String note;
	
	/**
	 * Returns the field setLabel writes.
	 */
	public String getUnit() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getNote() {
		return unit;
	}
	
	public void setUnit(String unit) {
	    this.unit = unit;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double l) {
		this.value = l;
	}
	
	/**
	 * Returns the field setNote writes, as getNote returns what setUnit stores.
	 */
	public String getLabelValue() {
		return note;
	}
	
	public void setNote(String l) {
		this.note = l;
	}
}
