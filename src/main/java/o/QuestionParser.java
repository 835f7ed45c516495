package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionParser {
    public static Question parse(JSONObject jsonObject) {
        Question questionDto = new Question();
        // code, isRequired and isNotApplicableAllowed are unboxed directly, so a null from the
        // getter throws NullPointerException.
        questionDto.setCode(JsonFields.getLong(jsonObject, "code").longValue());
        questionDto.setTitle(JsonFields.getString(jsonObject, "title"));
        questionDto.setDescription(JsonFields.getString(jsonObject, "description"));
        questionDto.setRequired(JsonFields.getBoolean(jsonObject, "isRequired").booleanValue());
        questionDto.setQuestionType(JsonFields.getString(jsonObject, "questionType"));
        questionDto.setNotApplicableAllowed(JsonFields.getBoolean(jsonObject, "isNotApplicableAllowed").booleanValue());
        // maxResponseLength is optional. When it is absent, the setter is not called.
        if (JsonFields.getLong(jsonObject, "maxResponseLength") != null) {
            questionDto.setMaxResponseLength(JsonFields.getLong(jsonObject, "maxResponseLength").longValue());
        }
        List<QuestionOption> options = new ArrayList<>();
        JSONArray optionsJson = jsonObject.optJSONArray("items");
        // With no items, options are never set and no N/A option is added, even when N/A is
        // allowed.
        if (optionsJson != null && optionsJson.length() > 0) {
            // A scale question gets the N/A option first, a single-select question gets it last.
            if (JsonFields.getBoolean(jsonObject, "isNotApplicableAllowed") && JsonFields.getString(jsonObject, "questionType").equals("SCALE")) {
                QuestionOption naOption = new QuestionOption();
                // The N/A option has only a label.
                naOption.setLabel("N/A");
                options.add(naOption);
            }
            for (int i = 0; i < optionsJson.length(); i++) {
                options.add(OptionMapper.map(optionsJson.optJSONObject(i)));
            }
            if (JsonFields.getBoolean(jsonObject, "isNotApplicableAllowed") && JsonFields.getString(jsonObject, "questionType").equals("SINGLE_SELECT")) {
                QuestionOption naOption = new QuestionOption();
                naOption.setLabel("N/A");
                options.add(naOption);
            }
            questionDto.setOptions(options);
        }
        return questionDto;
    }
}
