package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionnaireParser {
  public static Questionnaire parse(JSONObject json){
    Questionnaire questionnaire = new Questionnaire();
    questionnaire.setCode(JsonFields.getString(json, "code"));
    questionnaire.setTitle(JsonFields.getString(json, "title"));
    questionnaire.setDescription(JsonFields.getString(json, "description"));
    questionnaire.setStartDatetime(JsonFields.getString(json, "startDatetime"));
    questionnaire.setExpirationDatetime(JsonFields.getString(json, "expirationDatetime"));

    // json must not be null, because optJSONArray is called on it directly.
    JSONArray questions = json.optJSONArray("questions");
    List<Question> questionList = new ArrayList<Question>();

    // Questions stay unset when the array is missing or empty.
    if(questions != null && questions.length() > 0) {
      for(int i = 0; i < questions.length(); i ++) {
        // A non-object entry reaches QuestionParser as null.
        JSONObject questionObject =  questions.optJSONObject(i);
        questionList.add(QuestionParser.parse(questionObject));
      }
      questionnaire.setQuestions(questionList);
    }

    return questionnaire;
  }
}
