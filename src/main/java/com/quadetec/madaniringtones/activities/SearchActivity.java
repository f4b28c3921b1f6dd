/*
 * Runs a ringtone search screen. Each edit of the toolbar text field stores the query, asks
 * RingtoneDatabase for matches and rebuilds the list. An empty query instead shows a message plus
 * suggestion tags drawn from the titles of the most counted ringtones, and the toolbar action
 * becomes voice search instead of clear. Tapping a result plays the saved file or streams its URL
 * through the inherited player, whose callbacks drive a mini player card (title, seek bar,
 * buffering spinner, play/pause icon) and the highlighted item's state. The fields query,
 * ringtones, currentRingtone, playing and buffering are shared by these paths, and leaving reports
 * RESULT_OK when a child screen reported changes.
 */
package com.quadetec.madaniringtones.activities;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.adapter.MultiTypeAdapter;
import com.quadetec.madaniringtones.listener.ItemOptionsWithNameListener;
import com.quadetec.madaniringtones.components.ActivityTransitions;
import com.quadetec.madaniringtones.components.ConnectionChecker;
import com.quadetec.madaniringtones.components.DownloadHelper;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.components.VoiceSearchHelper;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.fragments.RingtoneBottomSheet;
import com.quadetec.madaniringtones.model.AppSettings;
import com.quadetec.madaniringtones.model.MessageItem;
import com.quadetec.madaniringtones.model.RingtoneCount;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.RingtoneTags;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

public class SearchActivity extends PlayerActivity implements ItemOptionsWithNameListener
{
    private CoordinatorLayout coordinatorLayout;
    private EditText searchEditText;
    private MenuItem searchMenuItem;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private String query;
    private ArrayList<RingtoneDetail> ringtones;
    /**
     * Set when a detail screen (request 1204) or request 1205 returns RESULT_OK, and reported to
     * the caller by onBackPressed.
     */
    private boolean resultChanged;
    /**
     * True while the query is empty; rebuildResults sets it and onOptionsItemSelected reads it to
     * choose between voice search and clearing the text.
     */
    private boolean voiceMode;

    /**
     * Starts as a blank RingtoneDetail from onCreate so id comparisons and setItemState never meet
     * null; rebuildResults swaps in the matching fresh object from each new result list.
     */
    private RingtoneDetail currentRingtone;
    /**
     * Becomes true once playRingtone starts a track and is not reset anywhere in this class, so
     * afterwards togglePlayback pauses or resumes instead of starting a new track.
     */
    private boolean playing;
    /**
     * Derived in onSeekWithDuration and the track callbacks; togglePlayback ignores taps while it
     * is true.
     */
    private boolean buffering;
    private CardView playerContainer;
    private View playButton;
    private ImageView playerIcon;
    private TextView titleView;
    private ProgressBar bufferProgress;
    private ImageView playImage;
    private SeekBar seekBar;
    /**
     * Makes the player card slide in only for the first track started on this screen.
     */
    private boolean firstShow;
    /**
     * Default shared preferences: holds the last played id and download ids keyed by ringtone
     * number.
     */
    private SharedPreferences preferences;
    /**
     * Built once by loadSuggestions and shown as tags whenever the list has no ringtones.
     */
    ArrayList<String> suggestions;


    /**
     * Plays the given result, preferring a local file named after the title and falling back to
     * the remote URL. It refuses ringtones still downloading, and it leaves the player untouched
     * when there is neither a file nor a connection.
     */
    private void playRingtone(RingtoneDetail ringtone)
    {
        int number = ringtone.getNumber();
        String title = ringtone.getTitle();
        String url = ringtone.getUrl();

        if (isDownloading(number)) {
            showMessageDialog("Message!", "Please wait, while the Madani Ringtone is downloading.");
            return;
        }

        // check if already playing
        // Ids are compared, not instances, because the list is rebuilt with fresh objects. Tapping
        // the ringtone that is already playing does nothing.
        if (this.isPlaying() && currentRingtone.getId() == ringtone.getId()) {
            return;
        }

        String path = FileUtils.getMediaFilePath(title);
        File file = new File(path);

        boolean canPlay = false;
        // With no local file, the URL is streamed only if the connection check returns true;
        // otherwise the offline dialog is shown and nothing is played.
        if (!file.isFile()) {
            if (ConnectionChecker.notifyIfOffline(this, false, false)) {
                path = url;
                canPlay = true;
            }
            else {
                path = "";
                showMessageDialog("Message!", "No Internet Connection.");
            }
        }
        else {
            canPlay = true;
        }

        if (canPlay) {
            // currentRingtone is switched before setItemState so the highlight moves to the new
            // row; state 2 is the paused or idle state until onTrackChangedWithState reports
            // success.
            currentRingtone = ringtone;
            int currentId = currentRingtone.getId();
            setItemState(2);
            titleView.setText(title);
            playing = true;

            SharedPreferences.Editor editor = preferences.edit();
            // commit() writes synchronously, so the last media id is stored before playback
            // starts.
            editor.putInt("pref_last_media_id", currentId).commit();
            playUrl(path);
        }
    }

