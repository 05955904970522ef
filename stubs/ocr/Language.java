// Stand-in for a type of the UXCam SDK (not in this tree): the script that AI text occlusion reads.
package ocr;

public enum Language {
    LATIN,
    CHINESE,
    DEVANAGARI,
    JAPANESE,
    KOREAN
}
