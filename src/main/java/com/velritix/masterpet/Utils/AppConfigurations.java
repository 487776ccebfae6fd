/*
 * Reads the store saved by VelritixStorage and turns its settings into values and views: a logo, a
 * primary color, and menu buttons built from the JSON arrays that Mapper pulls out.
 * VelritixButton.getButton turns each JSON item into a button. That button is shown either as an
 * icon in a top row, or as an icon over a title in a bottom bar that sits between fixed back and
 * menu buttons. Every clickable view carries its button as its tag, and the click handler casts
 * the tag back and passes it to the caller's VelritixButtonEventListener. Items that fail to
 * convert are skipped, and the rest are still built.
 */
package com.velritix.masterpet.Utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritix.masterpet.Interfaces.VelritixButtonEventListener;
import com.velritix.masterpet.R;
import com.velritix.mobfirstmovalyconnection.Enums.VelritixButtonAction;
import com.velritix.mobfirstmovalyconnection.Mapper.Mapper;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;
import com.velritix.mobfirstmovalyconnection.Models.VelritixLogo;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds menu views and reads settings from the store saved by VelritixStorage.
 */
public class AppConfigurations {

    public static final String AppId = "14022";

    /**
     * Caps the number of store items in the bottom bar. The fixed back and menu buttons come on
     * top of this, so the bar holds at most five entries.
     */
    private static final int maxNumberItemsBarBottom = 3;

    public static final boolean isAppViewer = false;

    // Get App logo
    public static VelritixLogo getStoreLogo(Context context){
        return Mapper.getLogoFromStore(context, VelritixStorage.getStore(context));
    }

    // get app primary color
    public static int getPrimaryColor(Context context) {
        // Black is the fallback when the saved color is missing or Color.parseColor rejects it,
        // because any exception leaves this value in place.
        int appColor = Color.BLACK;
        try {
            appColor = Color.parseColor(VelritixStorage.getStore(context).getColor());
        } catch (Exception e) {
        }
        return appColor;
    }

    // Get app store
    public static Store getStore(Context context){
        return VelritixStorage.getStore(context);
    }

