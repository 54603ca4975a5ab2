package com.mibevel.secapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows one office from the "Lat", "Lon" and "OFFICE_NAME" extras on a map, tracks the device
 * position and hands routing to an external map viewer.
 */
public class ServiceOfficeLocationActivity extends FragmentActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

	private GoogleMap map;

	private Double officeLatitude;
	private Double officeLongitude;
	private String mapType = "m";
    /**
     * Stays null until a location update arrives; RouteToOffice refuses to route while it is null.
     */
    Location myLocation;
    float distance;
    float bearing;
 final ServiceOfficeLocationActivity me=this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
		this.initialize();
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	LocationManager locationManager;
	android.location.LocationListener locationListener;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		locationManager.removeUpdates(locationListener);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Repeated on resume so a map not obtained during onCreate is tried again.
		setUpMapIfNeeded();
	new GoogleApiClient.Builder(this)
    .addApi(Drive.API)
    .addScope(Drive.SCOPE_FILE)
    .build();
	}

	private void initialize() {
		this.setContentView(R.layout.serviceofficelocationactivitylayout);

		/*Load Buttons click*/
		GC.SetActivityActionBar(this, this.getString(R.string.ServiceOffices), GC.NB_BACK);

		((TextView)this.findViewById(R.id.titleTextView)).setText(getIntent().getExtras().getString("OFFICE_NAME"));
		   locationManager = (LocationManager)
                this.getSystemService(Context.LOCATION_SERVICE);

    // Define a listener that responds to location updates
    locationListener = new android.location.LocationListener() {
        public void onLocationChanged(Location location) {
        	GlobalSettings.Log("onLocationChanged Ok");
            GlobalSettings.Log("On location changed inside "+location.getLatitude()+" "+location.getLongitude());
        
         
        	// This listener is the one registered with LocationManager below; it only stores the
        	// fix and leaves distance and bearing unchanged.
        	myLocation=location;
        }

		public void onStatusChanged(String provider, int status, Bundle extras) {
			GlobalSettings.Log(" onStatusChanged Ok");
		}

		public void onProviderEnabled(String provider) {
			GlobalSettings.Log("onProviderEnabled Ok");

		}

		public void onProviderDisabled(String provider) {
		
		}
		
    
    };

    // Register the listener with the Location Manager to receive location updates
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED){
            // Permission is not granted
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},1);
        }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission( this, android.Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
                // Returning here also skips reading the office coordinates, the map setup and the
                // help and toggle wiring below.
                return;
            }
            // The network provider is preferred and GPS is used only when it is disabled; zero
            // minimum time and distance deliver every update.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0,
                    0, locationListener);
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,
                    0, locationListener);
        }
		
		// Coordinates arrive as strings; parseDouble throws on missing or non-numeric text.
		officeLatitude = Double.parseDouble(this.getIntent().getExtras().getString("Lat"));
		officeLongitude = Double.parseDouble(this.getIntent().getExtras().getString("Lon"));
		GlobalSettings.Log(officeLatitude+" "+officeLongitude);
		setUpMapIfNeeded();
		
		this.findViewById(R.id.infoButton).setVisibility(View.VISIBLE);
		this.findViewById(R.id.infoButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showhelp();
			}
		});
		
		if(GlobalSettings.sharedInstance(me).showHelpFirstTime(me)){
			showhelp();
		}
		
		((ToggleButton)findViewById(R.id.togglemap)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					changeTypeToMap(null);
				}else{
					changeTypeToSatelite(null);
				}
				
			}
		});

	}

	public void NB_OpenInfo(View v){
		showhelp();
	}
	/**
	 * Sets up the map if it is possible to do so (i.e., the Google Play services
	 * APK is correctly installed) and the map has not already been instantiated..
	 * This will ensure that we only ever call {@link #setUpMap()} once when
	 * {@link #map} is not null.
	 * <p>
	 * If it isn't installed {@link SupportMapFragment} (and
	 * {@link com.google.android.gms.maps.MapView MapView}) will show a prompt
	 * for the user to install/update the Google Play services APK on their
	 * device.
	 * <p>
	 * A user can return to this FragmentActivity after following the prompt and
	 * correctly installing/updating/enabling the Google Play services. Since
	 * the FragmentActivity may not have been completely destroyed during this
	 * process (it is likely that it would only be stopped or paused),
	 * {@link #onCreate(Bundle)} may not be called again so we should call this
	 * method in {@link #onResume()} to guarantee that it will be called.
	 */
	private void setUpMapIfNeeded() {
		// Do a null check to confirm that we have not already instantiated the
		// map.
		if (map == null) {
			// Try to obtain the map from the SupportMapFragment.
			((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.officeLocationMapView)).getMapAsync(new OnMapReadyCallback() {
				
				@Override
				public void onMapReady(GoogleMap googleMap) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
			                ContextCompat.checkSelfPermission(me, android.Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED &&
			                ContextCompat.checkSelfPermission(me, Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
						return;
						}
					
					 map=googleMap;
					// Check if we were successful in obtaining the map.
					
					map.setMyLocationEnabled(true);
					if (map != null) {
						// The Map is verified. It is now safe to manipulate the map.
						setUpMap();
						map.setMyLocationEnabled(true);
					}
				}
			});
			
		}
	}

	/**
	 * This is where we can add markers or lines, add listeners or move the
	 * camera. In this case, we add a marker at the office.
	 * <p>
	 * This should only be called once and when we are sure that {@link #map}
	 * is not null.
	 */
	private void setUpMap() {
		try{
		BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.sec_pin);
		MarkerOptions marker;
		// Only English gets a titled marker; other languages show an untitled pin.
		if(GlobalSettings.getLanguage()==GlobalSettings.SECLanguages.English){
			 marker=new MarkerOptions().position(new LatLng(officeLatitude, officeLongitude)).title(this.getIntent().getExtras().getString("OFFICE_NAME"))
					.icon(icon);
		}else{
		  marker=new MarkerOptions().position(new LatLng(officeLatitude, officeLongitude))
		  .icon(icon);
		}
		  

		map.addMarker(marker);
	
		// Zoom 50 is beyond any supported level, so the camera starts at the closest zoom and then
		// animates out to level 15 over 5000 ms.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom( new LatLng(officeLatitude, officeLongitude) , 50.0f) );
		map.animateCamera(CameraUpdateFactory.zoomTo(15), 5000, null);
		}
		 catch (Exception e) {
			 GlobalSettings.Log(e);
		}
	}
	
	/**
	 * mapType becomes the "t" parameter of the route URL, so the external viewer opens in the same
	 * view: "m" for normal, "h" for satellite.
	 */
	public void changeTypeToMap(View v){
		map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		mapType="m";
	}
	
	public void changeTypeToSatelite(View v){
		map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
		mapType="h";
	}
	
	private void showhelp() {
		 FirstLaunchHelp.ShowHelp(me, new Integer[]{R.string.ServiceOffices}, new Integer[]{R.string.helpol1}, new Integer[]{R.id.officeLocationRouteButton}).start();
	}

	/**
	 * When called, stores the fix and computes distance in metres and bearing in degrees to the
	 * office.
	 */
	@Override
	public void onLocationChanged(Location location) {
		 GlobalSettings.Log("On location changed "+location.getLatitude()+" "+location.getLongitude());
      
     	myLocation=location;
        // A Location needs a provider name; the fix's own provider is reused for the destination.
        Location dest_location = new Location(myLocation.getProvider());         //set the lat-lng of the destination
        dest_location.setLatitude(officeLatitude);
        dest_location.setLongitude(officeLongitude);

      distance = myLocation.distanceTo(dest_location); //in meters
      bearing = myLocation.bearingTo(dest_location);
      
      
      
	}
	@Override
	public void onConnected(Bundle connectionHint) {
		
	}
	@Override
	public void onConnectionSuspended(int cause) {
		
	}
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		
	}
	
	/**
	 * Builds a route from the device to the office, e.g. saddr=24.7,46.6&daddr=21.5,39.2&t=h;
	 * without a fix it shows the LocationError dialog instead.
	 */
	public void RouteToOffice(View v){
		if(myLocation!=null){
	String uri="http://maps.google.com/maps?saddr="+myLocation.getLatitude()+","+myLocation.getLongitude()+"&daddr="+officeLatitude+","+officeLongitude+"&t="+mapType;
		
	Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
	try{
	// startActivity throws when no app handles the URI; the catch shows the same LocationError
	// dialog.
	startActivity(intent);
	}catch(Exception e){
		GlobalSettings.Log(e);
		e.printStackTrace();
		AlertDialog alert = new AlertDialog.Builder(this).create();  

		 alert.setMessage(getText(R.string.LocationError));  

		 alert.setButton("OK", new DialogInterface.OnClickListener(){  

		 public void onClick(DialogInterface dialog, int which) {
		      return;  
		    }});  

		 alert.show();
		return;
		 
	}
		}else{
			AlertDialog alert = new AlertDialog.Builder(this).create();  

			 alert.setMessage(getText(R.string.LocationError));  

			 alert.setButton("OK", new DialogInterface.OnClickListener(){  

			 public void onClick(DialogInterface dialog, int which) {
			      return;  
			    }});  

			 alert.show();
			return;
		}
	}
}
