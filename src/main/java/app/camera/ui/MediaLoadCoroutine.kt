/*
 * Holds two coroutines for the camera screen. The first turns a picked media uri into a background
 * resource, switches the controller into weatherman or green-screen mode and applies the resource
 * as the foreground. The second loads bitmaps for text entries in parallel and publishes them as
 * inline content.
 */
package app.camera.ui

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import app.core3.EffectRequestType
import app.core3.WeathermanPosition
import app.editor4.ImageLoader
import app.images.ImageSource
import app.inline.InlineContent
import app.loading.ImageLoadTask
import app.preview.BitmapPreview
import app.runtime.ComposableBlock
import app.text.PlaceholderSpec
import app.text.TextEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun mediaLoadCoroutine(
    effectRequestType: EffectRequestType,
    weathermanLocation: WeathermanPosition?,
    owner: CameraViewModel,
    uri: Uri,
    options: ImageLoader,
) {
    val controller = owner.cameraController
    // Weatherman mode needs both the matching request type and a non-null location; if either is
    // missing, the green screen is used.
    val isWeatherman = effectRequestType === EffectRequestType.WEATHERMAN && weathermanLocation != null
    val item = owner.effectSpeedStore.itemFor(uri)
    val obtainMediaResource = owner.resolveResource(item, options)
    Log.d("CameraVM", "Obtained media resource = $obtainMediaResource")
    owner.galleryState.addThumb(obtainMediaResource)
    when (isWeatherman) {
        true -> controller.enableWeatherman(true, weathermanLocation)
        false -> controller.enableGreenScreen(true)
    }
    owner.applyForeground(
        obtainMediaResource,
        options,
        false,
        weathermanLocation,
    )
}

suspend fun CoroutineScope.inlineBitmapsCoroutine(
    items: ArrayList<TextEntry>,
    target: MutableStateFlow<Map<Any?, InlineContent>>,
    onLoaded: () -> Unit,
    imageSource: ImageSource,
    density: Density,
    verticalAlign: Int,
) {
    // Starts one load per entry so the loads run concurrently. awaitAll resumes only when every
    // load has finished, and it fails if any of them fails.
    val loaded = items.map { item ->
        async(block = ImageLoadTask(item, imageSource, null, 16))
    }.awaitAll()
    // entries without a bitmap are dropped
    val bitmaps = loaded.mapNotNull { pair ->
        val bitmap = pair.second as Bitmap?
        if (bitmap != null) Pair(pair.first, bitmap) else null
    }.toMap()
    target.value = bitmaps.mapValues { entry ->
        // pixel size divided by the screen density
        val size = Size(entry.value.width.toFloat(), entry.value.height.toFloat()) * (1 / density.density)
        InlineContent(
            PlaceholderSpec(verticalAlign, size.width.sp, size.height.sp),
            ComposableBlock(858918421, BitmapPreview(entry, imageSource, size), true),
        )
    }
    // Runs only after target holds the new map, so the callback sees the loaded entries.
    onLoaded()
}
