/*
 * Plays a looping video from the URL passed in the launching intent's "videoUrl" extra,
 * full-screen, with standard media controls and a spinner until the video is ready. onCreate
 * builds the views, takes a dim-screen wake lock and starts asynchronous preparation; the prepared
 * callback hides the spinner and starts playback. The lifecycle methods keep the wake lock held
 * only while the activity is in the foreground, and a rotation toggles the full-screen window
 * flags.
 */
package com.ixbetec.akshayakalpa.imageswipe;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixbetec.akshayakalpa.R;

public class VideoPlayerActivity extends AppCompatActivity {
    private ImageView back;
    private MediaController mediaControls;
    private ProgressBar progress;
    private AudioManager mAudioManager;

    /**
     * Static accessors let the anonymous prepared listener reach the private views through an
     * activity reference.
     */
    static ProgressBar getProgress(VideoPlayerActivity activity) {
        return activity.progress;
    }

    static VideoView getVideoView(VideoPlayerActivity activity) {
        return activity.videoView;
    }
    private VideoView videoView;
    /**
     * Created in onCreate, so it is non-null in every later lifecycle callback.
     */
    PowerManager.WakeLock wakeLock;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Released after super has started finishing the activity; onPause then finds it not held
        // and skips the release.
        if (wakeLock.isHeld())
            wakeLock.release();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isHeld check stops the first resume after onCreate from acquiring a lock that
        // onCreate already holds.
        if (wakeLock != null && !wakeLock.isHeld())
            wakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait are handled; any other orientation leaves the flags as they
        // were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.video_player);
        back = findViewById(R.id.back);
        progress = findViewById(R.id.progress);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen on, dimming allowed, during playback; released in onBackPressed and onPause.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"");
        wakeLock.acquire();
        try {
            // A missing extras bundle throws here and lands in the catch below.
            Uri video = Uri.parse(getIntent().getExtras().
                    getString("videoUrl"));
            MediaController mediaController = new MediaController(VideoPlayerActivity.this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(video);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if(getProgress(VideoPlayerActivity.this) != null)
                        getProgress(VideoPlayerActivity.this).setVisibility(View.GONE);
                    // Looping makes the video restart on completion instead of stopping.
                    mp.setLooping(true);
                    getVideoView(VideoPlayerActivity.this).start();
                }
            });

        }catch (Exception e){
            // Only a short toast is shown; the activity stays open.
            Toast.makeText(VideoPlayerActivity.this, "Error connecting", Toast.LENGTH_SHORT).show();
        }
    }
}
