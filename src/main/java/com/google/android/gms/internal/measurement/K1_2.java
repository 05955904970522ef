package com.google.android.gms.internal.measurement;

public final class K1_2 {
}
