package app.core4

/** The reply side of a Flutter method call, as this package names it. */
typealias ChannelReply = io.flutter.plugin.common.MethodChannel.Result
