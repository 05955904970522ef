package app.camera4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Message;

import com.fenriro.sdk.types.FullImageData;
import com.fenriro.sdk.utils.ATrace;

import java.nio.ByteBuffer;

import camera.sizing.Log2;

/**
 * Колбэк ImageReader: декодирует последний кадр в Bitmap и передаёт его обработчику контроллера
 */
public final class CameraFrameListener implements ImageReader.OnImageAvailableListener{

    public final CameraController mController;

    public CameraFrameListener(CameraController controller) {
        super();
        this.mController = controller;
    }


    /**
     * Метод получения изображения с Imagereader
     */
    @Override
    public void onImageAvailable(ImageReader reader) {
        // Runs even when decoding failed, because processImage catches every exception.
        processImage(reader);
        mController.notifyFrameProcessed();
    }

    private void processImage(ImageReader reader) {
        // acquireLatestImage skips older queued frames, and try-with-resources closes the Image so
        // the reader can reuse it. If no image is queued, the null fails on getPlanes and goes to
        // the catch, so that frame is dropped.
        try (Image image = reader.acquireLatestImage();
             ATrace ignored = new ATrace("CameraThreadIteration")) {
            //Буфер
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            //Размер массива байтов
            int byteLink = buffer.remaining();
            //Массив байтов
            byte[] imageData = new byte[byteLink];
            //Копируем буфер в массив байтов
            buffer.get(imageData);
            //Декодирование массива байтов в Bitmap
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, byteLink);
            //Кадр вместе с ориентацией
            FullImageData fullImageData = new FullImageData(bitmap, mController.orientation);
            Handler handler = mController.handler;
            Message message = new Message();
            message.obj = fullImageData;
            message.what = 3;
            // The frame reaches the controller's handler with what set to 3 and the data in obj.
            handler.sendMessage(message);
        } catch (Exception e) {
            Log2.exception("Error while processing the latest image!", e);
        }
    }
}
