/*
 * Loads the user's complaints from a SOAP web service, picking the operation and the parser by a
 * category ID stored in GlobalData, and lists them in a ListView. The XML reply is parsed from its
 * Table elements into the Item array, in the FFMS format for IDs 5 and 1 and the Tawasul format
 * for every other ID. The raw reply is also kept in Res, and the click handlers parse it again by
 * list position to get a row's ticket number or location. The rating button opens a dialog whose
 * three buttons set the shared chose field before the rating is sent. The location button shows a
 * dialog with a Google map marker. Item, ListView1 and maps are only set once a reply has been
 * parsed, and the click handlers use them.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ComplaintsList extends Activity {
	/**
	 * Rows parsed from the last reply, in the same order as the Table elements in Res, so a list
	 * position indexes both.
	 */
	ComplaintsAdapter[] Item = null;
	public ComplaintsAdapterTawasul adapterTawasul;
	ListView ListView1;
	Maps maps;
	Integer CatID;
	Context context;
	/**
	 * Rating picked in the dialog: 0 means nothing is picked yet, and 1 to 3 are set by the three
	 * rating buttons.
	 */
	int chose = 0;
	public ComplaintsAdabterFFMS adapterFFMS;
	/**
	 * Raw XML reply. ReturnTID, ReturnLoc and ReturnLoc2 parse it again for each click instead of
	 * reading Item.
	 */
	String Res;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
		setContentView(R.layout.complain_list);
		this.context = this;
		// CatID picks the title, the service operation and the parser used on the reply.
		CatID = new GlobalData(context).getInt("CatID");
		GlobalSettings.Log(" CatID is " + CatID);
		String title;
		// IDs 508 and 522 get the fixed bill title. Every other ID, including 5 and 1, gets the
		// notice header.
		if (CatID == 508 || CatID == 522) {
			title = getString(R.string.fixed_bill_tayseer);
			GlobalSettings.Log(" CatID is " + CatID + " " + getString(R.string.fixed_bill_tayseer));
		} else {
			title = getString(R.string.mynotice_header);
			GlobalSettings.Log(" CatID is " + CatID + " " + getString(R.string.mynotice_header));
		}
		GC.SetActivityActionBar(this,title, GC.NB_BACK | GC.NB_SHARING);
		final SECAServiceSoap SecaWebServices = new SECAServiceSoap(this, new IServiceEvents() {
			@Override
            public void onComplete(Object o) {
		Res = (String) o;
		        // Null is tested first so the equals calls below never run on null. "Error" and
		        // the empty dataset "<NewDataSet />" give the same Message1 as null. "Internet"
		        // gives Message10.
		        if (Res == null) {
		        	GlobalSettings.MessageCloseMe(context.getString(R.string.MyNotice_Message1), context);
		        } else if (Res.equals("Error")) {
		        	GlobalSettings.MessageCloseMe(context.getString(R.string.MyNotice_Message1), context);
		        } else if (Res.equals("Internet")) {
		        	GlobalSettings.MessageCloseMe(context.getString(R.string.MyNotice_Message10), context);
		        } else if (Res.equals("<NewDataSet />")) {
		        	GlobalSettings.MessageCloseMe(context.getString(R.string.MyNotice_Message1), context);
		        } else {
		        	GlobalSettings.Log(Res);
			        try {
			        	// The map dialog is built only after a usable reply. The location button
			        	// handler calls into maps, so it depends on this step.
			        	maps = new Maps(context);
			        	
			        	// This split matches the one in myClickHandler. Both decide whether a
			        	// row's location comes from a Location tag or from
			        	// Xcoordinate/Ycoordinate.
			        	if (CatID == 5 || CatID == 1) {
			        		getDataFFMS(Res);
			        	} else {
			        		getDataTawasul(Res);
			        	}
			        } catch (Exception e) {
			        	// Reached when something escapes the Maps constructor or a parser. The raw
			        	// reply text itself is shown as the message.
			        	GlobalSettings.Message(Res, context);
			        }
		        }
	        }
			@Override
			public void onError(Throwable error) {
			}

        });
		// With no connection, no request is sent and the same Message10 is shown as for an
		// "Internet" reply.
		if (GlobalSettings.isConnected(context)){
			if (CatID == 5 || CatID == 1) {
				// The by-ID operation takes the mobile number before the language. The two
				// operations below take the language first.
				SecaWebServices.CSGetComplaintsByIDAsync(new GlobalData(context).getString("Mobile"), GlobalSettings.getLan(), CatID.toString(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
	    	
			} else {
				// 508 uses the by-mobile operation. Its reply still goes through getDataTawasul,
				// because only 5 and 1 use the FFMS parser. ID 20 and every other ID use the
				// Tawasul operation with the same arguments.
				if (CatID == 508){
					SecaWebServices.CSTGetComplaintsByMobileAsync(GlobalSettings.getLan(),new GlobalData(context).getString("Mobile"), CatID.toString(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
				}else if (CatID == 20){
					SecaWebServices.CSGetComplainsTawasulAsync(GlobalSettings.getLan(),new GlobalData(context).getString("Mobile"), CatID.toString(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
				}else {
					SecaWebServices.CSGetComplainsTawasulAsync(GlobalSettings.getLan(),new GlobalData(context).getString("Mobile"), CatID.toString(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
				}
	    	}
		} else {
			GlobalSettings.MessageCloseMe(context.getString(R.string.MyNotice_Message10), context);
		}
	}

	public void myClickHandler(View v) {
		switch (v.getId()) {
		case R.id.Rateing:
			// The row position comes from the clicked view's place in the list. It indexes Item
			// and the Table elements in Res alike.
			int pos = ListView1.getPositionForView(v);
			// The dialog opens only when the row is clickable, its Rating is "0" and its CSID is
			// "4" or "5". For example, Click true, CSID "4" and Rating "0" opens it, while the
			// same row with Rating "2" gets Rating_Message. Every other combination also gets
			// Rating_Message.
			if (Item[pos].Click && !Item[pos].CSID.equals("4") && !Item[pos].CSID.equals("5")) {
				GlobalSettings.Message(context.getString(R.string.Rating_Message), this);
			} else if (Item[pos].Click && Item[pos].Rating.equals("0") && (Item[pos].CSID.equals("4") || Item[pos].CSID.equals("5"))) {
				ShowRatingDialog(v, pos);
			} else {
				GlobalSettings.Message(context.getString(R.string.Rating_Message), this);
			}
			break;

		case R.id.loc_btn:
			String loc;
			// CatID is read again from GlobalData so that the same format choice as in onCreate
			// picks the location reader.
			CatID = new GlobalData(context).getInt("CatID");
	    	if (CatID == 5 || CatID == 1) {
	    		loc = ReturnLoc(ListView1.getPositionForView(v), Res);
	    	} else {
	    		loc = ReturnLoc2(ListView1.getPositionForView(v), Res);
	    	}
			// Location holds two numbers split by ';' and the first is the latitude: setLoc swaps
			// its arguments back into LatLng(y, x), so "24.7;46.6" becomes LatLng(24.7, 46.6). A
			// row without a location (no ';') opens no map.
			if (!loc.contains(";")) break;
			// ReturnTID gives "" when the row has no TicketNumber, and the marker title is then
			// empty.
			maps.setLoc(Double.parseDouble(loc.split(";")[1]), Double.parseDouble(loc.split(";")[0]), ReturnTID(ListView1.getPositionForView(v), Res));
			// The dialog is shown even when setLoc placed no marker because the map was not ready
			// yet.
			maps.Show();
			break;

		default:
			break;
		}
	}

	private void ShowRatingDialog(View v, final int pos) {
		// chose is reset so that a pick from an earlier dialog does not carry over into this one.
		chose = 0;
		
		final ImageView icon = (ImageView) v;
		final Dialog RatingDialog = GlobalSettings.GetDialogBox(context, R.layout.complain_rating);
		final Button F3 = (Button) RatingDialog.findViewById(R.id.f3);
		final Button F2 = (Button) RatingDialog.findViewById(R.id.f2);
		final Button F1 = (Button) RatingDialog.findViewById(R.id.f1);
		// All three buttons start dimmed. Each listener below brightens its own button, dims the
		// other two and stores 3, 2 or 1 in chose, so only one choice is highlighted at a time.
		F3.setAlpha(0.5f);
		F2.setAlpha(0.5f);
		F1.setAlpha(0.5f);
		F3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				ComplaintsList.this.chose = 3;
				F3.setAlpha(1f);
				F2.setAlpha(0.5f);
				F1.setAlpha(0.5f);
			}
		});

		F2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				ComplaintsList.this.chose = 2;
				F3.setAlpha(0.5f);
				F2.setAlpha(1f);
				F1.setAlpha(0.5f);
			}
		});

		F1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				F3.setAlpha(0.5f);
				F2.setAlpha(0.5f);
				F1.setAlpha(1f);
				
				ComplaintsList.this.chose = 1;
			}
		});

		Button SendRating = (Button) RatingDialog
				.findViewById(R.id.Send_Rating);
		// The ticket number is read when the dialog opens, from the position of the clicked rating
		// icon.
		final String TicketID = ReturnTID(ListView1.getPositionForView(v),Res);
		SendRating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sending without a pick only shows Message6. The dialog stays open so the user
				// can choose.
				if (chose == 0) {
					GlobalSettings.Message(context.getString(R.string.MyNotice_Message6), context);
				} else {
					SECAServiceSoap SecaWebServices = new SECAServiceSoap(context, new IServiceEvents() {
						@Override
			             public void onComplete(Object o) {
			             String res = (String) o;
				             // A reply of "1" means the rating was accepted. Any other reply shows
				             // Message8 and closes the dialog.
				             if (res.equals("1")) {
				            	 GlobalSettings.Message(context.getString(R.string.MyNotice_Message7), context);
				            	
				            	 // The icon gets the drawable for the chosen rating, and the same
				            	 // drawable is stored in Item[pos].Image so that the rebuilt list
				            	 // keeps it. For example, chose 2 gives like2.
				            	 if (chose == 3) {
				            		 icon.setBackgroundResource(R.drawable.like3);
				            		 Item[pos].Image = R.drawable.like3;
				            	 }

				            	 if (chose == 2){
				            		 icon.setBackgroundResource(R.drawable.like2);
				            		 Item[pos].Image = R.drawable.like2;
				            	 }

				            	 if (chose == 1) {
				            		 icon.setBackgroundResource(R.drawable.like1);
				            		 Item[pos].Image = R.drawable.like1;
				            	 }

				            	 // The icon is disabled and the row marked not clickable, so the
				            	 // same row cannot be rated twice.
				            	 icon.setEnabled(false);
				            	 Item[pos].SetClick(false);
				            	 RatingDialog.dismiss();
				           

				            	 adapterFFMS.notifyDataSetChanged();

				        		// A fresh FFMS adapter over the updated Item array is set on the
				        		// list, so the row redraws with its new image and click state.
				        		adapterFFMS = new ComplaintsAdabterFFMS(context,R.layout.com_item2, Item);
				        		ListView1 = (ListView) findViewById(R.id.listView1);
				        		ListView1.setAdapter(adapterFFMS);
		        		
				             } else {
				            	 GlobalSettings.Message(context.getString(R.string.MyNotice_Message8), context);
				            	 RatingDialog.dismiss();
				             }
				         }

						@Override
						public void onError(Throwable error) {
							// On a service error, Message8 is shown but the dialog is not
							// dismissed, unlike the non-"1" reply path.
							GlobalSettings.Message(context.getString(R.string.MyNotice_Message8), context);
						}
					}); 
					// Sends the ticket number and the 1 to 3 rating with the stored Mobile and
					// SecCode values.
					SecaWebServices.CSRateComplaintAsync(TicketID, chose, new GlobalData(context).getString("Mobile"), new GlobalData(context).getString("SecCode"), GlobalSettings.get_uw(), GlobalSettings.get_pw());
				}
			}
		});
		RatingDialog.show();
	}

	/**
	 * Builds one row per Table element into an array sized to the element count. The row objects
	 * are the ones whose Click, CSID and Rating values myClickHandler checks. Any exception from
	 * parsing or from setting the list is caught here and only printed.
	 */
	public void getDataFFMS(String res) {
        DocumentBuilderFactory DocumentFactory = DocumentBuilderFactory.newInstance();
        try {
                DocumentBuilder builder = DocumentFactory.newDocumentBuilder();
                Document doc = builder.parse(new InputSource(new StringReader(res)));
                doc.getDocumentElement().normalize();
                NodeList nList = doc.getElementsByTagName("Table");
                Item = new ComplaintsAdapter[nList.getLength()];
                for (int temp = 0; temp < nList.getLength(); temp++) {
                    Node nNode = nList.item(temp);
                    if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                        Element eElement = (Element) nNode;
                        // like3 is the default image. Rating 2 gives like2 and 1 gives like1. Any
                        // other value, including 3, a missing tag or non-numeric text, keeps
                        // like3.
                        int img = R.drawable.like3;
                        
                        try{
                        int r = Integer.parseInt(eElement.getElementsByTagName("Rating").item(0).getTextContent());

                        if (r == 2) {
                                img = R.drawable.like2;
                        }
                        if (r == 1) {
                            img = R.drawable.like1;
                    }
                        }
                        catch(Exception ex)
                        {
                            GlobalSettings.Log(ex);
                            img = R.drawable.like3;
                        }
                        String Des = "";
                        try{
                            Des = eElement.getElementsByTagName("Description").item(0).getTextContent();
                        }
                            catch(Exception ex)
                            {
                                GlobalSettings.Log(ex);
                                // A missing Description falls back to the Message10 string, so the
                                // row still shows text.
                                Des = context.getString(R.string.MyNotice_Message10);
                            }
                        try {
                        GlobalSettings.Log(eElement.getElementsByTagName("ComplaintStatusID").item(0).getTextContent() + "-" + context.getString(R.string.MyNotice_Message9).trim());
                        // TicketNumber, ComplaintStatusID, CategoryName, Rating, AccountNumber,
                        // Location and CSID are all required here. If any one is missing, the
                        // exception is printed and that slot of Item stays null.
                        Item[temp] = new ComplaintsAdapter(
                                eElement.getElementsByTagName("TicketNumber").item(0).getTextContent(),
                                eElement.getElementsByTagName("ComplaintStatusID").item(0).getTextContent().trim(),
                                eElement.getElementsByTagName("CategoryName").item(0).getTextContent(),
                                eElement.getElementsByTagName("Rating").item(0).getTextContent(),
                                true,
                                img,
                                (!eElement.getElementsByTagName("ComplaintStatusID").item(0).getTextContent().trim().contains(context.getString(R.string.MyNotice_Message9).trim()) && !eElement.getElementsByTagName("ComplaintStatusID").item(0).getTextContent().contains(context.getString(R.string.MyNotice_Message11))),
                                Des,
                                eElement.getElementsByTagName("AccountNumber").item(0).getTextContent(),
                                eElement.getElementsByTagName("Location").item(0).getTextContent(),
                                eElement.getElementsByTagName("CSID").item(0).getTextContent());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        }
                    }

                // ListView1 is first found here or in getDataTawasul. Until a reply is parsed it
                // stays null.
                adapterFFMS = new ComplaintsAdabterFFMS(this, R.layout.com_item2, Item);
                ListView1 = (ListView) findViewById(R.id.listView1);
                ListView1.setAdapter(adapterFFMS);
                
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}

	/**
	 * Every tag is optional in this format. Missing text falls back to Message10 for the
	 * description, "0" for each coordinate, and "" for type, code and status. As in getDataFFMS,
	 * any exception is caught and only printed.
	 */
	public void getDataTawasul(String res) {
		GlobalSettings.Log("Getting data Tawasul");
        DocumentBuilderFactory DocumentFactory = DocumentBuilderFactory.newInstance();
        // index counts the rows actually filled, so the filled rows stay contiguous from the start
        // of the array.
        int index = 0;
        try {
                
                DocumentBuilder builder = DocumentFactory.newDocumentBuilder();
                Document doc = builder.parse(new InputSource(new StringReader(res)));
                doc.getDocumentElement().normalize();
                GlobalSettings.Log("Root element :" + doc.getDocumentElement().getNodeName());
                NodeList nList = doc.getElementsByTagName("Table");
                Item = new ComplaintsAdapter[nList.getLength()];
                for (int i = 0; i < nList.getLength(); i++) {
                    GlobalSettings.Log("Looping " + i);
                    Node nNode = nList.item(i);
                    if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                        Element eElement = (Element) nNode;
                        if (eElement == null) {
                            continue;
                        }
                        String des = "";
                        try{
                        des = eElement.getElementsByTagName("Description").item(0).getTextContent();
                        GlobalSettings.Log("Des" + des);
                        }
                        catch(Exception ex)
                        {
                        	GlobalSettings.Log(ex);
                        	des = context.getString(R.string.MyNotice_Message10);
                        }    
                        
                        String  Xcoordinate;
                        try
                        {
                        	Xcoordinate = eElement.getElementsByTagName("Xcoordinate").item(0).getTextContent(); 
                        	// An empty coordinate becomes "0" as well, so the location string
                        	// always has a number on each side of ';'.
                        	if(Xcoordinate.equals(""))
                        		Xcoordinate = "0";
                        }catch(Exception ex)
                        {
                        	Xcoordinate = "0";
                        	GlobalSettings.Log(ex);
                        }
                        
                        String  Ycoordinate;
                        try
                        {
                        	Ycoordinate = eElement.getElementsByTagName("Ycoordinate").item(0).getTextContent(); 
                        	if(Ycoordinate.equals(""))
                        		Ycoordinate = "0";
                        }catch(Exception ex)
                        {
                        	Ycoordinate = "0";
                        	GlobalSettings.Log(ex);
                        }
                        
                        String  TickeType;
                        try
                        {
                        	TickeType = eElement.getElementsByTagName("TickeType").item(0).getTextContent(); 
                        }catch(Exception ex)
                        {
                        	TickeType = "";
                        	GlobalSettings.Log(ex);
                        }
                        
                        String  Code;
                        try
                        {
                        	Code = eElement.getElementsByTagName("Code").item(0).getTextContent(); 
                        }catch(Exception ex)
                        {
                        	Code = "";
                        	GlobalSettings.Log(ex);
                        }	
                        
                        String  TicketStatus;
                        try
                        {
                        	TicketStatus = eElement.getElementsByTagName("TicketStatus").item(0).getTextContent().trim(); 
                        }catch(Exception ex)
                        {
                        	TicketStatus = "";
                        	GlobalSettings.Log(ex);
                        }	
                        
                        
                        
                        // The location field joins the two coordinates with ';'. For example,
                        // Xcoordinate "46.6" and Ycoordinate "24.7" give "46.6;24.7", and a
                        // missing Xcoordinate with Ycoordinate "24.7" gives "0;24.7". The category
                        // field is the stored CatID, not a value from the reply.
                        Item[index] = new ComplaintsAdapter(
                                Code,
                                TicketStatus,
                                TickeType,
                                "" +CatID,
                                true,
                                0,
                                false,
                                des,
                                "",
                                Xcoordinate + ";" + Ycoordinate,
                                "");
                        index++;
                    }
                }

            // Trim the array down to the rows that were actually filled
            ComplaintsAdapter[] m_Item = new ComplaintsAdapter[index];
            // Only the first index entries are copied, so the list gets no trailing null slots.
            System.arraycopy(Item, 0, m_Item, 0, index);
            Item = m_Item;
            adapterTawasul = new ComplaintsAdapterTawasul(ComplaintsList.this, R.layout.com_item_twasial, Item);
            ListView1 = (ListView) findViewById(R.id.listView1);
            ListView1.setAdapter(adapterTawasul);
            
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}

	/**
	 * Parses the whole reply again on every call and takes the Table element at pos in document
	 * order. Any failure, such as an out-of-range pos, a missing TicketNumber or unparsable XML,
	 * yields "".
	 */
	public String ReturnTID(int pos, String res) {
		try {
	        DocumentBuilderFactory DocumentFactory = DocumentBuilderFactory.newInstance();
	        DocumentBuilder builder = DocumentFactory.newDocumentBuilder();
	        Document doc = builder.parse(new InputSource(new StringReader(res)));
	        doc.getDocumentElement().normalize();
	        GlobalSettings.Log("Root element :" + doc.getDocumentElement().getNodeName());
	        NodeList nList = doc.getElementsByTagName("Table");
	        Node nNode = nList.item(pos);
	        Element eElement = (Element) nNode;
	        return eElement.getElementsByTagName("TicketNumber").item(0).getTextContent();
	        } catch (Exception e) {
	        return "";
		}
	}

	/**
	 * Returns the Location text exactly as the service sent it, or "" on any failure. The caller
	 * opens no map when the text has no ';'.
	 */
	public String ReturnLoc(int pos, String res) {
		try {
	        DocumentBuilderFactory DocumentFactory = DocumentBuilderFactory.newInstance();
	        DocumentBuilder builder = DocumentFactory.newDocumentBuilder();
	        Document doc = builder.parse(new InputSource(new StringReader(res)));
	        doc.getDocumentElement().normalize();
	        GlobalSettings.Log("Root element :" + doc.getDocumentElement().getNodeName());
	        NodeList nList = doc.getElementsByTagName("Table");
	        Node nNode = nList.item(pos);
	        Element eElement = (Element) nNode;
	        return eElement.getElementsByTagName("Location").item(0).getTextContent();
	        } catch (Exception e) {
	        return "";
		}
	}

	/**
	 * Each coordinate defaults to "0" when its tag is missing or empty. For example, an empty
	 * Xcoordinate with Ycoordinate "24.7" returns "0;24.7". A failure outside the inner try blocks
	 * returns "", which the caller treats as no location.
	 */
	public String ReturnLoc2(int pos, String res) {
		try {
	        DocumentBuilderFactory DocumentFactory = DocumentBuilderFactory.newInstance();
	        String x = "0";
	        String y = "0";
	        DocumentBuilder builder = DocumentFactory.newDocumentBuilder();
	        Document doc = builder.parse(new InputSource(new StringReader(res)));
	        doc.getDocumentElement().normalize();
	        GlobalSettings.Log("Root element :" + doc.getDocumentElement().getNodeName());
	        NodeList nList = doc.getElementsByTagName("Table");
	        Node nNode = nList.item(pos);
	        Element eElement = (Element) nNode;
	        try{
	        x =  eElement.getElementsByTagName("Xcoordinate").item(0).getTextContent();
	        if(x.equals(""))
	        	x="0";
	        }
	        catch(Exception ex)
	        {
	        	GlobalSettings.Log(ex);
	        }
	        
	        try{
		        y =  eElement.getElementsByTagName("Ycoordinate").item(0).getTextContent();
		        if(y.equals(""))
		        	y="0";
		        }
		        catch(Exception ex)
		        {
		        	GlobalSettings.Log(ex);
		        }
	        
	        
	        return x + ";" + y;
	        
	        } catch (Exception e) {
	        return "";
		}
	}

	public void NB_OpenShare(View v){
		// Passes the activity's root content view and the notice header string to
		// Sharer.ShareView.
		Sharer.ShareView(findViewById(android.R.id.content), context, getResources().getString(R.string.mynotice_header));
	}


	/**
	 * Wraps the location dialog and the Google map shown inside it. One instance is built for each
	 * parsed reply and reused for every location click.
	 */
	class Maps {
		 private GoogleMap mMap;
		Context context;
		Dialog Show_Map;

		public Maps(Context context) {
			this.context = context;

			Show_Map = GlobalSettings.GetDialogBox(context,R.layout.complain_show_location);
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int width = metrics.widthPixels;
			float f = (float) width;
			// The dialog is 80% of the screen width and 1.3 times that tall. For a 1080-pixel-wide
			// screen, width is round(1080 / 100 × 80) = 864 and height is round(864 × 1.3) = 1123.
			width = Math.round(f / 100f * 80f);
			int height = Math.round((float) width * 1.3f);
			Show_Map.getWindow().setLayout(width, height);		
		
					
			((MapFragment)((Activity)context).getFragmentManager().findFragmentById(R.id.mapshow))
			.getMapAsync(new OnMapReadyCallback() {
                        
                        @Override
                        public void onMapReady(GoogleMap googleMap) {     
                        	// The map is only known once this callback has run. The normal map
                        	// type is set once here, and setLoc later reuses the same map.
                        	mMap = googleMap;
                        	mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);  
                        }
                });

					

			// The close button only dismisses the dialog, so the same dialog and map can be shown
			// again on the next click.
			Show_Map.findViewById(R.id.CloseMap).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Show_Map.dismiss();

				}
			});
			
		}

		/**
		 * mMap is assigned only in onMapReady. Before the map callback has fired no marker is
		 * placed.
		 */
		public void setLoc(double x, double y,String TID) {
			if (mMap == null) return;
			// Clearing first removes the previous ticket's marker, so only the current one shows.
			mMap.clear();
			LatLng pos = new LatLng(y, x);
			// A new info window adapter is set for each call, carrying this ticket's number as its
			// title.
			mMap.setInfoWindowAdapter(new MarkeInfo(getLayoutInflater(), TID));
			mMap.addMarker(new MarkerOptions()
            .position(pos)).showInfoWindow();
			// Zoom level 12 is centred on the marker, and the camera change is animated.
			CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(pos, 12);
			mMap.animateCamera(cameraUpdate);
		}

		public void Show() {
			Show_Map.show();
		}

	}
	

	
	/**
	 * Supplies the marker's info window. getInfoWindow returns null, so the Maps API keeps its
	 * default frame and fills it with the view from getInfoContents.
	 */
	class MarkeInfo implements GoogleMap.InfoWindowAdapter
	{

		LayoutInflater inflater;
		final String title;
		public MarkeInfo(LayoutInflater inflater,String title)
		{
			this.inflater = inflater;
			this.title = title;
		}
		@Override
		public View getInfoContents( final Marker m )
		{

			// Each call inflates a fresh complain_map_marker view. Fonts are applied through
			// GC.overrideFonts with the activity context, and the view shows the stored ticket
			// number.
			View v  = inflater.inflate(R.layout.complain_map_marker, null);
			
			GC.overrideFonts(context, v);
			TextView infoTitle = (TextView)v.findViewById(R.id.title);
		
			infoTitle.setText(title);	

			return v;
		}
		@Override
		public View getInfoWindow( Marker marker )
		{
			return null;
		}
	}
	
}
