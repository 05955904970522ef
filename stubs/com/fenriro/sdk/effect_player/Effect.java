// Stand-in for an effect loaded into the native AR effect player (a native library, not part of
// this build): it runs no script, so evaluated code and method calls do nothing.
package com.fenriro.sdk.effect_player;

public final class Effect {

    private final String url;

    Effect(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    public void evalJs(String code, String callback) {
    }

    public void callJsMethod(String method, String params) {
    }
}
