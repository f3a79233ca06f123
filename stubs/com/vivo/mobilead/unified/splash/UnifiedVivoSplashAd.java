// Stand-in for the vivo ad SDK: with no ad server, it shows a plain ad
// made from the params, with a Skip button, for a fixed display time.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private static final long DISPLAY_TIME_MS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * In this stub nothing is fetched: the ad view is built locally on the next main-looper turn,
     * and it fails only for an empty position id.
     */
    public void loadAd() {
        handler.post(() -> {
            if (params.positionId.isEmpty()) {
                listener.onAdFailed(new VivoAdError("empty position id"));
                return;
            }
            LinearLayout view = new LinearLayout(activity);
            view.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(activity);
            text.setText(params.appTitle + "\n" + params.appDesc);
            text.setOnClickListener(v -> listener.onAdClick());
            Button skip = new Button(activity);
            skip.setText("Skip");
            skip.setOnClickListener(v -> {
                destroy();
                listener.onAdSkip();
            });
            view.addView(text);
            view.addView(skip);
            listener.onAdReady(view);
            listener.onAdShow();
            handler.postDelayed(listener::onAdTimeOver, DISPLAY_TIME_MS);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
