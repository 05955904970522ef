/*
 * Holds one int mode and serves two jobs: configure passes a fixed list of class and object pairs
 * to the encoderConfig it receives, and apply_2 casts its argument to byte[]. Three preset
 * instances carry modes 1 to 3, and getInstance lazily fills the static instance field with a
 * mode-0 object. Only apply_2 reads mode, and its two branches do the same cast, so every mode
 * behaves alike here. configure keeps no state between calls; it makes 141 calls on its argument
 * in the listed order.
 */
package app.account.ui;

public final class ProtobufEncodingConfig implements ma.e_2 {

    /**
     * Starts null and is filled by getInstance. Because getInstance returns nothing, callers read
     * this public field directly after calling it.
     */
    public static ProtobufEncodingConfig instance;
    /**
     * These presets are created eagerly during class initialization, and none of them is ever
     * stored in instance.
     */
    public static final ProtobufEncodingConfig MODE_ONE = new ProtobufEncodingConfig(1);
    public static final ProtobufEncodingConfig MODE_TWO = new ProtobufEncodingConfig(2);
    public static final ProtobufEncodingConfig MODE_THREE = new ProtobufEncodingConfig(3);
    public final int mode;

    /**
     * Any int is accepted; values other than 2, including 0 and the presets 1 and 3, take
     * apply_2's default branch.
     */
    public ProtobufEncodingConfig(int i) {
        this.mode = i;
    }

