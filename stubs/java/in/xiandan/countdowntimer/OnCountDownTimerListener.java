// Stand-in for the countdown timer library's listener (in.xiandan:countdowntimer, not served by any registry).
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    /** Every interval while running, with the milliseconds left. */
    void onTick(long millisUntilFinished);

    void onFinish();

    /** After stop() on a timer that had not finished. */
    void onCancel();
}
