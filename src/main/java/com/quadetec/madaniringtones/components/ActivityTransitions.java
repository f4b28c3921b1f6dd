/*
 * Starts an activity. On Jelly Bean and later it uses a scale-up animation that grows from the
 * centre of the source view; on older versions it starts plainly. A requestCode above zero uses
 * startActivityForResult, while zero or a negative code starts without expecting a result.
 */
package com.quadetec.madaniringtones.components;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

public class ActivityTransitions {

    public static void startActivityAnimated(Activity activity, Intent intent, int requestCode, View source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The start point is the view's centre, at size 0x0. For example, a 200x80 view starts
            // the animation at (100, 40).
            ActivityOptions options =
                    ActivityOptions.makeScaleUpAnimation(source,
                            source.getWidth() / 2,
                            source.getHeight() / 2,
                            0, 0);
            if (requestCode > 0)
                activity.startActivityForResult(intent, requestCode, options.toBundle());
            else
                activity.startActivity(intent, options.toBundle());
        } else {
            if (requestCode > 0)
                activity.startActivityForResult(intent, requestCode);
            else
                activity.startActivity(intent);
        }
    }
}
