package app.media3;

/**
 * Which option the sheet opens with, under its short name: I_2, J_2 and K_2 are the fixed ones,
 * L_2 carries its value in a.
 */
public abstract class M_2 {
}
