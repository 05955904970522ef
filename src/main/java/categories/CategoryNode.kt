package categories

import app.tracks.TrackCategory

/** A category of the track library's tree and the categories under it. */
class CategoryNode(val category: TrackCategory?, val children: List<CategoryNode>)
