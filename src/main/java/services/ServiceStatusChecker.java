package services;

/** Checks whether a device service (location, Bluetooth, phone) is on for a permission value. */
public class ServiceStatusChecker {
}
