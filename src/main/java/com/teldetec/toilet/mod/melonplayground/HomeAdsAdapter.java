/*
 * Binds the home ad rows that a Firebase list supplies. Each row inflates ads_model, loads the
 * model's image into its rounded image with Picasso, and gets a click listener built from this
 * adapter and the model. View holders are inner instances of NewHomeActivity, made through the
 * stored activity.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.teldetec.toilet.mod.melonplayground.Model.AdsModel;

import listing.ListOptions;

/**
 * One-column list of home ads. It relies on the activity as the outer instance for AdViewHolder.
 */
class HomeAdsAdapter extends FirebaseRecyclerAdapter<AdsModel, NewHomeActivity.AdViewHolder> {

    public final NewHomeActivity activity;

    public HomeAdsAdapter(NewHomeActivity activity, ListOptions options) {
        super(options);
        this.activity = activity;
    }

    @NonNull
    @Override
    public NewHomeActivity.AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @SuppressLint("RecyclerView") int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_model, parent, false);
        // AdViewHolder is an inner class of NewHomeActivity, so the activity serves as its outer
        // instance.
        return activity.new AdViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull NewHomeActivity.AdViewHolder adViewHolder, int i, @NonNull AdsModel model) {
        RelativeLayout cardLayout = activity.findViewById(R.id.rel);
        String image = model.getImage();
        RoundedImageView imageView = adViewHolder.rootView.findViewById(R.id.post_image);
        // Picasso loads the image asynchronously, and the null callback means success or failure
        // goes unreported.
        Picasso.get().load(image).into(imageView, null);

        adViewHolder.rootView.setOnClickListener(new AdsModelClickListener(this, model));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }
}
