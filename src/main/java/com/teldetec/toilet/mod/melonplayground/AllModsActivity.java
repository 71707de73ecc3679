/*
 * Reads the category from the "tool" extra and shows it as the action bar title. It then places
 * the matching list fragment in R.id.container. A missing extra is not "Car", so it gets
 * cat5Fragment.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldetec.toilet.mod.melonplayground.Fragment.cat5Fragment;
import com.teldetec.toilet.mod.melonplayground.Fragment.cat6Fragment;

/** One category's mods: "Car" in cat6Fragment, any other in cat5Fragment; search is in its menu. */
public class AllModsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_mods);
        String tool = getIntent().getStringExtra("tool");
        getSupportActionBar().setTitle(tool);
        // A recreated activity gets its fragment back from the manager, so no new one is added
        // then.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, "Car".equals(tool) ? new cat6Fragment() : new cat5Fragment())
                    .commit();
        }
    }
}
