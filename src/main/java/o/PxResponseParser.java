/*
 * Parses a JSON response string and picks a response type from its "action" field.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PxResponseParser {

	public com.evreren.msdk.PXResponse parse( String jsonResponse ) {
		try {
			JSONObject responseJson = new JSONObject( jsonResponse );
			ChallengeInfo challengeInfo = ChallengeInfo.fromJson( responseJson );

			// Matching is case-sensitive: "captcha" and "challenge" share the captcha enforcer,
			// and "block" gets the block page.
			switch( challengeInfo.getAction( ) ) {
				case "captcha":
				case "challenge":
					return new CaptchaEnforcer( challengeInfo );
				case "block":
					return new BlockPageEnforcer( challengeInfo );
			}
		} catch( JSONException e ) {
		}

		// Malformed responses and unrecognised actions
		return new UnknownResponse( );
	}

}
