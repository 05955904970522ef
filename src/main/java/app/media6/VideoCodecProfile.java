package app.media6;

/** The H.264 profile that the camera's bitrate estimate is made for. */
public enum VideoCodecProfile {
    H264_BASELINE
}
