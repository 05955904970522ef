// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

/** The attribution of the install, as the callers read it. */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String costType;
    public Double costAmount;
    public String costCurrency;
    public String fbInstallReferrer;
    public String jsonResponse;
}
