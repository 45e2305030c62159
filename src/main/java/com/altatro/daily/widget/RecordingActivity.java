/*
 * Runs a sentence speaking-practice screen. It builds a list of sentence cards from intent extras:
 * one passed daily item, the first stored item of the current month, a native word-card list, or a
 * channel's word cards. The cards are shown in a ViewPager, and the user can hear each sentence
 * through the media player or text-to-speech and record their own reading. A recording is scored
 * either live through AudioMeter's streaming evaluation or, when that is unsupported, recorded
 * with BasicRecorder and then uploaded. Every score path ends in handleResult and then
 * onVoiceEvaluationResult, which after a short delay updates the card text, the score button and
 * the share button. The methods share currentPlayType and isPlay to know which playback is active,
 * cancelEvaluation to drop late results, and one recording file per card whose path is derived
 * from that card's addDate.
 */
package com.altatro.daily.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.altatro.activity.PrivacyActivity;
import com.altatro.daily.DailyStorage;
import com.altatro.daily.DailyUtil;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.daily.widget.RecordingCardAdapter.RecordingCardItemModel;
import com.altatro.dict.DictApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.UserSession;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.WordRatingDao;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.NumberDrawable;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.ui.widget.WaveDrawable;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import support.BackgroundExecutor;
import support.ErrorReporter;
import support.PermissionRequester;

import web.WebExtras;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sound.SoundEffects;

import base.FeatureFlags;
import common.ResultCallback;
import base.ServerUrls;
import base.StringDecoder;
import base.UrlFormats;

import service.NetworkUtils;
import service.ShareHelper;
import util.ToastUtils;
import service.TtsManager;

import recorder.AudioMeter;
import recorder.BasicRecorder;
import recorder.RecorderCallbacks;

import display.ScreenUtil;

import playback.PlayUtil;

import permission.Permissions;

import network.RequestCall;

/**
 * Acts as the single click listener for every button, dispatching on the view id, and as the
 * ListenPlayer state callback so it hears when mp3 or recording playback completes.
 */
public class RecordingActivity extends BaseDictActivity implements View.OnClickListener, PlayerStateCallback {

    /**
     * Fallback values read from the intent in initView. A card's own source, type and mediaInfo
     * take precedence over these in onPlayClick, and voice selects the text-to-speech voice in
     * readByVoice.
     */
    private String source;
    private String type;
    private String voice;
    private String mediaInfo;
    /**
     * currentPlayType records which audio was started last, the sentence source or the user's
     * recording, so stopPlay and the toggle logic know which button to reset.
     */
    private final int PLAY_TYPE_SOURCE = 0;
    private final int PLAY_TYPE_VOICE = 1;
    private int currentPlayType = PLAY_TYPE_SOURCE;

    /**
     * Forwards the adapter's translation tap to playTrans, which reads the card's translated line
     * aloud.
     */
    private RecordingCardAdapter.ActionCallback callback = new RecordingCardAdapter.ActionCallback() {
        @Override
        public void onTransClick() {
            playTrans();
        }
    };
    ImageView sense1RecordButton;
    ImageView sense1RecordButtonLoading;
    View mSense1;
    View mSense1BottomBar;
    ImageView playButton;
    ImageView prevSentenceButton;
    ImageView nextSentenceButton;
    ImageView sense2RecordButton;
    View mSense2;
    SoundAmplitudeView mSoundView;
    View hintText;
    View mSense2BottomBar;
    ImageView playRecordButton;
    /**
     * Set to true when a recording is abandoned (page change, stop, or progress dialog dismissal)
     * so that a result arriving afterwards is ignored by handleResult and uploadAudio. Being
     * volatile, a write on one thread is visible to reads on another.
     */
    volatile boolean cancelEvaluation;
    View rankButton;
    ViewPager mViewPager;
    /**
     * Sound pool id returned by SoundPool.load in continueOnCreate and played shortly after a
     * passing score is shown.
     */
    int mSoundeffectId;
    AppButton shareButton;
    RecordingCardAdapter mAdapter;
    /**
     * Used only on the older record-then-upload path, when AudioMeter.isSupported() is false.
     */
    BasicRecorder basicRecorder = new BasicRecorder();
    /**
     * Player obtained from ListenPlayer.getListenPlayer(). It can already be playing when this
     * screen opens, which is why continueOnCreate pauses it.
     */
    ListenPlayer player = ListenPlayer.getListenPlayer();
    ReaderExplainPopupView exm;

    /**
     * Model of the card currently on screen; it is reassigned whenever the pager settles on a
     * different page.
     */
    private DailyPagersModel targetDaily;
    /**
     * Directory for recordings, created on demand by checkFile before each recording starts.
     */
    private File filePath;

    /**
     * Extra key for a serialized DailyPagersModel. Its presence selects the single-item branch of
     * initRecordingData.
     */
    public static String INTENT_DATA = StringDecoder
            .decode(new byte[]{}, new byte[]{});
    /**
     * Boolean extra marking a daily-sentence session. It decides whether the rank button is shown
     * and whether uploadAudio sends 1 or 0 as the sentence type.
     */
    public static String INTENT_RECORDING_DAILY_SENTENCE_TYPE = StringDecoder
            .decode(new byte[]{}, new byte[]{});


