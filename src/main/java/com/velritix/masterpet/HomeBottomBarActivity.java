/*
 * Hosts the tab bar layout: a bottom strip of template-built buttons above a content area that
 * shows a web page fragment or the menu fragment. Each tap goes through onClick, which first
 * recolors the strip so the tapped tab is white and the others gray, then runs the button's
 * action. The fragment field holds the current page fragment, or null while the menu shows;
 * onBackPressed uses it to choose between stepping back in the page and reopening the first tab.
 * onPageLoad keeps the back button's color in step with the page history.
 */
package com.velritix.masterpet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritix.masterpet.Dialogs.Dialogs;
import com.velritix.masterpet.Fragments.VelritixMenuFragment;
import com.velritix.masterpet.Fragments.VelritixWebViewFragment;
import com.velritix.masterpet.Interfaces.VelritixButtonEventListener;
import com.velritix.masterpet.Interfaces.VelritixWebViewListener;
import com.velritix.masterpet.Storage.Storage;
import com.velritix.masterpet.Utils.AppActions;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.mobfirstmovalyconnection.Enums.VelritixButtonAction;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

public class HomeBottomBarActivity extends AppCompatActivity implements VelritixButtonEventListener, VelritixWebViewListener {

    private LinearLayout layoutBarButtons;
    private VelritixWebViewFragment fragment;
    private View backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_bottom_bar);

        layoutBarButtons = findViewById(R.id.activity_home_bottom_layout_bar);

        try{
            //Build version 5 or greater
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(AppConfigurations.getPrimaryColor(this));
            }
        }catch (Exception e){}

        // Uses the same primary color as the status bar, so the strip and the status bar match.
        layoutBarButtons.setBackgroundColor(AppConfigurations.getPrimaryColor(this));

        //Insert bottom bar items
        AppConfigurations.insertMenuOnBottomViewFromTemplate(this, layoutBarButtons, this);

        // Only on a fresh start. On recreation the fragment manager restores the previous content,
        // so replacing it would discard that state; a restored web page is kept for onBackPressed.
        if(savedInstanceState == null){
            setFirstPosition();
        }else{
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.content_home_layout);
            if(restored instanceof VelritixWebViewFragment) fragment = (VelritixWebViewFragment) restored;
        }

        // Child 0 is treated as the back button; onPageLoad recolors it, and setFirstPosition
        // skips it.
        backButton = layoutBarButtons.getChildAt(0);
    }

    /**
     * Opens the button at index 1, skipping the back button at index 0. With fewer than two bar
     * children nothing is opened. A tag that is not a VelritixButton throws, and the error is
     * swallowed.
     */
    private void setFirstPosition(){
        try{
            if(layoutBarButtons.getChildCount() > 1) {
                LinearLayout viewButton = (LinearLayout) layoutBarButtons.getChildAt(1);
                onClick((VelritixButton) viewButton.getTag());
            }
        }catch (Exception e){}
    }


    @Override
    public void onBackPressed() {
        try{
            // With the menu showing, or before any page has opened, back returns to the first tab.
            // Neither branch calls super.onBackPressed, so back never leaves the activity through
            // the default handling.
            if(fragment == null){
                //First position
                setFirstPosition();
            }else{
                fragment.onBackWebView();
            }
        }catch (Exception e){

        }
    }


    private void updateFragmentContent(VelritixButton button){
        try{
            // This activity is passed as the fragment's web view listener, matching its onPageLoad
            // callback.
            fragment = VelritixWebViewFragment.newInstance(button.getLink(), this);
            insertFragment(fragment);
        }catch (Exception e){}
    }

    private void insertMenuFragment(){
        try{
            // Cleared so that onBackPressed treats the menu as having no page history and reopens
            // the first tab.
            fragment = null;
            insertFragment(new VelritixMenuFragment());
        }catch (Exception e){}
    }

    private void insertFragment(Fragment fragment){
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_home_layout, fragment);
            fragmentTransaction.commit();
        }catch (Exception e){}
    }




    @Override
    public void onClick(VelritixButton button) {
        // Runs before the action; for ACTION_BACK it changes nothing, so the current tab stays
        // highlighted.
        setButtonSelected(button);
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

            case ACTION_BACK:{
                onBackPressed();
            }
            break;

            case ACTION_MENU:{
                insertMenuFragment();
            }
            break;

            // Has no break, so after removing the stored user it falls into ACTION_RELOAD and
            // restarts from SplashActivity.
            case ACTION_LOGOUT:{
                Storage.removeVelritixUser(this);
            }
            case ACTION_RELOAD:{
                // Calling finish() after starting the splash keeps this activity from staying
                // behind it in the back stack.
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }
            break;


            case NONE: {
                //Do nothing
            }
            break;

            default: {
                Dialogs.errorDialogAction(this);
            }
            break;
        }
    }

    private void setButtonSelected(VelritixButton button){
        if(button.getAction() != VelritixButtonAction.ACTION_BACK){
            try{
                for (int count =0; count<layoutBarButtons.getChildCount(); count++){
                    LinearLayout viewButton = (LinearLayout) layoutBarButtons.getChildAt(count);
                    // If a child is not a LinearLayout or has no tag, the exception ends the loop
                    // and later children keep their old colors.
                    boolean isEnable = viewButton.getTag().equals(button);
                    setButtonLayoutComponents(viewButton, isEnable);
                }
            }catch (Exception e){}
        }
    }

    private void setButtonLayoutComponents(LinearLayout viewButton, boolean isEnable){
        // Every child of a bar button is cast to TextView; a child of any other type throws to the
        // caller.
        for (int countChild=0; countChild<viewButton.getChildCount(); countChild++){
            TextView textView = (TextView)viewButton.getChildAt(countChild);
            // White marks the selected tab, and on the back button it marks that back is
            // available.
            textView.setTextColor(isEnable ? Color.WHITE : getResources().getColor(R.color.colorNotSelectedButton));
        }
    }


    @Override
    public void onPageLoad(WebView webView) {
        try{
            // The back button shows white when the page has history and gray otherwise; a tap on
            // it is still handled while it is gray.
            boolean canBack = webView.canGoBack();
            setButtonLayoutComponents((LinearLayout)backButton, canBack);
        }catch (Exception e){}

    }
}
