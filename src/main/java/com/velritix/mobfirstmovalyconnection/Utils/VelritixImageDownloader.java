package com.velritix.mobfirstmovalyconnection.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.velritix.platformcommunication.Interfaces.Utils.ImageDownloader;

/**
 * One shared instance that loads remote images (splash, menu logo) into plain ImageViews through
 * ImageDownloader's Volley loader.
 */
public class VelritixImageDownloader {

    private static VelritixImageDownloader instance;
    private Context context;

    private VelritixImageDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static VelritixImageDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new VelritixImageDownloader(context);
        }
        return instance;
    }

    /**
     * With fitCenter the whole image is scaled to fit inside the view; otherwise the view keeps
     * its own scale type.
     */
    public void loadImage(ImageView imageView, String url, boolean fitCenter) {
        if (fitCenter) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        ImageDownloader.getImageLoader(context).get(url, ImageLoader.getImageListener(imageView, 0, 0));
    }
}
