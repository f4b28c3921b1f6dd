/*
 * Turns a list of InfoCard objects into pager pages, one IntroFragment per card, with each page
 * titled by its card's id.
 */
package com.quadetec.madaniringtones.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quadetec.madaniringtones.fragments.IntroFragment;
import com.quadetec.madaniringtones.model.InfoCard;

import java.util.ArrayList;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<InfoCard> categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, ArrayList<InfoCard> categories) {

        super(fragmentManager);

        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls this only when its fragment manager holds no fragment for the
        // position yet.
        return IntroFragment.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {

        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The title is the numeric id as text, so a card with id 3 gives "3".
        return String.valueOf(categories.get(position).getId());
    }
}
