/*
 * Feeds a list view with the menu buttons, optionally preceded by a store logo row. Whether a logo
 * exists is read once in the constructor, and getOffSet turns that into a shift of one position.
 * With a logo, position 0 is the logo and every later position p shows buttons[p - 1]; without
 * one, positions map straight to buttons. getView builds a logo row sized to the parent width, or
 * fills a recycled button row using the configured primary color.
 */
package com.velritix.masterpet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritix.masterpet.R;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.masterpet.Utils.FontIconAssets;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;
import com.velritix.mobfirstmovalyconnection.Models.VelritixLogo;
import com.velritix.mobfirstmovalyconnection.Utils.VelritixImageDownloader;

import java.util.ArrayList;

public class MenuListAdapter extends BaseAdapter {

    private ArrayList<VelritixButton> buttons;
    private Context context;
    private boolean hasLogo;

    public MenuListAdapter(Context context, ArrayList<VelritixButton> buttons){
        this.buttons = buttons;
        this.context = context;
        // Read once at construction, so a logo configured later does not change the row count
        // until a new adapter is made.
        this.hasLogo = AppConfigurations.getStoreLogo(context) != null;
    }

    @Override
    public int getCount() {
        // One extra row for the logo, e.g. 4 buttons with a logo give 5 rows.
        return buttons.size() + getOffSet();
    }

    @Override
    public Object getItem(int position) {
        // Shifts the list position back by the logo offset, so with a logo position 3 returns
        // buttons[2].
        return buttons.get(position - getOffSet());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if(!(hasLogo && position == 0)){
            // Reuses convertView only when its id marks it as a button row; a recycled logo row is
            // replaced by a fresh inflation.
            if(convertView == null || convertView.getId() != R.id.menu_list_item_layout){
                convertView = LayoutInflater.from(context).inflate(R.layout.menu_list_item, parent, false);
            }



            VelritixButton button = buttons.get(position - getOffSet());
            view = convertView;
            TextView icon = view.findViewById(R.id.menu_list_item_icon);
            icon.setTypeface(FontIconAssets.getFont(context));
            icon.setText(button.getIcon());
            icon.setTextColor(AppConfigurations.getPrimaryColor(context));
            TextView textItem = view.findViewById(R.id.menu_list_item_text);
            textItem.setText(button.getTitle());
            textItem.setTextColor(AppConfigurations.getPrimaryColor(context));

        }else{
            // The logo row is inflated anew on every call, so it is never recycled.
            view = LayoutInflater.from(context).inflate(R.layout.menu_list_logo, parent, false);
            VelritixLogo velritixLogo = AppConfigurations.getStoreLogo(context);
            int parentWidth = parent.getWidth();
            // Divides the logo height by the same factor that fits its width to the parent, e.g. a
            // 600 by 300 logo in a 300 wide parent gives 600 / 300 = 2, then 300 / 2 = 150.
            int newHeight= (int) (velritixLogo.getHeight() / (velritixLogo.getWidth() / parentWidth));

            // Inflating with the parent and attachToRoot false still yields the list's
            // AbsListView.LayoutParams, so only the height is overridden here.
            AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams)view.getLayoutParams();
            layoutParams.height = newHeight;
            view.setLayoutParams(layoutParams);

            ImageView imageView = view.findViewById(R.id.menu_list_logo_image_view);
            loadImage(imageView, velritixLogo.getImagePath());
        }

        return view;
    }

    private int getOffSet(){
        return hasLogo ? 1 : 0;
    }

    private void loadImage(ImageView imageView, String image){
        VelritixImageDownloader.getInstance(context).loadImage(imageView, image, true);
    }

}
