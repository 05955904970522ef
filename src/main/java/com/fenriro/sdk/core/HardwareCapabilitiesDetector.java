/*
 * Chooses an AppConfig performance tier for the current device from static lookup tables,
 * returning at the first source that matches. The static initializer fills those tables once and
 * loads the native library behind getAbi, so it must succeed before detectTier can run.
 * containsAllIgnoreCase is the matching rule throughout: every fragment must occur,
 * case-insensitively, somewhere in the probed string. When no table matches, the result falls back
 * to the ABI and core count, reading /proc/cpuinfo in one case.
 */
package com.fenriro.sdk.core;

import app.camera.config2.AppConfig;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

/**
 * Detects the performance tier of the device: first by model name (partial match against build props),
 * then by chipset name, then by GPU renderer name and finally by ABI and number of cores.
 */
public abstract class HardwareCapabilitiesDetector {

    private static final String TAG = "HardwareCapabilities";

    /**
     * Returned for several listed models and for ARMv8 devices with at least 8 cores.
     */
    public static final AppConfig defaultTier = AppConfig.PERF_C3_MEDIUM;

    /**
     * Keys are substrings, so "SM-A510F" also matches a model string such as "SM-A510FD"; if
     * several keys match, whichever the HashMap iterates to first wins.
     */
    public final static HashMap<String, AppConfig> modelTiers;
    /**
     * Both parts of a pair must appear in the probed string, in any order and not necessarily next
     * to each other.
     */
    public final static HashMap<Pair<String, String>, AppConfig> hardwareTiers;
    public final static HashMap<Pair<String, String>, AppConfig> gpuTiers;


