/*
 * Mutable holder for collector URL, page, uuid, vid and app id. Only the page and app id can be
 * read back.
 */
package o;

public class PxConfig {
	private String collectorUrl;
	private String page;
	private String uuid;
	private String vid;
	private String appId;

	public void setCollectorUrl( String collectorUrl ) {
		this.collectorUrl = collectorUrl;
	}

	public String getPage( ) {
		return page;
	}

	public void setPage( String page ) {
		this.page = page;
	}

	public void setUuid( String uuid ) {
		this.uuid = uuid;
	}

	public void setVid( String vid ) {
		this.vid = vid;
	}

	public void setAppId( String appId ) {
		this.appId = appId;
	}

	public String getAppId( ) {
		return appId;
	}
}
