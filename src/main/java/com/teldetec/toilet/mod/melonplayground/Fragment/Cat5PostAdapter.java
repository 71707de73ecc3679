/*
 * Turns each Post from the fragment's unfiltered list into a model_mods row showing its image and
 * title, and hands a tap to Cat5PostClickListener with that row's model. Rows are built through
 * the fragment's inner PostViewHolder, so the adapter holds the fragment. Building the first row
 * also hides the fragment's progress bar.
 */
package com.teldetec.toilet.mod.melonplayground.Fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.teldetec.toilet.mod.melonplayground.Post;
import com.teldetec.toilet.mod.melonplayground.R;
import com.teldetec.toilet.mod.melonplayground.ScreenHelpers;

import listing.ListOptions;

class Cat5PostAdapter extends FirebaseRecyclerAdapter<Post, cat5Fragment.PostViewHolder> {
    public Cat5PostAdapter(cat5Fragment fragment, ListOptions options) {
        super(options);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(cat5Fragment.PostViewHolder holder, int position, Post model) {
        String image = model.getImage();
        RoundedImageView postImage = holder.itemView.findViewById(R.id.post_image);
        Picasso.get().load(image).into(postImage, null);
        String title = model.getTitle();
        ((TextView)holder.itemView.findViewById(R.id.post_text)).setText(title);

        // The listener is set on each bind, so a reused row always opens the model it now shows.
        holder.itemView.setOnClickListener(new Cat5PostClickListener(this, model));
    }

    @Override
    public cat5Fragment.PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScreenHelpers.inflate(parent, R.layout.model_mods, parent, false);
        // The bar is hidden but keeps its space once a row is created.
        // With no rows it stays visible.
        this.fragment.progressBar.setVisibility(View.INVISIBLE);
        return this.fragment.new PostViewHolder(view);
    }

    // One view type per position
    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses a holder only for the same view type, so each new position gets a
        // fresh holder.
        return position;
    }

    public final cat5Fragment fragment;
}
