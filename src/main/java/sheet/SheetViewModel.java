package sheet;

public class SheetViewModel {
}
