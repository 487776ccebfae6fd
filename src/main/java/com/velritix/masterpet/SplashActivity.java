/*
 * Entry screen that shows a login fragment or a splash fragment, then routes to a home layout.
 * isValidTemplate and redirectToTemplate each read the stored store and map it to a template type.
 * TabBar opens the bottom bar home and SideBar opens the side bar home; other template types get a
 * dialog from isValidTemplate and no redirect.
 */
package com.velritix.masterpet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.velritix.masterpet.Dialogs.Dialogs;
import com.velritix.masterpet.Fragments.VelritixLoginFragment;
import com.velritix.masterpet.Fragments.VelritixSplashFragment;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.mobfirstmovalyconnection.Enums.TemplatesTypes;
import com.velritix.mobfirstmovalyconnection.Mapper.Mapper;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupView();
    }

    private void setupView(){
        // isAppViewer is a static flag read at creation; when it is set, login is shown first
        // instead of the splash.
        insertFragment(AppConfigurations.isAppViewer ? new VelritixLoginFragment() : new VelritixSplashFragment());
    }

    private void insertFragment(Fragment fragment){
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.activity_login_layout_content, fragment);
            fragmentTransaction.commit();
        }catch (Exception e){}
    }

    public void showSplash(){
        // Replaces whatever fragment is in the content area, such as the login fragment, with a
        // new splash fragment.
        insertFragment(new VelritixSplashFragment());
    }

    public boolean isValidTemplate(){
        boolean valid = false;
        TemplatesTypes template = Mapper.getTemplateTypeFromStore(this, VelritixStorage.getStore(this));

        // NoneSetup shows the unavailable store dialog, and any other type besides SideBar and
        // TabBar asks for an app update; both cases return false.
        switch (template){
            case SideBar:
            case TabBar:{
                //OK
                valid = true;
            }
            break;

            case NoneSetup:{
                Dialogs.unavailableStore(this);
            }
            break;

            default:{
                Dialogs.updateApp(this);
            }
            break;
        }

        return valid;
    }

    public void redirectToTemplate(){
        TemplatesTypes template = Mapper.getTemplateTypeFromStore(this, VelritixStorage.getStore(this));
        // Template types other than TabBar and SideBar match no case, so the activity stays open
        // with no navigation; calling isValidTemplate first gets a dialog shown for them.
        switch (template){
            case TabBar:{
                startActivity(new Intent(this, HomeBottomBarActivity.class));
                // finish() removes this screen, so back from the home layout does not return here.
                finish();
            }
            break;

            case SideBar:{
                startActivity(new Intent(this, HomeSideBarActivity.class));
                finish();
            }
            break;
        }
    }
}