    /**
     * A fresh launch first goes through the privacy check. Only after agreement does it close the
     * activity handed back by the check and build the UI; a refusal finishes this screen. A
     * restored instance skips the check and builds the UI directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is attached, so this comes ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            PrivacyActivity.checkPrivacy(this, (isAgreePrivacy, activity) -> {
                if (isAgreePrivacy) {
                    if (activity != null) {
                        activity.finish();
                    }
                    continueOnCreate();
                } else {
                    finish();
                }
            });
        } else {
            continueOnCreate();
        }
    }

    /**
     * Builds the screen once the privacy gate has passed. On non-phone devices it locks
     * orientation to sensor portrait, then inflates the layout, tints the navigation icon,
     * prepares the recording directory and views, silences stray playback, loads the score sound
     * and installs the reveal transition.
     */
    private void continueOnCreate() {
        if (!ScreenUtil.isPhone(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        setContentView(R.layout.activity_recording);

        // init tool bar
        Drawable d = getResources().getDrawable(R.drawable.ic_toolbar_navigation).mutate();
        // The navigation drawable is mutated first so the theme colour filter applies only to this
        // copy; tv.data holds the colour resolved from the toolbarIconColor attribute.
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(R.attr.toolbarIconColor, tv, true);
        d.setColorFilter(tv.data, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(d);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // All recordings for this screen live inside this directory under the local temp path;
        // getSavePath adds a per-card file name.
        filePath = new File(LocalStorage.getTempPath(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        initView();
        // Pauses audio left playing by another screen so it does not overlap with the sentence or
        // the recording.
        if (player.isPlaying()) {
            player.pause();
        }
        SoundEffects.init(getApplicationContext());
        // SoundEffects must be initialised before its soundPool is used to load the effect.
        mSoundeffectId = SoundEffects.soundPool.load(getApplicationContext(),
                R.raw.score_sound_effect, 1);
        applyCustomTransition();
    }

    /**
     * When the shared-element enter transition finishes, reveals the recording container with a
     * circle growing from the middle of its bottom edge. For a container spanning x 0 to 1080 and
     * 1920 high, the centre is (540, 1920) and the radius grows from 10 to max(1080, 1920) = 1920,
     * enough to cover it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyCustomTransition() {
        this.setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames,
                                           List<View> sharedElements, List<View> sharedElementSnapshots) {
                View container = findViewById(R.id.recording_container);
                int cx = (container.getLeft() + container.getRight()) / 2;
                int cy = container.getBottom();

                int finalRadius = Math.max(container.getWidth(),
                        container.getHeight());
                Animator animator = ViewAnimationUtils.createCircularReveal(
                        container, cx, cy, 10, finalRadius);
                container.setVisibility(View.VISIBLE);
                animator.start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
            }
        });
    }

    /**
     * Order matters here. The intent strings are read before initRecordingData because
     * createRecordingItem copies them into each card. The adapter must be attached before
     * getCurrentItem is called. If no card could be built, the activity finishes at once, before
     * any other view is looked up.
     */
    private void initView() {
        exm = findViewById(R.id.explain_popup);
        mViewPager = findViewById(R.id.recording_view_pager);
        mSense1 = findViewById(R.id.sense1);
        mSense1BottomBar = findViewById(R.id.sense1_bottom_bar);

        mSense2 = findViewById(R.id.sense2);
        mSense2BottomBar = findViewById(R.id.sense2_bottom_bar);

        ArrayList<RecordingCardAdapter.RecordingCardItemModel> list = new ArrayList<RecordingCardAdapter.RecordingCardItemModel>();
        // These extras are read under decoded keys and kept as activity-level defaults for cards
        // that do not carry their own values.
        source = getIntent().getStringExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        type = getIntent().getStringExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        voice = getIntent().getStringExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        mediaInfo = getIntent().getStringExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        int position = initRecordingData(list);
        // With no cards there is nothing to practise, and later calls to getCurrentItem would
        // fail, so the screen closes here.
        if (list.isEmpty()) {
            finish();
            return;
        }

        mAdapter = new RecordingCardAdapter(this, getLayoutInflater(), list,
                callback);
        mViewPager.setAdapter(mAdapter);
        // Position 0 is already the pager's default, so only a later in-range index needs a jump;
        // setCurrentItem is called without animation so the pager opens directly on that card.
        if (position > 0 && position < list.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        targetDaily = getCurrentItem().dailyPagersModel;

        playButton = findViewById(R.id.play_button);
        playRecordButton = findViewById(R.id.play_record_button);

        playButton.setOnClickListener(this);
        playRecordButton.setOnClickListener(this);
        prevSentenceButton = findViewById(R.id.prev_sentence_button);
        nextSentenceButton = findViewById(R.id.next_sentence_button);
        prevSentenceButton.setOnClickListener(this);
        nextSentenceButton.setOnClickListener(this);
        initSwitchSentenceButtons();

        showRank();

        shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(this);

        sense1RecordButton = findViewById(R.id.sense1_record_button);
        sense1RecordButtonLoading = findViewById(R.id.sense1_record_button_loading);
        sense1RecordButton.setOnClickListener(this);
        sense2RecordButton = findViewById(R.id.sense2_record_button);
        sense2RecordButton.setOnClickListener(this);
        mSoundView = findViewById(R.id.sound_amplitude_view);
        hintText = findViewById(R.id.hint_text);
        // The amplitude meter and hint only appear while recording. setZOrderOnTop is applied so
        // the meter draws above the rest of the window.
        mSoundView.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        mSoundView.setZOrderOnTop(true);

        mSoundView.setOnClickListener(this);
        // Chooses the initial look of the play-recording button from whether this card already has
        // a recording on disk.
        boolean audioExist = currentVoiceExist();
        setVoiceAudioExist(audioExist);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at -1 so the first selection always counts as a change.
            int lastPosition = -1;

            public void onPageSelected(int position) {
                // Only a real page change resets state: it updates targetDaily, stops playback,
                // hides sharing, and abandons any running recording. The recording is abandoned by
                // setting cancelEvaluation before stopping, so its eventual result is discarded,
                // and by resetting the views with a null result. Button states are refreshed on
                // every call.
                if (lastPosition != position) {
                    lastPosition = position;
                    targetDaily = getCurrentItem().dailyPagersModel;
                    if (player.isPlaying() || isPlay) {
                        stopPlay();
                    }
                    shareButton.setVisibility(View.GONE);
                    if (basicRecorder.isRecording() || audioMeter.recording) {
                        cancelEvaluation = true;
                        stopRecord();
                        onVoiceEvaluationResult(null);
                    }
                }
                boolean exist = currentVoiceExist();
                setVoiceAudioExist(exist);
                updateSwitchSentenceButtons();
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        updateSwitchSentenceButtons();
    }

    /**
     * Tints the prev and next arrows black, or white in night or dark mode. It caps the first
     * bottom bar at 500dp wide on wide screens: at density 2 a 2560px-wide screen exceeds 1000px
     * and gets 1000px, while a 1080px screen at density 3 (limit 1500px) keeps MATCH_PARENT.
     */
    private void initSwitchSentenceButtons() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        boolean isNightMode = EuUtil.isNightMode();
        int buttonTintColor = 0xFF000000;
        if (isNightMode || EuUtil.isDarkMode()) {
            buttonTintColor = 0xFFFFFFFF;
        }
        prevSentenceButton.setColorFilter(buttonTintColor, PorterDuff.Mode.SRC_IN);
        nextSentenceButton.setColorFilter(buttonTintColor, PorterDuff.Mode.SRC_IN);

        // reset the width of bottom bar
        ViewGroup.LayoutParams lp = mSense1BottomBar.getLayoutParams();
        if (lp != null) {
            lp.width = dm.widthPixels > EuUtil.dpToPx(500)
                    ? EuUtil.dpToPx(500)
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            mSense1BottomBar.setLayoutParams(lp);
        }
    }

    /**
     * Hides both arrows when there are fewer than two cards. Otherwise it enables each arrow only
     * if a move in that direction exists and dims disabled ones to 30% alpha. With 5 cards,
     * position 0 disables prev, and position 4 disables next.
     */
    private void updateSwitchSentenceButtons() {
        if (prevSentenceButton == null || nextSentenceButton == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        boolean hasSwitchableItems = count > 1;
        int visibility = hasSwitchableItems ? View.VISIBLE : View.GONE;
        prevSentenceButton.setVisibility(visibility);
        nextSentenceButton.setVisibility(visibility);
        if (!hasSwitchableItems) {
            return;
        }

        // Both guards above matter because this is called from initView after setup and from every
        // page change.
        int position = mViewPager.getCurrentItem();
        boolean canMovePrev = position > 0;
        boolean canMoveNext = position < count - 1;
        prevSentenceButton.setEnabled(canMovePrev);
        nextSentenceButton.setEnabled(canMoveNext);
        prevSentenceButton.setAlpha(canMovePrev ? 1F : 0.3F);
        nextSentenceButton.setAlpha(canMoveNext ? 1F : 0.3F);
    }

    /**
     * The sense1 record button goes through an audio-permission request, and startRecordEvaluation
     * runs only from the grant callback. Tapping the amplitude meter ends the current recording.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.play_button) {
            onPlayClick();
        } else if (vid == R.id.sense1_record_button) {
            PermissionRequester.getInstance()
                    .setCallback(list -> startRecordEvaluation())
                    .setLimit(1)
                    .setTitle(getString(com.altatro.R.string.permission_record_audio_title))
                    .setMessage(getString(com.altatro.R.string.permission_record_audio_message))
                    .request(this, Permissions.Type.RECORD_AUDIO);
        } else if (vid == R.id.play_record_button) {
            startPlayRecord();
        } else if (vid == R.id.prev_sentence_button) {
            switchRecordingPage(false);
        } else if (vid == R.id.next_sentence_button) {
            switchRecordingPage(true);
        } else if (vid == R.id.share_button) {
            openShare();
        } else if (vid == R.id.sound_amplitude_view) {
            stopRecord();
        } else if (vid == R.id.rank_button) {
            openRank();
        }
    }

    /**
     * Moves one card forward or back with a smooth scroll and ignores moves past either end. The
     * resulting page selection triggers the listener set up in initView, which does the per-page
     * reset.
     */
    private void switchRecordingPage(boolean next) {
        if (mAdapter != null && mAdapter.getCount() > 1) {
            int position = mViewPager.getCurrentItem() + (next ? 1 : -1);
            if (position >= 0 && position < mAdapter.getCount()) {
                mViewPager.setCurrentItem(position, true);
            }
        }
    }

    /**
     * Back first ends a BasicRecorder recording, resetting the views with a null result, and
     * closes an open explanation popup. If either happened, the press is consumed and the activity
     * stays open.
     */
    @Override
    public void onBackPressed() {
        boolean consumed = false;
        if (basicRecorder != null && basicRecorder.isRecording()) {
            stopRecord();
            onVoiceEvaluationResult(null);
            consumed = true;
        }
        if (exm.getVisibility() == View.VISIBLE) {
            exm.dismissView();
            consumed = true;
        }
        if (consumed) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Leaving the screen abandons any recording on either path with cancelEvaluation set, so no
     * late result updates the views. It then stops playback, which also restores the play button.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (basicRecorder.isRecording() || audioMeter.recording) {
            cancelEvaluation = true;
            stopRecord();
            onVoiceEvaluationResult(null);
        }
        if (player.isPlaying()) {
            player.pause();
        }
        stopPlay();
    }

    /**
     * Checks the current card's own recording file, so the answer changes as the user pages.
     */
    private boolean currentVoiceExist() {
        return new File(getSavePath()).exists();
    }

    /**
     * Ends a BasicRecorder recording first, then requires login. Dubbing cards upload the
     * recording. Other cards share a link from getUrl that includes the voiceId stored by
     * handleResult after the last evaluation.
     */
    private void openShare() {
        if (basicRecorder != null && basicRecorder.isRecording()) {
            stopRecord();
            onVoiceEvaluationResult(null);
        }
        if (UserSession.isLogin()) {
            if (getCurrentItem() != null
                    && getCurrentItem().dailyPagersModel.has_dubbing) {
                uploadDubbing();
            } else {
                String url = getUrl(getCurrentItem().voiceId);
                ShareHelper shareHelper = new ShareHelper(this);
                DailyPagersModel model = getCurrentItem().dailyPagersModel;
                shareHelper.share(
                        getResources().getString(R.string.recording_share_title_prefix)
                                + getResources().getString(R.string.recording_share_title),
                        model.line,
                        model.line
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + EuUtil.formatText(model.linecn), url,
                        model.img);
                shareHelper.show();
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Stops whatever is active first: a BasicRecorder recording, or else the playback type named
     * by currentPlayType. It then opens the rank page in the in-app browser.
     */
    private void openRank() {
        if (basicRecorder != null && basicRecorder.isRecording()) {
            stopRecord();
            onVoiceEvaluationResult(null);
        } else if (player.isPlaying() || player.isPreparing()) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                stopPlay();
            } else {
                stopPlayRecord();
            }
        }
        Intent intent = new Intent(this, DictCommonWebViewActivity.class);
        intent.putExtra(WebExtras.TITLE, getString(R.string.recording_rank_title));
        // Passing an empty voice id makes getUrl leave out the voice parameter.
        String url = getUrl("");
        if (EuUtil.isNightMode()) {
            // In night mode a decoded suffix is appended to the rank URL.
            url += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        intent.putExtra(WebExtras.URL, url);
        intent.putExtra(WebExtras.MODE, ContentMode.BROWSER);
        startActivity(intent);
    }

    /**
     * Assembles the share or rank address: the base URL plus SHARE_FORMAT filled with a resource
     * parameter, a date part built by audioMeter from the card's addDate, and the user id or an
     * empty string when logged out. A non-empty voiceId is appended after a decoded separator.
     */
    private String getUrl(String voiceId) {
        DailyPagersModel model = getCurrentItem().dailyPagersModel;
        String urlParam = getResources().getString(R.string.recording_url_param);
        String datePart = audioMeter.buildUrlPart(1, model.addDate, "");
        String userId = UserSession.isLogin() ? UserSession.getUserId() : "";
        String url = ServerUrls.BASE_URL
                + String.format(UrlFormats.SHARE_FORMAT, urlParam, datePart, userId);
        if (!TextUtils.isEmpty(voiceId)) {
            url += StringDecoder.decode(new byte[]{}, new byte[]{})
                    + voiceId;
        }
        return url;
    }

    /**
     * UI half of starting the record-then-upload path, called only after BasicRecorder reports a
     * successful start. It hides sharing and the sense1 panel, clears running button animations
     * and shows the recording panel with its meter.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onStartRecord() {
        shareButton.setVisibility(View.INVISIBLE);
        mSense1.setVisibility(View.INVISIBLE);

        playRecordButton.clearAnimation();
        playButton.clearAnimation();
        sense1RecordButton.clearAnimation();

        startRecordAnimationPart2();
        mSense1.invalidate();
    }

    /**
     * Shows the recording panel and amplitude meter; shared by both recording paths.
     */
    private void startRecordAnimationPart2() {
        mSense2.setVisibility(View.VISIBLE);
        mSoundView.setVisibility(View.VISIBLE);
    }

    /**
     * 开始流媒体评价录音
     */
    private void startRecordEvaluation() {
        // Any playback is stopped before recording so the microphone does not pick it up. Source
        // playback, or pending text-to-speech flagged by isPlay, goes through stopPlay; recording
        // playback goes through stopPlayRecord.
        if (isPlay || ((player.isPlaying() || player.isPreparing())
                && currentPlayType == PLAY_TYPE_SOURCE)) {
            stopPlay();
        } else if (player.isPlaying() || player.isPreparing()) {
            stopPlayRecord();
        }

        // Hands over to the older recorder when streaming evaluation is unavailable, which then
        // uploads the file once recording stops.
        if (!AudioMeter.isSupported()) {
            // 不支持流式评分时，先录音再上传评测
            startRecord();
            return;
        }
        // A still-running streaming session is stopped before a new one is started.
        if (audioMeter.recording) {
            audioMeter.stop();
        }

        // Cleared so the new session's result is accepted by handleResult.
        cancelEvaluation = false;
        DailyPagersModel dailyPagersModel = getCurrentItem().dailyPagersModel;
        // If the recording directory cannot be created, nothing starts and the views stay as they
        // were.
        if (!checkFile()) {
            return;
        }
        // The old file is removed so that currentVoiceExist reflects only the new recording.
        deleteCurrentRecordFile();
        String fileName = getSavePath();

        mSoundView.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
        startRecordAnimationPart2();

        // Streams the recording to fileName while scoring it against the card's line. Amplitude
        // updates drive the meter, and the evaluation result is routed to handleResult.
        audioMeter.startEvaluation(fileName, dailyPagersModel.line,
                new RecorderCallbacks.Listener() {
                    @Override
                    public void onRecordStarted() {

                    }

                    @Override
                    public void onAmplitudeChange(int amplitude) {
                        mSoundView.updateDb(amplitude);
                    }

                    @Override
                    public void onRecordStopped(String filePath) {

                    }

                    @Override
                    public void onEvalResult(VoiceEvaluationResult result) {
                        handleResult(result);
                    }
                });
    }

    /**
     * Common end point for streaming results and upload results or failures. The dismiss listener
     * is removed before dismissing the progress dialog, because that listener treats a dismissal
     * as a user cancel. A result is applied only if the session was not cancelled, and its voiceid
     * is stored on the card for later share links.
     */
    private void handleResult(VoiceEvaluationResult result) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setOnDismissListener(null);
        }
        dismissBaseProgressDialog();
        if (!cancelEvaluation) {
            onVoiceEvaluationResult(result);
            if (result != null) {
                getCurrentItem().voiceId = result.voiceid;
            }
        }
    }

    /**
     * Used both for streaming evaluation and for uploading recordings from the older path, and
     * also builds the date part of share URLs.
     */
    private AudioMeter audioMeter = new AudioMeter(true);

    /**
     * 老版本的录音评测（先录音，再上传分评测）
     */
    private void startRecord() {
        // Same stop-playback rule as the streaming path, expressed through currentPlayType.
        if (isPlay) {
            stopPlay();
        }
        if (player.isPlaying() || player.isPreparing()) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                stopPlay();
            } else {
                stopPlayRecord();
            }
        }
        cancelEvaluation = false;
        if (!checkFile()) {
            return;
        }
        deleteCurrentRecordFile();
        String savePath = getSavePath();

        RecorderCallbacks.Listener listener = new RecorderCallbacks.Listener() {
            // Captured when the listener is created, just before recording starts, so elapsed time
            // is measured from there.
            private long startTime = System.currentTimeMillis();
            private boolean isTimeOut = false;

            @Override
            public void onRecordStarted() {
            }

            @Override
            public void onAmplitudeChange(int amplitude) {
                if (isTimeOut) {
                    return;
                }

                // Whole seconds since start. At 61 seconds 61 > 60, so recording is stopped once
                // on the UI thread, and isTimeOut makes every later amplitude callback return
                // early.
                long handleRecordRealVoiceTime = (System.currentTimeMillis() - startTime) / 1000;
                if (handleRecordRealVoiceTime > 60) {
                    isTimeOut = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopRecord();
                        }
                    });
                    return;
                }

                mSoundView.updateDb(amplitude);
            }

            @Override
            public void onRecordStopped(String filePath) {
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {
            }
        };

        // A false return means the recorder never started; the toast is shown and stopRecord runs
        // to restore the views.
        boolean started = basicRecorder.start(savePath, listener, 16);
        if (!started) {
            // 录音开始失败，重置界面
            EuUtil.showToast(this, R.string.recording_start_failed);
            stopRecord();
            return;
        }
        onStartRecord();
    }

    /**
     * The path is the recording directory, a decoded separator, the card's addDate in milliseconds
     * and a decoded suffix. Each card therefore maps to its own file, which is why word cards get
     * dates offset by their position.
     */
    private String getSavePath() {
        return filePath.getAbsolutePath()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCurrentItem().dailyPagersModel.addDate.getTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Removes the current card's recording if present; the boolean from delete is not checked.
     */
    private void deleteCurrentRecordFile() {
        File audio = new File(getSavePath());
        if (audio.exists()) {
            audio.delete();
        }
    }

    /**
     * Ensures filePath is a directory. A plain file at that path is deleted and replaced. The
     * result of mkdir is returned, and a false return makes both recording paths abort.
     */
    private boolean checkFile() {
        if (filePath.exists()) {
            if (!filePath.isDirectory()) {
                filePath.delete();
                return filePath.mkdir();
            }
            return true;
        }
        return filePath.mkdir();
    }

    /**
     * Opens the screen on the native word-card list (model type 3). The section and item identify
     * the card to open first, which initWordCardListData turns into a pager index.
     */
    public static void startWordCardList(Activity activity, int section,
                                         int sectionItem) {
        Intent intent = new Intent(activity, RecordingActivity.class);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                3);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                section);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                sectionItem);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen on a channel's word cards (model type 9). It starts nothing when channelId
     * is empty, and it passes the uuid of the card to open first and whether to reverse the list
     * order.
     */
    public static void startChannelWordCardList(Activity activity,
                                                String channelId, String uuid, boolean isReverse) {
        if (TextUtils.isEmpty(channelId)) {
            return; // invalid argument
        }
        Intent intent = new Intent(activity, RecordingActivity.class);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                9);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                channelId);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                uuid);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                isReverse);
        activity.startActivity(intent);
    }

    /**
     * Thin wrapper that starts the given intent with the given options on the caller's activity.
     */
    public static void startActivity(Activity activity, Intent intent,
                                     Bundle options) {
        activity.startActivity(intent, options);
    }

    /**
     * Player completion for either the sentence mp3 or a recording; stopPlay resets whichever
     * button currentPlayType points to.
     */
    @Override
    public void onAudioComplete() {
        stopPlay();
    }

    @Override
    public void progressChanged(int cur_progress, int max) {
    }

    @Override
    public void onError(Exception err) {
    }

    /**
     * Only switches the play button to its playing look. The wave drawable is stopped before being
     * set and restarted so its animation starts fresh; the audio itself is started by the caller.
     */
    private void startPlay() {
        TtsManager.getInstance().stopReading();
        currentPlayType = PLAY_TYPE_SOURCE;
        playButton.setBackgroundResource(R.drawable.bg_button_active);
        waveDrawable.stop();
        playButton.setImageDrawable(waveDrawable);
        waveDrawable.start();
    }

    WaveDrawable waveDrawable = new WaveDrawable(R.drawable.bg_button_active);
    boolean isPlay = false;

    /**
     * Stops every source channel: text-to-speech, PlayUtil sound when isPlay is set, and the
     * player. The null check covers calls from onStop after initView finished early, before the
     * buttons were found. Recording playback is restored through setVoiceAudioExist.
     */
    private void stopPlay() {
        TtsManager.getInstance().stopReading();
        if (isPlay) {
            isPlay = false;
            PlayUtil.stopSound();
        }
        player.pause();
        if (playButton == null) {
            return;
        }
        if (currentPlayType == PLAY_TYPE_SOURCE) {
            waveDrawable.stop();
            playButton.setImageResource(R.drawable.ic_play_source);
            playButton.setBackgroundResource(R.drawable.bg_play_source);
            Animation anim = playButton.getAnimation();
            if (anim != null) {
                anim.cancel();
            }
        } else if (currentPlayType == PLAY_TYPE_VOICE) {
            setVoiceAudioExist(true);
        }
    }

    /**
     * Completion callback for text-to-speech and media playback. It resets only if the source is
     * still the active kind, so a callback that arrives after the user started the recording does
     * not stop it.
     */
    private void stopPlayIfSource() {
        if (isPlay || currentPlayType == PLAY_TYPE_SOURCE) {
            stopPlay();
        }
    }

    /**
     * On the streaming path it stops the meter, hides the recording views and shows a loading
     * spinner until onEvalResult arrives. On the older path it stops the recorder and uploads the
     * file for scoring.
     */
    private void stopRecord() {
        if (AudioMeter.isSupported()) {
            if (audioMeter.recording) {
                audioMeter.stop();
            }
            mSense2.setVisibility(View.GONE);
            mSoundView.setVisibility(View.INVISIBLE);
            hintText.setVisibility(View.INVISIBLE);
            EuUtil.setLoading(sense1RecordButtonLoading, true);
            return;
        }

        if (basicRecorder.isRecording()) {
            basicRecorder.stop();
        }
        uploadAudio();
    }

    /**
     * Does nothing if the session was cancelled or the file is missing or unreadable. Otherwise it
     * uploads with a sentence-type flag of 1 for daily-sentence sessions and 0 otherwise. A
     * failure is reported as a null result so the views still reset.
     */
    private void uploadAudio() {
        if (cancelEvaluation) {
            return;
        }
        String filePath = getSavePath();
        File audioFile = new File(filePath);
        if (audioFile.exists() && audioFile.canRead()) {
            DailyPagersModel dailyPagersModel = getCurrentItem().dailyPagersModel;
            int recordingDailySentence = getIntent()
                    .getBooleanExtra(INTENT_RECORDING_DAILY_SENTENCE_TYPE, false)
                    ? 1
                    : 0;
            audioMeter.upload(recordingDailySentence, dailyPagersModel.addDate,
                    filePath, dailyPagersModel.line, new AudioMeter.UploadCallback() {

                        @Override
                        public void onResult(VoiceEvaluationResult result) {
                            handleResult(result);
                        }

                        @Override
                        public void onLoading() {
                            startUploadAnimation();
                        }

                        @Override
                        public void onFailure(int code, String error) {
                            handleResult(null);
                        }
                    });
        }
    }

    /**
     * Posts to the UI thread so the dialog is shown there whichever thread reports loading.
     * Dismissing the dialog by hand counts as a cancel: the flag is set, the views are reset and a
     * toast is shown.
     */
    private void startUploadAnimation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showBaseProgressDialog(getString(R.string.recording_uploading), true);
                if (baseProgressDialog != null) {
                    baseProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            cancelEvaluation = true;
                            onVoiceEvaluationResult(null);
                            EuUtil.showToast(RecordingActivity.this, R.string.recording_evaluation_cancelled);
                        }
                    });
                }
            }
        });
    }

    /**
     * Uploads the current card's recording with the card's uuid as a dubbing submission, showing a
     * themed progress dialog meanwhile. Dismissing the dialog, by the user or by either callback,
     * cancels the request. On success the dialog is dismissed and the returned page opened only
     * when the network check passes.
     */
    private void uploadDubbing() {
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(R.attr.progressDialogTheme, tv, true);
        final ProgressDialog dialog = new ProgressDialog(this, tv.data);
        DailyPagersModel dailyPagersModel = getCurrentItem().dailyPagersModel;
        final RequestCall call = DictApi.uploadDubbing(getSavePath(),
                dailyPagersModel.uuid, new ResultCallback<Map<String, String>>() {

                    @Override
                    public void onResult(Map<String, String> userModelObjectResult) {
                        if (NetworkUtils.isNetworkAvailable(RecordingActivity.this)) {
                            dialog.dismiss();
                            // The page address is read from the response map under a decoded key.
                            String url = userModelObjectResult
                                    .get(StringDecoder
                                            .decode(new byte[]{},
                                                    new byte[]{}));
                            DictCommonWebViewActivity.open(RecordingActivity.this, url,
                                    RecordingActivity.this.getString(R.string.dubbing_title),
                                    ContentMode.BROWSER);
                        }
                    }

                    @Override
                    public void onFailure(int code, Exception error) {
                        dialog.dismiss();
                        ToastUtils.show(getApplicationContext(),
                                getString(R.string.dubbing_upload_failed), Toast.LENGTH_SHORT);
                    }
                });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                call.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Applies an evaluation outcome after 1000ms, or at once in offline mode, by posting to
     * shareButton. A null result means cancelled or failed, and only resets the recording views
     * and the play-recording button.
     */
    final void onVoiceEvaluationResult(final VoiceEvaluationResult result) {
        long delay = 1000;
        if (result != null && result.offlineMode) {
            delay = 0;
        }
        shareButton.postDelayed(new Runnable() {

            @Override
            public void run() {
                int resultScore = 0;
                if (result != null && result.result != null) {
                    // The score is a fraction scaled to a whole percentage by truncation: 0.873
                    // gives 87. It is stored on the card so setVoiceAudioExist can redraw the
                    // badge after paging.
                    resultScore = (int) (result.result.score * 100);
                    getCurrentItem().resultScore = resultScore;
                    // Above 40 the share button appears, labelled for dubbing or sharing by the
                    // card type, unless features are hidden by flag.
                    if (resultScore > 40) {
                        if (getCurrentItem().dailyPagersModel.has_dubbing) {
                            shareButton.setText(R.string.recording_dubbing);
                        } else {
                            shareButton.setText(R.string.recording_share);
                        }
                        if (!FeatureFlags.HIDE_FEATURES) {
                            shareButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                sense2RecordButton.clearAnimation();
                sense2RecordButton.setImageDrawable(null);
                mSense2.setVisibility(View.GONE);
                mSoundView.setVisibility(View.INVISIBLE);
                hintText.setVisibility(View.INVISIBLE);
                EuUtil.setLoading(sense1RecordButtonLoading, false);
                // Highlights the card's sentence with the evaluation markup and redraws just that
                // page.
                if (result != null) {
                    getCurrentItem()
                            .setSpannableString(
                                    VoiceEvaluationResult.getSpannableString(result,
                                            EuUtil.isNightMode()));
                    mAdapter.notifyViewChanged(mViewPager.getCurrentItem());
                }
                mSense2BottomBar.setVisibility(View.VISIBLE);
                if (result != null) {
                    playRecordButton
                            .setBackgroundResource(R.drawable.bg_button_active);
                    if (getCurrentItem() != null
                            && getCurrentItem().resultScore > 40) {
                        playRecordButton
                                .setImageDrawable(new NumberDrawable(
                                        Color.WHITE,
                                        getCurrentItem().resultScore,
                                        EuUtil.toPx(
                                                getApplicationContext(),
                                                20)));
                        // The score sound plays 300ms after the badge appears, and only for scores
                        // above 40.
                        BackgroundExecutor.HANDLER.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SoundEffects.play(mSoundeffectId);
                            }
                        }, 300);
                    } else {
                        playRecordButton
                                .setImageResource(R.drawable.ic_record_low_score);
                    }
                } else {
                    boolean exist = currentVoiceExist();
                    setVoiceAudioExist(exist);
                }
                mSense1.setVisibility(View.VISIBLE);
            }
        }, delay);
    }

    /**
     * Chooses the play-recording button's look in priority order. A card with a result shows its
     * score badge when the score is above 40, or the low-score icon otherwise. Without a result,
     * an existing file gives the play icon and a missing one the disabled icon. After a recording
     * is played back, the argument true restores the ready look.
     */
    private void setVoiceAudioExist(boolean exist) {
        RecordingCardItemModel item = getCurrentItem();
        if (item != null && item.hasResult) {
            playRecordButton.setBackgroundResource(R.drawable.bg_button_active);
            if (getCurrentItem().resultScore > 40) {
                playRecordButton
                        .setImageDrawable(new NumberDrawable(
                                Color.WHITE, getCurrentItem().resultScore,
                                EuUtil.toPx(
                                        getApplicationContext(), 20)));
            } else {
                playRecordButton.setImageResource(R.drawable.ic_record_low_score);
            }

        } else if (exist) {
            playRecordButton.setImageResource(R.drawable.ic_play_record);
            playRecordButton.setBackgroundResource(R.drawable.bg_play_record);
        } else {
            playRecordButton.setImageResource(R.drawable.ic_play_record_disabled);
            playRecordButton.setBackgroundResource(R.drawable.bg_play_record_disabled);
        }
    }

    /**
     * Toggles sentence playback: a tap while the source is active stops it. An active recording
     * playback is stopped first. With no mp3url, the line is read through text-to-speech or media
     * chosen by language, otherwise the mp3 is played through the player.
     */
    private void onPlayClick() {
        RecordingCardItemModel item = getCurrentItem();
        if (item == null) {
            return;
        }

        if (isPlay || ((player.isPlaying() || player.isPreparing())
                && currentPlayType == PLAY_TYPE_SOURCE)) {
            stopPlay();
            return;
        }
        if (player.isPlaying() || player.isPreparing()) {
            stopPlayRecord();
        }
        currentPlayType = PLAY_TYPE_SOURCE;
        if (TextUtils.isEmpty(item.dailyPagersModel.mp3url)) {
            isPlay = true;
            startPlay();
            String sTtsId = null;
            String sLanguage = null;
            // Card values win over activity-level intent values for language and voice id.
            if (item.type != null) {
                sLanguage = item.type;
            } else if (type != null) {
                sLanguage = type;
            }
            if (item.source != null) {
                sTtsId = item.source;
            } else if (source != null) {
                sTtsId = source;
            }
            String mediaInfo = item.mediaInfo != null ? item.mediaInfo : this.mediaInfo;
            // A matching decoded language with a voice id reads the line with that voice. The
            // language and voice id together choose which speech path is used.
            if (sLanguage != null && sTtsId != null && sLanguage.equals(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                TtsManager.getInstance().readSentence(item.dailyPagersModel.line,
                        sTtsId, StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false, this, (success, message) -> stopPlayIfSource());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(
                    sLanguage) && !TextUtils.isEmpty(mediaInfo)) {
                // mediaInfo has the form built in createRecordingItem, an article id and a
                // timestamp joined by a decoded separator. Missing parts fall back to empty
                // strings.
                String[] infos = mediaInfo.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String id = infos.length > 0 ? infos[0] : "";
                String timestamp = infos.length > 1 ? infos[1] : "";
                DictApi.getInstance()
                        .playMedia(item.dailyPagersModel.line, id, timestamp, null,
                                (success, message) -> stopPlayIfSource());
            } else {
                readByVoice(item.dailyPagersModel.line, (success, message) -> stopPlayIfSource());
            }
        } else {
            player.play(item.dailyPagersModel.mp3url, false, this);
            startPlay();
        }
    }

    /**
     * Stops sentence playback and reads the card's translation. No completion callback is passed,
     * so the play button is not reset when reading ends.
     */
    private void playTrans() {
        RecordingCardItemModel item = getCurrentItem();
        stopPlay();
        readByVoice(item.dailyPagersModel.linecn, null);
    }


    /**
     * Uses the voice given in the intent when there is one; otherwise it leaves the choice to
     * TtsManager.tryRead.
     */
    private void readByVoice(String content, BooleanCallback callback) {
        if (!TextUtils.isEmpty(voice)) {
            TtsManager.getInstance().readSentence(content, voice,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    false, this, callback);
        } else {
            TtsManager.getInstance().tryRead(content, callback);
        }
    }

    /**
     * Toggles recording playback. If a recording is already playing, it is stopped and nothing
     * restarts. If the source is active, it is stopped and the recording then plays. A missing
     * file only shows a toast.
     */
    public void startPlayRecord() {
        String fileName = getSavePath();
        File audio = new File(fileName);
        if (audio.exists()) {
            if (isPlay || ((player.isPlaying() || player.isPreparing())
                    && currentPlayType == PLAY_TYPE_SOURCE)) {
                stopPlay();
            } else if (player.isPlaying() || player.isPreparing()) {
                stopPlayRecord();
                return;
            }
            currentPlayType = PLAY_TYPE_VOICE;
            player.play(fileName, false, this);
            playRecordButton.setBackgroundResource(R.drawable.bg_button_active);
            playRecordButton.setImageResource(R.drawable.ic_play_record_playing);
        } else {
            Toast.makeText(this, getString(R.string.recording_file_missing), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Pauses the player and returns the button to the ready look, assuming the recording file is
     * still there.
     */
    public void stopPlayRecord() {
        player.pause();
        setVoiceAudioExist(true);
    }


    /**
     * Fills the card list and returns the index to open. A serialized model under INTENT_DATA
     * gives one card, falling back to the latest stored day when it is null. Model type 3 or 9
     * loads word cards. Any other type uses the first item of the month from getNextMonth(0), or
     * the latest day when that month is empty.
     */
    private int initRecordingData(ArrayList<RecordingCardItemModel> list) {
        if (getIntent().hasExtra(INTENT_DATA)) {
            targetDaily = (DailyPagersModel) getIntent().getSerializableExtra(INTENT_DATA);

            if (targetDaily == null) {
                // A missing model is reported but not fatal; the latest day is used in its place.
                ErrorReporter.report(new NullPointerException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                targetDaily = DailyStorage.getLastDayPager(getContentResolver());
            }
            if (targetDaily != null) {
                list.add(createRecordingItem(targetDaily, source, type, mediaInfo));
            }
            return 0;
        } else {
            int modelType = getIntent().getIntExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (modelType == 3) {
                return initWordCardListData(list);
            } else if (modelType == 9) {
                return initWordCardChannelListData(list);
            }

            List<DailyPagersModel> result = DailyStorage.getMonthById(getContentResolver(), DailyUtil
                    .getNextMonth(0));
            if (!result.isEmpty()) {
                targetDaily = result.get(0);
            } else {
                targetDaily = DailyStorage.getLastDayPager(getContentResolver());
            }
            if (targetDaily != null) {
                list.add(createRecordingItem(targetDaily, source, type, mediaInfo));
            }
            return 0;
        }
    }

    /**
     * Loads a channel's word cards, reversed if requested, and skips null entries. The returned
     * index is the uuid match's position in the final list, so nulls before it do not count. For
     * [A, null, B] with B's uuid it returns 1. An empty channel id or a failed fetch returns 0.
     */
    private int initWordCardChannelListData(ArrayList<RecordingCardItemModel> list) {
        String channelId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(channelId)) {
            return 0; // invalid data
        }
        String uuid = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isReverse = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        ArrayList<WordCardItem> itemList = WordRatingDao.fetchCards(channelId, null);
        if (itemList == null) {
            return 0; // fetch error
        }

        if (isReverse) {
            Collections.reverse(itemList);
        }

        int position = 0;
        for (WordCardItem item : itemList) {
            if (item == null) {
                continue;
            }
            if (!TextUtils.isEmpty(uuid) && uuid.equals(item.uuid)) {
                position = list.size();
            }
            list.add(createRecordingItem(item, list.size()));
        }
        return position;
    }

    /**
     * Walks every section and record of the native word-card store under a lock on
     * WordRatingDao.class, filling a fresh item for each record. Records that fail to load are
     * skipped, so the returned position counts only loaded cards. With five loaded cards in
     * section 0, section 1 item 2 becomes index 7.
     */
    private int initWordCardListData(ArrayList<RecordingCardItemModel> list) {
        int position = 0;
        WordCardItem tmpCardItem;
        int firstClickSection = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int firstClickItem = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        synchronized (WordRatingDao.class) {
            long nativeHandle = WordRatingDao.getNativeHandle();
            int cnt_root = JniApi.CusSectionsSize(nativeHandle);
            for (int iSection = 0; iSection < cnt_root; iSection++) {
                final int recordCount = JniApi.CusSectionsListCountAtPos(nativeHandle, iSection);
                for (int iRecord = 0; iRecord < recordCount; iRecord++) {
                    tmpCardItem = WordCardItem.emptyItem();
                    boolean success = JniApi
                            .CusSectionsListObjectAtPos(nativeHandle, iSection,
                                    iRecord, tmpCardItem, JniApi.ptr_DicLib(),
                                    JniApi.ptr_cg());
                    if (success) {
                        if (firstClickSection == iSection && firstClickItem == iRecord) {
                            position = list.size();
                        }
                        list.add(createRecordingItem(tmpCardItem, list.size()));
                    }
                }
            }
        }
        return position;
    }

    /**
     * Valid only after mAdapter is set in initView; before that this would throw.
     */
    private RecordingCardItemModel getCurrentItem() {
        return mAdapter.getItem(mViewPager.getCurrentItem());
    }

    /**
     * Wraps a model as a card and attaches the playback hints that onPlayClick reads first.
     */
    private RecordingCardItemModel createRecordingItem(DailyPagersModel model,
                                                       String source, String type, String mediaInfo) {
        RecordingCardItemModel item = new RecordingCardItemModel(model);
        item.source = source;
        item.type = type;
        item.mediaInfo = mediaInfo;
        return item;
    }

    /**
     * Adapts a word card to the daily model so the same pages and recording logic apply. The
     * position is added to addDate so cards sharing a time still get distinct recording files: two
     * cards at 1000ms become 1000 and 1001. Media info is set only for TingLiju items that have
     * both an article id and a timestamp.
     */
    private RecordingCardItemModel createRecordingItem(WordCardItem item, int position) {
        DailyPagersModel dailyPagersModel = new DailyPagersModel();
        dailyPagersModel.line = NetworkUtils.clean(item.exampleSentence);
        dailyPagersModel.linecn = NetworkUtils.clean(item.translation());
        dailyPagersModel.addDate = new Date((item.addTime > 0 ? item.addTime : System.currentTimeMillis()) + position);
        dailyPagersModel.uuid = item.uuid;
        dailyPagersModel.img = item.imageUrl();
        String mediaInfo = item.isTingLiju()
                && !TextUtils.isEmpty(item.articleId)
                && !TextUtils.isEmpty(item.timestamp)
                ? item.articleId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + item.timestamp : null;
        // The source is left null so the activity-level source is used as the voice id, and the
        // type is fixed to CATEGORY_TING.
        return createRecordingItem(dailyPagersModel, null, WordCardItem.CATEGORY_TING, mediaInfo);
    }

    /**
     * The rank button is found and wired only for daily-sentence sessions with features not
     * hidden, so onClick can reach openRank only in that case.
     */
    private void showRank() {
        boolean daily = getIntent().getBooleanExtra(
                INTENT_RECORDING_DAILY_SENTENCE_TYPE, false);
        if (daily && !FeatureFlags.HIDE_FEATURES) {
            rankButton = findViewById(R.id.rank_button);
            rankButton.setOnClickListener(this);
            rankButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a dictionary explanation for the key in the popup with its dismiss overlay enabled.
     * When the popup's animation ends, it finishes and clears the adapter's mode object if one is
     * active.
     */
    public void showSelectedExplain(String dicId, String key) {
        exm.enableDismissOverlay();
        exm.showDictExplain(dicId, key, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAdapter.mode != null) {
                    mAdapter.mode.finish();
                    mAdapter.mode = null;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
