package com.github.rmtmckenzie.native_device_orientation;

/** The device orientation under its short name; its name is what the channel sends. */
public enum e_2 {
    PortraitUp,
    PortraitDown,
    LandscapeLeft,
    LandscapeRight,
    Unknown
}
