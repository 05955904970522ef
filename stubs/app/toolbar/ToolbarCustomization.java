// Stand-in for the payment SDK's toolbar customization (Stripe), not the real SDK.
package app.toolbar;

/** How the payment browser's toolbar looks: button and header text and background colour (app.action.ToolbarViewModel). */
public class ToolbarCustomization {
    public String buttonText;
    public String headerText;
    public String backgroundColor;
}
