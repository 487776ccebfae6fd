/*
 * Runs the app's launch end to end and prints what the chosen home screen shows. The splash
 * decides the path. If it starts no activity, it stopped at a dialog. Otherwise the class in the
 * Intent picks the bottom-bar or the side-bar branch, and both branches print their titles, the
 * menu and the loaded page. The run then waits for the server's token line and prints only the log
 * lines this run added.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, under Robolectric (the Android host here): mvn -q test -Dtest=AppStart
 * [-Dapi.data=FILE]. It starts the replacement API server with the data file, launches
 * SplashActivity, runs it until the home opens or a dialog shows, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Remembers how long the server log already is, so the final loop can seek past earlier
        // runs and print only the lines written during this one.
        long serverLogStart = SERVER_LOG.length();
        startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the Intent in place, so the getNextStartedActivity call
        // below can still take it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || latestDialogMessage() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("SplashActivity shows the dialog: " + latestDialogMessage());
        } else if (next.getComponent().getClassName().equals(HomeBottomBarActivity.class.getName())) {
            HomeBottomBarActivity home = Robolectric.buildActivity(HomeBottomBarActivity.class, next).setup().get();
            ViewGroup bar = home.findViewById(R.id.activity_home_bottom_layout_bar);
            System.out.println("HomeBottomBarActivity, bar: " + HomeBottomBarTest.titles(bar));
            printPage(home);
            // Taps the last bar item and runs the resulting fragment transaction at once, so
            // printMenu finds the menu's list view already attached.
            bar.getChildAt(bar.getChildCount() - 1).performClick();
            home.getSupportFragmentManager().executePendingTransactions();
            printMenu(home);
        } else {
            HomeSideBarActivity home = Robolectric.buildActivity(HomeSideBarActivity.class, next).setup().get();
            ViewGroup toolbar = home.findViewById(R.id.toolbar);
            List<String> icons = new ArrayList<>();
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View row = toolbar.getChildAt(i);
                // Only LinearLayout rows hold icons. Each icon's tag is its VelritixButton, and
                // the button's title is what gets printed.
                for (int j = 0; row instanceof LinearLayout && j < ((ViewGroup) row).getChildCount(); j++) {
                    icons.add(((VelritixButton) ((ViewGroup) row).getChildAt(j).getTag()).getTitle());
                }
            }
            System.out.println("HomeSideBarActivity, toolbar icons: " + icons);
            printMenu(home);
            printPage(home);
        }
        // Waiting for this log line means the printout below includes the device-token call as
        // well as the launch requests.
        waitUntil(() -> serverLogContains("recorded device token"));
        try (RandomAccessFile log = new RandomAccessFile(SERVER_LOG, "r")) {
            log.seek(serverLogStart);
            String line;
            while ((line = log.readLine()) != null) {
                System.out.println("server: " + line);
            }
        }
    }

    private static void printPage(AppCompatActivity home) {
        // Pending transactions run first, so the fragment in content_home_layout exists before its
        // view is looked up.
        home.getSupportFragmentManager().executePendingTransactions();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.content_home_layout).getView();
        System.out.println("page loaded: " + shadowOf(HomeBottomBarTest.webView(page)).getLastLoadedUrl());
    }

    private static void printMenu(AppCompatActivity home) {
        ListView list = home.findViewById(R.id.fragment_menu_list_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with no recycled view. A row with no text view is the logo
            // row, which is printed as (logo).
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.menu_list_item_text);
            titles.add(title == null ? "(logo)" : title.getText().toString());
        }
        System.out.println("menu: " + titles);
    }
}
