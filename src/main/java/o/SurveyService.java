package o;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The survey web service as the question pager sends answers to it. The pager reaches the
 * instance through a hidden class lookup, so nothing in the app creates one.
 */
public interface SurveyService {
    JSONObject submit(Context context, String surveyId, List<SurveyAnswer> answers) throws JSONException, NetworkException;
}
