/*
 * Runs a seven-page onboarding pager built from InfoCard entries, with a row of dot indicators and
 * a background color that blends between pages while scrolling. currentPage is shared by the Next
 * button and the page listener; the listener keeps it in sync with swipes. Reaching the last page
 * swaps Next for Finish and requests storage and contacts permissions with request code 11. Finish
 * stores user_first_time as "false" before leaving, while Skip leaves without storing it.
 */
package com.quadetec.madaniringtones.activities;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.adapter.CategoryPagerAdapter;
import com.quadetec.madaniringtones.base.BaseActivity;
import com.quadetec.madaniringtones.components.SettingsPrefs;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.InfoCard;

import java.util.ArrayList;

public class IntroActivity extends BaseActivity {

    private static final String logTag = IntroActivity.class.getSimpleName();

    /**
     * Index of the shown page. Next increments it, and onPageSelected overwrites it with the
     * position actually shown.
     */
    private int currentPage = 0;
    private ViewPager viewPager;
    private CategoryPagerAdapter pagerAdapter;
    private CoordinatorLayout coordinatorLayout;
    private ImageButton nextButton;
    private Button skipButton;
    private Button finishButton;
    private ImageView indicator1;
    private ImageView indicator2;
    private ImageView indicator3;
    private ImageView indicator4;
    private ImageView indicator5;
    private ImageView indicator6;
    private ImageView indicator7;
    /**
     * Kept in card order, so dot i stands for page i; its length bounds the loop in
     * updateIndicators.
     */
    private ImageView[] indicators;

    /**
     * Grants from the last-page request need no follow-up action on this screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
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
     * Marks the dot at position as selected and every other dot as unselected; for example,
     * position 2 highlights the third dot.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < this.indicators.length; i++) {
            indicators[i].setBackgroundResource(
                    i == position ? R.drawable.indicator_selected : R.drawable.indicator_unselected
            );
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later, content is laid out behind a translucent status bar; older
        // versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black_trans80));
        }

        setContentView(R.layout.activity_intro);

        nextButton = findViewById(R.id.intro_btn_next);
        coordinatorLayout = findViewById(R.id.main_content);

        skipButton = findViewById(R.id.intro_btn_skip);
        finishButton = findViewById(R.id.intro_btn_finish);

        indicator1 = findViewById(R.id.intro_indicator_1);
        indicator2 = findViewById(R.id.intro_indicator_2);
        indicator3 = findViewById(R.id.intro_indicator_3);
        indicator4 = findViewById(R.id.intro_indicator_4);
        indicator5 = findViewById(R.id.intro_indicator_5);
        indicator6 = findViewById(R.id.intro_indicator_6);
        indicator7 = findViewById(R.id.intro_indicator_7);
        indicators = new ImageView[]{
                indicator1, indicator2, indicator3, indicator4, indicator5, indicator6, indicator7};

        nextButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Next is hidden on the last page, so taps only come from earlier pages.
                currentPage = currentPage + 1;
                viewPager.setCurrentItem(currentPage, true);
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                onBackPressed();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Only Finish clears the first-run flag; Skip leaves it as it was.
                SettingsPrefs.putString(IntroActivity.this, "user_first_time", "false");
                onBackPressed();
            }
        });

        // Initialized here so applyStayAwake can read the settings at the end of onCreate.
        if (!RingtoneDatabase.isInitialized()) {
            RingtoneDatabase.initialize(this);
        }

        final ArrayList<InfoCard> infoCards = new ArrayList<>();
        infoCards.add(new InfoCard(1, "Vocalists", this.getString(R.string.intro_detail_01), R.color.fab_material_pink_500, R.drawable.intro_01));
        infoCards.add(new InfoCard(2, "Ringtone List", this.getString(R.string.intro_detail_02), R.color.fab_material_purple_500, R.drawable.intro_02));
        infoCards.add(new InfoCard(3, "Favorite & Download", this.getString(R.string.intro_detail_03), R.color.fab_material_indigo_500, R.drawable.intro_03));
        infoCards.add(new InfoCard(4, "Ringtone Detail", this.getString(R.string.intro_detail_04), R.color.fab_material_blue_grey_500, R.drawable.intro_04));
        infoCards.add(new InfoCard(5, "Search Feature", this.getString(R.string.intro_detail_05), R.color.fab_material_green_500, R.drawable.intro_05));
        infoCards.add(new InfoCard(6, "App Settings", this.getString(R.string.intro_detail_06), R.color.fab_material_orange_500, R.drawable.intro_06));
        infoCards.add(new InfoCard(7, "Permissions", this.getString(R.string.intro_detail_07), R.color.fab_material_red_500, R.drawable.intro_07));

        // The card order fixes the page order, each page's background color and which dot it
        // lights.
        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), infoCards);
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(this.currentPage);
        // Set by hand because the page listener is added only after this, so the first page never
        // triggers onPageSelected.
        this.updateIndicators(this.currentPage);

        // With seven cards this is 6, the page that shows Finish and requests permissions.
        final int lastIndex = infoCards.size() - 1;
        final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int position) {

                currentPage = position;
                updateIndicators(currentPage);

                int colorId = infoCards.get(position).getColor();
                int color = ContextCompat.getColor(IntroActivity.this, colorId);

                viewPager.setBackgroundColor(color);

                // Exactly one of Next and Finish is visible; on a swipe back from the last page,
                // Next returns.
                nextButton.setVisibility((position == lastIndex) ? View.GONE : View.VISIBLE);
                finishButton.setVisibility((position == lastIndex) ? View.VISIBLE : View.GONE);

                // ask for the runtime permissions on last page
                if (currentPage == lastIndex) {
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CONTACTS};
                    // Runs on every arrival at the last page, including after swiping away and
                    // back.
                    IntroActivity.super.requestAppPermissions(permissions,
                            R.string.runtime_permissions_txt, 11);
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // blend the background between the current and the next page's color
                int selectedColor = ContextCompat.getColor(IntroActivity.this, infoCards.get(position).getColor());

                // The last page has no following card, so its color blends with itself. For
                // example, position 2 at offset 0.5 mixes the colors of the third and fourth cards
                // half and half.
                int nextIndex = position != lastIndex ? position + 1 : position;
                int nextColor = ContextCompat.getColor(IntroActivity.this, infoCards.get(nextIndex).getColor());

                // ArgbEvaluator interpolates each color channel by the scroll offset, from 0 at
                // this page to 1 at the next.
                int currentColor = (int) argbEvaluator.evaluate(positionOffset, selectedColor, nextColor);
                viewPager.setBackgroundColor(currentColor);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });

        applyStayAwake();
    }
}
