/*
 * Holds a business name, title and content descriptors, and a skip flag as an immutable value with
 * field-by-field equality, hashing and a readable string form.
 */
package app.effects3;

import descriptors.EffectDescriptor;

import app.common.kotlin.Intrinsics;

public final class BusinessPayload {
    public final String businessName;
    public final EffectDescriptor title;
    public final EffectDescriptor content;
    public final boolean skipSuccessPane;

    public BusinessPayload(String businessName, EffectDescriptor title, EffectDescriptor content, boolean skipSuccessPane) {
        this.businessName = businessName;
        this.title = title;
        this.content = content;
        this.skipSuccessPane = skipSuccessPane;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessPayload)) {
            return false;
        }
        BusinessPayload businessPayload = (BusinessPayload) obj;
        // All four fields must match. Intrinsics.areEqual compares the references, so two null
        // business names count as equal.
        return Intrinsics.areEqual(this.businessName, businessPayload.businessName) && Intrinsics.areEqual(this.title, businessPayload.title) && Intrinsics.areEqual(this.content, businessPayload.content) && this.skipSuccessPane == businessPayload.skipSuccessPane;
    }

    @Override
    public final int hashCode() {
        String str = this.businessName;
        int hashCode = str == null ? 0 : str.hashCode();
        // Folds the fields in declaration order with the multiplier 31. A null business name
        // counts as 0, but title and content are dereferenced directly, so they must be non-null
        // here.
        return Boolean.hashCode(this.skipSuccessPane) + ((this.content.hashCode() + ((this.title.hashCode() + (hashCode * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Payload(businessName=" + this.businessName + ", title=" + this.title + ", content=" + this.content + ", skipSuccessPane=" + this.skipSuccessPane + ")";
    }
}
