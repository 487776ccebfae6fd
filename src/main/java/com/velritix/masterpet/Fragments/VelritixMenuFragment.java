/*
 * Shows the side menu as a list built from the buttons AppConfigurations returns for the side
 * menu. A tapped entry is passed to the onClick of the hosting home activity. When the store has a
 * logo, the click handler treats row 0 as the logo: it ignores that row and shifts the other
 * positions down by one to index the button list.
 */
package com.velritix.masterpet.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velritix.masterpet.Adapter.MenuListAdapter;
import com.velritix.masterpet.HomeBottomBarActivity;
import com.velritix.masterpet.HomeSideBarActivity;
import com.velritix.masterpet.R;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

public class VelritixMenuFragment extends Fragment {

  private boolean hasLogo;
  private View contentView;

  @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    setRetainInstance(true);

    contentView = inflater.inflate(R.layout.fragment_menu, container, false);

    // Must be set before setupView, because the click handler's offset depends on it.
    hasLogo = (AppConfigurations.getStoreLogo( getActivity() ) != null);

    setupView();

    return contentView;
  }

  private void setupView() {
    ListView listView = contentView.findViewById(R.id.fragment_menu_list_view);

    listView.setAdapter( new MenuListAdapter( getActivity(), AppConfigurations.getButtonsFromSideMenu(getActivity()) ) );
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example with a logo: position 0 is ignored and position 3 maps to button index 2.
        // Without a logo, position 3 maps to index 3.
        if( !hasLogo || (position >= getOffSet()) ) {
          try {
            // The button list is read again on each tap. An index out of range, or any other
            // failure in this block, is swallowed and the tap does nothing.
            VelritixButton button = AppConfigurations.getButtonsFromSideMenu(getActivity()).get(position - getOffSet());

            // Compares exact classes, so a subclass of either home activity does not receive the
            // click.
            if( getActivity().getClass().equals( HomeSideBarActivity.class ) )
              ((HomeSideBarActivity)getActivity()).onClick( button );
            else if( getActivity().getClass().equals( HomeBottomBarActivity.class ) )
              ((HomeBottomBarActivity)getActivity()).onClick( button );
          } catch (Exception ignore) {}
        }
      }
    });
  }

  private int getOffSet(){
    return hasLogo ? 1 : 0;
  }
}
