/*
 * Sends content to other apps through the system share chooser. ShareIt passes plain text with a
 * subject. ShareView draws a view into a bitmap, writes it as a PNG into the app's cache folder
 * and hands over a content URI for it. Both start the chooser from the given context.
 */
package com.mibevel.secapp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shares text, or a picture of a screen, through the system's share chooser.
 */
public class Sharer {

    /**
     * The subject is both the message's EXTRA_SUBJECT and the chooser's title.
     */
    public static void ShareIt(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * The view as it is drawn now, saved as a PNG in the cache folder and shared through the
     * FileProvider.
     */
    public static void ShareView(View view, Context context, String subject) {
        // A view not yet laid out measures 0 by 0, and createBitmap refuses that size, so such a
        // view yields a 1 by 1 picture instead.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        try {
            // Every share writes the same file name, so each picture replaces the one before.
            File file = new File(context.getCacheDir(), "share.png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The receiving app opens the file through this content URI rather than its path; the
            // authority must be the one the app's FileProvider is declared under.
            Uri uri = FileProvider.getUriForFile(context, "com.mibevel.secapp.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the chosen app could not read the URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, subject));
        } catch (Exception e) {
            // If writing the file or building the URI fails, the error is logged and no chooser
            // opens.
            GlobalSettings.Log(e);
        }
    }
}
