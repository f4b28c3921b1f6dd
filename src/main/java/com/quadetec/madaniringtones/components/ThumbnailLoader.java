/*
 * Works out how many thumbnail columns fit on screen and fills an ImageView with an artist
 * thumbnail, trying a copy cached on disk first. loadThumbnail asks Picasso for the local file.
 * Only when that load fails does it check connectivity and fetch the url. After the url loads, it
 * requests the same url again into a Target, and that bitmap is written to the cache file as JPEG
 * on a background thread, so the next call can find it on disk. The progress bar is hidden on
 * every outcome, and the placeholder drawable is shown when offline or when the download fails.
 */
package com.quadetec.madaniringtones.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.quadetec.madaniringtones.R;

import java.io.File;
import java.io.FileOutputStream;

public class ThumbnailLoader {

    /**
     * Converts pixels to dp using the system display density, adding 0.5 before the int cast to
     * round to nearest. For example, 301 px at density 2.0 gives 150.5 + 0.5 = 151. The cast
     * truncates toward zero, so this rounding holds only for non-negative input.
     */
    public static int pxToDp(int pixel) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pixel / density + 0.5f);
    }

    /**
     * Screen width in dp divided by the thumbnail width in dp, using integer division, with a
     * floor of 2. For example, a 1080 px screen at density 3 is 360 dp: a 120 dp thumbnail gives 3
     * columns, and a 200 dp thumbnail gives 1, which is raised to 2.
     */
    public static int getColumnCount(Activity activity) {

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // getDimension returns pixels, so the width is converted to dp to match the units of the
        // screen width it is divided into.
        int divider = pxToDp((int) activity.getResources().getDimension(R.dimen.artist_thumbnail_width));

        int count;
        if ((count = (pxToDp(metrics.widthPixels) / divider)) < 2) {
            count = 2;
        }

        return count;
    }

    // Loads the cached thumbnail; on failure downloads it (when online) and caches it to disk
    public static void loadThumbnail(final Context context,
                                     final ImageView imageView,
                                     final ProgressBar progressBar,
                                     final int artistId,
                                     final String url,
                                     final int placeHolder) {

        // The url is not passed to getThumbnailPath, so the cached file is found by artist id
        // alone. A new url for the same artist keeps showing the old file for as long as that file
        // exists.
        final String absolutePath = FileUtils.getThumbnailPath(context, artistId);
        final File thumbnailFile = new File(absolutePath);

        // The disk file is tried first. The url is used only from inside onError() below.
        Picasso
                .with(context)
                .load(thumbnailFile)
                .into(imageView, new Callback() {

                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {

                        if (ConnectionChecker.notifyIfOffline(context, false, false)) {
                            Picasso
                                    .with(context)
                                    .load(url)
                                    .noFade()
                                    .into(imageView, new Callback() {

                                        @Override
                                        public void onSuccess() {

                                            progressBar.setVisibility(View.GONE);

                                            // The first request only draws into the ImageView and
                                            // never hands back a Bitmap. This second request for
                                            // the same url goes into a Target so the decoded
                                            // Bitmap can be saved, and Picasso's memory cache may
                                            // serve it without a new download.
                                            Picasso
                                                    .with(context)
                                                    .load(url)
                                                    .noFade()
                                                    .into(new Target() {
                                                        @Override
                                                        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {

                                                            // onBitmapLoaded runs on the main thread, so
                                                            // compressing and writing the file are moved to a
                                                            // new thread.
                                                            new Thread(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                                    try {

                                                                        thumbnailFile.createNewFile();

                                                                        FileOutputStream stream = new FileOutputStream(thumbnailFile);
                                                                        // Quality 100 gives the least JPEG loss, but JPEG
                                                                        // drops any transparency. Any exception is only
                                                                        // printed, so a failed save just means the next call
                                                                        // downloads again.
                                                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                                                        stream.close();

                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            }).start();
                                                        }

                                                        // Nothing to do here, because the view already shows
                                                        // the image from the first request.
                                                        @Override
                                                        public void onBitmapFailed(Drawable drawable) {

                                                        }

                                                        @Override
                                                        public void onPrepareLoad(Drawable drawable) {

                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError() {

                                            progressBar.setVisibility(View.GONE);
                                            imageView.setImageDrawable(context.getResources().getDrawable(placeHolder));
                                        }
                                    });

                        } else {

                            // Offline: the placeholder replaces whatever the failed disk load left
                            // in the view.
                            progressBar.setVisibility(View.GONE);
                            imageView.setImageDrawable(context.getResources().getDrawable(placeHolder));
                        }
                    }
                });
    }
}
