// Part of the stand-in SOAP server (see StandInServer): the bill calculator's lists and its
// estimate, from the tariff of data.json.
package com.mibevel.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class CalculatorOperations {

    static void register(StandInServer server) {
        server.add("BSGetSAPCalculationCats", r -> lists(server, r));
        server.add("BSGetSAPCalculation", r -> estimate(server, r));
    }

    /**
     * The rate categories and breaker capacities as "id|label", labels in the request's language.
     * The app fills its rate category list from BreakerCats (its own example entry there is
     * "12|Residential") and its breaker list from TypeCats, so that is what each carries.
     */
    private static Object lists(StandInServer server, Request r) {
        JsonObject tariff = server.data.getAsJsonObject("tariff");
        Xml categories = new Xml();
        for (JsonElement e : tariff.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            categories.add("string", category.get("id").getAsString() + "|" + BillOperations.text(category, "name", r));
        }
        Xml breakers = new Xml();
        for (JsonElement e : tariff.getAsJsonArray("breakers")) {
            JsonObject breaker = e.getAsJsonObject();
            breakers.add("string", breaker.get("id").getAsString() + "|" + breaker.get("amps").getAsString()
                    + r.pick(" A", " أمبير"));
        }
        return new Xml().add("BreakerCats", categories).add("TypeCats", breakers).message("MEESEGE", 0, null, null);
    }

    /** The bill of NumberOfDays days: its slab limits and the monthly meter rent count days/30 months. */
    private static Object estimate(StandInServer server, Request r) throws StandInServer.Fault {
        JsonObject tariff = server.data.getAsJsonObject("tariff");
        JsonPrimitive category = new JsonPrimitive(r.required("Rate_Category"));
        JsonPrimitive breaker = new JsonPrimitive(r.required("Breaker_Capacity"));
        int days = r.integer("NumberOfDays");
        int consumption = r.integer("Consumption_Qty");
        if (BillRecordOperations.find(tariff, "categories", category) == null
                || BillRecordOperations.find(tariff, "breakers", breaker) == null || days < 1) {
            return new Xml().message("MEESEGE", 1,
                    "The rate category, the breaker capacity or the number of days is not valid.",
                    "فئة التعرفة أو سعة القاطع أو عدد الأيام غير صحيح.");
        }
        return BillRecordOperations.bill(tariff, category, breaker, consumption, days / 30.0);
    }
}
