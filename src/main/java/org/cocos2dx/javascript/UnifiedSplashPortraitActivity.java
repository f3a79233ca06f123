/*
 * Shows a portrait splash ad from the vivo ad SDK at launch, then moves on to the `first`
 * activity. onCreate sets the layout, finds the ad container and starts loading. The listener's
 * onAdReady stores the returned view and puts it in the container. Skip, time-over and failure
 * each lead to goToMainActivity, which starts `first` and finishes this activity. onPause sets a
 * flag, so the next onResume also jumps to the main activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import org.cocos2d.demo.R;

public class UnifiedSplashPortraitActivity extends Activity {
    protected static final String TAG = "===UnifiedSplash";
    /**
     * Replaced by each loadAd call and released in onDestroy.
     */
    private UnifiedVivoSplashAd splashAd = null;
    private AdParams adParams;
    private ViewGroup mContainerView;
    /**
     * View handed over by onAdReady; it is set back to null after a skip or time-over.
     */
    private View adView;
    /**
     * Becomes true on the first onPause and is never reset, so any later resume leaves the splash.
     */
    private boolean isForceMain = false;

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");

            // On a skip the ad view may never have arrived, so cleanup runs only when one was
            // stored.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }

            goToMainActivity();
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());

            // A failure also goes on to the main activity, so a missing ad does not stall startup.
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");

            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }

            goToMainActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }

        initView();
    }

    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

    private void initView() {
        // The container must be found before loadAd, because the listener callbacks add views to
        // it and remove them from it.
        mContainerView = this.findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    protected void loadAd() {

        // Releases any earlier ad before building a new one, so a repeated call leaves only one
        // instance alive.
        if (splashAd != null) {
            splashAd.destroy();
        }

        // adParams must be built here, because the constructor on the next line reads it.
        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing the container first leaves only the latest ad view in it.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown.
    }

    private void goToMainActivity() {
        Intent intent = new Intent(UnifiedSplashPortraitActivity.this, first.class);
        UnifiedSplashPortraitActivity.this.startActivity(intent);
        // Finishing the activity drops the splash from the back stack, so Back in the main
        // activity does not return here.
        UnifiedSplashPortraitActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void initProtraitParams() {
        String positionId = Constans.SPLASH_POSITION_ID;
        AdParams.Builder builder = new AdParams.Builder(positionId);
        builder.setFetchTimeout(4000);
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");

        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }
}
