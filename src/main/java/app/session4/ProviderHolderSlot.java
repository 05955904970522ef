package app.session4;

/**
 * The components' buffer pool slot; nothing fills it yet.
 */
public final class ProviderHolderSlot {
}