    static {
        modelTiers = new HashMap<>();
        modelTiers.put("SM-A105F", defaultTier);
        modelTiers.put("SM-J260F", AppConfig.PERF_C1_LOWEST);
        modelTiers.put("Redmi 6A", AppConfig.PERF_C1_LOWEST);
        modelTiers.put("Redmi 12", defaultTier);
        modelTiers.put("SM-A235F", defaultTier);
        modelTiers.put("exynos7580", AppConfig.PERF_C0_NOT_SUPPORTED);
        modelTiers.put("a5xelte", AppConfig.PERF_C0_NOT_SUPPORTED);
        modelTiers.put("SM-A510F", AppConfig.PERF_C0_NOT_SUPPORTED);


        hardwareTiers = new HashMap<>();
        hardwareTiers.put(new Pair<>("exynos", "8895"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "9810"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "9820"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "1280"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "1330"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "1380"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "1480"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "2100"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "2200"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "2400"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("exynos", "990"), AppConfig.PERF_C5_HIGHEST);
        hardwareTiers.put(new Pair<>("kirin", "970"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("kirin", "980"), AppConfig.PERF_C4_HIGH);
        hardwareTiers.put(new Pair<>("kirin", "990"), AppConfig.PERF_C5_HIGHEST);

        gpuTiers = new HashMap<>();
        // Every Adreno number from 512 to 639 maps to high and 640 to 750 to highest; for example,
        // "Adreno (TM) 640" lowercases to a string that contains "adreno" and "640", so it gets
        // PERF_C5_HIGHEST.
        for (int gpu = 512; gpu < 640; gpu++) {
            gpuTiers.put(new Pair<>("adreno", Integer.toString(gpu)), AppConfig.PERF_C4_HIGH);
        }
        for (int gpu = 640; gpu <= 750; gpu++) {
            gpuTiers.put(new Pair<>("adreno", Integer.toString(gpu)), AppConfig.PERF_C5_HIGHEST);
        }

        gpuTiers.put(new Pair<>("mali", "g52"), AppConfig.PERF_C4_HIGH);
        gpuTiers.put(new Pair<>("mali", "g78"), AppConfig.PERF_C5_HIGHEST);
        gpuTiers.put(new Pair<>("mali", "g710"), AppConfig.PERF_C5_HIGHEST);
        gpuTiers.put(new Pair<>("mali", "g715"), AppConfig.PERF_C5_HIGHEST);
        gpuTiers.put(new Pair<>("mali", "g720"), AppConfig.PERF_C5_HIGHEST);

        // A failure here raises UnsatisfiedLinkError during class initialization, making the whole
        // class unusable.
        System.loadLibrary("native-core-sdk");
    }


    /**
     * renderer must not be null, since the log message calls concat on it before any matching
     * happens.
     */
    public static AppConfig detectTier(String renderer) {
        final DeviceAbi abi = getAbi();
        final int availableProcessors = Runtime.getRuntime().availableProcessors();

        Log.d(TAG, "Hardware info:" +
                "\n\tBOARD = " + Build.BOARD +
                "\n\tHARDWARE = " + Build.HARDWARE +
                "\n\tDEVICE = " + Build.DEVICE +
                "\n\tMODEL = " + Build.MODEL +
                "\n\tMANUFACTURER = " + Build.MANUFACTURER +
                "\n\tBRAND = " + Build.BRAND +
                "\n\tABI = " + abi +
                "\n\tCores = " + availableProcessors +
                "\n\tRenderer = ".concat(renderer));

        // At first - check device model
        AppConfig modelPerfCode = null;
        for (Map.Entry<String, AppConfig> entry : modelTiers.entrySet()) {
            String phoneName = entry.getKey();
            // A model key that appears in any one of the four build fields is enough.
            if (containsAllIgnoreCase(Build.HARDWARE, phoneName) ||
                    containsAllIgnoreCase(Build.BOARD, phoneName) ||
                    containsAllIgnoreCase(Build.DEVICE, phoneName) ||
                    containsAllIgnoreCase(Build.MODEL, phoneName)) {
                modelPerfCode = entry.getValue();
                break;
            }
        }
        if (modelPerfCode != null) {
            return modelPerfCode;
        }

        //check specific hardware by name
        AppConfig hardwareTier = findTierByPair(Build.HARDWARE, hardwareTiers);
        if (hardwareTier != null) {
            return hardwareTier;
        }

        //check specific GPU by renderer name
        AppConfig gpuTier = findTierByPair(renderer, gpuTiers);
        if (gpuTier != null) {
            return gpuTier;
        }

        switch (abi) {
            case ARM_V7:
                // For 32-bit ARM, fewer than 4 cores is unsupported, 8 or more is low, and 4 to 7
                // cores depends on whether /proc/cpuinfo reports a 64-bit CPU.
                if (availableProcessors < 4) {
                    // device is not supported
                    return AppConfig.PERF_C0_NOT_SUPPORTED;
                } else if (availableProcessors >= 8) {
                    return AppConfig.PERF_C2_LOW;
                } else {
                    boolean is64bit = false;

                    // a 32-bit ABI may still run on a 64-bit CPU
                    try (Scanner scanner = new Scanner(new File("/proc/cpuinfo"))) {
                        while (scanner.hasNextLine()) {
                            String line = scanner.nextLine().toLowerCase(Locale.ENGLISH);
                            // A line such as "CPU architecture: 8" or one naming an AArch64
                            // processor sets the flag, and the break keeps it true, so the result
                            // means at least one line matched.
                            is64bit = (line.contains("cpu") && line.contains("architecture") && (line.contains("8"))) ||
                                    (line.contains("processor") && (line.contains("aarch64")));

                            if (is64bit) {
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // An unreadable cpuinfo is treated as unsupported instead of guessing.
                        Log.e(TAG, "Cannot detect cpu architecture!", e);
                        return AppConfig.PERF_C0_NOT_SUPPORTED;
                    }


                    if (is64bit) {
                        return AppConfig.PERF_C1_LOWEST;
                    } else {
                        return AppConfig.PERF_C0_NOT_SUPPORTED;
                    }
                }
            case ARM_V8:
                if (availableProcessors >= 8) {
                    // use default tier
                    return defaultTier;
                } else {
                    return AppConfig.PERF_C2_LOW;
                }
            case X86:
            case X86_64:
                return AppConfig.PERF_C1_LOWEST;
            // Any other DeviceAbi value is treated as unsupported.
            default:
                return AppConfig.PERF_C0_NOT_SUPPORTED;
        }
    }

    /**
     * Returns null when hardware is null or no pair matches; otherwise it returns the first
     * matching entry in map iteration order.
     */
    public static AppConfig findTierByPair(String hardware, Map<Pair<String, String>, AppConfig> tierMap) {
        if (hardware != null) {
            for (Map.Entry<Pair<String, String>, AppConfig> entry : tierMap.entrySet()) {
                String hardwareChipset0 = entry.getKey().first;
                String hardwareChipset1 = entry.getKey().second;

                if (containsAllIgnoreCase(hardware, hardwareChipset0, hardwareChipset1)) {
                    return entry.getValue();
                }
            }
        }

        return null;
    }

    /**
     * Returns false for a null or empty source even when no fragments are given; a non-empty
     * source with no fragments returns true.
     */
    public static boolean containsAllIgnoreCase(String source, String... subStr) {
        if (!TextUtils.isEmpty(source)) {
            // Locale.ENGLISH keeps lowercasing independent of the device locale, for example the
            // Turkish dotless i.
            source = source.toLowerCase(Locale.ENGLISH);
            for (String s : subStr) {
                if (!source.contains(s.toLowerCase(Locale.ENGLISH))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private static native DeviceAbi getAbi();
}
