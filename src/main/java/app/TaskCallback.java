/*
 * A single action with no arguments and no result, run through execute.
 */
package app;

interface TaskCallback {
    void execute();
}