    /**
     * Simple dismissible dialog with one OK button, used for download, offline and voice-search
     * messages.
     */
    private void showMessageDialog(String title, String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Converts a position into a whole percentage for the seek bar, e.g. 3000 of 12000 gives 0.25
     * and then 25. Calls where either value is 0 leave the bar unchanged, so the call in onCreate
     * does nothing.
     */
    private void updateProgress(int currentTime, int totalDuration)
    {
        if (currentTime > 0 && totalDuration > 0) {
            float progress = (float)currentTime / totalDuration;
            int percentage = (int)(100 * progress);
            seekBar.setProgress(percentage);
        }
    }

    private void showOptionsSheet(RingtoneDetail ringtone)
    {
        RingtoneBottomSheet bottomSheetDialogFragment = new RingtoneBottomSheet();
        Bundle bundle = new Bundle();
        // The bottom sheet receives the ringtone serialized under "arg_ringtone_model".
        bundle.putSerializable("arg_ringtone_model", ringtone);
        bottomSheetDialogFragment.setArguments(bundle);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    /**
     * True shows the play arrow, meaning playback is stopped or paused; false shows the pause
     * icon.
     */
    private void updatePlayIcon(boolean play)
    {
        if (play) {
            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_play_arrow_black_36dp));
        }
        else {
            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pause_black_36dp));
        }
    }

    private void openDetail(View optionsView, final RingtoneDetail ringtone)
    {
        final int ringtoneId = ringtone.getId();
        Intent resultIntent = new Intent(this, DetailActivity.class);
        resultIntent.putExtra("arg_host_type", "arg_host_ringtone");
        resultIntent.putExtra("arg_ringtone_id", ringtoneId);

        // Request code 1204 makes onActivityResult rebuild the list and restore the player state
        // when the detail screen returns RESULT_OK.
        ActivityTransitions.startActivityAnimated(this, resultIntent, 1204, optionsView);
    }

    /**
     * Setting the text fires the text watcher, which copies it into query again and rebuilds the
     * results.
     */
    private void setQuery(final String filter)
    {
        query = filter;
        searchEditText.setText(query);
    }

    /**
     * Any negative state rebuilds the list without touching the current item's state, since the
     * rebuild already relinks currentRingtone.
     */
    private void refreshWithState(int state)
    {
        rebuildResults();
        if (state > -1) {
            setItemState(state);
        }
    }

    private void showSnackbar(String text)
    {
        Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    /**
     * Stores the state on currentRingtone and asks the adapter to refresh that row. The position
     * is -1 when currentRingtone is not among the shown results, such as the blank placeholder or
     * a track playing from an earlier query.
     */
    private void setItemState(int state)
    {
        int position = ringtones.indexOf(currentRingtone);
        currentRingtone.setState(state);
        if (adapter != null) {
            adapter.selectPosition(position);
        }
    }

    /**
     * Splits the titles of the top 25 ringtones into words and keeps those of 5 to 15 letters,
     * capitalised and without duplicates, then sorts them. For example, "EVENING-call tone"
     * becomes "Evening"; "call" and "tone" are too short.
     */
    private void loadSuggestions()
    {
        List<RingtoneCount> list = RingtoneDatabase.getTopRingtoneCounts(25);
        for(RingtoneCount ringtone: list) {
            String title = ringtone.getTitle();
            title = title.replaceAll("-", " ");
            title = title.trim();

            StringTokenizer tokenizer = new StringTokenizer(title, " ");
            int count = tokenizer.countTokens();
            for (int i = 0; i < count; i++) {
                String word = tokenizer.nextToken();
                word = word.toLowerCase();

                if (word.length() >= 5 && word.length() <= 15) {
                    // Lowercasing first and then upper-casing only the first letter makes
                    // "EVENING" and "evening" the same entry, so contains() removes the duplicate.
                    word = word.substring(0, 1).toUpperCase() + word.substring(1);
                    if (!suggestions.contains(word)) {
                        suggestions.add(word);
                    }
                }
            }
        }
        Collections.sort(suggestions);
    }

    /**
     * Replaces the list contents and the adapter according to query. It also updates the toolbar
     * action icon and title and resets voiceMode, so it must run after any change to query.
     */
    private void rebuildResults()
    {
        // Clearing matters for the empty-query branch, which leaves ringtones empty; the other
        // branch replaces the list entirely.
        ringtones.clear();
        ArrayList<Object> items = new ArrayList<>();
        RingtoneTags tags = new RingtoneTags(1, suggestions);

        int imageResId;
        String actionName;

        if (query.isEmpty()) {
            MessageItem messageItem = new MessageItem(1, "No input!",
                    "", R.mipmap.ic_crop_din_black_48dp);

            items.add(messageItem);
            items.add(tags);

            imageResId = R.mipmap.ic_mic_white_48dp;
            actionName = getString(R.string.action_voice_search);
            voiceMode = true;
        }
        else {
            // The second argument is passed as an empty string here; its meaning lies in
            // RingtoneDatabase.
            ringtones = RingtoneDatabase.searchRingtones(query, "");

            actionName = getString(R.string.action_clear_search);
            imageResId = R.mipmap.ic_clear_white_48dp;
            voiceMode = false;

            if (!ringtones.isEmpty()) {
                items.addAll(ringtones);

                for (RingtoneDetail ringtone: ringtones) {
                    // Results are new objects, so the one with the playing id replaces
                    // currentRingtone; without this, indexOf in setItemState would not find the
                    // highlighted row.
                    if (ringtone.getId() == currentRingtone.getId()) {
                        currentRingtone = ringtone;
                        break;
                    }
                }
            }
            else {
                MessageItem noData = new MessageItem(1, "No data found!",
                        "", R.mipmap.ic_crop_din_black_48dp);

                items.add(noData);
                items.add(tags);
            }
        }

        // searchMenuItem stays null until onCreateOptionsMenu runs, so the rebuild made from
        // onCreate skips the icon change.
        if (searchMenuItem != null) {
            Drawable icon = getResources().getDrawable(imageResId);
            searchMenuItem.setIcon(icon);
            searchMenuItem.setTitle(actionName);
        }

        // A new adapter is built on every rebuild, and setItemState then targets this latest
        // instance.
        adapter = new MultiTypeAdapter(this, this, items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void setupSeekBar()
    {
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeks only when the finger is lifted, so dragging does not seek on every
                    // step; progress is a percentage as set by updateProgress.
                    seekToPercent(seekBar.getProgress());
                }
            });
        }
    }

    private void startVoiceSearch()
    {
        boolean available = VoiceSearchHelper.isAvailable(this);
        if (available) {
            VoiceSearchHelper.launch(this);
        }
        else {
            showMessageDialog("Voice Search!", "Could not find Google Voice Search");
        }
    }

    /**
     * Plays or pauses from the card's button only after checkPermission(12) returns true. Pausing
     * sets item state 2 and resuming sets 3.
     */
    private void togglePlayback()
    {
        if (checkPermission(12)) {
            if (playing) {
                if (buffering) {
                    showSnackbar("Connecting to server, please wait...");
                    return;
                }
                int state;
                if (isPlaying()) {
                    pause();
                    updatePlayIcon(true);
                    state = 2;
                }
                else {
                    play();
                    updatePlayIcon(false);
                    state = 3;
                }
                setItemState(state);
            }
            else {
                // Before any track has started, this plays currentRingtone, which is the blank
                // placeholder from onCreate.
                playRingtone(currentRingtone);
            }
        }
    }

    /**
     * Swaps the player icon for the spinner while buffering. Each visibility check skips redundant
     * setVisibility calls.
     */
    private void updateLoadingViews()
    {
        if (buffering) {
            if (playerIcon.getVisibility() != View.GONE) {
                playerIcon.setVisibility(View.GONE);
            }
            if (bufferProgress.getVisibility() != View.VISIBLE) {
                bufferProgress.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (playerIcon.getVisibility() != View.VISIBLE) {
                playerIcon.setVisibility(View.VISIBLE);
            }
            if (bufferProgress.getVisibility() != View.GONE) {
                bufferProgress.setVisibility(View.GONE);
            }
        }
    }

    private void applyKeepAwake()
    {
        AppSettings settings = RingtoneDatabase.loadSettings();
        String keepAwake = settings.getStayAwake();
        // Any stored value other than "awake_yes", including an unexpected one, clears the
        // keep-screen-on flag.
        boolean stayAwake = keepAwake.equals("awake_yes") ?  true: false;
        if (stayAwake) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPlaybackCompleted()
    {
        // Resets the bar and marks the finished item as state 2, the same state used for paused.
        seekBar.setProgress(0);
        setItemState(2);
    }

    @Override
    public void onSeek(int currentTime, int totalDuration)
    {
        // While the player runs the item is forced to state 3; otherwise its current state is
        // reapplied, which refreshes its row in the adapter.
        int itemState = currentRingtone.getState();
        if (isPlaying()) {
            if (itemState != 3) {
                setItemState(3);
            }
        }
        else {
            setItemState(itemState);
        }
        updateProgress(currentTime, totalDuration);
    }

    @Override
    public void onSeekWithDuration(int currentTime, int total, int percentage)
    {
        if (currentTime > 0 && total > 0) {
            // Adds 500 to the position before comparing with the buffered percentage, so buffering
            // is flagged just before the edge is reached. For example, 4500 of 10000 gives 50;
            // with 40 buffered, 50 > 40 sets buffering. Values over 100 never count as buffering.
            int timePercentage = 100 * (currentTime + 500) / total;
            if (timePercentage > percentage && timePercentage <= 100) {
                buffering = true;
            }
            else {
                buffering = false;
            }
            // The secondary progress shows how much is buffered, behind the playback progress.
            seekBar.setSecondaryProgress(percentage);
        }
        else {
            buffering = false;
        }
        updateLoadingViews();
    }

    @Override
    public void onRingtoneClick(View view, RingtoneDetail ringtone)
    {
        if (checkPermission(12)) {
            playRingtone(ringtone);
        }
    }

    @Override
    public void onTrackChanged(String title)
    {
        // A new track always starts in the buffering state with the pause icon until
        // onTrackChangedWithState reports the outcome.
        buffering = true;
        updateLoadingViews();
        updatePlayIcon(false);

        if (firstShow) {
            YoYo.with(Techniques.SlideInRight)
            .duration(500L)
            .withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // The card is made visible when the animation starts, so it appears sliding in
                    // rather than before the animation.
                    if (playerContainer.getVisibility() == View.GONE) {
                        playerContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            })
            .playOn(playerContainer);
            firstShow = false;
        }
    }

    @Override
    public void onTrackChangedWithState(String title, boolean success)
    {
        buffering = false;
        updateLoadingViews();
        // A successful load marks the item as playing (3); a failure leaves it at 2.
        setItemState(success ? 3 : 2);
    }

    @Override
    public void onPlayStateChanged(boolean play) {
        updatePlayIcon(play);
    }

    //-----------------------------------------------------------------
    // Click Handlers
    //-----------------------------------------------------------------
    @Override
    public void onRingtoneOptions(View view, final RingtoneDetail ringtone)
    {
        showOptionsSheet(ringtone);
    }

    @Override
    public void onRingtoneDetail(View view, final RingtoneDetail ringtone)
    {
        openDetail(view, ringtone);
    }

    @Override
    public void onRename(String newName)
    {
        setQuery(newName);
    }

    //-----------------------------------------------------------------
    // Util Methods
    //-----------------------------------------------------------------
    public boolean isDownloading(int number)
    {
        boolean downloading = false;
        // Preferences map the ringtone number, as a string, to a download id; the default of -1
        // means no download is recorded.
        String key = "" + number;

        long downloadId = preferences.getLong(key, -1);
        if (downloadId > -1) {
            String status = DownloadHelper.getDownloadStatus(downloadId);
            // A status in neither group leaves downloading false, so that entry is also removed
            // below.
            if (status.equals("status_empty")
                    || status.equals("status_failed")
                    || status.equals("status_successful")) {
                downloading = false;
            }
            else if (status.equals("status_paused")
                    || status.equals("status_pending")
                    || status.equals("status_running")) {
                downloading = true;
            }

            // Entries for finished, failed or unknown downloads are removed so later checks skip
            // the status lookup.
            if (!downloading) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove(key).commit();
            }
        }
        return downloading;
    }

    //-----------------------------------------------------------------
    // LifeCycle Methods
    //-----------------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 1100:
                if (resultCode == RESULT_OK) {
                    // RecognizerIntent returns candidates ordered by confidence; only the first is
                    // used, and setting it as text runs the search through the text watcher.
                    ArrayList<String> array = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (array.size() > 0) {
                        String text = array.get(0).toString();
                        searchEditText.setText(text);
                    }
                }
                break;

            case 1204:
                if (resultCode == RESULT_OK) {
                    resultChanged = true;
                    // Rebuilds the list and reapplies the player's current state to the relinked
                    // currentRingtone.
                    refreshWithState(getPlayerState().getState());
                }
                break;

            case 1205:
                if (resultCode == RESULT_OK) {
                    resultChanged = true;
                    rebuildResults();
                }
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // A non-empty query is cleared first, and only a second back press with an empty query
        // leaves the screen.
        if (query.isEmpty()) {
            Intent resultIntent = new Intent();
            setResult(resultChanged ? RESULT_OK : RESULT_CANCELED, resultIntent);

            // Playback is stopped before the activity finishes, so the track does not continue
            // after leaving this screen.
            this.stop();
            super.onBackPressed();
            ActivityCompat.finishAfterTransition(this);
        }
        else {
            query = "";
            // Clearing the text fires the watcher, which rebuilds the screen with the empty-query
            // message and suggestion tags.
            searchEditText.setText(query);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        coordinatorLayout = this.findViewById(R.id.main_content);
        searchEditText = findViewById(R.id.editTextSearchToolbarSearch);
        recyclerView = findViewById(R.id.recyclerView);

        // ringtone player
        playerContainer = findViewById(R.id.ringtone_player_container);
        playButton = findViewById(R.id.viewRingtonePlayerPlay);
        titleView = findViewById(R.id.textViewRingtonePlayerTitle);
        playerIcon = findViewById(R.id.imageViewRingtonePlayerIcon);
        bufferProgress = findViewById(R.id.progressBarRingtonePlayerBuffering);
        playImage = findViewById(R.id.imageViewRingtonePlayerPlay);
        seekBar = findViewById(R.id.seekBarRingtonePlayer);
        seekBar.setProgress(0);
        // A maximum of 99 means a computed 100% falls outside the bar's range.
        seekBar.setMax(99);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // Reads the text from the field itself rather than from charSequence; both hold
                // the new text at this point.
                query = searchEditText.getText().toString();
                rebuildResults();
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        // initialize essentials
        if (!RingtoneDatabase.isInitialized()) {
            RingtoneDatabase.initialize(this);
        }
        DownloadHelper.initialize(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // These fields must be set before refreshWithState, since rebuildResults reads query and
        // ringtones and setItemState dereferences currentRingtone.
        query = "";
        ringtones = new ArrayList<>();
        resultChanged = false;
        playing = false;
        buffering = false;
        currentRingtone = new RingtoneDetail();
        // Hidden until the first onTrackChanged slides the card in.
        playerContainer.setVisibility(View.GONE);
        firstShow = true;
        titleView.setText(currentRingtone.getTitle());
        updateLoadingViews();
        updateProgress(0, 0);
        setupSeekBar();
        // suggestions must exist before loadSuggestions fills it and before the first rebuild
        // wraps it in RingtoneTags.
        suggestions = new ArrayList<>();
        loadSuggestions();

        // The first rebuild shows the empty-query view and marks the placeholder ringtone as state
        // 2.
        refreshWithState(2);

        if (playing) {
            updatePlayIcon(false);
        }
        else {
            updatePlayIcon(true);
        }

        this.applyKeepAwake();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Stored so rebuildResults can switch this item between the voice search and clear
        // actions.
        searchMenuItem = menu.findItem(R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_search:
               if (voiceMode) {
                   startVoiceSearch();
               }
               else {
                   // Clearing the text already rebuilds through the watcher; the explicit call
                   // rebuilds once more.
                   searchEditText.setText("");
                   rebuildResults();
               }
               return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
