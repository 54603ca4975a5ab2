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

/**
 * Rows for saved accounts (type 0) or saved requests (any other type). Edit opens
 * UpdateNamesActivity; delete asks first and then removes the number from MyAccountsHandler or
 * MyRequestsHandler.
 */
public class ActualARListAdapter extends ArrayAdapter<NumberDao> {
	private ArrayList<NumberDao> accounts;
	private Context mContext;
	private int TType = 0;
	
	public ActualARListAdapter( Context context, int textViewResourceId, ArrayList<NumberDao> objects, int type ){
		super( context, textViewResourceId, objects );
		// This is the same list handed to super, so removing from it changes what the adapter
		// shows.
		this.accounts = objects;
		this.mContext = context;
		this.TType = type;
	}
	
	@Override
	public View getView( final int position, View convertView, ViewGroup parent ){
		if( convertView == null )
			convertView = LayoutInflater.from( mContext ).inflate( R.layout.row_of_accounts, null );
		
		// The row and both buttons carry the request number as a tag. The handlers read the number
		// from the tag rather than looking it up by position.
		convertView.setTag( accounts.get( position ).getRequestNumber() );
		TextView name =  (TextView) convertView.findViewById( R.id.name);
		TextView account = (TextView) convertView.findViewById( R.id.account);
		name.setText( accounts.get( position ).getRequestDescription());
		account.setText( accounts.get( position ).getRequestNumber() );
		
			((View)convertView.findViewById( R.id.updateBtn )).setTag( accounts.get( position ).getRequestNumber() );
			((View)convertView.findViewById( R.id.updateBtn )).setOnClickListener( new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GlobalSettings.Log( "Edit record " + v.getTag().toString() + " for " + TType);
						// Both edit paths send IS_RECENT false, so UpdateNamesActivity looks the
						// number up among the saved numbers.
						if( TType == 0 ){
							editRecentAccount( v.getTag().toString() );
						}else{
							editRecentRequest( v.getTag().toString() );
						}
						ActualARListAdapter.this.notifyDataSetChanged();
					}
				}); 

			
			((View)convertView.findViewById( R.id.delBtn )).setTag( accounts.get( position ).getRequestNumber() );
			((View)convertView.findViewById( R.id.delBtn )).setOnClickListener( new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GlobalSettings.Log( "Delete record " + v.getTag().toString() + " for " + TType);
						if( TType == 0 ){
							removeRecentAccount( v.getTag().toString(), position );
						}else{
							removeRecentRequest( v.getTag().toString() , position);
						}
						// The dialog does not block, so this runs before the user answers. The
						// real removal notifies again from the OK handler.
						ActualARListAdapter.this.notifyDataSetChanged();
					} 
				});
		
		return convertView;		
	}
	
	private void editRecentAccount( String accountNumber ){
		GlobalSettings.Log( accountNumber );
		try{
			Intent iCTAct = new Intent( this.mContext, UpdateNamesActivity.class );
			iCTAct.putExtra("IS_REQUEST", false );
			iCTAct.putExtra( "IS_RECENT", false );
			iCTAct.putExtra( "REQUEST_NUMBER", accountNumber );
			mContext.startActivity( iCTAct );
		}catch (Exception e) {
			GlobalSettings.Log(e);
		}
	}
	
	/**
	 * Deletes only on OK; Cancel has no listener and just dismisses. The store drops the row by
	 * number, while the shown list drops index pos, captured when the row was bound.
	 */
	private void removeRecentAccount( final String accountNumber, final int pos ){
		GlobalSettings.Log( accountNumber ); 
		AlertDialog.Builder alert = new AlertDialog.Builder( mContext );
		alert.setIcon( android.R.drawable.ic_dialog_alert );
		alert.setMessage( R.string.confirmDelete );		
		alert.setPositiveButton( R.string.Okword, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {							
				MyAccountsHandler myHandler = new MyAccountsHandler( ActualARListAdapter.this.mContext );	
				myHandler.deleteMyAccount( accountNumber );
				ActualARListAdapter.this.accounts.remove( pos ); 
				ActualARListAdapter.this.notifyDataSetChanged();
			}
		});	
		alert.setNegativeButton( R.string.Cancelword, null );
		alert.show();	
	}
	
	private void editRecentRequest( String requestNumber ){
		try{
			Intent iCTAct = new Intent( this.mContext, UpdateNamesActivity.class );
			iCTAct.putExtra("IS_REQUEST", true );
			iCTAct.putExtra( "IS_RECENT", false );
			iCTAct.putExtra( "REQUEST_NUMBER", requestNumber );
			mContext.startActivity( iCTAct );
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
				MyRequestsHandler myHandler = new MyRequestsHandler( ActualARListAdapter.this.mContext );	
				myHandler.deleteMyRequest( requestNumber );
				ActualARListAdapter.this.accounts.remove( pos ); 
				ActualARListAdapter.this.notifyDataSetChanged();
			}
		});	
		alert.setNegativeButton( R.string.Cancelword, null );
		alert.show();
	}
}
