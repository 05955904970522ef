package mediapicker.type;

/** Which media the picker offers; bound as "mediaPickerType". */
public interface MediaPickerType {
}
