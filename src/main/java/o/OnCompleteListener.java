/*
 * Callback taking no arguments and returning nothing, used to signal completion.
 */
package o;

public interface OnCompleteListener {
	void onComplete();
}
