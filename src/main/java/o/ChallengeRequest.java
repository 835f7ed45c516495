/*
 * Builds an app-challenge collector request carrying the device model, a timestamp, vid and uuid.
 * On an I/O failure it may schedule a fresh device-info collection after a retry delay.
 */
package o;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import org.json.JSONException;

public class ChallengeRequest extends CollectorRequest {
	private final TaggedLogger logger = TaggedLogger.create( ChallengeRequest.class
			.getSimpleName( ) );

	private String model;
	private long token;
	private String vid;
	private String uuid;

	public ChallengeRequest( long timeStamp, String data, String data2 ) {
		super( Config.TYPE_APP_CHALLENGE );

		// A blank model string falls back to the shared default value.
		model = Build.MODEL.trim( );
		if( TextUtils.isEmpty( model ) ) {
			model = CollectorRequest.DEFAULT_VALUE;
		}
		token = timeStamp;
		vid = data;
		uuid = data2;
		// Runs only after all four fields are assigned, because buildPayload reads them.
		buildPayload( );
	}

	@Override
	public void buildPayload( ) {
		try {
			// If a put throws, the remaining keys are skipped, but super.buildPayload still runs.
			payload.put( Config.KEY_MODEL, model )
					.put( Config.KEY_TIMESTAMP, token )
					.put( Config.KEY_VID,
							vid )
					.put( Config.KEY_UUID, uuid );
		} catch( JSONException jsonException ) {
			logger.log( Log.WARN, "Failed to build app challenge activity" )
					.logException( Log.WARN, jsonException );
		}
		super.buildPayload( );
	}

	@Override
	public void onException( IOException ex ) {
		// A negative delay means no further retry is allowed
		int delay = ErrorReporter.getInstance( ).getRetryDelay( requestType, attemptCount );

		// With a negative delay, nothing is scheduled and finish() is not called here.
		if( delay > -1 ) {
			handler.postDelayed( new Runnable( ) {

				@Override
				public void run( ) {
					// After delay milliseconds, starts a new collector in START mode.
					new DeviceInfoCollector( DeviceInfoCollector.Mode.START );
				}
			}, delay );

			finish( );
		}
	}

}
