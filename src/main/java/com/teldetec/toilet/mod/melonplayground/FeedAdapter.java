/*
 * Adapts the posts in the list options into model_mods cards. onCreateViewHolder inflates a bare
 * CardHolder, and onBindViewHolder fills in the title and image. It also sets a
 * PostCardClickListener built from this adapter and the post. The public activity field is how
 * anything that holds the adapter reaches MainActivity.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.squareup.picasso.Picasso;

import listing.ListOptions;

/** The feed's adapter: one card a post, each routed by PostCardClickListener. */
public final class FeedAdapter extends FirebaseRecyclerAdapter<Post, FeedAdapter.CardHolder> {
    public final MainActivity activity;

    public FeedAdapter(MainActivity activity, ListOptions<Post> options) {
        super(options);
        this.activity = activity;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attach is false because RecyclerView adds the row itself; the parent only supplies the
        // layout params.
        return new CardHolder(ScreenHelpers.inflate(parent, R.layout.model_mods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position, @NonNull Post model) {
        ((TextView) holder.itemView.findViewById(R.id.post_text)).setText(model.getTitle());
        Picasso.get().load(model.getImage()).into((ImageView) holder.itemView.findViewById(R.id.post_image));
        // A new listener on every bind keeps a reused card tied to the post it currently shows.
        holder.itemView.setOnClickListener(new PostCardClickListener(this, model));
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public CardHolder(View itemView) {
            super(itemView);
        }
    }
}
