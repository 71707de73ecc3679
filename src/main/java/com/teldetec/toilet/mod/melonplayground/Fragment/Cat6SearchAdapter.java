/*
 * Shows the fragment's search results with the same row layout and bindings as the main list, but
 * sends taps to Cat6SearchClickListener. It does not touch the progress bar and does not override
 * getItemViewType.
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

class Cat6SearchAdapter extends FirebaseRecyclerAdapter<Post, cat6Fragment.PostViewHolder> {
    public Cat6SearchAdapter(cat6Fragment fragment, ListOptions options) {
        super(options);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(cat6Fragment.PostViewHolder holder, int position, Post model) {
        String title = model.getTitle();
        ((TextView)holder.itemView.findViewById(R.id.post_text)).setText(title);
        String image = model.getImage();
        RoundedImageView postImage = holder.itemView.findViewById(R.id.post_image);
        Picasso.get().load(image).into(postImage, null);

        // Each bind replaces the listener, so a recycled row points at its current model.
        holder.itemView.setOnClickListener(new Cat6SearchClickListener(this, model));
    }

    @Override
    public cat6Fragment.PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScreenHelpers.inflate(parent, R.layout.model_mods, parent, false);
        // Needs the fragment instance because PostViewHolder is an inner class of it.
        return this.fragment.new PostViewHolder(view);
    }

    public final cat6Fragment fragment;
}
