/*
 * Binds an array of ComplaintsAdapter records to list rows, keeping each inflated row's view
 * references in a NoticeHolder stored as the view's tag. For each position, getView fills the ID,
 * status, title and details text and sets the map icon's state from the record's Rating and Loc.
 * It also wires the show button: when the device is connected, it downloads an image keyed by that
 * row's ID and shows it in a dialog that closes on tap. The context passed in must be an Activity,
 * because inflation casts it to one.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibevel.secapp.utils.GetURLImage;
import com.mibevel.secapp.utils.GlobalSettings;

class ComplaintsAdapterTawasul extends ArrayAdapter<ComplaintsAdapter> {
    final Context context;
    /**
     * The same array handed to the superclass; getView indexes it directly by position, so every
     * position the list asks for must lie within its length.
     */
    ComplaintsAdapter data[];
    private final int layoutResourceId;
    /**
     * Holds the findViewById results for one row so that a recycled row skips the lookups.
     */
    static class NoticeHolder {
        TextView ID;
        TextView Acount;
        TextView NID;
        TextView Status;
        TextView Desc;
        ImageView Show;
        ImageView Map;
    }

    ComplaintsAdapterTawasul(Context context, int layoutResourceId, ComplaintsAdapter[] data ) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data =  data;
    }


    @Override
    public View getView(int position, View row, ViewGroup parent) {
        View view = row;
        NoticeHolder holder;

        if (view == null) {
            // The cast makes an Activity context a precondition; any other Context throws
            // ClassCastException here.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);
            holder = new NoticeHolder();
            holder.ID = (TextView) view.findViewById(R.id.ComID);
            holder.Status = (TextView) view.findViewById(R.id.Statuse);
            holder.Show = (ImageView) view.findViewById(R.id.show_Not);
            holder.NID = (TextView) view.findViewById(R.id.Type);
            holder.Desc = (TextView) view.findViewById(R.id.Detils);
            holder.Map = (ImageView) view.findViewById(R.id.loc_btn);
            // Storing the holder as the tag is what lets the else branch below recover it when the
            // row is reused.
            view.setTag(holder);


        }
        else {
            holder = (NoticeHolder)view.getTag();
        }
        ComplaintsAdapter pr = data[position];
        holder.ID.setText(pr.ID);
        holder.Status.setText(pr.Status);
        // A Rating that starts with "3" keeps the map icon, and a Loc of exactly "0;0" then dims
        // it and stops clicks. For example, Rating "3A" with Loc "0;0" gives alpha 0.6, while
        // Rating "2" hides the icon entirely.
        if(pr.Rating.startsWith("3"))
        {
            if(pr.Loc.equals("0;0"))
            {
                holder.Map.setAlpha(0.6f);
                holder.Map.setClickable(false);
            }
        }
        else{
            holder.Map.setVisibility(View.GONE);
        }
        holder.NID.setText(pr.Title);
        holder.Desc.setText(pr.Detels);
        // Lets long details text scroll inside the TextView instead of being cut off.
        holder.Desc.setMovementMethod(new ScrollingMovementMethod());
        holder.Show.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The connectivity check runs before any download; when offline, the user gets a
                // message and nothing is fetched.
                if(!GlobalSettings.isConnected(context))
                {
                    GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message5),context);
                    return;
                }
                // The callback receives the downloaded Bitmap, and null stands for a failed load,
                // which shows a message instead of the dialog.
                GetURLImage getURLImage = new GetURLImage(context, new GetURLImage.AsyncResponse() {
                    @Override
                    public void onCompleted(Bitmap result) {
                        GlobalSettings.Log("Loading img");
                        if(result != null)
                        {

                            final Dialog imgDia = GlobalSettings.GetDialogBox(context, R.layout.complaintsimage);
                            ImageView im = (ImageView) imgDia.findViewById(R.id.imageviwe);
                            im.setImageBitmap(result);
                            im.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imgDia.dismiss();

                                }
                            });
                            imgDia.show();
                        }
                        else
                            GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message6),context);
                    }
                });

                // The row's ID is appended as the tid query value, so each row fetches its own
                // image.
                getURLImage.execute("https://images.example/ImagePage.aspx?tid="+data[position].ID);
            }
        });
        return view;

    }
}
