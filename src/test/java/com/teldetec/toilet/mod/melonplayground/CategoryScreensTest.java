/*
 * Robolectric tests that open AllModsActivity with a "tool" extra and check the category fragments
 * against their test data. They cover row titles with one ad view per row, prefix search and
 * clearing it, taps on a row and on a search result, and the offline dialog's Ok. titles reads
 * only laid-out children, so each list goes through layout before it is read.
 */
package com.teldetec.toilet.mod.melonplayground;

import static com.teldetec.toilet.mod.melonplayground.AppTestSupport.layout;
import static com.teldetec.toilet.mod.melonplayground.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldetec.toilet.mod.melonplayground.Fragment.cat5Fragment;
import com.teldetec.toilet.mod.melonplayground.Fragment.cat6Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
    @Before
    public void setUp() {
        // Rows bind images through Picasso, so its provider must exist before any activity opens.
        AppTestSupport.createPicasso();
    }

    /**
     * setup drives the activity through create, start and resume, so the fragment transaction has
     * committed and the list is attached before the test reads it.
     */
    private static AllModsActivity open(String tool) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllModsActivity.class).putExtra("tool", tool);
        return Robolectric.buildActivity(AllModsActivity.class, intent).setup().get();
    }

    /**
     * Reads post_text from the attached children in screen order; rows outside the laid-out area
     * would not be counted.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.post_text)).getText().toString());
        }
        return titles;
    }

    @Test
    public void eachCategoryListsItsNodeWithAnAdPerRow() {
        AllModsActivity items = open("Items");
        assertEquals("Items", items.getSupportActionBar().getTitle());
        cat5Fragment fragment = (cat5Fragment) items.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(List.of("Catapult", "Barrel Bomb", "Cannon Pack"), titles(layout(fragment.recyclerView)));
        assertEquals(View.INVISIBLE, fragment.progressBar.getVisibility());
        for (int i = 0; i < 3; i++) {
            assertEquals(1, ((ViewGroup) fragment.recyclerView.getChildAt(i).findViewById(R.id.fl_adplaceholder)).getChildCount());
        }

        cat6Fragment cars = (cat6Fragment) open("Car").getSupportFragmentManager().findFragmentById(R.id.container);
        // "Car" is the one tool that AllModsActivity routes to cat6Fragment.
        assertEquals(List.of("Rally Truck", "Bus", "Race Car"), titles(layout(cars.recyclerView)));
    }

    @Test
    public void searchShowsTitlesWithThePrefixAndClearingShowsAll() {
        cat6Fragment cars = (cat6Fragment) open("Car").getSupportFragmentManager().findFragmentById(R.id.container);
        SearchView search = cars.searchView;
        // "Ra" matches "Race Car" and "Rally Truck" but not "Bus", and the results are expected in
        // alphabetical order, unlike the unfiltered Rally Truck, Bus, Race Car.
        search.setQuery("Ra", false);
        assertEquals(List.of("Race Car", "Rally Truck"), titles(layout(cars.recyclerView)));
        // The search adapter is kept so the test can check that it is emptied once the query is
        // cleared.
        RecyclerView.Adapter<?> replaced = cars.recyclerView.getAdapter();
        search.setQuery("", false);
        // After clearing, all three titles are expected in alphabetical order, not in the first
        // load's order.
        assertEquals(List.of("Bus", "Race Car", "Rally Truck"), titles(layout(cars.recyclerView)));
        assertEquals(0, replaced.getItemCount());
    }

    @Test
    public void rowAndSearchResultTapsOpenTheMod() {
        AllModsActivity items = open("Items");
        cat5Fragment fragment = (cat5Fragment) items.getSupportFragmentManager().findFragmentById(R.id.container);
        // The first row is "Catapult", so the detail intent must carry that title and the "Items"
        // tool.
        fragment.recyclerView.getChildAt(0).performClick();
        Intent detail = next(items);
        assertEquals(InsallMods.class.getName(), detail.getComponent().getClassName());
        assertEquals("Catapult", detail.getStringExtra("title"));
        assertEquals("Items", detail.getStringExtra("tool"));
        // The tap logs an event named after the tool.
        assertTrue(AppTestSupport.logged("Items"));

        // The main adapter is kept to check that a submitted search leaves it with no items.
        RecyclerView.Adapter<?> main = fragment.recyclerView.getAdapter();
        // Submits "Barrel", which matches only "Barrel Bomb"; that result becomes the single row
        // tapped below.
        fragment.searchView.setQuery("Barrel", true);
        assertEquals(0, main.getItemCount());
        // The swapped-in result adapter's rows appear only after a fresh layout.
        layout(fragment.recyclerView).getChildAt(0).performClick();
        detail = next(items);
        assertEquals("Barrel Bomb", detail.getStringExtra("title"));
        assertEquals("https://example.com/img/i2.png", detail.getStringExtra("image"));
    }

    @Test
    public void offlineDialogsOkLeaves() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the fragment open the "No Internet Connection" dialog as the
        // activity starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AllModsActivity items = open("Items");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through a posted message, so the main looper must
        // run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(items.isFinishing());
    }
}
