/*
 * Steps the shared screen.progress one unit every 30 ms toward screen.targetProgress, first upward
 * and then downward. Each step posts a task through screen.handler that copies the current value
 * onto the bar. For example, going from 40 to 43 posts three tasks over about 90 ms and blocks the
 * calling thread meanwhile.
 */
package o;

import android.widget.ProgressBar;

class ProgressAnimator implements Runnable {
    final CheckInScreen screen;
    final ProgressBar progressBar;

    ProgressAnimator(CheckInScreen screen, ProgressBar progressBar) {
        this.screen = screen;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        while (this.screen.progress < this.screen.targetProgress) {
            this.screen.progress = this.screen.progress + 1;
            this.screen.handler.post(new ProgressUpTask(this));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupted sleep is only logged, and the loop keeps stepping.
                e.printStackTrace();
            }
        }
        while (this.screen.progress > this.screen.targetProgress) {
            this.screen.progress = this.screen.progress - 1;
            this.screen.handler.post(new ProgressDownTask(this));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
    }
}
