package app.effect.internal;

/**
 * Turns billing details into the plain map sent back over the Flutter channel: email, name and
 * phone; null details give null.
 */
public final class u4_2 {

    private u4_2() {
    }

    public static ba.k_2 h(sh.M1_2 billingDetails) {
        if (billingDetails == null) {
            return null;
        }
        ba.k_2 map = new ba.k_2();
        map.put("email", billingDetails.email);
        map.put("name", billingDetails.name);
        map.put("phone", billingDetails.phone);
        return map;
    }
}
