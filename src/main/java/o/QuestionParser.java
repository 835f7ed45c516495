/*
 * Builds a SurveyQuestion from JSON: code, title, description, required flag, type and the N/A
 * flag map to fields, maxResponseLength is set only when present, and the items array becomes
 * answer options, with an N/A option added for scale and single-select questions that allow it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionParser {
    public static SurveyQuestion parse(JSONObject jsonObject) {
        SurveyQuestion questionDto = new SurveyQuestion();
        questionDto.setId(JsonFields.getLong(jsonObject, "code").longValue());
        questionDto.setText(JsonFields.getString(jsonObject, "title"));
        questionDto.setDescription(JsonFields.getString(jsonObject, "description"));
        questionDto.setRequired(JsonFields.getBoolean(jsonObject, "isRequired").booleanValue());
        questionDto.setType(JsonFields.getString(jsonObject, "questionType"));
        questionDto.setNotApplicable(JsonFields.getBoolean(jsonObject, "isNotApplicableAllowed").booleanValue());
        // When getLong gives null the question keeps its default maximum length.
        if (JsonFields.getLong(jsonObject, "maxResponseLength") != null) {
            questionDto.setMaxResponseLength(JsonFields.getLong(jsonObject, "maxResponseLength").longValue());
        }
        List<AnswerOption> options = new ArrayList<>();
        JSONArray optionsJson = jsonObject.optJSONArray("items");
        // Without a non-empty items array setOptions is never called, so no N/A option is added
        // even when it is allowed.
        if (optionsJson != null && optionsJson.length() > 0) {
            // A scale question gets the N/A option first, a single-select question gets it last.
            if (JsonFields.getBoolean(jsonObject, "isNotApplicableAllowed") && JsonFields.getString(jsonObject, "questionType").equals("SCALE")) {
                AnswerOption naOption = new AnswerOption();
                // The N/A option has no code; its label and value are both "N/A", the value that the
                // pages and the pager test for.
                naOption.setLabel("N/A");
                naOption.setValue("N/A");
                options.add(naOption);
            }
            // Items keep their JSON order, each mapped by OptionMapper.fromJson; a SCALE question
            // allowing N/A with three items ends with four options, N/A at index 0.
            for (int i = 0; i < optionsJson.length(); i++) {
                options.add(OptionMapper.fromJson(optionsJson.optJSONObject(i)));
            }
            if (JsonFields.getBoolean(jsonObject, "isNotApplicableAllowed") && JsonFields.getString(jsonObject, "questionType").equals("SINGLE_SELECT")) {
                AnswerOption naOption = new AnswerOption();
                naOption.setLabel("N/A");
                naOption.setValue("N/A");
                options.add(naOption);
            }
            questionDto.setOptions(options);
        }
        return questionDto;
    }
}
