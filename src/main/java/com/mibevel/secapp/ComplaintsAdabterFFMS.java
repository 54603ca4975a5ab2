/*
 * Builds one list row for each complaint in a ComplaintsAdapter array and connects the row's
 * buttons to two network actions. Showing a complaint downloads its image by ID and opens it in a
 * dialog. Closing a complaint first loads the close reasons from the SOAP service and offers them
 * in a spinner. It then sends the chosen reason with the stored Mobile and SecCode. On success it
 * rewrites that complaint's entry in data and calls notifyDataSetChanged, so getView redraws the
 * row as closed.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GetURLImage;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;

class ComplaintsAdabterFFMS extends ArrayAdapter<ComplaintsAdapter> {
    final Context context;
    /**
     * This is the same array that is passed to the ArrayAdapter superclass; CloseComplain changes
     * its entries in place.
     */
    ComplaintsAdapter data[] = null;
    private int layoutResourceId;
    /**
     * Reassigned on every getView call, so it refers to the row that was built last.
     */
    private NoticeHolder holder = null;

    ComplaintsAdabterFFMS(Context context, int layoutResourceId, ComplaintsAdapter[] data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row;
        // The cast requires context to be an Activity; a new row is inflated on every call and
        // convertView is not reused.
        final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        row = inflater.inflate(layoutResourceId, parent, false);
        GC.overrideFonts(context, row);

        holder = new NoticeHolder();
        holder.ID = row.findViewById(R.id.ComID);
        holder.Status = row.findViewById(R.id.Statuse);
        holder.Rateing = row.findViewById(R.id.Rateing);
        holder.Show = row.findViewById(R.id.show_Not);
        holder.NID = row.findViewById(R.id.Type);
        holder.Desc = row.findViewById(R.id.Detils);
        holder.Acount = row.findViewById(R.id.Acount_T);
        holder.CloseBtn = row.findViewById(R.id.close_Complaint);
        holder.Map = row.findViewById(R.id.loc_btn);

        row.setTag(holder);


        ComplaintsAdapter C = data[position];
        holder.ID.setText(C.ID);
        holder.Status.setText(C.Status);
        // The status colour follows its text: text containing the MyNotice_Adp_Message01 string
        // turns green, and text containing MyNotice_Message9 turns red; when both match, red wins
        // because it is applied second.
        if (C.Status.contains(context.getString(R.string.MyNotice_Adp_Message01)))
            holder.Status.setTextColor(Color.argb(255, 100, 200, 100));
        if (C.Status.contains(context.getString(R.string.MyNotice_Message9)))
            holder.Status.setTextColor(Color.RED);
        // A location of exactly "0;0" dims the map button and makes it unclickable; Loc must be
        // non-null here.
        if (C.Loc.equals("0;0")) {
            holder.Map.setAlpha(0.6f);
            holder.Map.setClickable(false);
        }
        // Whether the rating button is enabled follows Click, and the close button follows
        // CloseBtn; a disabled close button is drawn at half opacity.
        holder.Rateing.setEnabled(C.Click);
        holder.Rateing.setBackgroundResource(C.Image);
        holder.NID.setText(C.Title);
        holder.CloseBtn.setEnabled(C.CloseBtn);
        if (!C.CloseBtn) holder.CloseBtn.setAlpha(0.5f);
        holder.Desc.setText(C.Detels);
        holder.Desc.setMovementMethod(new ScrollingMovementMethod());
        holder.Acount.setText(C.Acount);
        // position is final, so each listener acts on the complaint of its own row.
        holder.CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseComplain(position);
            }
        });

        GlobalData d = new GlobalData(context);
        // When the CatID stored in GlobalData is 5, the image button is hidden.
        if (5 == d.getInt("CatID")) {
            holder.Show.setVisibility(View.GONE);
        }
        holder.Show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is fetched only when online; otherwise MyNotice_Adp_Message5 is shown.
                if (GlobalSettings.isConnected(context))
                    ShowComplainImage(position);
                else GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message5), context);
            }
        });


        return row;
    }

    /**
     * Downloads the image for the complaint's ID through GetURLImage; a null bitmap shows
     * MyNotice_Adp_Message6 instead of the image dialog.
     */
    private void ShowComplainImage(int position) {
        GetURLImage Task = new GetURLImage(context, new GetURLImage.AsyncResponse() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                GlobalSettings.Log("Loading img");
                if (bitmap != null) {
                    final Dialog ImageShow = GlobalSettings.GetDialogBox(context, R.layout.complaintsimage);
                    ImageView im = ImageShow.findViewById(R.id.imageviwe);
                    im.setImageBitmap(bitmap);
                    im.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Tapping the image closes its dialog.
                    im.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageShow.dismiss();
                        }
                    });
                    ImageShow.show();
                } else
                    GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message6), context);
            }
        });
        Task.execute("https://webservices.example/app/ImagePage.aspx?id=" + data[position].ID);
    }

    /**
     * Works as two service calls in sequence: CSReturnReasonsAsync loads the reasons, and the Save
     * button then sends CSCloseComplaintAsync with the chosen one.
     */
    private void CloseComplain(final int position) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        new SECAServiceSoap(context, new IServiceEvents(){

            @Override
            public void onComplete(Object response) {
                String Data = (String) response;
                // This exact marker reply shows Notice_Message10 and opens no dialog.
                if (Data.equals("AA@@AA")) {
                    GlobalSettings.Message("" + context.getString(R.string.Notice_Message10),
                            context);
                } else {
                    final Dialog dialog = GlobalSettings.GetDialogBox(context, R.layout.complain_close);
                    Spinner SpinnerList = dialog.findViewById(R.id.closelist);
                    // Reasons arrive as id#name entries joined by "@"; for example
                    // "3#Solved@7#Moved" gives reasonIds ["3","7"] and reasonNames [prompt,
                    // "Solved", "Moved"], so each name sits one place after its id.
                    String[] reasons = Data.split("@");
                    String[] reasonIds = new String[reasons.length];
                    String[] reasonNames = new String[reasons.length + 1];
                    reasonNames[0] = context.getString(R.string.MyNotice_Adp_Message1);
                    for (int i = 0; i < reasonIds.length; i++) {
                        reasonIds[i] = reasons[i].split("#")[0];
                        reasonNames[i + 1] = reasons[i].split("#")[1];
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                            R.layout.spinner_item, R.id.spinneritem, reasonNames);
                    SpinnerList.setAdapter(adapter);
                    Button Cancel = dialog.findViewById(R.id.cansel1);
                    Button Save = dialog.findViewById(R.id.closeCom1);
                    Save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Position 0 is the prompt, so a real choice at position p maps to
                            // reasonIds[p - 1], which must parse as an integer; choosing the
                            // prompt shows MyNotice_Adp_Message4.
                            if (SpinnerList.getSelectedItemPosition() > 0) {
                                int SelectedReason = Integer.parseInt(reasonIds[SpinnerList.getSelectedItemPosition() - 1]);
                                new SECAServiceSoap(context, new IServiceEvents(){

                                    @Override
                                    public void onComplete(Object result) {
                                        String Data = (String) result;
                                        // Only the reply "1" counts as closed: the entry is
                                        // updated in place and the dialog is dismissed. Status is
                                        // set to MyNotice_Message9, so getView colours it red, and
                                        // CloseBtn is set to false, so the button is disabled. Any
                                        // other reply keeps the dialog open for another try.
                                        if (Data.equals("1")) {
                                            data[position].CloseBtn = false;
                                            data[position].Click = true;
                                            data[position].CSID = "5";
                                            data[position].Status = context.getString(R.string.MyNotice_Message9);
                                            holder.CloseBtn.setAlpha(0.5f);
                                            notifyDataSetChanged();
                                            GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message2), context);
                                            dialog.dismiss();
                                        } else
                                            GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message3), context);
                                        GlobalSettings.Log("Res 11111");
                                    }

                                    @Override
                                    public void onError(Throwable error) {

                                    }
                                }).CSCloseComplaintAsync(data[position].ID,SelectedReason,new GlobalData(context).getString("Mobile"),new GlobalData(context).getString("SecCode"),GlobalSettings.get_uw(), GlobalSettings.get_pw());
                            } else
                                GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message4), context);
                        }
                    });
                    Cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }

            // If loading the reasons fails, GlobalSettings.ShowErrorMessage is shown and no dialog
            // opens.
            @Override
            public void onError(Throwable error) {
                GlobalSettings.ShowErrorMessage(context);
            }
        }).CSReturnReasonsAsync(GlobalSettings.getLan(),GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }

    /**
     * Holds the views of one row; it is attached to that row with setTag.
     */
    private static class NoticeHolder {
        TextView ID;
        TextView Status;
        TextView NID;
        TextView Acount;
        TextView Desc;
        ImageView Rateing;
        ImageView CloseBtn;
        ImageView Show;
        ImageView Map;
    }
}
