// Stand-in for the countdown timer library (in.xiandan:countdowntimer, not served by any registry): a countdown
// on the main looper that can start, pause, resume and stop; pause keeps the time left.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millisInFuture;
    private final long countDownInterval;
    private OnCountDownTimerListener listener;
    private long millisLeft;
    private long endTime;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            handler.postDelayed(this, Math.min(left, countDownInterval));
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts from the full time, the first tick right away. */
    public void start() {
        handler.removeCallbacks(tick);
        millisLeft = millisInFuture;
        paused = false;
        run();
    }

    public void pause() {
        if (running) {
            handler.removeCallbacks(tick);
            millisLeft = Math.max(0, endTime - SystemClock.elapsedRealtime());
            running = false;
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            run();
        }
    }

    public void stop() {
        boolean active = running || paused;
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
        if (active && listener != null) {
            listener.onCancel();
        }
    }

    private void run() {
        endTime = SystemClock.elapsedRealtime() + millisLeft;
        running = true;
        handler.post(tick);
    }
}
