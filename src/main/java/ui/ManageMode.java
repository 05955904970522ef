/*
 * Lists three manage modes, NONE, MANAGE_ONE and MANAGE_ALL, with no fields or behaviour of their
 * own.
 */
package ui;

public enum ManageMode {
    NONE,
    MANAGE_ONE,
    MANAGE_ALL
}
