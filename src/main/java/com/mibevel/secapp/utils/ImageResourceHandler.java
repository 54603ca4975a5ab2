/*
 * Keeps decoded drawable resources in a process-wide memory cache keyed by resource id. Repeated
 * backgrounds for the same id then reuse one Bitmap instead of decoding it again.
 */
package com.mibevel.secapp.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.collection.LruCache;

public class ImageResourceHandler {
	/**
	 * sizeOf is not overridden, so each entry counts as one and the limit is a number of entries,
	 * not bytes.
	 */
	private static final LruCache mMemoryCache = new LruCache(524288) {};

	private static void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		// Keeps the first bitmap stored for a key; later puts for that key are dropped.
		if (getBitmapFromMemCache(key) == null) {
			mMemoryCache.put(key, bitmap);
		}
	}

	private static Bitmap getBitmapFromMemCache(String key) {
		return (Bitmap) mMemoryCache.get(key);
	}
	
	public static void RenderImageBackgroundForView(Resources res, View view, int resourceID)
	{
		final String imageKey = String.valueOf(resourceID);
		
		final Bitmap bitmap = getBitmapFromMemCache(imageKey);
		
		final BitmapDrawable cachedDrawable = new BitmapDrawable(res, bitmap);
		
		if (bitmap != null) {
			view.setBackgroundDrawable(cachedDrawable);
		} else {
			addBitmapToMemoryCache(imageKey, BitmapFactory.decodeResource(res, resourceID));
			final Bitmap decodedBitmap = getBitmapFromMemCache(imageKey);
			final BitmapDrawable decodedDrawable = new BitmapDrawable(res, decodedBitmap);
			view.setBackgroundDrawable(decodedDrawable);
			
		}
		
	}

}
