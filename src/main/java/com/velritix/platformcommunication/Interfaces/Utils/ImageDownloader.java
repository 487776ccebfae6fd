package com.velritix.platformcommunication.Interfaces.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

/**
 * Loads remote images through one shared Volley ImageLoader, with a small in-memory cache.
 */
public class ImageDownloader {

	private static ImageLoader imageLoader;

	/**
	 * Built on the first call, over the application context.
	 */
	public static ImageLoader getImageLoader(Context context) {
		if (imageLoader == null) {
			final LruCache<String, Bitmap> cache = new LruCache<>(20);
			imageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()), new ImageLoader.ImageCache() {
				@Override
				public Bitmap getBitmap(String url) {
					return cache.get(url);
				}

				@Override
				public void putBitmap(String url, Bitmap bitmap) {
					cache.put(url, bitmap);
				}
			});
		}
		return imageLoader;
	}

	public static void setDownload(Context context, NetworkImageView imageView, String url) {
		imageView.setImageUrl(url, getImageLoader(context));
	}
}
