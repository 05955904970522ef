/*
 * Reads a detected barcode: where it is, as a bounding box and corner points, its format and
 * value-type codes, its raw text, bytes and display text, and one getter for each kind of typed
 * data. Each implementation decides what a getter returns when the barcode has no such data.
 */
package vision;

import android.graphics.Point;
import android.graphics.Rect;

import app.session2.SensitiveViewRegistry;

import barcodes.Bookmark;
import barcodes.GeoLocation;
import barcodes.PaymentOption;
import barcodes.PhoneEntry;

import core.LicenseDetails;

import entries.PayloadEntry;

import keyvalues.KeyValueEntry;

import pairs.PairEntry;

/** A detected barcode: its raw and display values, where it is, and the typed data it carries. */
public interface BarcodeSource {
    /**
     * BarcodeParcel has no field for this box, so it keeps only the corner points.
     */
    Rect getBoundingBox();

    Point[] getCornerPoints();

    int getFormat();

    int getValueType();

    String getRawValue();

    byte[] getRawBytes();

    String getDisplayValue();

    Bookmark getUrl();

    PayloadEntry getPayload();

    PairEntry getStringPair();

    SensitiveViewRegistry getContact();

    PaymentOption getPaymentOption();

    GeoLocation getGeo();

    KeyValueEntry getKeyValue();

    PhoneEntry getPhone();

    LicenseDetails getLicense();
}
