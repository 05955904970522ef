package app.session4;

/**
 * Switch cases of FilterOperator: case 1 is BETWEEN, every other operator is case 0.
 */
public final class FilterOperatorSwitchMap {
    public static final int[] $SwitchMap$session$FilterOperator = new int[FilterOperator.values().length];

    static {
        $SwitchMap$session$FilterOperator[FilterOperator.BETWEEN.ordinal()] = 1;
    }

    private FilterOperatorSwitchMap() {
    }
}
