/*
 * A FrameLayout video control that inflates its own layout, binds to a VideoPlayer and mirrors
 * that player's state in a play/pause button, buffering spinner, seek bar, elapsed and total time
 * labels, a preview thumbnail and a fading control overlay. Player callbacks reach onStateChanged,
 * which posts its work to the view's message queue and from there either starts the repeating
 * updateTimerRunnable or falls through to onStopped. The SurfaceHolder callbacks hand the current
 * surface to whichever player is bound, and the holder is cached so a later bind can pass it on.
 * mPlayerState, mPlayWhenReady, mControlsHidden, mDisabled and mAttached are shared by the click
 * handlers, the animation listener and the posted runnables, and every posted block checks
 * mAttached before touching the views.
 */
package com.ixlevik.sdk.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.control.VideoPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"unused", "WeakerAccess"})
public class EvidencePlaybackView extends FrameLayout implements VideoPlayer.PlayerListener,
                                                                 Animation.AnimationListener,
                                                                 SurfaceHolder.Callback
{

    public final Logger logger = LoggerFactory.getLogger("EvidencePlaybackView");

    public TextView             playerTotalTimeView;
    public VideoPlayer          mPlayer;
    public ImageButton          mPlayPauseButton;
    public SeekBar              mSeekBar;
    public ProgressBar          mVideoBufferingProgressBar;
    public TextView             playbackTimerView;
    public ImageView            mThumbnailView;
    public SurfaceView          mSurfaceView;
    public ViewGroup            mControlOverlay;
    public TextView             mErrorTextView;
    // Display height in pixels, read in onAttachedToWindow; onMeasure never lets the view grow
    // taller than this.
    public int mMaxHeight;

    // Width divided by height, used by onMeasure to derive the height from the given width;
    // setRatio replaces it and triggers a new layout.
    public float mRatio = 16.0f / 9f;

    // Media duration in milliseconds, or -1 while no player is bound; only a value above zero is
    // written to the total time label and the seek bar max.
    public int mDuration = -1;

    // Together with mPlayerState, this is the last state applied by onStateChanged, so a
    // notification repeating both values is dropped.
    public boolean mPlayWhenReady;

    // Set as soon as a fade-out starts, not when it ends, so a tap during the fade is treated as
    // showing the controls again.
    public boolean mControlsHidden;

    public SurfaceHolder mSurfaceHolder;

    // Set by disable and cleared by enable; while true, surface taps and animation end handling do
    // nothing.
    public boolean mDisabled;

    public VideoPlayer.State mPlayerState;

    // True only between onAttachedToWindow and onDetachedFromWindow; posted runnables check it so
    // they don't update a detached view.
    public boolean mAttached;

    public EvidencePlaybackView(final Context context)
    {
        super(context);
        init();
    }

    public EvidencePlaybackView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public EvidencePlaybackView(final Context context, final AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public EvidencePlaybackView(final Context context, final AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Bind a player to be controlled by this view, pass null to unbind
     *
     * @param player
     *         player to control.
     */
    public void bind(final VideoPlayer player)
    {
        logger.debug("bind() player: {}", player);
        // Binding the same player again returns early, so the listener is not registered twice.
        if (mPlayer == player)
        {
            return;
        }
        if (mPlayer != null)
        {
            // Unregistering and clearing the surface must happen while mPlayer still holds the old
            // player. Otherwise the old player would keep rendering into this view's surface. The
            // cached mSurfaceHolder is kept for the next player.
            mPlayer.removeListener(this);
            mPlayer.setRenderSurface(null);
        }

        mPlayer = player;

        if (mPlayer != null)
        {
            // The cached holder is null until surfaceCreated has run; in that case the player gets
            // the surface later through the SurfaceHolder callbacks.
            setPlayerRenderSurfaceHolder(mSurfaceHolder);
            // Pushes the player's current state so the controls match it without waiting for the
            // player's next callback; the update is posted, so it runs after addListener below.
            onStateChanged(mPlayer.getState(), mPlayer.getPlayWhenReady());
            mPlayer.addListener(this);
            updateDuration();
        }
        else
        {
            // With no player, the controls are reset to the IDLE state directly, because
            // onStateChanged drops the pushed state while mPlayer is null.
            onStateChanged(VideoPlayer.State.IDLE, false);
            mPlayerState = VideoPlayer.State.IDLE;
            mPlayWhenReady = false;
            setKeepScreenOn(false);
            mVideoBufferingProgressBar.setVisibility(View.GONE);
            mPlayPauseButton.setVisibility(View.VISIBLE);
            // With mPlayer null, onStopped shows the play icon and the thumbnail, and brings the
            // overlay back if it was hidden and the view is not disabled.
            onStopped();
        }
    }

    public final void cancelHideControlsTimer()
    {
        logger.debug("cancelHideControlsTimer()");
        this.removeCallbacks(this.hideControlsRunnable);
    }

    /**
     * This will stop the playback and prevent interaction with the control.
     *
     * @param errorMessage
     *         Error message to show
     */
    public void disable(final String errorMessage)
    {
        logger.info("disable(): {}", errorMessage);
        mDisabled = true;
        // Both animations are cancelled so neither can still be running on the overlay when
        // hideControls makes it GONE.
        mShowControlsAnimation.cancel();
        mFadeControlsAnimation.cancel();
        mErrorTextView.setVisibility(View.VISIBLE);
        mErrorTextView.setText(errorMessage);
        cancelHideControlsTimer();
        hideControls();
        mSeekBar.setEnabled(false);
        // Only a playing player is stopped; a paused one is left alone, but the controls are
        // hidden and the seek bar can't be dragged.
        if (isPlaying())
        {
            mPlayer.stop(true);
        }
    }

    /**
     * Re-enables interactions with the playback control
     */
    public void enable()
    {
        logger.info("enable()");
        mDisabled = false;
        // The overlay is shown at once without animation; playback is not resumed.
        showControls();
        mErrorTextView.setVisibility(View.GONE);
        mSeekBar.setEnabled(true);
    }

    public SurfaceView getPlayerSurface()
    {
        return mSurfaceView;
    }

    @SuppressLint("DefaultLocale")
    public final String getStringForDuration(long durationMS)
    {
        // Worked example: 3,725,600 ms gives 1 hour, then 125,600 ms gives 2 minutes, then 5,600
        // ms gives 5 seconds with 600 ms left, which rounds up to 6, so the result is "01:02:06".
        int hours = (int)(durationMS / 3600000);
        durationMS -= (hours * 3600000);
        int minutes = (int)(durationMS / 60000);
        durationMS -= (minutes * 60000);
        int seconds = (int)(durationMS / 1000);

        // Milliseconds left over past the whole seconds
        final double remainder = (durationMS - (seconds * 1000));

        // Round up to the next second if more than 500 milliseconds remain.
        if (remainder > 500) {
            seconds++;
            // Carry example: 59,700 ms is 0 minutes 59 seconds with 700 ms left; seconds reach 60,
            // reset to 0 and carry into minutes, giving "01:00".
            if (seconds == 60) {
                seconds = 0;
                minutes++;
                if (minutes == 60) {
                    minutes = 0;
                    hours++;
                }
            }
        }

        // Hours are shown only when nonzero, so anything under an hour is formatted as minutes and
        // seconds.
        if (hours > 0)
        {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        else
        {
            return String.format("%02d:%02d",  minutes, seconds);
        }
    }

    public final void hideControlsAfterDelay()
    {
        logger.debug("hideControlsAfterDelay()");
        // Cancelling first means repeated calls restart the 3000 ms countdown instead of queuing
        // several hides.
        cancelHideControlsTimer();
        postDelayed(this.hideControlsRunnable, 3000);
    }

    public final void hideControlsAnimated()
    {
        logger.debug("hideControlsAnimated()");
        mControlOverlay.startAnimation(mFadeControlsAnimation);
        // The overlay stays visible during the fade; onAnimationEnd sets it GONE once the fade
        // finishes and mControlsHidden is still true.
        mControlsHidden = true;
    }

    private void hideControls()
    {
        logger.debug("hideControls()");
        // Hides the overlay at once without animation; used by disable and at the end of a
        // fade-out.
        mControlOverlay.setVisibility(GONE);
        mControlsHidden = true;
    }

    public final void init()
    {
        // Inflation attaches the layout to this view, so every findViewById below depends on it
        // having run first.
        inflate(getContext(), R.layout._evidence_playback_view, this);

        mPlayPauseButton = findViewById(R.id.PlayPauseButton);
        mSeekBar = findViewById(R.id.PlaySeekBar);
        mVideoBufferingProgressBar = findViewById(R.id.VideoBufferProgress);
        playbackTimerView = findViewById(R.id.PlaybackTimer);
        playerTotalTimeView = findViewById(R.id.PlaybackTotalTime);
        mFadeControlsAnimation = AnimationUtils.loadAnimation(this.getContext(), android.R.anim.fade_out);
        // This view listens to both animations, so onAnimationStart and onAnimationEnd tell them
        // apart by comparing the instances.
        mFadeControlsAnimation.setAnimationListener(this);
        mShowControlsAnimation = AnimationUtils.loadAnimation(this.getContext(), android.R.anim.fade_in);
        mShowControlsAnimation.setAnimationListener(this);
        mControlOverlay = findViewById(R.id.VideoControlOverlay);
        mSurfaceView = findViewById(R.id.VideoSurface);
        mErrorTextView = findViewById(R.id.ErrorMsg);
        mThumbnailView = findViewById(R.id.PreviewThumbnail);

        // The click only asks the player to change; the button icon and spinner are updated later,
        // when the player reports the new state to onStateChanged.
        mPlayPauseButton.setOnClickListener(v -> {
            if (mPlayer == null)
            {
                return;
            }
            logger.info("user pressed play, player: {}", mPlayer);
            VideoPlayer.State state = mPlayer.getState();
            boolean readyToPlay = mPlayer.getPlayWhenReady();

            if (state == VideoPlayer.State.IDLE)
            {
                // From IDLE the player is prepared first, then playWhenReady is flipped, so a
                // first tap both loads and starts the media.
                mPlayer.prepare();
            }
            mPlayer.setPlayWhenReady(!readyToPlay);
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                logger.debug("onStartTrackingTouch()");
                mControlsHidden = false;
                mFadeControlsAnimation.cancel();
                stopTimer();
                cancelHideControlsTimer();
                showControls();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                logger.debug("onStopTrackingTouch()");
                // Seek bar progress is in milliseconds because updateDuration sets its max to the
                // duration; a seek is sent only if the bar was moved away from the current
                // position.
                if (mPlayer != null && seekBar.getProgress() != mPlayer.getMediaPositionMs())
                {
                    mPlayer.seek(seekBar.getProgress());
                }
                // While paused, the timer is not restarted and the controls stay visible; the
                // labels are then updated by onSeekComplete.
                if (isPlaying())
                {
                    // The pending timer is removed before posting a new one, so only one timer
                    // chain runs at a time.
                    stopTimer();
                    EvidencePlaybackView.this.post(updateTimerRunnable);
                    hideControlsAfterDelay();
                }
            }
        });

        mSurfaceView.setOnClickListener(v -> {
            if (mDisabled)
            {
                return;
            }
            logger.debug("toggleControls() mControlsHidden: {}", mControlsHidden);
            if (mControlsHidden)
            {
                mFadeControlsAnimation.cancel();
                showControlsAnimated();
                // The controls are set to hide again only while playing; when paused they stay
                // visible until tapped.
                if (isPlaying())
                {
                    hideControlsAfterDelay();
                }
            }
            else
            {
                mShowControlsAnimation.cancel();
                cancelHideControlsTimer();
                hideControlsAnimated();
            }

        });
        onStateChanged(VideoPlayer.State.IDLE, false);
        bind(null);
        // Registers for surface lifecycle callbacks so each new or changed surface is passed to
        // the bound player.
        mSurfaceView.getHolder().addCallback(this);
    }

    public final boolean isPlaying()
    {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public final Runnable hideControlsRunnable = () -> {
        logger.debug("hideControlsRunnable:run()");
        // Runs 3000 ms after being posted, so it checks mAttached because the view may have been
        // detached in the meantime.
        if (mAttached)
        {
            logger.debug("hideControlsAnimated()");
            mControlOverlay.startAnimation(this.mFadeControlsAnimation);
            mControlsHidden = true;
        }
    };

    // Animation listener methods ==========

    @Override
    public void onAnimationEnd(final Animation animation)
    {
        logger.debug("onAnimationEnd: {}", animation);
        if (mDisabled)
        {
            return;
        }

        // The mControlsHidden checks skip finishing an animation whose direction has since been
        // reversed, for example a fade-out that ends after the user tapped to show the controls
        // again.
        if (animation == mFadeControlsAnimation && mControlsHidden)
        {
            hideControls();
        }
        else if (animation == mShowControlsAnimation && !mControlsHidden)
        {
            showControls();
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation)
    {
        logger.debug("onAnimationRepeat: {}", animation);
    }

    @Override
    public void onAnimationStart(final Animation animation)
    {
        logger.debug("onAnimationStart: {}", animation);
        // Starting either animation cancels the other, so the overlay never has a fade-in and a
        // fade-out competing.
        if (animation == mShowControlsAnimation)
        {
            mFadeControlsAnimation.cancel();
        }
        else if (animation == mFadeControlsAnimation)
        {
            mShowControlsAnimation.cancel();
        }
    }

    // View overrides ============

    @Override
    public void onAttachedToWindow()
    {
        // Set before anything else so that posted blocks running after attach see the view as
        // attached.
        mAttached = true;
        super.onAttachedToWindow();
        logger.debug("onAttachedToWindow()");
        mMaxHeight = this.getResources().getDisplayMetrics().heightPixels;
        if (mPlayer != null)
        {
            // Restores the listener removed in onDetachedFromWindow.
            mPlayer.addListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        logger.debug("onDetachedFromWindow()");
        mAttached = false;
        // Removes both pending runnables so neither the auto-hide nor the timer fires on a
        // detached view.
        this.removeCallbacks(hideControlsRunnable);
        this.removeCallbacks(updateTimerRunnable);

        // Detaches the surface from the player and clears the cached holder; surfaceCreated
        // supplies a holder again when a new surface is created.
        setPlayerRenderSurfaceHolder(null);
        if (mPlayer != null)
        {
            mPlayer.removeListener(this);
        }
    }

    // Player Listener methods ============

    @Override
    public void onError(final VideoPlayer.VideoPlayerError error)
    {
        logger.info("player error", error);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example at 16:9: a width of 1920 gives a height of 1080. If mMaxHeight were 800 and the
        // width 1600, the height of 900 is clamped to 800 and the width becomes 1422.
        int height = Math.round(width / mRatio);

        if (height > mMaxHeight)
        {
            // max height reached, clamp to max
            height = mMaxHeight;
            width = Math.round(height * mRatio);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        // Height is always forced exactly; the width spec is only replaced when the height was
        // clamped.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSeekComplete(final int seekId, final int newPositionMs)
    {
        // Moves the seek bar and elapsed time label to the position the player actually reached.
        setPlayerTime(newPositionMs);
    }

    @Override
    public void onStateChanged(final VideoPlayer.State newState, final boolean playWhenReady)
    {
        // The update is posted and the attach, binding and duplicate checks run when it executes;
        // a state dropped while detached never reaches mPlayerState, so the next identical state
        // is still applied.
        post(() -> {
            if (!mAttached)
            {
                return;
            }
            if (mPlayer == null)
            {
                return;
            }
            if (mPlayerState == newState && playWhenReady == mPlayWhenReady)
            {
                return;
            }
            final VideoPlayer.State oldState = mPlayerState;
            mPlayerState = newState;
            mPlayWhenReady = playWhenReady;
            logger.debug("onPlayStateChanged old: {} new: {} playWhenReady: {}", oldState, mPlayerState, mPlayWhenReady);
            // The screen stays on whenever playWhenReady is set, including while buffering.
            setKeepScreenOn(mPlayWhenReady);

            if (mPlayerState == VideoPlayer.State.BUFFERING)
            {
                mVideoBufferingProgressBar.setVisibility(View.VISIBLE);
                mPlayPauseButton.setVisibility(View.GONE);
                stopTimer();
            }
            else
            {
                mVideoBufferingProgressBar.setVisibility(View.GONE);
                mPlayPauseButton.setVisibility(View.VISIBLE);
                // The thumbnail is hidden for every state except BUFFERING; onStopped shows it
                // again if the position is 0.
                mThumbnailView.setVisibility(GONE);

                if (mPlayerState == VideoPlayer.State.READY)
                {
                    updateDuration();
                    // Reads the player's current playWhenReady at run time rather than the posted
                    // value.
                    if (mPlayer.getPlayWhenReady())
                    {
                        logger.debug("startTimer()");
                        // Starts the 500 ms timer chain and schedules the controls to fade out.
                        this.post(updateTimerRunnable);
                        hideControlsAfterDelay();
                        mPlayPauseButton.setImageResource(R.drawable.ic_pause);
                    }
                    else
                    {
                        // READY but paused is handled the same as any stopped state.
                        onStopped();
                    }
                }
                else
                {
                    onStopped();
                }
            }
        });
    }

    public final void onStopped()
    {
        logger.debug("onStopped()");
        stopTimer();
        cancelHideControlsTimer();
        mPlayPauseButton.setImageResource(R.drawable.ic_play);

        // Only when the state is ENDED is the player told to stop.
        if (mPlayerState == VideoPlayer.State.ENDED && mPlayer != null)
        {
            mPlayer.stop(true);
        }
        // The overlay fades back in only if it was hidden and the view is not disabled.
        if (!mDisabled && mControlsHidden)
        {
            logger.debug("showControlsAnimated()");
            mControlOverlay.startAnimation(mShowControlsAnimation);
            mControlsHidden = false;
        }

        if (mPlayer != null)
        {
            logger.debug("setting player time to current media position, which is: {}", mPlayer.getMediaPositionMs());
            setPlayerTime(mPlayer.getMediaPositionMs());
            // A position of 0, that is before playback or after a reset, shows the preview
            // thumbnail again.
            if (mPlayer.getMediaPositionMs() == 0)
            {
                mThumbnailView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            mThumbnailView.setVisibility(View.VISIBLE);
        }
    }

    private void setPlayerRenderSurfaceHolder(final SurfaceHolder holder)
    {
        // The holder is cached even with no player bound, so bind can pass it to the next player.
        mSurfaceHolder = holder;
        if (mPlayer != null)
        {
            mPlayer.setRenderSurface(holder);
        }
    }

    public void setRatio(final float ratio)
    {
        mRatio = ratio;
        invalidate();
        // requestLayout reruns onMeasure so the new ratio changes the view's height.
        requestLayout();
    }

    public void setThumbnail(Bitmap bitmap)
    {
        logger.debug("setThumbnail()");
        mThumbnailView.setImageBitmap(bitmap);
    }

    private void setPlayerTime(final int time)
    {
        logger.trace("setPlayerTime({})", time);
        mSeekBar.setProgress(time);
        // The same millisecond value drives both the seek bar and the elapsed time text.
        playbackTimerView.setText(getStringForDuration(time));
    }

    public final void showControls()
    {
        logger.debug("showControls()");
        mControlOverlay.setVisibility(VISIBLE);
        mControlsHidden = false;
    }

    public final void showControlsAnimated()
    {
        logger.debug("showControlsAnimated()");
        mControlOverlay.startAnimation(mShowControlsAnimation);
        mControlsHidden = false;
    }

    public final void stopTimer()
    {
        logger.debug("stopTimer()");
        this.removeCallbacks(updateTimerRunnable);
    }

    // SurfaceHolder.Callback ===============

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height)
    {
        setPlayerRenderSurfaceHolder(holder);
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder)
    {
        setPlayerRenderSurfaceHolder(holder);
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder)
    {
        setPlayerRenderSurfaceHolder(null);
    }

    public final Runnable updateTimerRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // The chain re-posts itself every 500 ms while the player is playing and ends on its
            // own once playback pauses, the player is unbound or the view is detached.
            if (mAttached && mPlayer != null && mPlayer.isPlaying())
            {
                setPlayerTime(mPlayer.getMediaPositionMs());
                EvidencePlaybackView.this.postDelayed(EvidencePlaybackView.this.updateTimerRunnable, 500);
            }
        }
    };
    // Both animations are assigned in init, after the layout is inflated.
    public Animation mFadeControlsAnimation;
    public Animation mShowControlsAnimation;

    public final void updateDuration()
    {
        if (mPlayer != null)
        {
            // An unbound player resets mDuration to -1; because only a positive duration updates
            // the views, the previous label and seek bar max stay in place until a known duration
            // arrives.
            if (mDuration != mPlayer.getMediaDurationMs())
            {
                mDuration = mPlayer.getMediaDurationMs();
            }
        }
        else
        {
            mDuration = -1;
        }

        if (mDuration > 0)
        {
            playerTotalTimeView.setText(getStringForDuration(mDuration));
            mSeekBar.setMax(mDuration);
        }
    }
}
