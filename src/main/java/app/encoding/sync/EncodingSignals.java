package app.encoding.sync;

/**
 * Интерфейс для сигналов кодировщика
 */
public interface EncodingSignals {

    // Видео-фрагмент закодирован
    void setVideoEncoded();

    // Аудио-фрагмент закодирован
    void setAudioEncoded();

    // Кодировщик запущен и готов
    void setEncoderReady();

}
