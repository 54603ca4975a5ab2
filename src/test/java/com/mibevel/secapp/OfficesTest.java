/*
 * Robolectric tests of the offices browser: regions, then sectors, then offices, all built from
 * one LSLocations fetch, and then one office on a map. regions() grants location permissions and
 * opens the browser from Home; rows() reads each table row's button text; pick() taps a row and
 * returns the screen it started; sahafa() goes to region 0, sector 0, office 1. Tests check that
 * regions and sectors are listed once each in the chosen language, that the list is fetched only
 * once, and the map's marker, camera and type. They also check the route intent, that location
 * updates stop on destroy, and the help tours.
 */
package com.mibevel.secapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Home, OpenOurOffices (location allowed): regions, sectors, offices (LSLocations), the office on the map. */
public class OfficesTest extends AppTestBase {

    private static ServiceRegionsActivity regions() {
        // Granted before the screen opens, so location is already allowed when the map screen
        // needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return fromHome("OpenOurOffices", ServiceRegionsActivity.class);
    }

    private static List<String> rows(Activity screen, int table) {
        TableLayout rows = screen.findViewById(table);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's label lives in its button_item_row view.
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.button_item_row)).getText().toString());
        }
        return shown;
    }

    private static <T extends Activity> T pick(Activity screen, int table, int row, Class<T> then) {
        ((TableLayout) screen.findViewById(table)).getChildAt(row).performClick();
        return next(screen, then);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.titleTextView)).getText().toString();
    }

    /** Riyadh, North Riyadh, Al Sahafa Office. */
    private static ServiceOfficeLocationActivity sahafa() {
        // The sectors screen reuses the regions table id; the offices screen has its own table.
        ServiceSectorsActivity sectors = pick(regions(), R.id.serviceRegionsTableLayout, 0, ServiceSectorsActivity.class);
        ServiceOfficesActivity offices = pick(sectors, R.id.serviceRegionsTableLayout, 0, ServiceOfficesActivity.class);
        return pick(offices, R.id.serviceOfficesTableLayout, 1, ServiceOfficeLocationActivity.class);
    }

    private static GoogleMap map(ServiceOfficeLocationActivity screen) {
        // getMapAsync hands the map to a callback; a lambda cannot assign a local variable, so it
        // fills a one-element array instead.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.officeLocationMapView))
                .getMapAsync(m -> map[0] = m);
        // Null if the callback has not run by the time getMapAsync returns.
        return map[0];
    }

    @Test
    public void regionsAreListedOnceEachInTheLanguageAndATapOpensTheirSectors() {
        ServiceRegionsActivity regions = regions();
        assertEquals("AR", server.received("LSLocations").get(0).text("Language"));
        // one row per office: Riyadh has three, the Eastern region two, Makkah one (the last)
        assertEquals(asList("منطقة الرياض", "المنطقة الشرقية", "منطقة مكة المكرمة"), rows(regions, R.id.serviceRegionsTableLayout));

        // Row 2 is the last region; its only sector is listed once.
        ServiceSectorsActivity sectors = pick(regions, R.id.serviceRegionsTableLayout, 2, ServiceSectorsActivity.class);
        assertEquals("منطقة مكة المكرمة", title(sectors));
        assertEquals(asList("جدة"), rows(sectors, R.id.serviceRegionsTableLayout));
    }

    @Test
    public void sectorsOfTheRegionOnceEachAndOfficesOfTheSector() {
        ServiceSectorsActivity sectors = pick(regions(), R.id.serviceRegionsTableLayout, 0, ServiceSectorsActivity.class);
        // Sectors of one region are also listed once each, even though this region has several
        // offices.
        assertEquals(asList("شمال الرياض", "جنوب الرياض"), rows(sectors, R.id.serviceRegionsTableLayout));

        ServiceOfficesActivity offices = pick(sectors, R.id.serviceRegionsTableLayout, 0, ServiceOfficesActivity.class);
        assertEquals("شمال الرياض", title(offices));
        assertEquals(asList("مكتب طريق الملك فهد", "مكتب الصحافة"), rows(offices, R.id.serviceOfficesTableLayout));
    }

    @Test
    public void inEnglishTheLastRecordIsKeptAndTheListIsFetchedOnce() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("language", "en").commit();
        ServiceRegionsActivity regions = regions();
        assertEquals("EN", server.received("LSLocations").get(0).text("Language"));
        assertEquals(asList("Riyadh Region", "Eastern Region", "Makkah Region"), rows(regions, R.id.serviceRegionsTableLayout));
        ServiceSectorsActivity sectors = pick(regions, R.id.serviceRegionsTableLayout, 2, ServiceSectorsActivity.class);
        ServiceOfficesActivity offices = pick(sectors, R.id.serviceRegionsTableLayout, 0, ServiceOfficesActivity.class);
        assertEquals("Jeddah", title(offices));
        // Only this office is listed under the English sector.
        assertEquals(asList("Al Rawdah Office"), rows(offices, R.id.serviceOfficesTableLayout));

        assertEquals(asList("Riyadh Region", "Eastern Region", "Makkah Region"), rows(regions(), R.id.serviceRegionsTableLayout));
        // The second visit to the regions screen reuses the first answer instead of asking the
        // server again.
        assertEquals(1, server.received("LSLocations").size());
    }

    @Test
    public void theOfficeIsOnTheMapTheToggleSwitchesItsTypeAndRouteOpensMapsFromHere() {
        ServiceOfficeLocationActivity screen = sahafa();
        assertEquals("مكتب الصحافة", title(screen));
        GoogleMap map = map(screen);
        assertEquals(new LatLng(24.8036, 46.6353), map.getMarkers().get(0).getPosition());
        // The marker and the camera are both placed on the office's coordinates.
        assertEquals(new LatLng(24.8036, 46.6353), map.getCameraTarget());

        screen.findViewById(R.id.togglemap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        // The toggle alternates between satellite and normal map types.
        screen.findViewById(R.id.togglemap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.7136);
        here.setLongitude(46.6753);
        // A simulated GPS fix becomes the route's starting point; idle() delivers it to the
        // screen's listener.
        shadowOf((LocationManager) screen.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        idle();
        tap(screen, "RouteToOffice");
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The maps URL puts the fix in saddr, the office in daddr, and t=m.
        assertEquals("http://maps.google.com/maps?saddr=24.7136,46.6753&daddr=24.8036,46.6353&t=m", route.getDataString());

        // A fresh instance is set up so its listener count can be compared before and after it is
        // destroyed.
        ActivityController<ServiceOfficeLocationActivity> again = Robolectric.buildActivity(ServiceOfficeLocationActivity.class, screen.getIntent()).setup();
        LocationManager locations = (LocationManager) again.get().getSystemService(Activity.LOCATION_SERVICE);
        int listening = shadowOf(locations).getLocationUpdateListeners().size();
        again.pause().stop().destroy();
        // Destroying the screen must remove exactly one location listener.
        assertEquals("leaving the screen stops its location updates", listening - 1, shadowOf(locations).getLocationUpdateListeners().size());
    }

    @Test
    public void withoutAFixRouteShowsLocationErrorAndHelpShowsOnTheFirstVisitAndOnInfo() throws Exception {
        ServiceOfficeLocationActivity screen = sahafa();
        // The first visit shows the tour over the route button without a tap.
        assertEquals(asList(R.id.officeLocationRouteButton), helpTour(screen));
        tap(screen, "RouteToOffice");
        // Without a location fix, routing starts no activity and shows the LocationError dialog
        // instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.LocationError),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        screen.findViewById(R.id.infoButton).performClick();
        assertEquals(asList(R.id.officeLocationRouteButton), helpTour(screen));
        // A later visit to the same screen shows no tour.
        assertEquals(asList(), helpTour(sahafa()));
    }
}
