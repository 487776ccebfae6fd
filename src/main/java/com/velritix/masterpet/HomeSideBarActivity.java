/*
 * Hosts the side bar layout: a toolbar with a navigation drawer whose menu comes from the
 * template, and a content area showing one web page fragment at a time. Each menu tap closes the
 * drawer and then runs the button's action; URL buttons replace the page fragment held in the
 * fragment field. Back first closes an open drawer, then steps back in the page. It leaves the
 * activity only when the page has no history or no page was ever loaded.
 */
package com.velritix.masterpet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.velritix.masterpet.Dialogs.Dialogs;
import com.velritix.masterpet.Fragments.VelritixWebViewFragment;
import com.velritix.masterpet.Interfaces.VelritixButtonEventListener;
import com.velritix.masterpet.Storage.Storage;
import com.velritix.masterpet.Utils.AppActions;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

public class HomeSideBarActivity extends AppCompatActivity implements VelritixButtonEventListener{

    private VelritixWebViewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_side_bar);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setBackgroundColor(AppConfigurations.getPrimaryColor(this));

        try{
            //Build version 5 or greater
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(AppConfigurations.getPrimaryColor(this));
            }
        }catch (Exception e){}

        AppConfigurations.insertMenuOnViewFromTemplate(this, toolbar, this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer, and syncState sets the icon to
        // match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        try{
            // Opens the first side menu button on start; if the list is empty or missing, the call
            // throws and the content area stays empty.
            onClick(AppConfigurations.getButtonsFromSideMenu(this).get(0));
        }catch (Exception e){
            //TODO: Ver o que fazer em caso de erro :(
        }

    }

    @Override
    public void onBackPressed() {
        try{
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }else {
                // When onBackWebView returns false, the page could not go back, so the default
                // back handling runs. When no page fragment exists yet, the null field throws and
                // the catch runs the same default back.
                if(!fragment.onBackWebView()) {
                    super.onBackPressed();
                }
            }
        }catch (Exception e){
            super.onBackPressed();
        }
    }

    private void closeDrawer(){
        try{
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }catch (Exception e){}
    }

    private void updateFragmentContent(VelritixButton button){
        try{
            // No web view listener is passed here, unlike the tab bar layout, so nothing tracks
            // page history for a back button.
            fragment = VelritixWebViewFragment.newInstance(button.getLink(), null);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_home_layout, fragment);
            fragmentTransaction.commit();
        }catch (Exception e){}
    }

    @Override
    public void onClick(VelritixButton button) {
        // The drawer is closed for every action, before that action runs.
        closeDrawer();
        switch (button.getAction()){
            case ACTION_URL: {
                updateFragmentContent(button);
            }
            break;

            case ACTION_EMAIL: {
                AppActions.sendEmailClient(this, button);
            }
            break;

            case ACTION_PHONE: {
                AppActions.callToPhone(this, button);
            }
            break;

            // Falls through into ACTION_RELOAD, so the stored user is removed and the app restarts
            // from SplashActivity.
            case ACTION_LOGOUT:{
                Storage.removeVelritixUser(this);
            }
            case ACTION_RELOAD:{
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }
            break;


            case NONE: {
                //Do nothing
            }
            break;

            // ACTION_BACK and ACTION_MENU have no case in this switch, so such buttons show the
            // error dialog in this layout.
            default: {
                Dialogs.errorDialogAction(this);
            }
            break;
        }
    }
}
