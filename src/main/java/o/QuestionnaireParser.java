/*
 * Maps a survey JSON object to SurveyDetails, renaming keys on the way ("code" becomes the survey
 * id, "startDatetime" and "expirationDatetime" the start and end dates) and parsing each entry of
 * "questions" with QuestionParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionnaireParser {
  public static SurveyDetails parse(JSONObject json){
    SurveyDetails questionnaire = new SurveyDetails();
    questionnaire.setSurveyId(JsonFields.getString(json, "code"));
    questionnaire.setTitle(JsonFields.getString(json, "title"));
    questionnaire.setDescription(JsonFields.getString(json, "description"));
    questionnaire.setStartDate(JsonFields.getString(json, "startDatetime"));
    questionnaire.setEndDate(JsonFields.getString(json, "expirationDatetime"));

    JSONArray questions = json.optJSONArray("questions");
    List<SurveyQuestion> questionList = new ArrayList<SurveyQuestion>();

    // setQuestions is called only for a non-empty array, so a missing or empty "questions" leaves
    // the SurveyDetails list unset rather than empty.
    if(questions != null && questions.length() > 0) {
      for(int i = 0; i < questions.length(); i ++) {
        // optJSONObject yields null for an element that is not an object, and that null is passed
        // on to QuestionParser.parse.
        JSONObject questionObject =  questions.optJSONObject(i);
        questionList.add(QuestionParser.parse(questionObject));
      }
      questionnaire.setQuestions(questionList);
    }

    return questionnaire;
  }
}
