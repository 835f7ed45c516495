/*
 * Plain holder of a site id and a label for Gson, which reads and writes siteId under the JSON key
 * site_csin. Only the three-argument constructor sets the callback.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class MaskColorConfig {
	private String label;
	@SerializedName("site_csin")
	private String siteId;
	
	private NewHeadersCallback callback;
	
	public MaskColorConfig(String siteId, String label) {
		this.siteId = siteId;
		this.label = label;
	}
	
	public MaskColorConfig(String siteId, String label, NewHeadersCallback callback) {
		this.siteId = siteId;
		this.label = label;
		this.callback = callback;
	}

}
