package app.captions;

import app.core3.AskToSaveMode;

/**
 * Case numbers of ExportViewModel.showExportDialog by AskToSaveMode ordinal: the two ask modes
 * open the save dialog (1, 2), saving by default is case 3 and no saving is case 4.
 */
final class ExportViewModel$WhenMappings {
    static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AskToSaveMode.values().length];
        mapping[AskToSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT.ordinal()] = 1;
        mapping[AskToSaveMode.ENABLED_ASK_TO_SAVE.ordinal()] = 2;
        mapping[AskToSaveMode.ENABLED_SAVE_BY_DEFAULT.ordinal()] = 3;
        mapping[AskToSaveMode.DISABLED.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }

    private ExportViewModel$WhenMappings() {
    }
}
