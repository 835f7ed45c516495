package o;

import org.json.JSONObject;

public class OptionJson {

    /**
     *  mapper to map json response to option object
     */
    public static OptionWrapper fromJson(final JSONObject jsonOptions) {
        if (null == jsonOptions) {
            return null;
        }
        OptionWrapper options = new OptionWrapper();
        // The option is parsed from the same object.
        options.setOption(LineItemJson.fromJson(jsonOptions));

        return options;
    }
}
