/*
 * Shows one intro page: an InfoCard's title, detail text and image. newInstance stores the card in
 * the fragment arguments under "arg_intro_item_model". onCreateView inflates the layout, finds the
 * views, reads the card back and binds it. The fragment therefore needs those arguments, or
 * getArguments returns nothing to read.
 */
package com.quadetec.madaniringtones.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.model.InfoCard;

public class IntroFragment extends Fragment {

    private InfoCard item;

    TextView titleView, detailView;
    private ImageView imageView;

    public static IntroFragment newInstance(InfoCard infoCard) {

        IntroFragment fragment = new IntroFragment();

        Bundle args = new Bundle();
        args.putSerializable("arg_intro_item_model", infoCard);
        // Because the card is kept in the arguments, a fragment that the framework re-creates can
        // still read it.
        fragment.setArguments(args);

        return fragment;
    }

    private void bindItem() {

        String title = item.getTitle();
        String detail = item.getDetail();
        int drawable = item.getDrawable();

        titleView.setText(title);
        detailView.setText(detail);
        // The drawable value is a resource id, boxed to Integer so Glide loads it as a resource
        // and scales it with fitCenter.
        Glide.with(this).load(Integer.valueOf(drawable)).fitCenter().into(imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_intro_pager, container, false);

        titleView = rootView.findViewById(R.id.textViewIntroTitle);
        detailView = rootView.findViewById(R.id.textViewIntroDetail);
        imageView = rootView.findViewById(R.id.imageViewIntroLarge);

        // The card is read after the views are found and before bindItem uses both.
        item = (InfoCard) getArguments().getSerializable("arg_intro_item_model");

        bindItem();

        return rootView;
    }
}
