package app;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import o.QuestionnaireParser;
import o.SurveyDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client of the survey web service: loads a survey by its code and reads it with
 * QuestionnaireParser. The service's address is a setting: the "survey_api_base_url" preference,
 * else the survey_api_base_url string.
 */
public class SurveyRepository {

    /** Throws SurveyException when the service has no survey under the code. */
    public SurveyDetails fetchSurvey(Context context, String surveyCode) throws IOException, SurveyException, JSONException {
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("survey_api_base_url", context.getString(R.string.survey_api_base_url));
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/questionnaires/"
                + URLEncoder.encode(surveyCode, "UTF-8")).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new SurveyException("No survey " + surveyCode);
            }
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Survey service answered " + status);
            }
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            try (InputStream body = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int read; (read = body.read(buffer)) != -1; ) {
                    json.write(buffer, 0, read);
                }
            }
            return QuestionnaireParser.parse(new JSONObject(new String(json.toByteArray(), StandardCharsets.UTF_8)));
        } finally {
            connection.disconnect();
        }
    }
}
