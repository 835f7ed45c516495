/*
 * Builds a CodeLabel from a JSON object's "code" and "label" strings, each read through
 * JsonFields.getString.
 */
package o;

import org.json.JSONObject;

public class CodeLabelParser {

    public static CodeLabel parse(JSONObject jsonObject) {
        CodeLabel codeLabelDto = new CodeLabel();
        codeLabelDto.setCode(JsonFields.getString(jsonObject, "code"));
        codeLabelDto.setLabel(JsonFields.getString(jsonObject, "label"));
        return codeLabelDto;
    }

}
