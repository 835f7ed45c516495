/*
 * Callback that receives a ResultData together with its int index.
 */
package o;

public interface ResultListener {

    void onResult(ResultData result, int index);
}
