/*
 * Shows one ringtone inside an AlertDialog, with buttons for set-as, favorite toggle, and
 * download/cancel/delete. The ringtone is loaded from RingtoneDatabase by an id from the launch
 * intent or, for a widget host, from the last-media preference. Download state is a
 * DownloadManager id stored in the default SharedPreferences under the ringtone number;
 * isDownloading reads it through DownloadHelper, and updateDownloadButton redraws from that
 * answer. Favorites and download records go to RingtoneDatabase. Favorite and download counters
 * are bumped in Firebase once anonymous sign-in has set databaseReference. Permission checks carry
 * request codes that onPermissionsGranted maps back to a hint toast or a retried action.
 */
package com.quadetec.madaniringtones.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.base.BaseActivity;
import com.quadetec.madaniringtones.components.ConnectionChecker;
import com.quadetec.madaniringtones.components.DownloadHelper;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.components.RingtoneHelper;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.RingtoneLink;
import com.quadetec.madaniringtones.model.RingtoneRef;

import java.io.File;

/**
 * Dialog-styled screen for one ringtone with set-as, favorite and download/delete actions. The
 * back press and the Close button return RESULT_OK to the caller only when changed is true, which
 * a favorite toggle or a download started, cancelled or deleted sets.
 */
public class DetailActivity extends BaseActivity {

    private static final String logTag = DetailActivity.class.getSimpleName();

    private LinearLayout topLayout;
    private LinearLayout setAsLayout;
    private LinearLayout likeLayout;
    private LinearLayout downloadLayout;

    private ImageView setAsImage;
    private ImageView likeImage;
    private ImageView downloadImage;
    private TextView downloadText;

    private RingtoneDetail ringtone;
    private SharedPreferences preferences;

    private FirebaseAuth auth;
    private FirebaseAuth.AuthStateListener authListener;
    /**
     * Stays null until the auth listener reports a signed-in user, so updateStateCount skips
     * counting before that.
     */
    private DatabaseReference databaseReference;

    private boolean changed;
    private AppCompatDialog dialog;

