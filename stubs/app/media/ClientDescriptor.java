// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// The timeline period a media period belongs to.
package app.media;

public class ClientDescriptor {
}