    /**
     * The method is synchronized on the class, so two first callers cannot each create an object
     * and overwrite one another. Once instance is set, later calls leave it in place whatever its
     * mode.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new ProtobufEncodingConfig(0);
        }
    }

    /**
     * Each call passes a class literal first and an object second, usually a companion class's
     * shared a field and sometimes an INSTANCE singleton. No call's return value is used.
     */
    public void configure(fd.a_2 encoderConfig) {
        encoderConfig.a(eb.l3_2.class, eb.h1_2.a);
        encoderConfig.a(eb.m4_2.class, eb.n2.a);
        encoderConfig.a(eb.m3_2.class, eb.i1_2.a);
        encoderConfig.a(eb.p3_2.class, eb.k1_2.a);
        encoderConfig.a(eb.n3_2.class, eb.j1_2.a);
        encoderConfig.a(eb.o3_2.class, eb.l1_2.a);
        encoderConfig.a(DraftOperations.class, app.account.ui.J0.a);
        encoderConfig.a(app.account.ui.P2_2.class, app.account.ui.I0.a);
        encoderConfig.a(eb.e3_2.class, eb.a1_2.a);
        encoderConfig.a(eb.h4_2.class, eb.f2_2.a);
        encoderConfig.a(app.account.ui.O2_2.class, app.account.ui.H0.a);
        encoderConfig.a(app.account.ui.N2_2.class, app.account.ui.G0_2.a);
        encoderConfig.a(eb.y3_2.class, eb.w1_2.a);
        encoderConfig.a(app.account.ui.G4_2.class, app.account.ui.U0_2.a);
        encoderConfig.a(eb.b3_2.class, app.account.ui.X0_2.a);
        encoderConfig.a(app.account.ui.Y2_2.class, app.account.ui.T0_2.a);
        encoderConfig.a(eb.z3_2.class, eb.x1_2.a);
        encoderConfig.a(eb.e4_2.class, eb.c2_2.a);
        encoderConfig.a(eb.f4_2.class, eb.d2_2.a);
        encoderConfig.a(eb.d4_2.class, eb.b2_2.a);
        encoderConfig.a(eb.t3_2.class, eb.r1_2.a);
        encoderConfig.a(app.account.ui.F4_2.class, eb.q0_2.a);
        encoderConfig.a(eb.u3_2.class, eb.s1.a);
        encoderConfig.a(app.account.ui.H3.class, app.account.ui.F1_2.a);
        encoderConfig.a(app.account.ui.K3_2.class, app.account.ui.I1_2.a);
        encoderConfig.a(app.account.ui.J3_2.class, app.account.ui.H1_2.a);
        encoderConfig.a(app.account.ui.I3_2.class, app.account.ui.G1_2.a);
        // Reading TwoTypeEncoder.INSTANCE here initializes that class if it has not been
        // initialized yet, which runs its static block first.
        encoderConfig.a(app.account.ui.T3_2.class, TwoTypeEncoder.INSTANCE);
        encoderConfig.a(app.account.ui.U3_2.class, app.account.ui.S1.a);
        encoderConfig.a(app.account.ui.W3.class, app.account.ui.U1_2.a);
        encoderConfig.a(app.account.ui.V3_2.class, app.account.ui.T1_2.a);
        encoderConfig.a(eb.s3_2.class, eb.q1_2.a);
        encoderConfig.a(app.account.ui.X3_2.class, app.account.ui.V1_2.a);
        encoderConfig.a(app.account.ui.Y3_2.class, app.account.ui.W1_2.a);
        encoderConfig.a(app.account.ui.Z3_2.class, app.account.ui.X1_2.a);
        encoderConfig.a(eb.a4_2.class, app.account.ui.Y1_2.a);
        encoderConfig.a(eb.c4_2.class, app.account.ui.Z1_2.a);
        encoderConfig.a(eb.b4_2.class, eb.a2_2.a);
        encoderConfig.a(app.account.ui.S3_2.class, app.account.ui.N1_2.a);
        // The keys mix classes from the eb package, this package and
        // androidx.datastore.preferences.protobuf. Each key's object comes from either package
        // regardless of where the key lives, as with eb.b3_2 and X0_2 above.
        encoderConfig.a(androidx.datastore.preferences.protobuf.v0_2.class, eb.f1_2.a);
        encoderConfig.a(BankLogoComposables.class, app.account.ui.P1_2.a);
        encoderConfig.a(app.account.ui.P3_2.class, app.account.ui.O1_2.a);
        encoderConfig.a(app.account.ui.R3_2.class, app.account.ui.Q1_2.a);
        encoderConfig.a(eb.g4_2.class, eb.e2_2.a);
        encoderConfig.a(eb.s4_2.class, eb.t2_2.a);
        encoderConfig.a(app.account.ui.C2_2.class, eb.v0_2.a);
        encoderConfig.a(app.account.ui.DragDropHitTest.class, eb.t0_2.a);
        encoderConfig.a(eb.z2_2.class, eb.s0_2.a);
        encoderConfig.a(app.account.ui.B2_2.class, eb.u0_2.a);
        encoderConfig.a(app.account.ui.E2.class, eb.x0_2.a);
        encoderConfig.a(app.account.ui.D2_2.class, eb.w0_2.a);
        encoderConfig.a(app.account.ui.F2_2.class, eb.y0_2.a);
        encoderConfig.a(app.account.ui.DispatcherCheck.class, eb.z0_2.a);
        encoderConfig.a(app.account.ui.H2_2.class, app.account.ui.A0_2.a);
        encoderConfig.a(app.account.ui.I2_2.class, app.account.ui.B0_2.a);
        encoderConfig.a(app.account.ui.J2_2.class, app.account.ui.C0_2.a);
        encoderConfig.a(app.account.ui.H_2.class, eb.m0_2.a);
        encoderConfig.a(app.account.ui.J_2.class, eb.o0_2.a);
        encoderConfig.a(app.account.ui.I_2.class, eb.n0_2.a);
        encoderConfig.a(eb.h3_2.class, eb.d1_2.a);
        encoderConfig.a(DraftStateUtils.class, app.account.ui.K0_2.a);
        encoderConfig.a(eb.i_2.class, app.account.ui.L_2.a);
        encoderConfig.a(eb.h_2.class, app.account.ui.M_2.a);
        encoderConfig.a(app.account.ui.W2_2.class, app.account.ui.Q0_2.a);
        encoderConfig.a(eb.k_2.class, app.account.ui.N_2.a);
        encoderConfig.a(eb.j_2.class, app.account.ui.O_2.a);
        encoderConfig.a(eb.q_2.class, app.account.ui.U_2.a);
        encoderConfig.a(eb.p_2.class, app.account.ui.V_2.a);
        encoderConfig.a(eb.m.class, app.account.ui.P_2.a);
        // eb.l is paired with SevenTypeEncoder.INSTANCE, whose static block runs on this reference
        // if that class is not yet initialized.
        encoderConfig.a(eb.l.class, SevenTypeEncoder.INSTANCE);
        encoderConfig.a(eb.w_2.class, eb.a0_2.a);
        encoderConfig.a(eb.v_2.class, eb.b0_2.a);
        encoderConfig.a(app.account.ui.A_2.class, eb.e0_2.a);
        encoderConfig.a(eb.z_2.class, eb.f0_2.a);
        encoderConfig.a(app.account.ui.G_2.class, eb.k0_2.a);
        encoderConfig.a(app.account.ui.F_2.class, eb.l0_2.a);
        encoderConfig.a(app.account.ui.C_2.class, eb.g0_2.a);
        encoderConfig.a(app.account.ui.B_2.class, eb.h0_2.a);
        encoderConfig.a(app.account.ui.E_2.class, eb.i0_2.a);
        encoderConfig.a(app.account.ui.D_2.class, eb.j0_2.a);
        encoderConfig.a(app.account.ui.A4_2.class, eb.i2_2.a);
        encoderConfig.a(eb.t4_2.class, app.account.ui.L0_2.a);
        encoderConfig.a(eb.x4_2.class, eb.p1_2.a);
        encoderConfig.a(eb.w4_2.class, eb.o1_2.a);
        encoderConfig.a(eb.u4_2.class, app.account.ui.V0_2.a);
        encoderConfig.a(eb.z4_2.class, eb.h2_2.a);
        encoderConfig.a(eb.y4_2.class, eb.g2_2.a);
        encoderConfig.a(app.account.ui.B4_2.class, eb.j2_2.a);
        encoderConfig.a(eb.v4_2.class, eb.b1_2.a);
        encoderConfig.a(app.account.ui.E4_2.class, eb.v2_2.a);
        encoderConfig.a(app.account.ui.D4_2.class, eb.w2_2.a);
        encoderConfig.a(app.account.ui.C4_2.class, eb.u2_2.a);
        encoderConfig.a(eb.i4_2.class, eb.k2_2.a);
        encoderConfig.a(eb.g3_2.class, eb.c1_2.a);
        encoderConfig.a(eb.j3_2.class, eb.g1_2.a);
        encoderConfig.a(eb.y2_2.class, eb.r0_2.a);
        encoderConfig.a(eb.c3_2.class, app.account.ui.Y0_2.a);
        encoderConfig.a(eb.i3_2.class, eb.e1_2.a);
        // X2_2 is paired with ThreeTypeEncoder.INSTANCE, the third singleton from this package in
        // the list.
        encoderConfig.a(app.account.ui.X2_2.class, ThreeTypeEncoder.INSTANCE);
        encoderConfig.a(app.account.ui.T2_2.class, app.account.ui.N0_2.a);
        encoderConfig.a(app.account.ui.U2_2.class, app.account.ui.O0_2.a);
        encoderConfig.a(app.account.ui.S2_2.class, app.account.ui.M0_2.a);
        encoderConfig.a(app.account.ui.V2_2.class, app.account.ui.P0_2.a);
        encoderConfig.a(eb.r3_2.class, eb.n1_2.a);
        encoderConfig.a(eb.q3_2.class, eb.m1_2.a);
        encoderConfig.a(eb.g_2.class, app.account.ui.K_2.a);
        encoderConfig.a(eb.p4_2.class, eb.q2_2.a);
        encoderConfig.a(eb.r4_2.class, eb.s2_2.a);
        encoderConfig.a(eb.q4_2.class, eb.r2_2.a);
        encoderConfig.a(eb.x2_2.class, eb.p0_2.a);
        encoderConfig.a(app.account.ui.M2_2.class, app.account.ui.F0_2.a);
        encoderConfig.a(app.account.ui.ClipModifier.class, app.account.ui.E0_2.a);
        encoderConfig.a(app.account.ui.K2_2.class, app.account.ui.D0_2.a);
        encoderConfig.a(eb.v3_2.class, eb.t1_2.a);
        encoderConfig.a(eb.x3_2.class, eb.v1_2.a);
        encoderConfig.a(eb.w3_2.class, eb.u1_2.a);
        encoderConfig.a(eb.o_2.class, app.account.ui.S.a);
        encoderConfig.a(eb.n_2.class, app.account.ui.T_2.a);
        encoderConfig.a(app.account.ui.A3_2.class, eb.y1_2.a);
        encoderConfig.a(app.account.ui.D3_2.class, app.account.ui.B1_2.a);
        encoderConfig.a(app.account.ui.PackedOffset.class, eb.z1_2.a);
        encoderConfig.a(app.account.ui.C3_2.class, app.account.ui.A1_2.a);
        encoderConfig.a(eb.s_2.class, app.account.ui.W_2.a);
        encoderConfig.a(eb.r_2.class, app.account.ui.X_2.a);
        encoderConfig.a(eb.k4_2.class, eb.m2.a);
        encoderConfig.a(eb.j4.class, eb.l2_2.a);
        encoderConfig.a(eb.n4_2.class, eb.o2_2.a);
        encoderConfig.a(eb.o4.class, eb.p2_2.a);
        encoderConfig.a(app.account.ui.L3_2.class, app.account.ui.J1_2.a);
        encoderConfig.a(app.account.ui.O3_2.class, app.account.ui.M1_2.a);
        encoderConfig.a(app.account.ui.M3_2.class, app.account.ui.K1_2.a);
        encoderConfig.a(app.account.ui.N3_2.class, app.account.ui.L1_2.a);
        encoderConfig.a(eb.y_2.class, eb.c0_2.a);
        encoderConfig.a(eb.x_2.class, eb.d0_2.a);
        encoderConfig.a(eb.d3_2.class, app.account.ui.Z0_2.a);
        encoderConfig.a(app.account.ui.Z2_2.class, app.account.ui.W0_2.a);
        encoderConfig.a(app.account.ui.PackedSize.class, app.account.ui.C1_2.a);
        encoderConfig.a(app.account.ui.G3_2.class, app.account.ui.E1_2.a);
        encoderConfig.a(app.account.ui.F3_2.class, app.account.ui.D1_2.a);
        // No call uses another call's return value, so a new pair is a single added call placed
        // among the others.
        encoderConfig.a(eb.u_2.class, app.account.ui.Y_2.a);
        encoderConfig.a(eb.t_2.class, app.account.ui.Z_2.a);
    }

    /**
     * Mode 2 and every other mode cast o to byte[] in the same way. A null o comes back as null,
     * and any other type, such as a String, throws ClassCastException.
     */
    @Override
    public Object apply_2(Object o) {
        switch (mode) {
            case 2:
                return (byte[]) o;
            default:
                return (byte[]) o;
        }
    }
}
