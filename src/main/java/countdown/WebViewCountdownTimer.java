package countdown;

import android.os.CountDownTimer;
import android.view.View;

import com.dravinor.day.Server_FS.Activity.CountTimerWebView_FS;

import adapters.ItemAdapter;

import model.ServerItem;

/**
 * The count-down of CountTimerWebView_FS (screen, milliseconds): each second the bar and the text
 * show the seconds left; at the end the timer goes and the button shows, which opens the player
 * with the server the screen was given (uri, name, eps, save, referer; adapters.ItemAdapter.player).
 */
public final class WebViewCountdownTimer extends CountDownTimer {
    public final CountTimerWebView_FS screen;

    public WebViewCountdownTimer(CountTimerWebView_FS screen, long millis) {
        super(millis, 1000);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisLeft) {
        int seconds = (int) Math.ceil(millisLeft / 1000.0);
        screen.progressBar.setProgress(seconds);
        screen.tvTimer.setText(String.valueOf(seconds));
    }

    @Override
    public void onFinish() {
        screen.progressBar.setProgress(0);
        screen.tvTimer.setText("0");
        screen.flTimer.setVisibility(View.GONE);
        screen.timerView.setVisibility(View.GONE);
        screen.webviewText.setVisibility(View.VISIBLE);
        screen.webviewText.setOnClickListener(v -> screen.startActivity(ItemAdapter.player(screen,
                new ServerItem(screen.sendUri, "", screen.sendName, screen.send_eps, screen.sendSave, screen.sendQua))));
    }
}
