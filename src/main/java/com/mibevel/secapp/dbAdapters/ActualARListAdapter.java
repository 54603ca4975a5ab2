/*
 * Binds a list of saved accounts or saved requests to rows that show the description and the
 * number. Each row has edit and delete buttons tagged with the number. Edit opens
 * UpdateNamesActivity for a saved entry. Delete asks for confirmation, removes the record through
 * the matching handler, drops the entry from the backing list and refreshes the list.
 */
package com.mibevel.secapp.dbAdapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mibevel.secapp.R;
import com.mibevel.secapp.UpdateNamesActivity;
import com.mibevel.secapp.mynumbers.MyAccountsHandler;
import com.mibevel.secapp.mynumbers.MyRequestsHandler;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.ArrayList;

public class ActualARListAdapter extends ArrayAdapter<NumberDao> {
	/**
	 * This is the same list object given to the ArrayAdapter constructor, so removing from it
	 * changes the rows the adapter shows.
	 */
	private ArrayList<NumberDao> accounts;
	private Context mContext;
	/**
	 * 0 selects account handling; any other value selects request handling.
	 */
	private int listType = 0;
	
	public ActualARListAdapter( Context context, int textViewResourceId, ArrayList<NumberDao> objects, int type ){
		super( context, textViewResourceId, objects );
		this.accounts = objects;
		this.mContext = context;
		this.listType = type;
	}
	
	@Override
	public View getView( final int position, View convertView, ViewGroup parent ){
		// Recycled rows are reused; a new row is inflated only when none is supplied.
		if( convertView == null )
			convertView = LayoutInflater.from( mContext ).inflate( R.layout.row_of_accounts, null );
		
		// The number is stored as a tag on the row and on both buttons, and the click handlers
		// read it back from the tag.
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
						// Both edit paths send IS_RECENT false, so UpdateNamesActivity looks the
						// number up among the saved numbers.
						if( listType == 0 ){
							editMyAccount( v.getTag().toString() );
						}else{
							editMyRequest( v.getTag().toString() );
						}
						// This refresh runs right after the edit screen is started; the backing
						// list is not changed here.
						ActualARListAdapter.this.notifyDataSetChanged();
					}
				}); 

			
			convertView.findViewById( R.id.delBtn ).setTag( accounts.get( position ).getRequestNumber() );
			convertView.findViewById( R.id.delBtn ).setOnClickListener( new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GlobalSettings.Log( "Delete record " + v.getTag().toString() + " for " + listType);
						if( listType == 0 ){
							// The number selects the database record to delete, and the position
							// captured when the row was bound selects the list entry to drop.
							removeMyAccount( v.getTag().toString(), position );
						}else{
							removeMyRequest( v.getTag().toString() , position);
						}
						// This refresh runs as soon as the dialog is shown, before the user
						// answers; the confirm handler refreshes again after the list changes.
						ActualARListAdapter.this.notifyDataSetChanged();
					} 
				});
		
		return convertView;		
	}
	
	private void editMyAccount( String accountNumber ){
		GlobalSettings.Log( accountNumber );
		try{
			Intent intent = new Intent( this.mContext, UpdateNamesActivity.class );
			intent.putExtra("IS_REQUEST", false );
			intent.putExtra( "IS_RECENT", false );
			intent.putExtra( "REQUEST_NUMBER", accountNumber );
			mContext.startActivity( intent );
		}catch (Exception e) {
			GlobalSettings.Log(e);
		}
	}
	
	private void removeMyAccount( final String accountNumber, final int pos ){
		GlobalSettings.Log( accountNumber ); 
		// Cancel has no listener, so it only closes the dialog and nothing is deleted.
		AlertDialog.Builder alert = new AlertDialog.Builder( mContext );
		alert.setIcon( android.R.drawable.ic_dialog_alert );
		alert.setMessage( R.string.confirmDelete );		
		alert.setPositiveButton( R.string.Okword, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {							
				MyAccountsHandler myHandler = new MyAccountsHandler( ActualARListAdapter.this.mContext );	
				// The database record is deleted before the list entry is removed.
				myHandler.deleteMyAccount( accountNumber );
				ActualARListAdapter.this.accounts.remove( pos ); 
				ActualARListAdapter.this.notifyDataSetChanged();
			}
		});	
		alert.setNegativeButton( R.string.Cancelword, null );
		alert.show();	
	}
	
	private void editMyRequest( String requestNumber ){
		try{
			Intent intent = new Intent( this.mContext, UpdateNamesActivity.class );
			// Same as editMyAccount but with IS_REQUEST true; failures are ignored without
			// logging.
			intent.putExtra("IS_REQUEST", true );
			intent.putExtra( "IS_RECENT", false );
			intent.putExtra( "REQUEST_NUMBER", requestNumber );
			mContext.startActivity( intent );
		}catch (Exception e) {
		}
	}
	
	private void removeMyRequest( final String requestNumber, final int pos ){
		AlertDialog.Builder alert = new AlertDialog.Builder( mContext );
		alert.setIcon( android.R.drawable.ic_dialog_alert );
		alert.setMessage( R.string.confirmDelete );		
		alert.setPositiveButton( R.string.Okword, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {							
				MyRequestsHandler myHandler = new MyRequestsHandler( ActualARListAdapter.this.mContext );	
				// The request is deleted through MyRequestsHandler, the saved-request counterpart
				// of the account path.
				myHandler.deleteMyRequest( requestNumber );
				ActualARListAdapter.this.accounts.remove( pos ); 
				ActualARListAdapter.this.notifyDataSetChanged();
			}
		});	
		alert.setNegativeButton( R.string.Cancelword, null );
		alert.show();
	}
}
