// Stand-in for FirebaseUI's FirebaseRecyclerAdapter: shows its options' rows, loaded on start,
// and none once stopped.
package com.firebase.ui.database;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListOptions;

/**
 * Fills its list from the options' query on startListening and binds each row by position;
 * stopListening empties it.
 */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final ListOptions<T> options;
    private List<T> items = new ArrayList<>();

    public FirebaseRecyclerAdapter(ListOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        // The rows are read once, so later data changes never reach the adapter, unlike
        // FirebaseUI, which keeps listening.
        items = options.getSnapshots().load();
        notifyDataSetChanged();
    }

    public void stopListening() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
