/*
 * Splash screen that shows the cached store's splash image, or a bundled image when no store is
 * cached, and tints the progress bar and status bar with the primary color. It then starts two
 * independent jobs: fetching store information for the app id, and getting a device token in the
 * background. A successful store reply asks the hosting SplashActivity to redirect to its template
 * when the template is valid. Errors show the unavailable-store dialog, but only while the
 * fragment is attached.
 */
package com.velritix.masterpet.Fragments;

import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.iid.InstanceID;
import com.velritix.masterpet.Dialogs.Dialogs;
import com.velritix.masterpet.R;
import com.velritix.masterpet.SplashActivity;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.mobfirstmovalyconnection.Interfaces.StoreListener;
import com.velritix.mobfirstmovalyconnection.VelritixConnection;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;
import com.velritix.mobfirstmovalyconnection.Utils.VelritixImageDownloader;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

public class VelritixSplashFragment extends Fragment {

  @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_movely_splash, container, false);
        ImageView imageView = contentView.findViewById(R.id.fragment_velritix_splash_image_view);
        ProgressBar progressBar = contentView.findViewById(R.id.fragment_velritix_splash_progress_bar);

        if( AppConfigurations.getStore(getActivity()) != null ) {
          VelritixImageDownloader.getInstance(getActivity()).loadImage(imageView, AppConfigurations.getStore(getActivity()).getSplash(), true);

          try {
            // If the tint fails, the exception is ignored and the bar keeps its default color.
            progressBar.getIndeterminateDrawable().setColorFilter(AppConfigurations.getPrimaryColor(getActivity()), PorterDuff.Mode.MULTIPLY);
          } catch (Exception ignore) {}
        }
        else
          imageView.setImageResource( R.mipmap.splash_screen );

        // Each onCreateView call starts both the store request and the token job again.
        getStore();
        setDeviceToken();

        try {
          // setStatusBarColor exists only from Lollipop onward. Drawing system bar backgrounds
          // must be on and translucent status off for the color to take effect.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor( AppConfigurations.getPrimaryColor(getActivity()) );
          }
        } catch (Exception e) {}

        return contentView;
  }

  private void setDeviceToken() {
    new AsyncTask<Void, Void, String>()
    {
      // InstanceID.getToken blocks on network work, so it runs off the main thread.
      @Override protected String doInBackground(Void... params) {
        String token;
        try {
          String defaultTokenScope = "GCM";

          InstanceID instanceID = InstanceID.getInstance( getActivity() );
          token = instanceID.getToken("YOUR_GCM_SENDER_ID", defaultTokenScope);

          VelritixStorage.saveDeviceToken( getActivity(), token );
        }
        catch (Exception e) {
          // Any failure skips saving the token; the value returned is not used here.
          token = null;
        }

        return token;
      }
    }.execute(null, null, null);
  }

  private void getStore() {
    VelritixConnection.getAPI( getActivity() ).getStoreInformation( AppConfigurations.AppId, new StoreListener() {
      // The splash may be gone (left or rotated) when the answer comes back: then nothing is shown.
      @Override public void onLoginError(String msg) {
        if( isAdded() )
          Dialogs.unavailableStore( getActivity() );
      }

      @Override public void onConnectionError(String msg) {
        if( isAdded() )
          Dialogs.unavailableStore( getActivity() );
      }

      // No isAdded check is needed here, because callTemplate itself guards against a missing
      // activity.
      @Override public void onSuccess(Store store) {
        callTemplate();
      }
    });
  }

  private void callTemplate() {
    SplashActivity splashActivity = (SplashActivity) getActivity();

    // getActivity is null once the fragment is detached. With an invalid template nothing happens
    // and the splash stays on screen.
    if( splashActivity != null && splashActivity.isValidTemplate() )
      splashActivity.redirectToTemplate();
  }
}
