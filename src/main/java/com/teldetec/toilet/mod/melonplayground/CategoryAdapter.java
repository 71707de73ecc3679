/*
 * Feeds the two-column category grid: each AdsModel from the list options is shown in a
 * model_category card built on NewHomeActivity's AdViewHolder. Creating a holder hides the
 * activity's shimmer placeholder. Binding loads the row's image with Picasso, sets its name and
 * attaches a click listener that holds this adapter and the model.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.squareup.picasso.Picasso;
import com.teldetec.toilet.mod.melonplayground.Model.AdsModel;

import listing.ListOptions;

class CategoryAdapter extends FirebaseRecyclerAdapter<AdsModel, NewHomeActivity.AdViewHolder> {

    /**
     * Used to reach the shimmer view and to build the activity's inner AdViewHolder.
     */
    public final NewHomeActivity activity;

    public CategoryAdapter(NewHomeActivity activity,  ListOptions options) {
        super(options);
        this.activity = activity;
    }

    @NonNull
    @Override
    public NewHomeActivity.AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @SuppressLint("RecyclerView") int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_category, parent, false);
        activity.shimmerLayout.setVisibility(View.GONE);
        // AdViewHolder is an inner class, so it needs this activity instance; its constructor also
        // asks for a native ad in the row.
        return activity.new AdViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final NewHomeActivity.AdViewHolder adViewHolder, int i,  @NonNull AdsModel model) {
        RelativeLayout cardLayout = activity.findViewById(R.id.rel);
        // Only every third row shows its card layout: positions 2, 5 and 8 give (i + 1) % 3 == 0.
        if ((i + 1) % 3 == 0) {
            adViewHolder.cardLayout.setVisibility(View.VISIBLE);
        }
        String image = model.getImage();
        ImageView imageView = adViewHolder.rootView.findViewById(R.id.post_image);
        ImageViewTarget target = new ImageViewTarget(imageView);
        Picasso.get().load(image).into(target);

        String title = model.getName();
        TextView name = adViewHolder.rootView.findViewById(R.id.post_text);
        name.setText(title);
        adViewHolder.rootView.setOnClickListener(new AdsNavigationClickListener(this, model));
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only rebound at the
     * position it was created for, and the VISIBLE state set above stays with that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
