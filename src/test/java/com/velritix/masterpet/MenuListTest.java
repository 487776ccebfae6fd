/*
 * Checks the menu list in two forms: the ListView the bottom-bar home shows after Menu is tapped,
 * and MenuListRecyclerViewAdapter built directly over the side-menu buttons. Both put the logo at
 * position 0, so an entry's position is its button index plus one. The server and image loader are
 * set up before each test because the logo is downloaded.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velritix.masterpet.Adapter.MenuListRecyclerViewAdapter;
import com.velritix.masterpet.Fragments.VelritixWebViewFragment;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The menu list, as the bottom-bar home shows it, and its RecyclerView adapter. */
@RunWith(RobolectricTestRunner.class)
public class MenuListTest {

    private HomeBottomBarActivity home;

    @Before
    public void open() throws Exception {
        startServer();
        newImageLoader();
        saveStore(shippedApp());
        home = Robolectric.buildActivity(HomeBottomBarActivity.class).setup().get();
    }

    @Test
    public void listShowsTheLogoThenTheEntriesAndRunsATappedEntry() throws Exception {
        ViewGroup bar = home.findViewById(R.id.activity_home_bottom_layout_bar);
        // The last bar child is Menu, whatever the number of items.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        ListView list = home.findViewById(R.id.fragment_menu_list_view);
        // 4 rows: the logo plus three entries.
        assertEquals(4, list.getAdapter().getCount());

        // A null convertView makes the adapter build a new row, cast here to ImageView for the
        // logo.
        ImageView logo = (ImageView) list.getAdapter().getView(0, null, list);
        assertEquals(R.id.menu_list_logo_image_view, logo.getId());
        // The logo is fetched over the network, so only a BitmapDrawable shows the download
        // landed.
        assertTrue(waitUntil(() -> logo.getDrawable() instanceof BitmapDrawable));

        // Position 2 is the second entry, button index 1.
        View entry = list.getAdapter().getView(2, null, list);
        TextView title = entry.findViewById(R.id.menu_list_item_text);
        TextView icon = entry.findViewById(R.id.menu_list_item_icon);
        assertEquals("Fale conosco", title.getText().toString());
        assertEquals(Color.parseColor("#1E88E5"), title.getCurrentTextColor());
        assertEquals(home.getString(R.string.ion_email), icon.getText().toString());

        // Position 1 is the first entry; its page replaces the menu list in the content area.
        list.performItemClick(null, 1, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_home_layout) instanceof VelritixWebViewFragment);
    }

    @Test
    public void recyclerAdapterLoadsTheLogoAndHandsOnTheTaggedButton() throws Exception {
        ArrayList<VelritixButton> buttons = AppConfigurations.getButtonsFromSideMenu(home);
        List<View> tapped = new ArrayList<>();
        // tapped::add records the view handed to the click listener, whose tag should be the
        // button.
        MenuListRecyclerViewAdapter adapter = new MenuListRecyclerViewAdapter(home, buttons, tapped::add);
        RecyclerView parent = new RecyclerView(home);
        parent.setLayoutManager(new LinearLayoutManager(home));

        // View type 0 yields the logo holder; any other holder type fails the cast.
        MenuListRecyclerViewAdapter.ViewHolderLogo logo = (MenuListRecyclerViewAdapter.ViewHolderLogo) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(logo, 0);
        // Lays the logo view out at 300 by 100, the shipped logo's size, so it has non-zero bounds
        // while its image loads.
        logo.itemView.layout(0, 0, 300, 100);
        assertTrue(waitUntil(() -> logo.imageView.getDrawable() instanceof BitmapDrawable));

        RecyclerView.ViewHolder entry = adapter.onCreateViewHolder(parent, 2);
        adapter.onBindViewHolder(entry, 2);
        entry.itemView.performClick();
        // Position 2 maps to buttons.get(1); assertSame checks that the tag is that very object.
        assertSame(buttons.get(1), tapped.get(0).getTag());
    }
}
