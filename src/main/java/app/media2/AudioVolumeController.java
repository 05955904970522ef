package app.media2;

/** The gallery's media loader, as the gallery screens see it (a marker its loader carries). */
public interface AudioVolumeController {
}
