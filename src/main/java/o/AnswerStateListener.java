package o;

/** The question pager, as its pages see it: told whether the current page may be left. */
public interface AnswerStateListener {
    void onAnswerStateChanged(boolean isAnswered);
}
