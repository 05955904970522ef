/*
 * Turns a Contact into request parameters. Name, email and phone pass through unchanged. The
 * address, when present, becomes a nested map: its non-null fields are first collected into a
 * ParamMap, then copied into an insertion-ordered map that drops blank values. The finished map
 * goes to RequestFactory.create.
 */
package app.core2;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.ParamMap;
import contacts.Address;
import contacts.Contact;
import factory.Factory;
import kotlin.Pair;
import maps.MapUtils;
import app.text.StringUtils;

public abstract class ContactPayloadBuilder implements Factory {

    public static final ParamMap buildContactPayload(Contact contact) {
        AbstractMap abstractMap;
        Address address = contact.address;
        // A null address makes the "address" entry itself null rather than an empty map.
        if (address != null) {
            ParamMap builder = new ParamMap();
            String str = address.line1;
            if (str != null) {
                builder.put("line1", str);
            }
            String str2 = address.line2;
            if (str2 != null) {
                builder.put("line2", str2);
            }
            String str3 = address.postalCode;
            if (str3 != null) {
                builder.put("postal_code", str3);
            }
            String str4 = address.city;
            if (str4 != null) {
                builder.put("city", str4);
            }
            String str5 = address.state;
            if (str5 != null) {
                builder.put("state", str5);
            }
            String str6 = address.country;
            if (str6 != null) {
                builder.put("country", str6);
            }
            // Null fields never reach the builder, but strings that StringUtils.isBlank reports as
            // blank still do, so the filtering pass below is what leaves them out.
            ParamMap build = builder.build();
            // A LinkedHashMap keeps the kept entries in the order the built map yields them.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Keep only the address fields that carry text.
            for (Map.Entry entry : build.entrySet()) {
                if (!StringUtils.isBlank((String) entry.getValue())) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    linkedHashMap.put(key, value);
                }
            }
            abstractMap = linkedHashMap;
        } else {
            abstractMap = null;
        }
        // Name, email and phone are not null-checked here; whatever the contact holds is passed
        // on.
        return RequestFactory.create(MapUtils.mapOf(new Pair("name", contact.name), new Pair("email", contact.email), new Pair("phone", contact.phone), new Pair("address", abstractMap)));
    }
}
