/*
 * Binds a list of recently used accounts or requests to rows that show the description and the
 * number, with the app font applied to each row. The edit and delete buttons are tagged with the
 * number. Edit opens UpdateNamesActivity with IS_RECENT true, so the record is looked up in the
 * recent stores. Delete asks for confirmation, removes the record through the matching recent
 * handler, drops it from the backing list and refreshes the list.
 */
package com.mibevel.secapp.dbAdapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mibevel.secapp.R;
import com.mibevel.secapp.UpdateNamesActivity;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.RecentAccountsHandler;
import com.mibevel.secapp.mynumbers.RecentRequestsHandler;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.ArrayList;

public class RecentARListAdapter extends ArrayAdapter<NumberDao> {
	/**
	 * This is the same list given to the ArrayAdapter constructor, so removals here change the
	 * displayed rows.
	 */
	private ArrayList<NumberDao> accounts;
	private Context mContext;
	/**
	 * 0 selects recent accounts; any other value selects recent requests.
	 */
	private int listType = 0;
	
	public RecentARListAdapter( Context context, int textViewResourceId, ArrayList<NumberDao> objects, int type ){
		super( context, textViewResourceId, objects );
		this.accounts = objects;
		this.mContext = context;
		this.listType = type;
	}
	
	@Override
	public View getView( final int position, View convertView, ViewGroup parent ){
		// A row is inflated only when no recycled view is supplied.
		if( convertView == null )
			convertView = LayoutInflater.from( mContext ).inflate( R.layout.row_of_accounts, null );
		
		// The typeface is loaded from the assets and applied on every bind, including to recycled
		// rows.
		GC.overrideFonts( convertView , Typeface.createFromAsset( mContext.getAssets(),  GC.GetFontName() ) );
		// The row and both buttons carry the number as a tag, and the handlers read it from the
		// tag rather than from the list.
		convertView.setTag( accounts.get( position ).getRequestNumber() );
		TextView name =  (TextView) convertView.findViewById( R.id.name);
		TextView account = (TextView) convertView.findViewById( R.id.account);
		name.setText( accounts.get( position ).getRequestDescription());
		account.setText( accounts.get( position ).getRequestNumber() );
		
			convertView.findViewById( R.id.updateBtn ).setTag( accounts.get( position ).getRequestNumber() );
			convertView.findViewById( R.id.updateBtn ).setOnClickListener( new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GlobalSettings.Log( "Edit record " + v.getTag().toString() + " for " + listType);
						if( listType == 0 ){
							editRecentAccount( v.getTag().toString() );
						}else{
							editRecentRequest( v.getTag().toString() );
						}
						// The list is refreshed right after the edit screen is launched, although
						// the list itself is unchanged.
						RecentARListAdapter.this.notifyDataSetChanged();
					}
				}); 

			
			convertView.findViewById( R.id.delBtn ).setTag( accounts.get( position ).getRequestNumber() );
			convertView.findViewById( R.id.delBtn ).setOnClickListener( new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GlobalSettings.Log( "Delete record " + v.getTag().toString() + " for " + listType);
						if( listType == 0 ){
							// The number picks the recent record to delete, and the captured
							// position picks the list entry to remove after confirmation.
							removeRecentAccount( v.getTag().toString(), position );
						}else{
							removeRecentRequest( v.getTag().toString() , position);
						}
						// This refresh happens when the dialog opens, before the user confirms.
						RecentARListAdapter.this.notifyDataSetChanged();
					} 
				});
		
		return convertView;		
	}
	
	private void editRecentAccount( String accountNumber ){
		GlobalSettings.Log( accountNumber );
		try{
			Intent intent = new Intent( this.mContext, UpdateNamesActivity.class );
			intent.putExtra("IS_REQUEST", false );
			intent.putExtra( "IS_RECENT", true );
			intent.putExtra( "REQUEST_NUMBER", accountNumber );
			mContext.startActivity( intent );
		}catch (Exception e) {
			GlobalSettings.Log(e);
		}
	}
	
	private void removeRecentAccount( final String accountNumber, final int pos ){
		GlobalSettings.Log( accountNumber ); 
		// Cancel has a null listener, so declining only dismisses the dialog.
		AlertDialog.Builder alert = new AlertDialog.Builder( mContext );
		alert.setIcon( android.R.drawable.ic_dialog_alert );
		alert.setMessage( R.string.confirmDelete );		
		alert.setPositiveButton( R.string.Okword, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {							
				RecentAccountsHandler myHandler = new RecentAccountsHandler( RecentARListAdapter.this.mContext );	
				// The store is updated first, then the in-memory list, and then the view is
				// refreshed.
				myHandler.deleteRecentAccount( accountNumber );
				RecentARListAdapter.this.accounts.remove( pos ); 
				RecentARListAdapter.this.notifyDataSetChanged();
			}
		});	
		alert.setNegativeButton( R.string.Cancelword, null );
		alert.show();	
	}
	
	private void editRecentRequest( String requestNumber ){
		try{
			Intent intent = new Intent( this.mContext, UpdateNamesActivity.class );
			intent.putExtra("IS_REQUEST", true );
			// Both flags are true, so UpdateNamesActivity reads the record through
			// RecentRequestsHandler; exceptions are ignored without logging.
			intent.putExtra( "IS_RECENT", true );
			intent.putExtra( "REQUEST_NUMBER", requestNumber );
			mContext.startActivity( intent );
		}catch (Exception e) {
		}
	}
	
	private void removeRecentRequest( final String requestNumber, final int pos ){
		AlertDialog.Builder alert = new AlertDialog.Builder( mContext );
		alert.setIcon( android.R.drawable.ic_dialog_alert );
		alert.setMessage( R.string.confirmDelete );		
		alert.setPositiveButton( R.string.Okword, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {							
				RecentRequestsHandler myHandler = new RecentRequestsHandler( RecentARListAdapter.this.mContext );	
				// Deletes from the recent-request store only; saved requests are handled by the
				// other adapter.
				myHandler.deleteRecentRequest( requestNumber );
				RecentARListAdapter.this.accounts.remove( pos ); 
				RecentARListAdapter.this.notifyDataSetChanged();
			}
		});	
		alert.setNegativeButton( R.string.Cancelword, null );
		alert.show();
	}
}
