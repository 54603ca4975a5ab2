// Part of the stand-in SOAP server (see StandInServer): the Home screen's popup and the general
// information texts, answered from data.json's "popups" and "general_info".
package com.mibevel.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

class GeneralOperations {

    static void register(StandInServer server) {
        server.add("LSHomePopup", r -> popup(server, r));
        server.add("LSGenInfo", r -> generalInfo(server, r));
    }

    /**
     * The popup whose status is 1 (published), or Status 0 when none is. Its DataString is, by
     * ImageOrText, a Base64 PNG drawn from the record's image (1) or its text in the request's
     * language (2 dialog, 3 toast).
     */
    private static Object popup(StandInServer server, Request r) throws IOException {
        for (JsonElement e : server.data.getAsJsonArray("popups")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("status").getAsInt() == 1) {
                int type = p.get("type").getAsInt();
                return new Xml().add("Status", 1).add("ImageOrText", type)
                        .add("URL", p.get("url").isJsonNull() ? null : p.get("url").getAsString())
                        .add("DataString", type == 1 ? png(p.getAsJsonObject("image")) : BillOperations.text(p, "text", r))
                        .add("DataKey", p.get("key").getAsString())
                        .add("Iterations", p.get("iterations").getAsInt());
            }
        }
        return new Xml().add("Status", 0).add("ImageOrText", 0).add("URL", null).add("DataString", null)
                .add("DataKey", null).add("Iterations", 0);
    }

    private static String png(JsonObject image) throws IOException {
        BufferedImage picture = new BufferedImage(image.get("width").getAsInt(), image.get("height").getAsInt(),
                BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = picture.getGraphics();
        g.setColor(Color.decode(image.get("color").getAsString()));
        g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The help text of the Tag (a help page's mailto: link) in the request's language. */
    private static Object generalInfo(StandInServer server, Request r) throws StandInServer.Fault {
        String tag = r.required("Tag");
        JsonObject info = server.data.getAsJsonObject("general_info");
        if (!info.has(tag)) {
            throw new StandInServer.Fault("Unknown tag " + tag);
        }
        return BillOperations.text(info, tag, r);
    }
}
