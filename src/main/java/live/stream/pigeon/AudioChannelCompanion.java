/*
 * Empty type whose instance is held in AudioChannel.Companion; it declares no members.
 */
package live.stream.pigeon;

public final class AudioChannelCompanion {}
