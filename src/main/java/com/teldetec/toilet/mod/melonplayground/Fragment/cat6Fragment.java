/*
 * Lists the posts stored under Melon/Car in a vertical RecyclerView and lets a toolbar search swap
 * in prefix-filtered results. onCreateView checks connectivity, builds the reference that search
 * uses and a separate full query for the main list, and installs Cat6PostAdapter. onStart and
 * onStop then start and stop whichever adapter the adapter field holds. Every change or submit in
 * the search box calls queryPosts, which replaces that adapter with a new Cat6SearchAdapter.
 */
package com.teldetec.toilet.mod.melonplayground.Fragment;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.teldetec.toilet.mod.melonplayground.Post;
import com.teldetec.toilet.mod.melonplayground.R;

import admanager.AdScheduler;
import database.DatabaseProvider;
import database.DbQuery;
import database.DbReference;
import listing.ListOptions;
import listing.SnapshotList;
import parser.ModelParser;

public class cat6Fragment extends Fragment {
    /**
     * Points at Melon/Car; queryPosts builds its ordered search queries from it, while the main
     * list uses its own query.
     */
    public DbReference databaseReference;
    public FirebaseAnalytics analytics;
    /**
     * Cat6PostAdapter hides this when it creates its first row.
     */
    public ProgressBar progressBar;
    /**
     * Holds the main list adapter at first and the latest search adapter after any search; onStart
     * and onStop act on whatever it holds then.
     */
    public FirebaseRecyclerAdapter<Post, PostViewHolder> adapter;
    public MenuItem searchMenuItem;
    public RecyclerView recyclerView;
    public SearchView searchView= null;

    /**
     * Left empty because the framework recreates fragments through a no-argument constructor;
     * setup lives in onCreateView.
     */
    public cat6Fragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView has already set the adapter by the time onStart runs.
        this.adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so the adapter listens only while the fragment is started.
        this.adapter.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        // IronSource is told of the activity's resume here and of its pause in onPause.
        IronSource.onResume(this.getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this.getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu, menu);
        this.searchMenuItem = menu.findItem(R.id.id_search);
        this.searchView = (SearchView)this.searchMenuItem.getActionView();
        searchView.setIconified(true);
        // Asks the keyboard for capital letters; the typed text reaches the prefix match
        // unchanged.
        searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        SearchManager searchManager = (SearchManager)this.getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getActivity().getComponentName()));
        searchView.setPadding(0, 0, 18, 0);
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
               cat6Fragment.queryPosts(cat6Fragment.this, query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                cat6Fragment.queryPosts(cat6Fragment.this, newText);
                return true;
            }
        };
        searchView.setOnQueryTextListener(listener);}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cat1, container, false);
        inflater = LayoutInflater.from(this.getContext());
        this.progressBar = rootView.findViewById(R.id.simpleProgressBar);
        this.analytics = FirebaseAnalytics.getInstance(this.getContext());
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = false;
        // This counts as online only when the active network is connected or connecting and the
        // wifi or mobile network is too. Any other kind of active network leaves isConnected false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            boolean isWifiConn = false;
            boolean isMobileConn = false;
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                isWifiConn = true;
            }

            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                isMobileConn = true;
            }

            if (isMobileConn || isWifiConn) {
                isConnected = true;
            }
        }

        // Setup below runs whether or not this dialog is shown.
        if (!isConnected) {
            FragmentActivity activity = this.getActivity();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialog.setPositiveButton("Ok", new Cat6ExitClickListener());
            alertDialog.show();
        }


        DbReference firebaseDatabase = DatabaseProvider.getInstance().getReference("Melon");

        databaseReference = firebaseDatabase.child("Car");
        this.databaseReference.sync();
        this.recyclerView = rootView.findViewById(R.id.myRecycleView);
        // The main list reads the same path through a separate unfiltered query, so a search never
        // filters this adapter.
        DbQuery ref = DatabaseProvider.getInstance().getReference("Melon").child("Car").fullQuery();

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        // Each snapshot in the list is parsed into a Post for the adapter.
        ModelParser classSnapshotParser = new ModelParser(Post.class);
        SnapshotList snapshots = new SnapshotList<>(ref, classSnapshotParser);
        ListOptions options = new ListOptions<Post>(snapshots);
        this.adapter = new Cat6PostAdapter(this, options);
        this.recyclerView.setAdapter(this.adapter);
        // Without this, onCreateOptionsMenu is not called and there is no search box.
        this.setHasOptionsMenu(true);
        return rootView;
    }

    public static void queryPosts(cat6Fragment fragment, String query) {
        // Each call builds a fresh query and adapter; nothing is reused between keystrokes.
        DbQuery ref = fragment.databaseReference.orderedQuery();
        // Prefix search: "\uf8ff" sorts after every other character
        DbQuery query2 = ref.startAt(query).endAt(query + "\uf8ff");
        ModelParser classSnapshotParser = new ModelParser(Post.class);
        SnapshotList options = new SnapshotList<>(query2, classSnapshotParser);
        ListOptions options2 = new ListOptions<Post>(options);
        FirebaseRecyclerAdapter<Post, PostViewHolder> searchAdapter = new Cat6SearchAdapter(fragment, options2);
        // The new adapter starts before the old one stops, so at no point is neither adapter
        // listening.
        searchAdapter.startListening();
        // The adapter it replaces stops; onStop and onStart then act on the search results.
        fragment.adapter.stopListening();
        fragment.adapter = searchAdapter;
        // Setting it on the RecyclerView replaces the shown rows with the search results.
        fragment.recyclerView.setAdapter(searchAdapter);
    }

    /**
     * The class is inner (non-static), so getActivity and getString in the constructor come from
     * the enclosing fragment; the adapters therefore create it with fragment.new.
     */
    public final class PostViewHolder extends RecyclerView.ViewHolder {
        public View itemView;


        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            CardView cardView = itemView.findViewById(R.id.cardrow);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.rel);
            // Every row also loads a native ad into its placeholder
            FrameLayout adPlaceHolder = itemView.findViewById(R.id.fl_adplaceholder);
            ShimmerFrameLayout shimmerContainer = itemView.findViewById(R.id.shimmer_container_native);

            // There is one request per holder, and with Cat6PostAdapter's one view type per
            // position, every new position that gets a holder triggers another ad load.
            AdScheduler.getInstance().showNativeAd(getActivity(), getString(R.string.admod_native_id), R.layout.custom_native_admob_free_size, adPlaceHolder, shimmerContainer);}

    }
}
