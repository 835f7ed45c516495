package o;

/** A screen that ImageTextWatcher tells about each change of the text it watches. */
public interface TextInputHost {
    void onInputChanged(String text);
}
