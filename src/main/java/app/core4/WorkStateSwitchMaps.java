/*
 * Builds lookup tables once, at class load, that turn an enum constant's ordinal into a small case
 * number. There is one table each for WorkInfoState, OutOfQuotaPolicy and the Y4 enums a_2 and
 * s_2. A switch reads table[value.ordinal()] and branches on that number. Any slot left unset
 * stays 0 and falls to the default branch.
 */
package app.core4;

import Y4.WorkInfoState;
import Y4.OutOfQuotaPolicy;

/**
 * Таблицы сопоставления порядковых номеров перечислений с номерами веток switch
 */
public abstract class WorkStateSwitchMaps {
    public static final int[] $SwitchMap$Y4$WorkInfoState;
    public static final int[] $SwitchMap$Y4$a_2;
    public static final int[] $SwitchMap$Y4$s_2;
    public static final int[] $SwitchMap$Y4$OutOfQuotaPolicy;

    static {
        // The size comes from values() at run time, so the table fits however many constants the
        // enum has; for example, RUNNING's slot gets 2 whatever its ordinal is.
        int[] stateMap = new int[WorkInfoState.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is ignored and leaves only that slot at 0.
        try {
            stateMap[WorkInfoState.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfoState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfoState.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfoState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfoState.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfoState.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Y4$WorkInfoState = stateMap;
        int[] backoffMap = new int[Y4.a_2.values().length];
        try {
            backoffMap[Y4.a_2.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backoffMap[Y4.a_2.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Y4$a_2 = backoffMap;
        int[] networkMap = new int[Y4.s_2.values().length];
        try {
            networkMap[Y4.s_2.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[Y4.s_2.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[Y4.s_2.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[Y4.s_2.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[Y4.s_2.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Y4$s_2 = networkMap;
        int[] quotaPolicyMap = new int[OutOfQuotaPolicy.values().length];
        try {
            quotaPolicyMap[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quotaPolicyMap[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Y4$OutOfQuotaPolicy = quotaPolicyMap;
    }
}
