/*
 * Holds the int constant VERSION, zero, on an abstract class.
 */
package app.core2;

public abstract class ConstantsHolder {

  public static final int VERSION = 0;

  static {
    ConstantsHolder.class.getClassLoader();
  }

}