    /**
     * Counts as one of this screen's downloads when its id is among the stored preference values,
     * such as those startDownload writes under a ringtone number. The extra defaults to -1 when
     * absent.
     */
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The long is boxed to Long, which matches values stored with putLong.
            if (preferences.getAll().containsValue(downloadId)) {
                updateDownloadButton();
            }
        }
    };

    /**
     * Opens the system downloads list when a DownloadManager notification is tapped while this
     * receiver is registered.
     */
    BroadcastReceiver notificationClickReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Intent i = new Intent();
            i.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
            context.startActivity(i);
        }
    };


    /**
     * Uses the favorite row id from RingtoneDatabase as the current state. A positive id means the
     * ringtone is favorited, so the row is deleted. Otherwise a RingtoneLink with id 0 is
     * inserted. Only the add path increments the Firebase favorites counter.
     */
    private void toggleFavorite(View view) {

        int ringtoneId = ringtone.getId();
        int favoriteId = RingtoneDatabase.getFavoriteId(ringtoneId);
        // Set before the branch so both adding and removing make the caller refresh.
        changed = true;

        if (favoriteId > 0) {

            RingtoneDatabase.deleteFavorite(favoriteId);
            likeImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_favorite_border_black_48dp));
            showToast("Removed from favorites");
        } else {
            if (RingtoneDatabase.getFavoriteId(ringtoneId) < 1)
                RingtoneDatabase.insertFavorite(new RingtoneLink(0, ringtoneId));

            likeImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_favorite_black_48dp));
            showToast("Added to favorites");

            updateStateCount(ringtone, "favorites");

        }
    }

    /**
     * Increments stateList/<ringtone number>/<state> in Firebase inside a transaction, so
     * concurrent increments from other clients are retried rather than overwritten. For example, a
     * stored 4 becomes 5, and a missing node starts at 1. The completion callback ignores the
     * outcome.
     */
    private void updateStateCount(RingtoneDetail ringtone, String state) {

        if (databaseReference != null) {
            String child = String.valueOf(ringtone.getNumber());

            databaseReference.child("stateList").child(child).child(state).runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {

                    if (mutableData.getValue() == null) {
                        mutableData.setValue(1);
                    } else {
                        // Firebase returns whole numbers as Long, hence the cast before adding
                        // one.
                        Long count = (Long) mutableData.getValue();
                        count = count + 1;
                        mutableData.setValue(count);
                    }
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {
                }
            });
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void showMessageDialog(String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Same positive-id rule as toggleFavorite: a filled heart for a stored favorite, an outline
     * otherwise.
     */
    private void updateFavoriteIcon() {

        int favoriteId = RingtoneDatabase.getFavoriteId(ringtone.getId());

        if (favoriteId > 0) {
            likeImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_favorite_black_48dp));
        } else {
            likeImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_favorite_border_black_48dp));
        }
    }

    /**
     * One button, three meanings: cancel while downloading, delete when the file exists, download
     * otherwise. Request codes 15, 16 and 14 only show a hint toast in onPermissionsGranted once
     * granted, so the user must tap again.
     */
    private void onDownloadClick(View view) {

        final int number = ringtone.getNumber();
        final String title = ringtone.getTitle();
        String message;

        // Checked first so an active download always offers Cancel, even if a partial file already
        // exists.
        if (isDownloading(number)) { // downloading in progress

            if (checkPermission(15))
                confirmStopDownload();

        } else {
            // The status comes from the title-based file path. Any value other than the two named
            // cases falls to the download path.
            String mediaStatus = FileUtils.getMediaStatus(title);
            switch (mediaStatus) {
                case "sd_card_not_available":
                    message = "SD card is not available.";
                    showMessageDialog("Error!", message);
                    break;
                case "media_available":
                    if (checkPermission(16))
                        confirmDelete();
                    break;
                default:

                    // A false return is treated as offline and reported in a dialog instead of
                    // downloading.
                    if (!ConnectionChecker.notifyIfOffline(this, false, false)) {
                        message = "No Internet Connection.";
                        showMessageDialog("Message!", message);
                    } else {
                        // A false result ends this tap, so nothing is queued until the user taps
                        // again.
                        if (!checkPermission(14))
                            break;

                        // Free space is checked only after connectivity and the permission have
                        // passed.
                        if (FileUtils.hasFreeSpace()) {
                            startDownload();
                        } else {
                            message = "Can't download because there isn't enough space left on your SD card. Please remove some files from your SD card and try again.";
                            showMessageDialog("Message!", message);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Chooses among three states in the same priority as onDownloadClick: an active download shows
     * Cancel, an existing file shows Delete, and anything else shows Download. Calling
     * isDownloading here can also remove a stale id from the preferences.
     */
    private void updateDownloadButton() {

        final int number = ringtone.getNumber();
        final String title = ringtone.getTitle();

        if (isDownloading(number)) {
            downloadImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_clear_black_48dp));
            downloadText.setText("Cancel");
        } else {
            String mediaStatus = FileUtils.getMediaStatus(title);

            if (mediaStatus.equals("media_available")) {
                downloadImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_delete_black_48dp));
                downloadText.setText("Delete");
            } else {
                downloadImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_file_download_black_48dp));
                downloadText.setText("Download");
            }
        }
    }

    /**
     * Passes two permission gates. A grant for 17 re-enters this method, and a grant for 18 opens
     * the set-as dialog directly. A ringtone that is still downloading, or not yet on storage,
     * gets a message dialog instead.
     */
    private void onSetAsClick() {

        if (checkPermission(17)) {

            final int number = ringtone.getNumber();
            final String title = ringtone.getTitle();
            String message;
            if (isDownloading(number)) {

                message = "Please wait, while the Madani Ringtone is downloading.";
                showMessageDialog("Message!", message);
            } else {

                String mediaStatus = FileUtils.getMediaStatus(title);
                if (mediaStatus.equals("media_available")) {

                    if (checkSetAsPermission(18)) { // check runtime permissions
                        RingtoneHelper.showSetAsDialog(this, ringtone);
                    }
                } else {
                    message = "Please download this Madani Ringtone first.";
                    showMessageDialog("Message!", message);
                }
            }
        }
    }

    /**
     * Queues the file through DownloadHelper to the title-based path and records the returned id
     * under the ringtone number as a string key. A download record is inserted only when none
     * exists yet for this ringtone id.
     */
    private void startDownload() {

        final int ringtoneId = ringtone.getId();
        final int number = ringtone.getNumber();
        final String title = ringtone.getTitle();
        final String url = ringtone.getUrl();

        // For example, ringtone number 42 gives key "42"; isDownloading, confirmStopDownload and
        // the completion receiver all rely on this key.
        final String key = "" + number;

        final String destinationPath = FileUtils.getMediaFilePath(title);
        long id = DownloadHelper.enqueueDownload(title, url, destinationPath);

        // Written before updateDownloadButton runs, so isDownloading finds the id and the button
        // switches to Cancel.
        preferences.edit().putLong(key, id).apply();

        if (RingtoneDatabase.getDownloadId(ringtoneId) <= 0) {
            RingtoneDatabase.insertDownload(new RingtoneRef(1, ringtoneId));
        }

        updateDownloadButton();
        changed = true;

        // Counts the download in Firebase as soon as it is queued, not when it completes.
        updateStateCount(ringtone, "downloads");
    }

    /**
     * A failure is only logged; databaseReference then stays null and counters are skipped.
     */
    private void signInAnonymously() {

        auth.signInAnonymously().addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    Log.e(logTag, "signInAnonymously", task.getException());
                }
            }
        });
    }

    /**
     * Asks before cancelling. Yes re-checks isDownloading, because the download may have finished
     * while the dialog was open; in that case only the button is redrawn.
     */
    private void confirmStopDownload() {

        final int ringtoneId = ringtone.getId();
        final int number = ringtone.getNumber();
        final String title = ringtone.getTitle();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = "The downloading of ringtone '" + title + "' is in progress, do you want to stop it?";
        builder.setTitle("Stop Download!");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface di, int which) {

                if (isDownloading(number)) {

                    String key = "" + number;
                    long downloadId = preferences.getLong(key, -1);

                    // Guards against the -1 default returned when the key is absent.
                    if (downloadId > -1) {

                        DownloadHelper.cancelDownload(downloadId);
                        // The key is removed so later isDownloading calls report false without
                        // querying DownloadHelper.
                        preferences.edit().remove(key).apply();

                        downloadImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_file_download_black_48dp));
                        downloadText.setText("Download");

                        // The download record is looked up by ringtone id and removed together
                        // with the cancelled download.
                        int refId = RingtoneDatabase.getDownloadId(ringtoneId);
                        RingtoneDatabase.deleteDownload(refId);
                        changed = true;
                    }
                } else {
                    updateDownloadButton();
                }
                di.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Deletes the title-based file path through FileUtils. Only a successful delete resets the
     * button, drops the download record and marks changed; a failure just shows a toast.
     */
    private void confirmDelete() {

        final int ringtoneId = ringtone.getId();
        final String title = ringtone.getTitle();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = "The ringtone '" + title + "' will be deleted.";
        builder.setTitle("Delete Ringtone!");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {

                String output;
                String path = FileUtils.getMediaFilePath(title);
                if (FileUtils.deleteRecursively(path)) {
                    output = "Deleted Successfully.";

                    downloadImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_file_download_black_48dp));
                    downloadText.setText("Download");

                    int refId = RingtoneDatabase.getDownloadId(ringtoneId);
                    RingtoneDatabase.deleteDownload(refId);
                    changed = true;

                } else {
                    output = "OOPS! this ringtone was not deleted.";
                }
                showToast(output);
                di.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Keeps the screen on only when the stored setting equals "awake_yes"; any other value clears
     * the flag.
     */
    private void applyStayAwake() {
        String stayAwake = RingtoneDatabase.loadSettings().getStayAwake();
        if (stayAwake.equals("awake_yes")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Runs after a requested permission is granted. Codes 12 to 16 only show a toast asking for
     * another tap, 17 re-runs onSetAsClick, 18 opens the set-as dialog, and other codes do
     * nothing.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {

        String message;
        if (requestCode == 12) {
            message = "Tap on Play to play the media!";
            showToast(message);
        } else if (requestCode == 14) {
            message = "Tap on Download to start downloading!";
            showToast(message);
        } else if (requestCode == 15) {
            message = "Tap on Cancel to stop downloading!";
            showToast(message);
        } else if (requestCode == 16) {
            message = "Tap on Delete to remove the media!";
            showToast(message);
        } else if (requestCode == 17) {
            onSetAsClick();
        } else if (requestCode == 18) {
            RingtoneHelper.showSetAsDialog(this, ringtone);
        }
    }

    /**
     * Reads the id stored under the ringtone number and asks DownloadHelper for its status;
     * paused, pending and running count as downloading. Any other status, including empty, failed
     * and successful, removes the key, so each call also prunes finished downloads from the
     * preferences. With no stored id it returns false without touching the preferences.
     */
    public boolean isDownloading(int number) {

        boolean value = false;
        String key = "" + number;
        long downloadId = preferences.getLong(key, -1);
        if (downloadId > -1) {
            String downloadStatus = DownloadHelper.getDownloadStatus(downloadId);
            if (downloadStatus.equals("status_empty")) {
            } else if (downloadStatus.equals("status_failed")) {
            } else if (downloadStatus.equals("status_successful")) {
            } else if (downloadStatus.equals("status_paused")
                    || downloadStatus.equals("status_pending")
                    || downloadStatus.equals("status_running")) {
                value = true;
            }
            if (!value) {
                preferences.edit().remove(key).apply();
            }
        }
        return value;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 1205:
                if (resultCode == RESULT_OK) {
                    // Reloaded so later actions see the updated row, and RESULT_OK is passed on to
                    // this screen's caller.
                    ringtone = RingtoneDatabase.getRingtone(ringtone.getId());
                    setResult(RESULT_OK, new Intent());
                }
                break;

            case 1201:
                // assign the ringtone to the picked contact
                if (resultCode == RESULT_OK) {

                    final String title = ringtone.getTitle();
                    final String path = FileUtils.getMediaFilePath(title);

                    // Broadcasts a media scan for the downloaded file before it is assigned to the
                    // contact.
                    Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
                    sendBroadcast(scanFileIntent);

                    File mediaFile = new File(path);

                    // Any failure in this block, such as a null result intent or an empty cursor,
                    // is caught, logged and shown as a long toast with the exception message.
                    try {
                        Uri contactData = data.getData();

                        // The last path segment of the picked contact URI is used as the raw
                        // contact id.
                        String rawContactId = contactData.getLastPathSegment();

                        String[] PROJECTION = new String[]{
                                ContactsContract.Contacts._ID,
                                ContactsContract.Contacts.DISPLAY_NAME,
                                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                        };

                        Cursor c = getContentResolver().query(contactData, PROJECTION, null, null, null);
                        c.moveToFirst();

                        String columnKey = ContactsContract.Contacts._ID;
                        String contactId = c.getString(c.getColumnIndexOrThrow(columnKey));

                        columnKey = ContactsContract.Contacts.DISPLAY_NAME;
                        String contactName = c.getString(c.getColumnIndexOrThrow(columnKey));

                        // The update targets the contact row by its _ID, appended to the contacts
                        // content URI.
                        Uri updateUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
                        c.close();

                        ContentValues values = new ContentValues();

                        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                        // CUSTOM_RINGTONE receives the absolute file path of the title-based media
                        // file.
                        values.put(ContactsContract.CommonDataKinds.StructuredName.CUSTOM_RINGTONE, mediaFile.getAbsolutePath());

                        getContentResolver().update(updateUri, values, null, null);

                        String message = "The Madani Ringtone '" + title + "' has been assigned to " + contactName + " successfully.";
                        showMessageDialog("Message!", message);

                    } catch (Exception ex) {
                        Log.e("Exception: ", ex.toString());
                        Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Derived from changed: any favorite toggle, or a download started, cancelled or deleted,
        // gives RESULT_OK.
        int result = changed ? RESULT_OK : RESULT_CANCELED;
        // Set before super.onBackPressed so the result is in place when the activity finishes.
        setResult(result, data);

        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The layout is inflated without a parent and hosted in a non-cancelable AlertDialog instead
     * of being set as content, so the Close button is the dialog's way out, through onBackPressed.
     * The receivers registered here are unregistered in onDestroy. The database must be
     * initialized before getRingtone, and the ringtone must be loaded before the icons and the
     * dialog title are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_detail, null);

        topLayout = view.findViewById(R.id.linearLayoutDetailTop);
        setAsLayout = view.findViewById(R.id.linearLayoutDetailSetAs);
        likeLayout = view.findViewById(R.id.linearLayoutDetailLike);
        downloadLayout = view.findViewById(R.id.linearLayoutDetailDownload);

        setAsImage = view.findViewById(R.id.imageViewDetailSetAs);
        likeImage = view.findViewById(R.id.imageViewDetailLike);
        downloadImage = view.findViewById(R.id.imageViewDetailDownload);
        downloadText = view.findViewById(R.id.textViewDetailDownload);

        setAsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onSetAsClick();
            }
        });

        likeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toggleFavorite(view);
            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onDownloadClick(view);
            }
        });

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        auth = FirebaseAuth.getInstance();
        authListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {

                if (firebaseAuth.getCurrentUser() != null) {
                    databaseReference = FirebaseDatabase.getInstance().getReference();
                }
            }
        };

        changed = false;

        DownloadHelper.initialize(this);

        IntentFilter downloadCompleteFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        IntentFilter notificationClickFilter = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        registerReceiver(downloadCompleteReceiver, downloadCompleteFilter);
        registerReceiver(notificationClickReceiver, notificationClickFilter);

        if (!RingtoneDatabase.isInitialized()) {
            RingtoneDatabase.initialize(this);
        }

        Intent intent = getIntent();
        String hostType = intent.getStringExtra("arg_host_type");
        int ringtoneId = 0;
        // The widget host takes the id from pref_last_media_id with -1 as default; other hosts
        // pass arg_ringtone_id, defaulting to 0.
        if (hostType.equals("arg_host_widget")) {
            ringtoneId = preferences.getInt("pref_last_media_id", -1);
        } else {
            ringtoneId = intent.getIntExtra("arg_ringtone_id", 0);
        }

        ringtone = RingtoneDatabase.getRingtone(ringtoneId);

        updateFavoriteIcon();
        updateDownloadButton();

        // Sign-in runs after the buttons are drawn; counters stay disabled until the auth listener
        // sets databaseReference.
        signInAnonymously();

        applyStayAwake();

        String title = ringtone.getTitle();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
                onBackPressed();
            }
        });

        builder.setCancelable(false);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadCompleteReceiver);
        unregisterReceiver(notificationClickReceiver);
    }

    /**
     * For request 101, the contact picker opens through RingtoneHelper only when the first
     * requested permission was granted; other codes go only to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    RingtoneHelper.startContactPicker(this, ringtone);
                }
                break;
        }
    }

    /**
     * The auth listener is attached only while the activity is started, so databaseReference is
     * assigned from auth-state changes reported in that window.
     */
    @Override
    protected void onStart() {
        super.onStart();
        auth.addAuthStateListener(authListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (authListener != null) {
            auth.removeAuthStateListener(authListener);
        }
    }
}
