/*
 * Handler task that sets the progress bar to the screen's current progress value.
 */
package o;

class ProgressUpTask implements Runnable {
    final ProgressAnimator animator;

    ProgressUpTask(ProgressAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        this.animator.progressBar.setProgress(this.animator.screen.progress);
    }
}
