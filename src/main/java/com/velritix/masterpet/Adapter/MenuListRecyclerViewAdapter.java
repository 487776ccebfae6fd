/*
 * Supplies RecyclerView rows for the menu buttons, with an optional store logo as the first row.
 * getItemViewType returns the position itself, so each position gets its own view type and
 * onCreateViewHolder receives the position. That lets it tag each button row's view with its
 * VelritixButton and attach the shared click listener once, at creation. onBindViewHolder then
 * fills in the logo image or the button's icon glyph and title, using getOffSet to shift positions
 * past the logo.
 */
package com.velritix.masterpet.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.velritix.masterpet.R;
import com.velritix.masterpet.Utils.AppConfigurations;
import com.velritix.masterpet.Utils.FontIconAssets;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;
import com.velritix.platformcommunication.Interfaces.Utils.ImageDownloader;

import java.util.ArrayList;

public class MenuListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LOGO_VIEW = 1;
    private static final int ITEM_VIEW = 2;

    private ArrayList<VelritixButton> buttons;
    private View.OnClickListener listener;
    private Context context;
    private boolean hasLogo;

    public MenuListRecyclerViewAdapter(Context context, ArrayList<VelritixButton> buttons, View.OnClickListener listener){
        this.context = context;
        this.buttons = buttons;
        this.listener = listener;
        // Read once here; getItemCount, onCreateViewHolder and onBindViewHolder all depend on this
        // value staying fixed for the adapter's lifetime.
        this.hasLogo = AppConfigurations.getStoreLogo(context) != null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType is the item position (see getItemViewType)
        if(viewType == 0 && hasLogo){
            viewHolder = new ViewHolderLogo(LayoutInflater.from(context).inflate(R.layout.menu_list_logo, parent, false));
        }else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.menu_list_item, parent, false);
            // The tag carries the button to the click listener, which receives only the clicked
            // view. Since the view type equals the position, a holder created for position 2 is
            // only reused for position 2, so the tag stays correct.
            v.setTag(buttons.get(viewType - getOffSet()));
            v.setOnClickListener(listener);
            viewHolder = new ViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolderLogo){
            ViewHolderLogo viewHolderLogo = (ViewHolderLogo)holder;
            // The logo path is looked up again at bind time rather than cached in the adapter.
            ImageDownloader.setDownload(context, viewHolderLogo.imageView, AppConfigurations.getStoreLogo(context).getImagePath());

        }else{
            ViewHolder viewHolder = (ViewHolder)holder;
            // Uses the same offset shift as at creation, e.g. with a logo, position 1 binds
            // buttons[0]. No text colors are set, so the layout's own colors apply.
            VelritixButton button = buttons.get(position - getOffSet());
            viewHolder.iconView.setTypeface(FontIconAssets.getFont(context));
            viewHolder.iconView.setText(button.getIcon());
            viewHolder.textView.setText(button.getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A unique type per position stops rows from sharing holders; onCreateViewHolder relies on
        // this to know which button it is building.
        return position;
    }

    @Override
    public int getItemCount() {
        // e.g. 3 buttons with a logo give 4 items.
        return buttons.size() + getOffSet();
    }

    public int getOffSet(){
        return hasLogo ? 1 : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so that binding avoids repeated findViewById calls.
         */
        public TextView iconView, textView;

        public ViewHolder(View view){
            super(view);
            iconView = view.findViewById(R.id.menu_list_item_icon);
            textView = view.findViewById(R.id.menu_list_item_text);
        }
    }

    public static class ViewHolderLogo extends RecyclerView.ViewHolder{
        public NetworkImageView imageView;

        public ViewHolderLogo(View view){
            super(view);
            imageView = view.findViewById(R.id.menu_list_logo_image_view);
        }
    }

}
