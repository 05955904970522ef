package Kf;

/** Which screen the sheet opens on, under its short name; c_2, d_2 and e_2 are the choices. */
public abstract class f_2 {
}
