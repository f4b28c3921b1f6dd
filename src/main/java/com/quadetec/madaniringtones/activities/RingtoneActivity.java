/*
 * Shows a ringtone list for an artist or a library and drives the mini player from the playback
 * callbacks that the parent player activity sends. onCreate restores the last ringtone id and
 * playing flag from the default SharedPreferences, then loadRingtones queries RingtoneDatabase
 * using the sort stored in AppSettings and installs a fresh adapter. Row taps go through the
 * listener callbacks into playRingtone, which picks a local file or the remote url and hands it to
 * playUrl. The player callbacks then update the seek bar, the buffering indicator, the play icon
 * and the highlighted row, all through the shared currentRingtone, ringtones, isPlaying and
 * isBuffering fields. When a launched screen returns RESULT_OK, the list is reloaded and the
 * change is reported back to the caller on exit.
 */
package com.quadetec.madaniringtones.activities;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.ItemMenuListener;
import com.quadetec.madaniringtones.listener.ItemOptionsListener;
import com.quadetec.madaniringtones.model.MessageItem;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.AppSettings;
import com.quadetec.madaniringtones.fragments.RingtoneBottomSheet;
import com.quadetec.madaniringtones.adapter.NoConnectionAdapter;
import com.quadetec.madaniringtones.adapter.RingtoneAdapter;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.components.ActivityTransitions;
import com.quadetec.madaniringtones.components.ConnectionChecker;
import com.quadetec.madaniringtones.components.DownloadHelper;
import com.quadetec.madaniringtones.components.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the ringtones of an artist or library and controls the mini player.
 * Ringtone states used here: 2 = paused, 3 = playing.
 */
