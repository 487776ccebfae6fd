/*
 * Login screen that sends a username and password to the connection API to fetch the user's store.
 * On success it saves the credentials the first time only, then asks the hosting SplashActivity to
 * show the splash if its template is valid. When credentials are already saved, setupView hides
 * the fields and logs in with them at once. setEnableComponents switches between the input state
 * and a waiting state around each request, and every callback switches back to input.
 */
package com.velritix.masterpet.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velritix.masterpet.Dialogs.Dialogs;
import com.velritix.masterpet.R;
import com.velritix.masterpet.SplashActivity;
import com.velritix.masterpet.Storage.Storage;
import com.velritix.masterpet.Utils.AppActions;
import com.velritix.mobfirstmovalyconnection.Interfaces.StoreListener;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;
import com.velritix.mobfirstmovalyconnection.Models.VelritixUser;
import com.velritix.mobfirstmovalyconnection.VelritixConnection;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

public class VelritixLoginFragment extends Fragment implements View.OnClickListener {

  private View contentView;

  @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Keeps this fragment object through configuration changes, so a pending login callback still
    // refers to this instance. The views are inflated again in onCreateView.
    setRetainInstance(true);

    contentView = inflater.inflate(R.layout.fragment_movely_login, container, false);

    // setupView looks up child views inside contentView, so contentView must be inflated first.
    setupView();

    return contentView;
  }

  private EditText editTextUserName;
  private EditText editTextUserPassword;
  private Button buttonLogin;
  private TextView textViewCreateAccount;
  private ProgressBar progressBar;

  private void setupView() {
    editTextUserName = contentView.findViewById(R.id.fragment_velritix_login_editText_username);
    editTextUserPassword = contentView.findViewById(R.id.fragment_velritix_login_editText_password);
    buttonLogin = contentView.findViewById(R.id.fragment_velritix_login_button);
    progressBar = contentView.findViewById(R.id.fragment_velritix_login_progress_bar);

    buttonLogin.setOnClickListener( this );

    textViewCreateAccount = contentView.findViewById(R.id.fragment_velritix_login_create_account);
    textViewCreateAccount.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) { AppActions.openExternalBrowser(getActivity(), new VelritixButton(null, null, "http://www.appmaker.example", 0) ); }
    });

    // With a saved user, the fields stay hidden during the automatic login.
    // setEnableComponents(true) makes them visible again once any reply arrives.
    VelritixUser velritixUser = Storage.getVelritixUser( getActivity() );
    if( velritixUser != null ){
      editTextUserName.setVisibility( View.INVISIBLE );
      editTextUserPassword.setVisibility(View.INVISIBLE);

      makeLoginWith( velritixUser.getUsername(), velritixUser.getPassword() );
    }
  }

  /**
   * Only the login button is registered with this listener, so any click here is a login attempt.
   */
  @Override public void onClick(View v) {
    if( isValidInformation() )
      makeLoginWith( editTextUserName.getText().toString(), editTextUserPassword.getText().toString() );
  }

  private void makeLoginWith(String username, String password ) {
    // Hides the button and shows the progress bar before the request, so a second tap cannot start
    // another login while this one is pending.
    setEnableComponents( false );

    VelritixConnection.getAPI( getActivity() ).getStoreFromUser(username, password, new StoreListener() {
      // The login may be gone (left or rotated) when the answer comes back: then nothing is shown.
      @Override public void onLoginError(String msg) {
        if( isAdded() )
          Dialogs.erroLogin( getActivity() );
        setEnableComponents( true );
      }

      @Override public void onConnectionError(String msg) {
        if( isAdded() )
          Dialogs.unavailableStore( getActivity() );
        setEnableComponents( true );
      }

      @Override public void onSuccess(Store store) {
        if( !isAdded() )
          return;

        // Saves only when nothing is stored yet. An automatic login already has stored
        // credentials. A manual login takes them from the fields, which still hold the typed text
        // because they were only disabled.
        if( Storage.getVelritixUser( getActivity() ) == null )
          Storage.saveVelritixUser( getActivity(), new VelritixUser(editTextUserName.getText().toString(), editTextUserPassword.getText().toString() ) );

        // The cast requires SplashActivity as the host; any other activity throws
        // ClassCastException here.
        SplashActivity splashActivity = (SplashActivity) getActivity();

        // If the template is not valid, the login stays on screen with its inputs enabled again.
        if( splashActivity.isValidTemplate() )
          splashActivity.showSplash();

        setEnableComponents( true );
      }
    });
  }

  /**
   * Checks the username before the password and marks only the first empty field. Example: both
   * empty gives an error on the username only and returns false.
   */
  private boolean isValidInformation() {
    if(editTextUserName.getText().toString().isEmpty())
      editTextUserName.setError("Favor inserir o usuario");
    else if(editTextUserPassword.getText().toString().isEmpty())
      editTextUserPassword.setError("Favor inserir a senha");
    else
      return true;

    return false;
  }

  private void setEnableComponents(boolean able){
    editTextUserName.setEnabled( able );
    editTextUserPassword.setEnabled( able );
    // The button is hidden rather than disabled, and the progress bar takes its place.
    buttonLogin.setVisibility( able ? View.VISIBLE : View.INVISIBLE );
    progressBar.setVisibility( able ? View.INVISIBLE : View.VISIBLE );

    // Only enabling restores visibility, which undoes the hiding done for automatic login.
    // Disabling leaves visibility as it is.
    if( able ){
      textViewCreateAccount.setVisibility( View.VISIBLE );
      editTextUserName.setVisibility( View.VISIBLE );
      editTextUserPassword.setVisibility(View.VISIBLE);
    }
  }

}
