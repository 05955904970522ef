// Stand-in for the payment SDK's configured billing address format: minimal or full address.
package config;

public enum AddressFormat {
    Min,
    Full
}