public class RingtoneActivity extends PlayerActivity
        implements ItemMenuListener, ItemOptionsListener {
    private RecyclerView recyclerView;
    private CoordinatorLayout coordinatorLayout;
    private CardView playerContainer;
    private View playArea;
    private TextView titleView;
    private ImageView iconView;
    private ProgressBar bufferingBar;
    private ImageView playImage;
    private SeekBar seekBar;
    private MenuItem sortItem;
    private MenuItem shuffleItem;

    private RingtoneAdapter adapter;
    /**
     * Replaced as a whole by each loadRingtones call, so any adapter or lookup must use the list
     * that call produced.
     */
    private ArrayList<RingtoneDetail> ringtones;

    private ActionBar actionBar;
    /**
     * A positive value selects the artist query; otherwise libraryType picks the listing.
     */
    private int artistId;
    private String libraryType;

    private RingtoneDetail currentRingtone;
    private SharedPreferences preferences;

    /**
     * Separate from the inherited isPlaying() method: this flag records that a track has been
     * started or was stored as playing, and togglePlayback uses it to choose between toggling the
     * player and starting a new track.
     */
    private boolean isPlaying;
    private boolean isBuffering;
    /**
     * True only when no ringtone was stored, so the hidden player slides in on the first track
     * change and never again.
     */
    private boolean needsIntroAnimation;
    /**
     * Set when a launched screen returns RESULT_OK; onBackPressed turns it into this activity's
     * own result.
     */
    private boolean resultChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtones);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        coordinatorLayout = findViewById(R.id.main_content);
        recyclerView = findViewById(R.id.recyclerView);

        playerContainer = findViewById(R.id.ringtone_player_container);

        playArea = findViewById(R.id.viewRingtonePlayerPlay);
        titleView = findViewById(R.id.textViewRingtonePlayerTitle);
        iconView = findViewById(R.id.imageViewRingtonePlayerIcon);
        bufferingBar = findViewById(R.id.progressBarRingtonePlayerBuffering);
        playImage = findViewById(R.id.imageViewRingtonePlayerPlay);
        seekBar = findViewById(R.id.seekBarRingtonePlayer);
        seekBar.setProgress(0);
        // Progress runs from 0 to 99, and onStopTrackingTouch passes this value to seekToPercent.
        seekBar.setMax(99);

        playArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });

        // The database has to be ready before this method calls loadSettings, getRingtone and the
        // list queries.
        if(!RingtoneDatabase.isInitialized()){
            RingtoneDatabase.initialize(this);
        }

        // Must run before isDownloading asks DownloadHelper for a download status.
        DownloadHelper.initialize(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        Intent intent = getIntent();
        // The default of 0 falls through to the library listing in loadRingtones.
        artistId = intent.getIntExtra("arg_artist_id", 0);
        libraryType = intent.getStringExtra("arg_type_library");

        ringtones = new ArrayList<>();
        resultChanged = false;

        int state;
        // With the default of -1, or any id of 0 or below, no ringtone is restored and the player
        // stays hidden.
        int lastMediaId = preferences.getInt("pref_last_media_id", -1);
        isPlaying = preferences.getBoolean("pref_is_playing", false);
        if(isPlaying){
            state = 3;
        }else{
            state = 2;
        }
        // A restored ringtone shows the player at once without the slide-in; otherwise the player
        // stays GONE until onTrackChanged animates it in.
        if(lastMediaId > 0){
            currentRingtone = RingtoneDatabase.getRingtone(lastMediaId);
            playerContainer.setVisibility(View.VISIBLE);
            needsIntroAnimation = false;
        }else{
            currentRingtone = new RingtoneDetail();
            playerContainer.setVisibility(View.GONE);
            needsIntroAnimation = true;
        }
        isBuffering = false;

        titleView.setText(currentRingtone.getTitle());
        updatePlayerVisibility();
        // With zeros the guard in updateProgress skips the update, so the bar stays at the 0 set
        // above.
        updateProgress(0, 0);
        setupSeekBar();
        // Runs after currentRingtone is set, so loadRingtones can swap in the list's matching
        // instance before the restored state (3 or 2) is applied to its row.
        reloadList(state);
        if(isPlaying){
            setPlayIcon(false);
        }else{
            setPlayIcon(true);
        }
        // Screen-on follows the stored setting.
        applyKeepAwake();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ringtones, menu);
        sortItem = menu.findItem(R.id.action_sort);
        shuffleItem = menu.findItem(R.id.action_shuffle);

        // The same visibility rules are applied in loadRingtones. That method can run before
        // the menu exists, which is why both places check the items for null.
        if(TextUtils.equals(libraryType, "Recent")){
            if(sortItem != null) sortItem.setVisible(false);
            if(shuffleItem != null) shuffleItem.setVisible(false);
        }else if(TextUtils.equals(libraryType, "Shuffle")){
            if(sortItem != null) sortItem.setVisible(false);
            if(shuffleItem != null) shuffleItem.setVisible(true);
        }else{
            if(sortItem != null) sortItem.setVisible(true);
            if(shuffleItem != null) shuffleItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The state is read before the reload so the new adapter highlights the same row with the
        // same state.
        int state = currentRingtone.getState();
        switch (id){
            // Re-queries the current listing without changing the stored sort.
            case R.id.action_shuffle:
                reloadList(state);
                return true;
            case R.id.action_sort_alpha_a:
                // The sort string is saved to AppSettings first, because loadRingtones reads it
                // from there when building the list.
                setSortOrder("By name: A to Z");
                reloadList(state);
                return true;
            case R.id.action_sort_alpha_z:
                setSortOrder("By name: Z to A");
                reloadList(state);
                return true;
            case R.id.action_sort_size_large:
                setSortOrder("By duration: long to short");
                reloadList(state);
                return true;
            case R.id.action_sort_size_small:
                setSortOrder("By duration: short to long");
                reloadList(state);
                return true;
            // onBackPressed sets the result and finishes; the case then falls through to the super
            // call for the return value.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // 1204 is the request code openDetail uses; 1205 gets the same handling.
            case 1204:
            case 1205:
                if(resultCode == RESULT_OK){
                    // The state comes from the player itself, because the returning screen may
                    // have changed what is playing.
                    reloadList(getPlayerState().getState());
                    resultChanged = true;
                }
                break;
        }
    }

    private void playRingtone(RingtoneDetail ringtone){
        int number = ringtone.getNumber();
        String title = ringtone.getTitle();
        String url = ringtone.getUrl();

        // While a download for this ringtone number is active, the tap only shows a message.
        if(isDownloading(number)){
            showMessage("Please wait, while the Madani Ringtone is downloading.");
            return;
        }

        // A tap on the ringtone that is already playing does nothing, so playback does not
        // restart.
        if(isPlaying() && currentRingtone.getId() == ringtone.getId()){
            return;
        }

        boolean shouldPlay = true;
        // A downloaded file, found by title, is played from disk; otherwise the stream url is used
        // if the connectivity check passes.
        String resource = FileUtils.getMediaFilePath(title);
        if(!new File(resource).isFile()){
            // A false result from the check is treated as offline: the message is shown and
            // nothing plays.
            if(!ConnectionChecker.notifyIfOffline(this, false, false)){
                showMessage("No Internet Connection.");
                resource = "";
                shouldPlay = false;
            }else{
                resource = url;
            }
        }
        if(shouldPlay){
            // currentRingtone is replaced before setRingtoneState, so the new row is marked paused
            // (2) until onTrackChangedWithState reports success and sets 3.
            currentRingtone = ringtone;
            int ringtoneId = currentRingtone.getId();
            setRingtoneState(2);
            titleView.setText(title);
            isPlaying = true;
            // The id is saved so a later onCreate can restore this ringtone in the player.
            preferences.edit().putInt("pref_last_media_id", ringtoneId).apply();
            playUrl(resource);
        }
    }

    private void updateProgress(int current, int total){
        // Both values must be positive. Example: current 30 of total 60 gives 0.5 × 100 = 50;
        // current equal to total gives 100, which SeekBar clamps to its max of 99.
        if(current > 0 && total > 0){
            seekBar.setProgress((int) ((((float) current/(float) total)) * 100));
        }
    }

    private void setPlayIcon(boolean playable){
        // true shows the play arrow because playback can be started; false shows pause.
        if(playable){
            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_play_arrow_black_36dp));
        }else{
            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pause_black_36dp));
        }
    }

    private void setSortOrder(String sort){
        // Read-modify-write: only the sort field changes, and the other settings are written back
        // as loaded.
        AppSettings settings = RingtoneDatabase.loadSettings();
        settings.setSort(sort);
        RingtoneDatabase.updateSetting(settings);
    }

    private void showOptions(View widget, RingtoneDetail ringtone){
        BottomSheetDialogFragment fragment = new RingtoneBottomSheet();
        Bundle bundle = new Bundle();
        // The bottom sheet receives the ringtone as a serialized argument under this key.
        bundle.putSerializable("arg_ringtone_model", ringtone);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    private void showSnackbar(String message){
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    private void reloadList(int currentState){
        loadRingtones();
        // A negative state skips the row update and only rebuilds the list.
        if(currentState > -1){
            setRingtoneState(currentState);
        }
    }

    private void openDetail(View widget, RingtoneDetail ringtone){
        int ringtoneId = ringtone.getId();
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("arg_host_type", "arg_host_ringtone");
        intent.putExtra("arg_ringtone_id", ringtoneId);
        // Request code 1204 brings the result back to onActivityResult.
        ActivityTransitions.startActivityAnimated(this, intent, 1204, widget);
    }

    private void showMessage(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Message!");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void setRingtoneState(int state){
        // setRingtoneState finds the row with indexOf on currentRingtone. loadRingtones swaps
        // currentRingtone for the list's own instance with the same id, so the lookup can match.
        // With no match the position is -1.
        int position = ringtones.indexOf(currentRingtone);
        currentRingtone.setState(state);
        if(adapter != null){
            adapter.selectPosition(position);
        }
    }

    private void loadRingtones(){
        AppSettings settings = RingtoneDatabase.loadSettings();
        String sort = settings.getSort();
        ringtones.clear();
        // Sets the toolbar items by library type: Recent hides both, Shuffle shows only shuffle,
        // and every other type shows only sort.
        if(TextUtils.equals(libraryType, "Recent")){
            if(sortItem != null) sortItem.setVisible(false);
            if(shuffleItem != null) shuffleItem.setVisible(false);
        }else if(TextUtils.equals(libraryType, "Shuffle")){
            if(sortItem != null) sortItem.setVisible(false);
            if(shuffleItem != null) shuffleItem.setVisible(true);
        }else{
            if(sortItem != null) sortItem.setVisible(true);
            if(shuffleItem != null) shuffleItem.setVisible(false);
        }

        String title = libraryType;
        // An artist listing uses the artist's name as the title; a library listing uses the type
        // string and is capped at 100 ringtones.
        if(artistId > 0){
            title = RingtoneDatabase.getArtist(artistId).getName();
            ringtones = RingtoneDatabase.getRingtonesByArtist(artistId, sort);
        }else{
            ringtones = RingtoneDatabase.listRingtones(libraryType, sort, 100);
        }

        if(actionBar != null){
            // Example labels: 0 gives "0 Ringtone", 1 gives "1 Ringtone", 5 gives "5 Ringtones".
            int size = ringtones.size();
            String label = size + " Ringtone";
            if(size > 1){
                label += "s";
            }
            actionBar.setTitle(title);
            actionBar.setSubtitle(label);
        }else{
            setTitle(title);
        }

        // The first ringtone whose id matches wins; if none matches, currentRingtone keeps its
        // previous instance.
        for (RingtoneDetail ringtone: ringtones) {
            if(ringtone.getId() == currentRingtone.getId()){
                currentRingtone = ringtone;
                break;
            }
        }

        // An empty result shows a single message row, with this activity as the listener whose
        // onItemClick does nothing.
        if(ringtones.isEmpty()){
            ArrayList<MessageItem> items = new ArrayList<MessageItem>();
            MessageItem item = new MessageItem(1, "Contains no data!", "", R.mipmap.ic_crop_din_black_48dp);
            items.add(item);
            NoConnectionAdapter adapter = new NoConnectionAdapter(this, this, items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }else{
            // A new adapter is built on each reload, and this field is the one setRingtoneState
            // uses to select the row.
            adapter = new RingtoneAdapter(this, this, ringtones);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        }
    }

    private void setupSeekBar(){
        if(seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeks only when the thumb is released, so dragging does not trigger a seek
                    // for each step.
                    seekToPercent(seekBar.getProgress());
                }

            });
        }
    }

    private void togglePlayback(){
        // 12 is the request code reported back through onPermissionsGranted
        if(checkPermission(12)){
            // While a track is loading, the tap only shows a hint; otherwise the live player state
            // decides between pause and play.
            if(isPlaying){
                if(isBuffering){
                    showSnackbar("Connecting to server, please wait...");
                }else{
                    int current;
                    if(isPlaying()){
                        pause();
                        setPlayIcon(true);
                        current = 2;
                    }else{
                        play();
                        setPlayIcon(false);
                        current = 3;
                    }
                    setRingtoneState(current);
                }
            }else{
                // When nothing has been started, the tap starts the remembered ringtone through
                // the same path as a row tap.
                playRingtone(currentRingtone);
            }
        }
    }

    private void updatePlayerVisibility(){
        // While buffering, the progress spinner replaces the icon; the checks skip setVisibility
        // calls when the view is already in the right state.
        if(isBuffering){
            if(iconView.getVisibility() != View.GONE){
                iconView.setVisibility(View.GONE);
            }
            if(bufferingBar.getVisibility() != View.VISIBLE){
                bufferingBar.setVisibility(View.VISIBLE);
            }
        }else{
            if(iconView.getVisibility() != View.VISIBLE){
                iconView.setVisibility(View.VISIBLE);
            }
            if(bufferingBar.getVisibility() != View.GONE){
                bufferingBar.setVisibility(View.GONE);
            }
        }
    }

    private void applyKeepAwake(){
        AppSettings settings = RingtoneDatabase.loadSettings();
        String stayAwake = settings.getStayAwake();
        // Only the exact value "awake_yes" keeps the screen on; any other value clears the flag.
        if(stayAwake.equals("awake_yes")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPlaybackCompleted() {
        // At the end of playback the bar returns to 0 and the row is marked paused.
        seekBar.setProgress(0);
        setRingtoneState(2);
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // The result must be set before the activity finishes, or the caller would not receive it.
        setResult(resultChanged ? RESULT_OK : RESULT_CANCELED, returnIntent);
        // Playback stops when the screen is left.
        stop();
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSeek(int current, int total) {
        int state = currentRingtone.getState();
        // While the player runs, the row is forced to playing (3) if it is not already; otherwise
        // the current state is reapplied so the row selection follows the current list.
        if(isPlaying()){
            if(state != 3){
                state = 3;
                setRingtoneState(state);
            }
        }else{
            setRingtoneState(state);
        }
        updateProgress(current, total);
    }

    @Override
    public void onSeekWithDuration(int current, int total, int buffered) {
        int percentCurrent = 0;
        if(current > 0 && total > 0){
            // Integer percentage of position, compared with the buffered value. Example: current
            // 4500, total 10000 gives (5000 × 100) / 10000 = 50; with buffered at 40, 50 > 40, so
            // isBuffering becomes true.
            percentCurrent = ((current + 500) * 100)/total;
            if(percentCurrent > buffered && percentCurrent <= 100){
                isBuffering = true;
            }else{
                isBuffering = false;
            }
            seekBar.setSecondaryProgress(buffered);
        }else{
            isBuffering = false;
        }
        updatePlayerVisibility();
    }

    @Override
    public void onTrackChanged(String title) {
        // A new track starts in the buffering state with the pause icon showing, until
        // onTrackChangedWithState clears it.
        isBuffering = true;
        updatePlayerVisibility();
        setPlayIcon(false);
        // Runs once: the flag is cleared right after the slide-in starts.
        if(needsIntroAnimation){
            YoYo.with(Techniques.SlideInRight).duration(500L).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The start callback makes the container visible only if it is still GONE.
                    if(playerContainer.getVisibility() == View.GONE){
                        playerContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(playerContainer);
            needsIntroAnimation = false;
        }
    }

    @Override
    public void onTrackChangedWithState(String title, boolean success) {
        isBuffering = false;
        updatePlayerVisibility();
        // A successful start marks the row playing (3); a failure marks it paused (2).
        setRingtoneState(success ? 3 : 2);
    }

    @Override
    public void onPlayStateChanged(boolean playable) {
        setPlayIcon(playable);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // 12 is the request code togglePlayback and onRingtoneClick pass. The tap is not replayed
        // after permission is granted, so the user is asked to tap again.
        if(requestCode == 12){
            showSnackbar("Tap on the Madani Ringtone to start playing!");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onItemClick(View widget, MessageItem messageItem) {

    }

    @Override
    public void onRingtoneClick(View widget, RingtoneDetail ringtone) {
        // Playback starts only when permission is already held; otherwise the grant is reported
        // through onPermissionsGranted.
        if(checkPermission(12)){
            playRingtone(ringtone);
        }
    }

    @Override
    public void onRingtoneOptionsClick(View widget, RingtoneDetail ringtone) {
        showOptions(widget, ringtone);
    }

    @Override
    public void onRingtoneDetailClick(View widget, RingtoneDetail ringtone) {
        openDetail(widget, ringtone);
    }

    public boolean isDownloading(int number){
        boolean downloading = false;
        // The preference key is the ringtone number as text, for example 7 gives "7", and its
        // value is the stored download id.
        String key = "" + number;
        long downloadId = preferences.getLong(key, -1L);
        if(downloadId > -1L){
            String status = DownloadHelper.getDownloadStatus(downloadId);
            // Paused, pending and running count as an active download.
            if(status.equals("status_paused") || status.equals("status_pending") || status.equals("status_running")){
                downloading = true;
            }
            if(!downloading){
                // A stored id whose download is no longer active is removed, so later calls return
                // false without querying the status again.
                preferences.edit().remove(key).apply();
            }
        }
        return downloading;
    }
}
