// Stand-in for a payment SDK type (Stripe Link), not the real SDK.
package app.link.events;

/** The data an event of the Link flow carries for the navigator. */
public interface FlowData {
}