    /**
     * Builds a 20sp white icon drawn with the icon font, so its text is shown as a glyph. With a
     * null listener no click handler is set. A plain TextView is not clickable by default, so taps
     * then fall through to the parent.
     */
    private static TextView getIconFromVelritixButton(Context context, VelritixButton velritixButton, VelritixButtonEventListener clickListener){
        TextView textButton = new TextView(context);
        // Icon Configurations
        textButton.setTypeface(FontIconAssets.getFont(context));
        textButton.setText(velritixButton.getIcon());
        textButton.setTextColor(Color.WHITE);
        textButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // The tag carries the button, so the handler reads it from the view instead of keeping its
        // own reference.
        textButton.setTag(velritixButton);
        textButton.setGravity(Gravity.CENTER_HORIZONTAL);
        if (clickListener != null) {
            textButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Any exception from the cast or from the listener is caught here and
                        // never leaves the click handler.
                        clickListener.onClick((VelritixButton)v.getTag());
                    } catch (Exception ex){
                    }
                }
            });
        }
        return textButton;
    }

    /**
     * Follows the same pattern as the icon but shows the title at 10sp, half the icon size, in the
     * default font.
     */
    private static TextView getTitleFromVelritixButton(Context context, VelritixButton velritixButton, VelritixButtonEventListener clickListener){
        TextView textButtonTitle = new TextView(context);
        // Text Configurations
        textButtonTitle.setText(velritixButton.getTitle());
        textButtonTitle.setTextColor(Color.WHITE);
        textButtonTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textButtonTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        textButtonTitle.setTag(velritixButton);
        if (clickListener != null) {
            textButtonTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        clickListener.onClick((VelritixButton)v.getTag());
                    } catch (Exception ex){
                    }
                }
            });
        }
        return textButtonTitle;
    }

    /**
     * Builds a vertical column with weight 1. The weight takes effect only inside a LinearLayout
     * parent, where the items then share the spare width equally.
     */
    private static LinearLayout getLinearLayoutBase(Context context) {
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 1;
        LinearLayout linearLayoutIcon = new LinearLayout(context);
        linearLayoutIcon.setOrientation(LinearLayout.VERTICAL);
        linearLayoutIcon.setLayoutParams(buttonParams);
        return linearLayoutIcon;
    }

    private static View getViewButtonForBottomTemplate(Context context, VelritixButton velritixButton, VelritixButtonEventListener clickListener){

        LinearLayout linearLayoutIcon = getLinearLayoutBase(context);
        linearLayoutIcon.setTag(velritixButton);
        // The null check sits inside the handler, so the column is clickable even without a
        // listener, and a tap then does nothing.
        linearLayoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    try{
                        clickListener.onClick((VelritixButton)v.getTag());
                    } catch (Exception ex){
                    }
                }
            }
        });

        // The children get no listener, so their taps reach the column's handler and one tap gives
        // one callback.
        TextView textButton = getIconFromVelritixButton(context, velritixButton, null);

        linearLayoutIcon.addView(textButton);

        TextView textButtonTitle = getTitleFromVelritixButton(context, velritixButton, null);

        linearLayoutIcon.addView(textButtonTitle);

        // Icon and text compose
        return linearLayoutIcon;
    }

    /**
     * Fixed button with action ACTION_BACK, no link, and a string resource as its icon;
     * getMenuButton below builds the matching ACTION_MENU button.
     */
    private static VelritixButton getBackButton(){
        return new VelritixButton(VelritixButtonAction.ACTION_BACK, "Voltar", null, R.string.ion_android_arrow_back);
    }

    private static VelritixButton getMenuButton(){
        return new VelritixButton(VelritixButtonAction.ACTION_MENU, "Menu", null, R.string.ion_android_menu);
    }

    /**
     * Adds a right-aligned horizontal row to the given view and fills it with one icon per bar
     * item, each with a 50-pixel right margin. The view must be a ViewGroup; otherwise the cast
     * throws and nothing is added.
     */
    public static void insertMenuOnViewFromTemplate(Context context, View view, VelritixButtonEventListener clickListener) {
        try {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setHorizontalGravity(Gravity.END);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((ViewGroup) view).addView(linearLayout);

            JSONArray arrayItems = Mapper.getBarMenuItems(context, VelritixStorage.getStore(context));

            for ( int count = 0; count < arrayItems.length(); count++ ){
                // This fetch sits outside the inner try. An element that is not an object
                // therefore ends the loop through the outer catch, and the icons added so far stay
                // in place.
                JSONObject velritixButtonObject = arrayItems.getJSONObject(count);
                try {
                    VelritixButton velritixButton = VelritixButton.getButton(velritixButtonObject);
                    TextView tViewButton = getIconFromVelritixButton(context, velritixButton, clickListener);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 50, 0);
                    tViewButton.setLayoutParams(layoutParams);
                    linearLayout.addView(tViewButton);
                } catch (Exception exb) {

                }
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Adds, in order, the back button, up to maxNumberItemsBarBottom store items, and the menu
     * button. With 5 bar items only the first 3 appear, which gives 5 entries; with 2 items both
     * appear, which gives 4. An exception outside the per-item try stops the build and leaves
     * whatever was already added.
     */
    public static void insertMenuOnBottomViewFromTemplate(Context context, ViewGroup view, final VelritixButtonEventListener clickListener){
        try {

            int maxSize = maxNumberItemsBarBottom;

            JSONArray arrayItems = Mapper.getBarMenuItems(context, VelritixStorage.getStore(context));

            view.addView(getViewButtonForBottomTemplate(context, getBackButton(), clickListener));

            // Lowers the loop bound to the array length, so getJSONObject is never asked for an
            // index that does not exist.
            if (arrayItems.length() <= maxNumberItemsBarBottom) {
                maxSize = arrayItems.length();
            }
            for ( int count = 0; count < maxSize; count++ ){
                JSONObject velritixButtonObject = arrayItems.getJSONObject(count);
                try{
                    VelritixButton velritixButton = VelritixButton.getButton(velritixButtonObject);
                    view.addView( getViewButtonForBottomTemplate(context, velritixButton, clickListener));
                } catch (Exception ex) {

                }
            }

            view.addView(getViewButtonForBottomTemplate(context, getMenuButton(), clickListener));

        } catch (Exception ex) {

        }
    }

    /**
     * Turns every bar item into a VelritixButton and skips any element that fails. Errors while
     * fetching the array itself are not caught here.
     */
    public static ArrayList<VelritixButton> getButtonsFromBarMenu(Context context){
        ArrayList<VelritixButton> buttons = new ArrayList<>();
        JSONArray arrayItems = Mapper.getBarMenuItems(context, VelritixStorage.getStore(context));

        for ( int count = 0; count < arrayItems.length(); count++ ){
            try {
                JSONObject velritixButtonObject = arrayItems.getJSONObject(count);
                VelritixButton velritixButton = VelritixButton.getButton(velritixButtonObject);
                buttons.add(velritixButton);
            } catch (Exception ex){
            }
        }

        return buttons;
    }

    /**
     * Works like the bar list but reads the main menu items.
     */
    public static ArrayList<VelritixButton> getButtonsFromSideMenu(Context context){
        ArrayList<VelritixButton> buttons = new ArrayList<>();
        JSONArray arrayItems = Mapper.getMainMenuItems(context, VelritixStorage.getStore(context));

        for ( int count = 0; count < arrayItems.length(); count++ ){
            try {
                JSONObject velritixButtonObject = arrayItems.getJSONObject(count);
                VelritixButton velritixButton = VelritixButton.getButton(velritixButtonObject);
                buttons.add(velritixButton);
            } catch (Exception ex){
            }
        }

        return buttons;
    }

}
