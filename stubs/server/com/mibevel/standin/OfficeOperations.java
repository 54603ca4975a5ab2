// Part of the stand-in SOAP server (see StandInServer): the service offices, answered from
// data.json's "offices" (regions, their sectors, their offices) as the service's joined view gives
// them: one vLOCOffices row per office, its sector's and region's fields repeated.
package com.mibevel.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class OfficeOperations {

    static void register(StandInServer server) {
        server.add("LSLocations", r -> locations(server));
    }

    /** Every office with its sector and region, ordered by region sequence, then office sequence. */
    private static Object locations(StandInServer server) {
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonElement region : server.data.getAsJsonArray("offices")) {
            for (JsonElement sector : region.getAsJsonObject().getAsJsonArray("sectors")) {
                for (JsonElement office : sector.getAsJsonObject().getAsJsonArray("offices")) {
                    rows.add(new JsonObject[]{region.getAsJsonObject(), sector.getAsJsonObject(), office.getAsJsonObject()});
                }
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject[] row) -> row[0].get("seq").getAsInt())
                .thenComparingInt(row -> row[2].get("seq").getAsInt()));
        Xml result = new Xml();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject region = rows.get(i)[0], sector = rows.get(i)[1], office = rows.get(i)[2];
            result.add("vLOCOffices", new Xml().add("cnString", null).add("IsConnectionAlive", false)
                    .add("CurrentRecord", i).add("RowCount", rows.size()).add("ColumnCount", 15)
                    .add("RID", region.get("id").getAsInt()).add("RAR", name(region, "ar")).add("REN", name(region, "en"))
                    .add("SID", sector.get("id").getAsInt()).add("SRID", region.get("id").getAsInt())
                    .add("SAR", name(sector, "ar")).add("SEN", name(sector, "en"))
                    .add("OID", office.get("id").getAsInt()).add("OSID", sector.get("id").getAsInt())
                    .add("OAR", name(office, "ar")).add("OEN", name(office, "en"))
                    .add("LONGITUDE", office.get("longitude").getAsString())
                    .add("LATITUDE", office.get("latitude").getAsString())
                    .add("RSEQ", region.get("seq").getAsInt()).add("OSEQ", office.get("seq").getAsInt()));
        }
        return result;
    }

    private static String name(JsonObject record, String language) {
        return record.getAsJsonObject("name").get(language).getAsString();
    }
}
