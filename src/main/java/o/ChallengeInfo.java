/*
 * Holds the six string fields of a server challenge (app id, vid, uuid, collector URL, page,
 * action), filled either from a JSON response via fromJson or from a Parcel via CREATOR. Parcel
 * reading and writing go field by field in one fixed order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ChallengeInfo implements Parcelable, lib.BlockInfo {
	private String appId;
	private String vid;
	private String uuid;
	private String collectorUrl;
	private String page;
	private String action;

	ChallengeInfo( ) {
	}

	public static final Parcelable.Creator<ChallengeInfo> CREATOR = new Parcelable.Creator<ChallengeInfo>( ) {

		public ChallengeInfo createFromParcel( Parcel in ) {
			return new ChallengeInfo( in );
		}

		public ChallengeInfo[] newArray( int size ) {
			return new ChallengeInfo[size];
		}

	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing the order on either
	 * side mixes up the fields.
	 */
	public ChallengeInfo( Parcel in ) {
		appId = in.readString( );
		vid = in.readString( );
		uuid = in.readString( );
		collectorUrl = in.readString( );
		page = in.readString( );
		action = in.readString( );
	}

	static ChallengeInfo fromJson( JSONObject object ) {
		ChallengeInfo challengeInfo = new ChallengeInfo( );

		// optString gives a non-null default for absent keys, so instances built here hold no null
		// fields.
		challengeInfo.appId = object.optString( "appId" );
		challengeInfo.vid = object.optString( "vid" );
		challengeInfo.uuid = object.optString( "uuid" );
		// The JSON key is spelled "collectorURL", unlike the field name.
		challengeInfo.collectorUrl = object.optString( "collectorURL" );
		challengeInfo.page = object.optString( "page" );
		challengeInfo.action = object.optString( "action" );

		return challengeInfo;
	}

	public String getAction( ) {
		return action;
	}

	@Override
	public int describeContents( ) {
		return 0;
	}

	@Override
	public int hashCode( ) {
		// XOR-combines the six field hashes, so the result does not depend on field order.
		return appId.hashCode( ) ^ vid.hashCode( ) ^ uuid.hashCode( ) ^ collectorUrl.hashCode( ) ^ page.hashCode( ) ^
				action.hashCode( );
	}

	public String getPage( ) {
		return page;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Must stay in step with the read order in the Parcel constructor.
		dest.writeString( appId );
		dest.writeString( vid );
		dest.writeString( uuid );
		dest.writeString( collectorUrl );
		dest.writeString( page );
		dest.writeString( action );
	}
}
